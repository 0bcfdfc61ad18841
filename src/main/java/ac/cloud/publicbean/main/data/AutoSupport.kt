/*
 * Holds four Float support settings, each defaulting to 0f, and passes them through a Parcel.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

data class AutoSupport(
    var angle: Float = 0f,
    var density: Float = 0f,
    var min_length: Float = 0f,
    var lift_height: Float = 0f
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four Floats go in declaration order, and createFromParcel reads them back in that order.
     * Because all of them are Floats, a mismatch would not fail but would put values in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(angle)
        parcel.writeFloat(density)
        parcel.writeFloat(min_length)
        parcel.writeFloat(lift_height)
    }

    companion object CREATOR : Parcelable.Creator<AutoSupport> {
        override fun createFromParcel(parcel: Parcel): AutoSupport {
            return AutoSupport(
                angle = parcel.readFloat(),
                density = parcel.readFloat(),
                min_length = parcel.readFloat(),
                lift_height = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AutoSupport?> {
            return arrayOfNulls(size)
        }
    }
}

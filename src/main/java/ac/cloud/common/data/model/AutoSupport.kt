/*
 * Carries four float settings and copies them to and from an Android Parcel; every field defaults
 * to 0f, so AutoSupport() can be built with no arguments.
 */
package ac.cloud.common.data.model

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

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(angle)
        out.writeFloat(density)
        out.writeFloat(min_length)
        out.writeFloat(lift_height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoSupport> = object : Parcelable.Creator<AutoSupport> {
            override fun createFromParcel(parcel: Parcel): AutoSupport {
                // Kotlin evaluates these arguments left to right, so the four readFloat calls fill
                // angle, density, min_length and lift_height in the order writeToParcel wrote
                // them.
                return AutoSupport(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<AutoSupport?> {
                return arrayOfNulls(size)
            }

        }
    }
}

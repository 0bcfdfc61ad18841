/*
 * Carries three float settings as a Parcelable, written and read in declaration order:
 * zdown_speed, zup_height, then zup_speed.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SlicePara(
    val zdown_speed: Float,
    val zup_height: Float,
    val zup_speed: Float
): Parcelable {
    /**
     * These reads must mirror writeToParcel's order, because the parcel stores only raw floats
     * with no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(zdown_speed)
        parcel.writeFloat(zup_height)
        parcel.writeFloat(zup_speed)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlicePara> {
        override fun createFromParcel(parcel: Parcel): SlicePara {
            return SlicePara(parcel)
        }

        override fun newArray(size: Int): Array<SlicePara?> {
            return arrayOfNulls(size)
        }
    }

}

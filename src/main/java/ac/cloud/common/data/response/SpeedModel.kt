/*
 * Pairs a speed-mode title with its integer print_speed_mode and parcels them as a string followed
 * by an int, read back in that order.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class SpeedModel(
    val title: String,
    val print_speed_mode: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpeedModel> {
        override fun createFromParcel(parcel: Parcel): SpeedModel {
            // The title is asserted non-null on read, so a parcel holding a null string there
            // fails with an exception.
            return SpeedModel(
                parcel.readString()!!,
                parcel.readInt(),
                )
        }

        override fun newArray(size: Int): Array<SpeedModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeInt(print_speed_mode)
        }
    }
}

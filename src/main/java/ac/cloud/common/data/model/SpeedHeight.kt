/*
 * Holds three mutable strings, down speed, height and up speed, as a Parcelable that writes and
 * reads them in one fixed order.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class SpeedHeight(
    var down_speed: String,
    var height: String,
    var up_speed: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(down_speed)
        parcel.writeString(height)
        parcel.writeString(up_speed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeedHeight> {
        override fun createFromParcel(parcel: Parcel): SpeedHeight {
            // The !! throws a NullPointerException if the parcel yields null here, which the
            // non-null fields never write.
            return SpeedHeight(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpeedHeight?> {
            return arrayOfNulls(size)
        }
    }
}

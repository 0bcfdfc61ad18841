/*
 * Holds two integer temperature readings, hotbed and nozzle, and copies them through an Android
 * Parcel.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class Para(
    var curr_hotbed_temp: Int,
    var curr_nozzle_temp: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Hotbed is written before nozzle, and createFromParcel passes the two reads in that
        // order, so swapping either side would swap the temperatures.
        dest.writeInt(curr_hotbed_temp)
        dest.writeInt(curr_nozzle_temp)
    }

    companion object CREATOR : Parcelable.Creator<Para> {
        override fun createFromParcel(parcel: Parcel): Para {
            return Para(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Para?> {
            return arrayOfNulls(size)
        }
    }
}

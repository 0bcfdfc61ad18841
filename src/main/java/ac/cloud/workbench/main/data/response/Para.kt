/*
 * Carries a hotbed and a nozzle temperature and lets Android pass them between components by
 * flattening them into a Parcel and rebuilding them from it.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class Para(val curr_hotbed_temp: Int,
                val curr_nozzle_temp: Int): Parcelable{

    companion object CREATOR: Parcelable.Creator<Para> {
        /**
         * Reads the two ints in the order writeToParcel writes them; swapping either side would
         * swap the temperatures.
         */
        override fun createFromParcel(parcel: Parcel): Para {
            return Para(
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Para?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(curr_hotbed_temp)
        parcel.writeInt(curr_nozzle_temp)
    }

}

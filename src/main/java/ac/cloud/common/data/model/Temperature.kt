/*
 * Holds bed and nozzle temperatures as two ints in a Parcelable.
 */
package ac.cloud.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class Temperature(val beds_temp: Int, val nozzle_temp: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Temperature> {
        /**
         * Reads the bed temperature first and the nozzle temperature second, matching
         * writeToParcel; swapping the order on either side would exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): Temperature {
            return with(parcel) {
                Temperature(
                    readInt(),
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<Temperature?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(beds_temp)
            writeInt(nozzle_temp)
        }
    }

    /**
     * Zero means no file descriptors inside.
     */
    override fun describeContents(): Int = 0

}

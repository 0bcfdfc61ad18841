/*
 * Holds two temperature ranges as int arrays and passes them through Android Parcels. equals and
 * hashCode are overridden to compare array contents, because the data-class defaults would compare
 * array references.
 */
package ac.cloud.common.data.bean

import android.os.Parcel
import android.os.Parcelable

data class TempLimit(
    val nozzle_temp_limit:IntArray = IntArray(0), //喷头长期工作温度范围
    val hotbed_temp_limit:IntArray = IntArray(0) //热床长期工作温度范围
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TempLimit) return false

        if (!nozzle_temp_limit.contentEquals(other.nozzle_temp_limit)) return false
        if (!hotbed_temp_limit.contentEquals(other.hotbed_temp_limit)) return false

        return true
    }

    /**
     * Combines the two content hashes with the usual 31 multiplier, so instances that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = nozzle_temp_limit.contentHashCode()
        result = 31 * result + hotbed_temp_limit.contentHashCode()
        return result
    }

    /**
     * Writes the nozzle array first and the hotbed array second; createFromParcel must read them
     * back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeIntArray(nozzle_temp_limit)
        out.writeIntArray(hotbed_temp_limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TempLimit> {
        override fun createFromParcel(parcel: Parcel): TempLimit {
            // Reads the arrays in the order writeToParcel wrote them. createIntArray returns null
            // for a null array, which the !! turns into an exception.
            return TempLimit(parcel.createIntArray()!!,parcel.createIntArray()!!)
        }

        override fun newArray(size: Int): Array<TempLimit?> {
            return arrayOfNulls(size)
        }
    }
}

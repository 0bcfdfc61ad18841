/*
 * Carries optional temperature limit arrays for the hotbed, nozzle and chamber, and writes and
 * rebuilds them through an Android Parcel in that same fixed order.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * description 温度限制
 */
data class TempLimitData(
    val hotbed_temp_limit: IntArray? = null,
    val nozzle_temp_limit: IntArray? = null,
    val chamber_temp_limit:IntArray? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeIntArray also records a null array, so a missing limit comes back as null from the
        // matching createIntArray call.
        parcel.writeIntArray(hotbed_temp_limit)
        parcel.writeIntArray(nozzle_temp_limit)
        parcel.writeIntArray(chamber_temp_limit)
    }

    companion object CREATOR : Parcelable.Creator<TempLimitData> {
        override fun createFromParcel(parcel: Parcel): TempLimitData {
            return TempLimitData(parcel.createIntArray(), parcel.createIntArray(), parcel.createIntArray())
        }

        override fun newArray(size: Int): Array<TempLimitData?> {
            return arrayOfNulls(size)
        }
    }

}

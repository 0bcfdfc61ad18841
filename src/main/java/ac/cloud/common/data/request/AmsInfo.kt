/*
 * Wraps a list of AmsBoxMapping with a use_ams flag and parcels them as a count, then each mapping
 * in turn, then the flag as 1 or 0.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

data class AmsInfo(
    val ams_box_mapping: List<AmsBoxMapping>,
    var use_ams: Boolean = false
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ams_box_mapping.size)
        ams_box_mapping.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (use_ams) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmsInfo> {
        override fun createFromParcel(parcel: Parcel): AmsInfo {
            // Reads the count first, then that many mappings through
            // AmsBoxMapping.createFromParcel, then the flag, matching writeToParcel's order. A
            // count of 0 gives an empty list.
            val size = parcel.readInt()
            val amsBoxMapping = ArrayList<AmsBoxMapping>(size).apply {
                (0 until size).forEach { add(AmsBoxMapping.createFromParcel(parcel)) }
            }
            return AmsInfo(amsBoxMapping, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AmsInfo?> {
            return arrayOfNulls(size)
        }
    }

}

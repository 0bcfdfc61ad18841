/*
 * Parcels a list of FDMPrintConfigData together with a filament type and a default title, writing
 * the list as a count followed by each element.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

data class TemData(
    val des: List<FDMPrintConfigData>,
    val filament_type: String,
    val default_title: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(des.size)
        des.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(filament_type)
        dest.writeString(default_title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TemData> {
            override fun createFromParcel(parcel: Parcel): TemData {
                // The leading count tells how many FDMPrintConfigData entries to decode before the
                // two strings, so an empty list reads as 0 and goes straight to the strings.
                val size = parcel.readInt()
                val list = ArrayList<FDMPrintConfigData>(size)
                repeat(size) { list.add(FDMPrintConfigData.CREATOR.createFromParcel(parcel)) }
                // Both strings must come back non-null, or !! throws.
                return TemData(
                    list,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TemData?> = arrayOfNulls(size)
        }
    }
}

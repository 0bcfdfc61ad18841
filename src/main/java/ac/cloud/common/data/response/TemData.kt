/*
 * Groups a list of FDMPrintConfigData with a filament type and a default title, parcelled as the
 * list size, each entry, then the two strings.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class TemData(
    val des: List<FDMPrintConfigData>,
    val filament_type: String,
    val default_title: String // 默认的那个
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TemData> {
        override fun createFromParcel(parcel: Parcel): TemData {
            // Arguments are read left to right, so the list is fully rebuilt before the strings;
            // an empty list writes and reads a size of 0.
            return TemData(
                ArrayList<FDMPrintConfigData>().apply {
                    repeat(parcel.readInt()){
                        add(FDMPrintConfigData.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(des.size)
            des.forEach {
                it.writeToParcel(parcel,flags)
            }
            writeString(filament_type)
            writeString(default_title)
        }
    }
}

/*
 * Wraps an optional list of box mappings and a use flag in one Parcel. Each element is written
 * inline through CheckSliceParamAmsBoxMapping.writeToParcel after a count, and createFromParcel
 * reads them back through that class's CREATOR.
 */
package ac.cloud.workbench.onlineSlice.data.response

import android.os.Parcel
import android.os.Parcelable

data class CheckSliceParamAmsInfo(
    var ams_box_mapping:List<CheckSliceParamAmsBoxMapping>?,
    var use_ams:Boolean=false
):Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A leading 0/1 marker keeps null apart from empty: null writes only 0, while an empty
            // list writes 1 and then size 0.
            if (ams_box_mapping == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ams_box_mapping!!.size)
                for (info in ams_box_mapping!!) {
                    info.writeToParcel(dest, flags)
                }
            }
            // The boolean is stored as an int, 1 for true and 0 for false.
            writeInt(if (use_ams) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckSliceParamAmsInfo> {
        override fun createFromParcel(parcel: Parcel): CheckSliceParamAmsInfo {
            with(parcel) {
                var data: ArrayList<CheckSliceParamAmsBoxMapping>? = null
                // The marker, size and elements are all consumed before the trailing flag is read,
                // and any nonzero flag reads as true.
                if (readInt() != 0) {
                    val size = readInt()
                    data = ArrayList(size)
                    for (i in 0 until size) data.add(CheckSliceParamAmsBoxMapping.createFromParcel(this))
                }
                return CheckSliceParamAmsInfo(data, readInt()!=0)
            }
        }
        override fun newArray(size: Int): Array<CheckSliceParamAmsInfo?> {
            return arrayOfNulls(size)
        }
    }
}

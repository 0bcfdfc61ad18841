/*
 * Parcels a file name, a list of integer lists and a size. The nested list is flattened as an
 * outer count, then each inner list's own count followed by its values; the CREATOR mirrors this
 * and reads mtl_size last.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MtlInfo(
    val mtl_file: String,
    val mtl_info: List<List<Int>>,
    val mtl_size: Int
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mtl_file)
        // Example: [[1,2],[3]] is written as 2, 2, 1, 2, 1, 3, and then mtl_size follows.
        parcel.writeInt(mtl_info.size)
        for (item1 in mtl_info) {
            parcel.writeInt(item1.size)
            for (item2 in item1) {
                parcel.writeInt(item2)
            }
        }
        parcel.writeInt(mtl_size)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MtlInfo> {
        override fun createFromParcel(parcel: Parcel): MtlInfo {
            val mtlFile = parcel.readString()!!
            val mtlInfo = ArrayList<List<Int>>()
            for (i in 0 until parcel.readInt()) {
                val list = ArrayList<Int>()
                // The inner count is read afresh for each row, so rows may differ in length.
                for (i in 0 until parcel.readInt()) {
                    list.add(parcel.readInt())
                }
                mtlInfo.add(list)
            }
            return MtlInfo(
                mtlFile,
                mtlInfo,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MtlInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a file's model sizes, its mtl, ori and sim strings with their sizes, and nested mtl_info
 * integer lists across Android Parcels. writeToParcel flattens each list as a count followed by
 * its elements. Creator.createFromParcel reads the same fields back in exactly the same order, so
 * any change on one side must be mirrored on the other.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(
    val model_size: List<Double>,
    val mtl: String,
    val mtl_info: List<List<Int>>,
    val mtl_size: Int,
    val ori: String,
    val ori_size: Int,
    val sim: String,
    val sim_size: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(model_size.size)
        for (item in model_size) {
            parcel.writeDouble(item)
        }
        parcel.writeString(mtl)
        // Nested lists are written as an outer count, then each inner list's own count and values;
        // for example [[1,2],[3]] becomes 2, 2, 1, 2, 1, 3.
        parcel.writeInt(mtl_info.size)
        for (item in mtl_info) {
            parcel.writeInt(item.size)
            for (element in item) {
                parcel.writeInt(element)
            }
        }
        parcel.writeInt(mtl_size)
        parcel.writeString(ori)
        parcel.writeInt(ori_size)
        parcel.writeString(sim)
        parcel.writeInt(sim_size)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            val modelSizeSize = parcel.readInt()
            // Each stored count sets the list's initial capacity, and the loop then reads exactly
            // that many values, so an empty list costs only its zero count.
            val modelSize = ArrayList<Double>(modelSizeSize)
            for (i in 0 until modelSizeSize) {
                modelSize.add(parcel.readDouble())
            }
            // readString returns a nullable String; the !! makes a missing string throw a
            // NullPointerException instead of building a FileInfo with a null field.
            val mtl = parcel.readString()!!
            val mtlInfoSize = parcel.readInt()
            val mtlInfo = ArrayList<List<Int>>(mtlInfoSize)
            for (i in 0 until mtlInfoSize) {
                val innerSize = parcel.readInt()
                val innerList = ArrayList<Int>(innerSize)
                for (j in 0 until innerSize) {
                    innerList.add(parcel.readInt())
                }
                mtlInfo.add(innerList)
            }
            val mtlSize = parcel.readInt()
            val ori = parcel.readString()!!
            val oriSize = parcel.readInt()
            val sim = parcel.readString()!!
            val simSize = parcel.readInt()
            return FileInfo(modelSize, mtl, mtlInfo, mtlSize, ori, oriSize, sim, simSize)
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfo> = Creator()
    }
}

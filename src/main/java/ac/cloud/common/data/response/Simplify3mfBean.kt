/*
 * Parcels a response that pairs an optional ConfsInfo with an optional list of FileInfo. Each
 * nullable part is written as a leading 0/1 presence flag followed by its payload.
 * createFromParcel reads that flag before deciding whether to call the nested CREATOR, so both
 * sides must stay in lockstep.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

data class Simplify3mfBean(
    val confs_info: ConfsInfo?,
    val file_info: List<FileInfo>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // A 0 flag marks null; otherwise ConfsInfo writes its own layout, which its CREATOR must
        // read back.
        if (null == confs_info) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            confs_info.writeToParcel(dest, flag)
        }

        if (null == file_info) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size precedes the elements so the reader knows how many records to consume. For
            // example, two files give 1, 2, record, record. An empty list gives 1, 0, so it reads
            // back as empty rather than null.
            dest.writeInt(file_info.size)
            file_info.forEach {
                it.writeToParcel(dest, flag)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Simplify3mfBean?> =
            object : Parcelable.Creator<Simplify3mfBean?> {
                override fun createFromParcel(source: Parcel): Simplify3mfBean {
                    val hasConfsInfo = source.readInt()
                    // Only 0 means absent; any other flag value is treated as present.
                    val confs_info = if(hasConfsInfo == 0) null else ConfsInfo.CREATOR.createFromParcel(source)
                    val hasFileInfo = source.readInt()
                    val file_info: MutableList<FileInfo>? = if (hasFileInfo == 0) null else {
                        val length = source.readInt()
                        // Presizes the list with the read length; the loop then consumes exactly
                        // that many FileInfo records.
                        val listFileInfo = ArrayList<FileInfo>(length)
                        for (i in 0 until length) {
                            listFileInfo.add(FileInfo.CREATOR.createFromParcel(source))
                        }
                        listFileInfo
                    }
                    return Simplify3mfBean(
                        confs_info,
                        file_info
                    )
                }

                override fun newArray(size: Int): Array<Simplify3mfBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

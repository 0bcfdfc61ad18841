/*
 * Packs a folder's id, name, path names and ids, select mode, printer and machine values and an
 * optional tag filter into a Parcel so it can travel between Android components. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so any change to one side must be mirrored in the other.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class StorageCloudFolderArgs(
    val folderId: Int = 0,
    val folderName: String = "",
    val folderPathNames: ArrayList<String> = arrayListOf(),
    val folderPathIds: ArrayList<Int> = arrayListOf(),
    val isSelectMode: Boolean = false,
    val printerId: Int = -1,
    val machineType: Int = 0,
    val tagFilter: StorageCloudFileTagFilter? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(folderId)
        dest.writeString(folderName)
        dest.writeStringList(folderPathNames)
        // The Int list is written as its length followed by each element, so the reader knows how
        // many Ints to consume; for example, [3, 7] is written as 2, 3, 7.
        dest.writeInt(folderPathIds.size)
        folderPathIds.forEach(dest::writeInt)
        dest.writeInt(if (isSelectMode) 1 else 0)
        dest.writeInt(printerId)
        dest.writeInt(machineType)
        // A 0 or 1 marker goes before the optional filter so the reader knows whether a name
        // string follows; null writes only the 0.
        if (tagFilter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(tagFilter.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<StorageCloudFolderArgs> {
        override fun createFromParcel(parcel: Parcel): StorageCloudFolderArgs {
            val folderId = parcel.readInt()
            // These non-null assertions hold because writeToParcel writes both values from
            // non-null properties.
            val folderName = parcel.readString()!!
            val folderPathNames = parcel.createStringArrayList()!!
            val folderPathIdsSize = parcel.readInt()
            val folderPathIds =
                ArrayList<Int>(folderPathIdsSize).apply {
                    repeat(folderPathIdsSize) {
                        add(parcel.readInt())
                    }
                }
            val isSelectMode = parcel.readInt() != 0
            val printerId = parcel.readInt()
            val machineType = parcel.readInt()
            val tagFilter =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The filter is restored from the name written above, so that string must
                    // match a StorageCloudFileTagFilter constant name.
                    StorageCloudFileTagFilter.valueOf(parcel.readString()!!)
                }
            return StorageCloudFolderArgs(
                folderId = folderId,
                folderName = folderName,
                folderPathNames = folderPathNames,
                folderPathIds = folderPathIds,
                isSelectMode = isSelectMode,
                printerId = printerId,
                machineType = machineType,
                tagFilter = tagFilter,
            )
        }

        override fun newArray(size: Int): Array<StorageCloudFolderArgs?> = arrayOfNulls(size)
    }
}

/*
 * Packs a device, a folder path, a title, a select-mode flag and optional settings options into a
 * Parcel and rebuilds them from it. The secondary constructor reads the fields in the same order
 * that writeToParcel writes them, and CREATOR sends unparcelling to that constructor.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.SettingsOptionsResponse

import android.os.Parcel
import android.os.Parcelable

data class StorageLocalFolderArgs(
    val device: DeviceInfoResponse = DeviceInfoResponse(),
    var folderPath: String = "",
    val folderTitle: String = "",
    val isSelectMode: Boolean = false,
    val settingsOptions: SettingsOptionsResponse? = null
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly: device, path, title, select flag, then
     * settings options. Reordering only one side shifts every field read after the change.
     */
    constructor(parcel: Parcel) : this(
        DeviceInfoResponse.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readParcelable(StorageLocalFolderArgs::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        device.writeToParcel(parcel, flags)
        parcel.writeString(folderPath)
        parcel.writeString(folderTitle)
        // The flag is stored as 1 or 0, and the constructor reads any nonzero int as true.
        parcel.writeInt(if (isSelectMode) 1 else 0)
        parcel.writeParcelable(settingsOptions, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StorageLocalFolderArgs> {
            override fun createFromParcel(parcel: Parcel): StorageLocalFolderArgs {
                return StorageLocalFolderArgs(parcel)
            }

            override fun newArray(size: Int): Array<StorageLocalFolderArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}

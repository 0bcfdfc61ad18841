/*
 * Carries the arguments for opening a local file detail screen as a Parcelable, so they can travel
 * between screens in a Bundle. writeToParcel writes each field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field means changing both methods in step, or later fields will be read from the wrong slots.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.SettingsOptionsResponse
import android.os.Parcel
import android.os.Parcelable

/**
 * 本地文件详情页面导航参数。
 */
data class StorageLocalFileDetailArgs(
    val fileName: String = "",
    val fileSize: Long = 0L,
    val timestamp: Long = 0L,
    val modelId: Int = 0,
    val machineType: String = "",
    val printerId: Int = 0,
    val deviceKey: String = "",
    val deviceName: String = "",
    val printerModel: String = "",
    val printerOperable: Boolean = false,
    val supportMultiColorBox: Boolean = false,
    val settingsOptions: SettingsOptionsResponse? = null,
    val isSelectMode: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeLong(fileSize)
        dest.writeLong(timestamp)
        dest.writeInt(modelId)
        dest.writeString(machineType)
        dest.writeInt(printerId)
        dest.writeString(deviceKey)
        dest.writeString(deviceName)
        dest.writeString(printerModel)
        // Booleans are written as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (printerOperable) 1 else 0)
        dest.writeInt(if (supportMultiColorBox) 1 else 0)
        // settingsOptions may be null here; the read side restores it with readParcelable using
        // this class's class loader.
        dest.writeParcelable(settingsOptions, flags)
        dest.writeInt(if (isSelectMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StorageLocalFileDetailArgs> {
        override fun createFromParcel(parcel: Parcel): StorageLocalFileDetailArgs {
            // Each readString()!! throws if its slot holds null. Parcels written by writeToParcel
            // only hold non-null strings, because those properties are non-null Strings.
            return StorageLocalFileDetailArgs(
                fileName = parcel.readString()!!,
                fileSize = parcel.readLong(),
                timestamp = parcel.readLong(),
                modelId = parcel.readInt(),
                machineType = parcel.readString()!!,
                printerId = parcel.readInt(),
                deviceKey = parcel.readString()!!,
                deviceName = parcel.readString()!!,
                printerModel = parcel.readString()!!,
                printerOperable = parcel.readInt() != 0,
                supportMultiColorBox = parcel.readInt() != 0,
                settingsOptions = parcel.readParcelable(StorageLocalFileDetailArgs::class.java.classLoader),
                isSelectMode = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<StorageLocalFileDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}

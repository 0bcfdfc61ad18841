package storagestate

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageCloudFolderArgs
import ac.cloud.workbench.main.data.response.StorageFileUiModel
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageSearchResultUiModel
import ac.cloud.workbench.main.data.response.isCloudFolder

/** The detail page's arguments for a printer's local file. */
class FileDetailArgsFactory {
    fun create(device: DeviceInfoResponse, file: StorageFileUiModel, storageType: Int = 0, autoLoad: Boolean = false) =
        StorageLocalFileDetailArgs(
            fileName = file.id,
            fileSize = file.size,
            timestamp = file.timestamp,
            modelId = file.modelId,
            machineType = file.machineType,
            printerId = device.id,
            deviceKey = device.key,
            deviceName = device.name,
            printerModel = device.model,
            printerOperable = device.device_status == 1 && device.ready_status == 1,
            isSelectMode = autoLoad,
        )
}

/** The folder page's arguments for a cloud folder hit, or null when the hit is a file. */
class CloudFolderArgsBuilder {
    fun build(
        item: StorageSearchResultUiModel,
        autoLoad: Boolean,
        sortOrder: Int,
        sortType: Int,
        tagFilter: StorageCloudFileTagFilter,
    ): StorageCloudFolderArgs? {
        val file: FileResponse = item.cloudFile ?: return null
        if (!file.isCloudFolder()) return null
        return StorageCloudFolderArgs(
            folderId = file.folder_id,
            folderName = file.folder_name,
            folderPathNames = arrayListOf(file.folder_name),
            folderPathIds = arrayListOf(file.folder_id),
            isSelectMode = autoLoad,
            tagFilter = tagFilter,
        )
    }
}

/** Whether a printer of [machineType] has the local file detail page: any known printer type. */
fun isDetailSupported(machineType: String): Boolean = machineType.isNotBlank() && machineType != "0"

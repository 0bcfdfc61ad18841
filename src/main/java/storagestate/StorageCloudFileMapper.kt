/*
 * Builds the storage list's model of one cloud entry. Whether the entry is a folder picks which id
 * and name it gets, and the file fields set its tag, badges, size, time and preview kind.
 */
package storagestate

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.data.response.StorageCloudFileTag
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudPreviewType
import ac.cloud.workbench.main.data.response.cloudEntryId
import ac.cloud.workbench.main.data.response.isCloudFolder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils

/** A cloud entry as the storage lists show it: a folder by its folder id and name, a file by its id and name. */
class StorageCloudFileMapper {
    fun map(file: FileResponse): StorageCloudFileUiModel = with(file) {
        val folder = isCloudFolder()
        // file_type 1 sets the slice flag and 2 the 3D flag; both count as printable, and any
        // other type gets the OTHER tag.
        val printable = file_type == 1 || file_type == 2
        // Times are in seconds: update_time is used when above zero, else time, then multiplied by
        // 1000 for millis2String. Folders get an empty size text.
        StorageCloudFileUiModel(
            id = if (folder) folder_id else id,
            entryId = cloudEntryId(),
            isFolder = folder,
            displayName = if (folder) folder_name else old_filename,
            sizeText = if (folder) "" else ConvertUtils.byte2FitMemorySize(size.toLong(), 2),
            timeText = TimeUtils.millis2String((if (update_time > 0) update_time else time) * 1000, "yyyy-MM-dd HH:mm"),
            tag = if (printable) StorageCloudFileTag.PRINTABLE else StorageCloudFileTag.OTHER,
            showSupport3d = file_type == 2,
            showMultiColor = (slice_param?.paint_infos?.size ?: 0) > 1,
            showSliceFlag = file_type == 1,
            previewType = when {
                // Order decides: a folder always shows the folder preview, status 3 shows the
                // error preview even with a thumbnail, and only then does an empty thumbnail fall
                // back to the placeholder.
                folder -> StorageCloudPreviewType.FOLDER
                status == 3 -> StorageCloudPreviewType.ERROR
                thumbnail.isEmpty() -> StorageCloudPreviewType.PLACEHOLDER
                else -> StorageCloudPreviewType.THUMBNAIL
            },
            thumbnail = thumbnail,
            rawItem = this,
        )
    }
}

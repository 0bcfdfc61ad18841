/*
 * Turns hits from the cloud, local and time-lapse lists into one search row model. Each row is
 * tagged with its scene and keeps its source object, so a tap can open the item on its own page.
 * All three rows use the same placeholder drawable. Local and time-lapse times are formatted
 * through timeText, while cloud rows reuse the text the cloud model already holds.
 */
package storagestate

import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageFileUiModel
import ac.cloud.workbench.main.data.response.StorageSearchResultUiModel
import ac.cloud.workbench.main.data.response.StorageSearchScene
import ac.cloud.workbench.main.data.response.StorageTimeLapseUiModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils

/** A search hit as the search list shows it. */
class StorageSearchResultMapper {

    /**
     * The cloud id is turned into a string here. Size and time texts come already formatted from
     * the cloud model, so a folder's empty size text carries over.
     */
    fun fromCloudFile(file: StorageCloudFileUiModel) = StorageSearchResultUiModel(
        id = file.id.toString(),
        scene = StorageSearchScene.CLOUD,
        title = file.displayName,
        timeText = file.timeText,
        sizeText = file.sizeText,
        imageUrl = file.thumbnail,
        placeholderRes = R.drawable.storage_model_place_holder,
        isDirectory = file.isFolder,
        cloudFile = file.rawItem,
    )

    /**
     * Directories get an empty size text, the same rule the cloud mapper applies to folders.
     */
    fun fromLocalFile(file: StorageFileUiModel) = StorageSearchResultUiModel(
        id = file.id,
        scene = StorageSearchScene.LOCAL,
        title = file.name,
        timeText = timeText(file.timestamp),
        sizeText = if (file.isDirectory) "" else ConvertUtils.byte2FitMemorySize(file.size, 2),
        imageUrl = file.thumbnailUrl,
        placeholderRes = R.drawable.storage_model_place_holder,
        isDirectory = file.isDirectory,
        localFile = file,
    )

    fun fromTimeLapse(device: DeviceInfoResponse, record: VideoRecord, supportDownload: Boolean): StorageSearchResultUiModel {
        // The file name fills the model's first two arguments. The model also carries the caller's
        // supportDownload and the record itself.
        val model = StorageTimeLapseUiModel(
            record.filename, record.filename, record.fileKey, record.fileSize, record.createTime,
            record.thumbnail_url, supportDownload, false, false, record,
        )
        // The file name serves as both the row id and the title.
        return StorageSearchResultUiModel(
            id = record.filename,
            scene = StorageSearchScene.TIME_LAPSE,
            title = record.filename,
            timeText = timeText(record.createTime),
            sizeText = ConvertUtils.byte2FitMemorySize(record.fileSize, 2),
            imageUrl = record.thumbnail_url,
            placeholderRes = R.drawable.storage_model_place_holder,
            supportDownload = supportDownload,
            timeLapseFile = model,
        )
    }

    /**
     * seconds is multiplied by 1000 because millis2String takes milliseconds; the pattern shows
     * minutes but not seconds.
     */
    private fun timeText(seconds: Long) = TimeUtils.millis2String(seconds * 1000, "yyyy-MM-dd HH:mm")
}

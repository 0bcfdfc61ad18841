/*
 * Holds one time-lapse entry for a storage list: display fields, download and selection flags,
 * plus the source VideoRecord.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.mqtt.VideoRecord

data class StorageTimeLapseUiModel(
    val id: String,
    val name: String,
    val fileKey: String,
    val fileSize: Long,
    val createTime: Long,
    val thumbnailUrl: String?,
    val supportDownload: Boolean,
    val supportSelect: Boolean,
    val isSelected: Boolean,
    val rawRecord: VideoRecord
)

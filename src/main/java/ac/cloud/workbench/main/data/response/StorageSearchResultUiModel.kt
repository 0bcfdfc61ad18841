/*
 * Holds one search-result row for a multi-type list adapter. Each row has its display text, its
 * preview source, and the cloud, local or time-lapse file object it came from. The row's item type
 * is derived from scene when the row is constructed.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.FileResponse

import androidx.annotation.DrawableRes

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 搜索结果列表 Item 数据（UI 层）。
 */
data class StorageSearchResultUiModel(
    val id: String,
    val scene: StorageSearchScene,
    val title: String,
    val timeText: String,
    val sizeText: String,
    val imageUrl: String?,
    @DrawableRes val placeholderRes: Int,
    val previewType: StorageSearchPreviewType = StorageSearchPreviewType.THUMBNAIL,
    val isDirectory: Boolean = false,
    val supportDownload: Boolean = false,
    val cloudFile: FileResponse? = null,
    val localFile: StorageFileUiModel? = null,
    val timeLapseFile: StorageTimeLapseUiModel? = null
) : MultiItemEntity {

    companion object {
        const val ITEM_TYPE_STORAGE_FILE = 1
        const val ITEM_TYPE_TIME_LAPSE = 2
    }

    /**
     * A TIME_LAPSE scene yields 2, and CLOUD or LOCAL yield 1. A copy() with a new scene
     * recomputes the value.
     */
    override var itemType: Int = if (scene == StorageSearchScene.TIME_LAPSE) {
        ITEM_TYPE_TIME_LAPSE
    } else {
        ITEM_TYPE_STORAGE_FILE
    }
}

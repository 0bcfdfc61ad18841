package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageCloudEntryId
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudMoveFolderPickerState
import ac.cloud.workbench.main.data.response.StorageCloudSpaceUiModel
import ac.cloud.workbench.main.data.response.StorageCloudUploadTaskUiModel

/**
 * The cloud storage page: the open folder (folderPath holds the ids from the root to it), the
 * loaded page, the selection, the space and upload tasks, and the move picker.
 */
data class StorageCloudUiState(
    val folderId: Int = 0,
    val folderPath: IntArray = intArrayOf(0),
    val page: Int = 0,
    val isRefreshing: Boolean = false,
    val isEditMode: Boolean = false,
    val selectedIds: Set<StorageCloudEntryId> = emptySet(),
    val tagFilter: StorageCloudFileTagFilter = StorageCloudFileTagFilter.ALL,
    val spaceInfo: StorageCloudSpaceUiModel = StorageCloudSpaceUiModel(),
    val uploadTasks: List<StorageCloudUploadTaskUiModel> = emptyList(),
    val showUploadPanel: Boolean = false,
    val showUploadEntry: Boolean = true,
    val moveFolderState: StorageCloudMoveFolderPickerState = StorageCloudMoveFolderPickerState(),
    val moveFolders: List<StorageCloudFileUiModel> = emptyList(),
    val isMoveFolderLoading: Boolean = false,
    val hasMoreMoveFolders: Boolean = false,
    val machineType: Int = 0,
    val printerId: Int = -1,
) {
    val isSelecting: Boolean get() = isEditMode
    val selectedCount: Int get() = selectedIds.size
}

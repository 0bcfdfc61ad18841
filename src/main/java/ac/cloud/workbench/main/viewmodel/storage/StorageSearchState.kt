/*
 * Holds the storage search page's state types: the page state (scene, cloud tag filter, sort and
 * keyword), the phases of the result list, and the one-off events the page emits. Two helper
 * objects support the search. One builds the local folder page's arguments from a local folder
 * hit. The other turns the cloud tag filter into the integer the cloud requests take, and matches
 * local hits by file name.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageCloudFolderArgs
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import ac.cloud.workbench.main.data.response.StorageSearchResultUiModel
import ac.cloud.workbench.main.data.response.StorageSearchScene
import androidx.annotation.StringRes
import storagestate.LocalSearchCache

/** The search page: the scene searched, its filter and sort, and the keyword. */
data class StorageSearchUiState(
    val scene: StorageSearchScene = StorageSearchScene.CLOUD,
    val cloudTagFilter: StorageCloudFileTagFilter = StorageCloudFileTagFilter.ALL,
    val autoLoad: Boolean = false,
    val sortType: Int = 0,
    val sortOrder: Int = 0,
    val keyword: String = "",
)

/**
 * Success carries the hits and whether more remain to load; Error carries ready message text. The
 * other three cases carry no data.
 */
sealed class StorageSearchListState {
    object Idle : StorageSearchListState()
    object Loading : StorageSearchListState()
    object Empty : StorageSearchListState()
    data class Success(val items: List<StorageSearchResultUiModel>, val hasMore: Boolean) : StorageSearchListState()
    data class Error(val message: String) : StorageSearchListState()
}

/** One-off effects of the search page. */
sealed class StorageSearchEvent {
    /**
     * ShowToast holds a string resource id, while ShowError holds text that is shown as given.
     */
    data class ShowToast(@StringRes val resId: Int) : StorageSearchEvent()
    data class ShowError(val message: String) : StorageSearchEvent()
    data class StartDownload(val request: TimeLapseDownloadRequest) : StorageSearchEvent()
    data class SendTimeLapseCommand(val command: StorageTimeLapseMqttCommand) : StorageSearchEvent()
    /**
     * Both fields may be null, so the handler must cope with a failure that carries no uid or no
     * message.
     */
    data class TransferFailed(val appUid: Int?, val message: String?) : StorageSearchEvent()
    data class OpenCloudFolder(val args: StorageCloudFolderArgs) : StorageSearchEvent()
    data class OpenCloudFile(val file: FileResponse) : StorageSearchEvent()
    data class OpenLocalFolder(val args: StorageLocalFolderArgs) : StorageSearchEvent()
    data class OpenLocalFileDetail(val args: StorageLocalFileDetailArgs) : StorageSearchEvent()
    /**
     * Same argument type as OpenLocalFileDetail; only the event kind tells the two destinations
     * apart.
     */
    data class OpenLocalFile(val args: StorageLocalFileDetailArgs) : StorageSearchEvent()
    data class DownloadConfirm(val fileName: String) : StorageSearchEvent()
    object StopTransfer : StorageSearchEvent()
}

/** The local folder page's arguments for a folder hit of the local search. */
object StorageLocalFolderArgsFactory {
    /**
     * The folder id goes in as the folder path, autoLoad becomes isSelectMode, and the device
     * comes from the cache slot.
     */
    fun create(slot: LocalSearchCache, folderId: String, folderName: String, autoLoad: Boolean) =
        StorageLocalFolderArgs(device = slot.device, folderPath = folderId, folderTitle = folderName, isSelectMode = autoLoad)
}

/** How the search reads the cloud tag filter and matches local hits. */
object StorageSearchFilters {
    /** The printable parameter of the cloud requests: 0 all, 1 printable, 2 other. */
    fun toTagParam(filter: StorageCloudFileTagFilter): Int = when (filter) {
        // The when is an exhaustive expression over the enum, so a new filter value won't compile
        // until it gets a number here; e.g. PRINTABLE gives 1.
        StorageCloudFileTagFilter.ALL -> 0
        StorageCloudFileTagFilter.PRINTABLE -> 1
        StorageCloudFileTagFilter.OTHER -> 2
    }

    /**
     * Only a local hit whose file name equals fileName exactly matches; a cloud hit, or a null
     * localFile (null never equals a String), gives false.
     */
    fun matchesLocalFile(item: StorageSearchResultUiModel, fileName: String): Boolean =
        item.scene == StorageSearchScene.LOCAL && item.localFile?.name == fileName
}

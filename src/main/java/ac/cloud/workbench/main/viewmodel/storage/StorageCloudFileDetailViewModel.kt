/*
 * Backs a file detail screen: it looks up one file record in LocalFileStore, decides whether slice
 * details must be fetched through the repository, and publishes the resulting page model with
 * loading, ready and busy flags on a state flow. User actions (preview, open, edit, share, rename,
 * delete) read currentFile and answer with one-shot events on a shared flow that the screen
 * collects. loadLocalFile must run first, since every action method returns without effect while
 * currentFile is null. Deletes and renames run in viewModelScope, set isBusy around the repository
 * call, and on success post a key event on FlowBus carrying the file id.
 */
package ac.cloud.workbench.main.viewmodel.storage

import app.context.AppContext as AppContextHolder
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.FileResponse
import com.blankj.utilcode.util.StringUtils.getString
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudFileDetailPageUiModel
import ac.cloud.workbench.main.data.response.StorageCloudSliceDetailType
import ac.cloud.workbench.main.repository.StorageCloudRepository
import androidx.lifecycle.viewModelScope
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.mqttservice.flow.util.FlowBus
import storagefile.FileNameRules
import fileinfo.StorageCloudFileDetailPageBuilder
import filecheck.FileTypeChecker
import filecheck.LocalFileStore
import filecheck.FileCheckResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudFileDetailEvent as DetailEvent
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudFileDetailUiState as DetailUiState

class StorageCloudFileDetailViewModel : BaseViewModel() {
    private val repository = StorageCloudRepository()
    private val fileUtil = StorageCloudFileDetailPageBuilder()
    private val nameRules = FileNameRules()
    private val fileTypeChecker = FileTypeChecker(::getString)
    /**
     * State changes only through update on this private flow; callers see the read-only uiState.
     */
    private val _uiState = MutableStateFlow(DetailUiState())
    val uiState: StateFlow<DetailUiState> = _uiState.asStateFlow()
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and with collectors emit suspends until each one has received it.
     */
    private val _events = MutableSharedFlow<DetailEvent>()
    val events: SharedFlow<DetailEvent> = _events.asSharedFlow()
    /**
     * Set by loadLocalFile and replaced by applyRename; it is a public var, so callers can also
     * set it directly.
     */
    var currentFile: FileResponse? = null

    /**
     * When the path is unknown, only the message changes: isLoading, isReady and any earlier
     * currentFile stay as they were.
     */
    fun loadLocalFile(path: String, allowSlice: Boolean) {
        val localFileInfo = LocalFileStore.find(path)
        if (localFileInfo == null) {
            _uiState.update {
                it.copy(message = AppContextHolder.appContext.getString(R.string.main_storage_local_file_info_error))
            }
            return
        }
        currentFile = localFileInfo
        // A NONE type builds the default page at once; any other type sets isLoading and leaves
        // the page to the coroutine in loadSliceDetail.
        val sliceDetailType = fileUtil.getSliceDetailType(localFileInfo)
        if (sliceDetailType == StorageCloudSliceDetailType.NONE) {
            _uiState.update {
                it.copy(
                    page = fileUtil.buildDefaultPage(localFileInfo, allowSlice),
                    isLoading = false,
                    isReady = true,
                    message = ""
                )
            }
        } else {
            // The message is cleared here because loadSliceDetail never touches it.
            _uiState.update { it.copy(isLoading = true, isReady = false, message = "") }
            loadSliceDetail(localFileInfo, sliceDetailType, allowSlice)
        }
    }

    /**
     * Each outcome ends with isLoading false and isReady true: a built detail page, a null result
     * (NONE type or repository returned null) falling back to the default page, or an exception
     * giving the default page plus an ErrorMessage event.
     */
    fun loadSliceDetail(item: FileResponse, detailType: StorageCloudSliceDetailType, allowSlice: Boolean) {
        viewModelScope.launch {
            runCatching {
                when (detailType) {
                    // Mapping NONE to null lets onSuccess fall through to the default page.
                    StorageCloudSliceDetailType.NONE -> null
                    StorageCloudSliceDetailType.FDM -> repository.getFdmSliceDetails(item.gcode_id)?.let {
                        fileUtil.buildFdmPage(
                            item,
                            it
                        )
                    }

                    StorageCloudSliceDetailType.LCD -> repository.getLcdSliceDetails(item.gcode_id)?.let {
                        fileUtil.buildLcdPage(
                            item,
                            it
                        )
                    }
                }
            }.onSuccess { detail ->
                _uiState.update {
                    it.copy(
                        page = detail ?: fileUtil.buildDefaultPage(item, allowSlice),
                        isLoading = false,
                        isReady = true
                    )
                }
            }.onFailure { throwable ->
                _uiState.update {
                    it.copy(
                        page = fileUtil.buildDefaultPage(item, allowSlice),
                        isLoading = false,
                        isReady = true
                    )
                }
                // Used only when the throwable carries no message.
                _events.emit(DetailEvent.ErrorMessage(throwable.message ?: "获取切片详情失败"))
            }
        }
    }

    /**
     * Posts event code 1027 with the file id, 0 and the final name; the codes are fixed values
     * shared with whatever reads the bus.
     */
    private fun postFileRenameEvent(fileId: Int, newName: String) {
        FlowBus.postAppKeyEvent(
            EventMessage(
                1027,
                fileId,
                0,
                newName
            )
        )
    }

    /**
     * Posts event code 1025 with only the file id, after a successful delete.
     */
    private fun postFileIdEvent(fileId: Int) {
        FlowBus.postAppKeyEvent(
            EventMessage(
                1025,
                fileId
            )
        )
    }

    /**
     * Only asks the screen to confirm; the repository delete runs in onDeleteConfirmed.
     */
    fun requestDelete() {
        emitEvent(DetailEvent.DeleteRequested)
    }

    fun onDeleteConfirmed() {
        val target = currentFile ?: return
        viewModelScope.launch {
            // isBusy is cleared in both branches before any event is emitted.
            setLoading(true)
            runCatching {
                // A single-element id list, so one file is deleted per call.
                repository.deleteFiles(listOf(target.id))
            }.onSuccess {
                setLoading(false)
                postFileIdEvent(target.id)
                _events.emit(DetailEvent.SuccessMessage(getString(R.string.file_delete_success)))
            }.onFailure {
                setLoading(false)
                // A failure without a message emits an empty string.
                _events.emit(DetailEvent.ErrorMessage(it.message.orEmpty()))
            }
        }
    }

    fun requestRename() {
        emitEvent(DetailEvent.RenameRequested)
    }

    /**
     * Previewable files go through validatePreview and yield ItemDetails; other files fall back to
     * the page thumbnail.
     */
    fun onPreviewClicked() {
        val target = currentFile ?: return
        if (fileTypeChecker.isPreviewable(target)) {
            handleValidation(fileTypeChecker.validatePreview(target)) {
                DetailEvent.ItemDetails(target)
            }
            return
        }
        val uiModel = uiState.value.page
        // A blank thumbnail emits nothing, so the click has no effect.
        if (!uiModel.thumbnail.isBlank()) {
            emitEvent(DetailEvent.ThumbnailPreview(uiModel.thumbnail))
        }
    }

    fun onOpenClicked() {
        val target = currentFile ?: return
        handleValidation(fileTypeChecker.validateOpen(target)) {
            DetailEvent.OpenFile(target)
        }
    }

    fun onRenameConfirmed(newName: String) {
        val target = currentFile ?: return
        // buildRename compares the input with the display name; a null payload rejects the rename,
        // but only blank input reports an error, and other rejections return silently.
        val renamePayload = nameRules.buildRename(getDisplayName(target), newName)
        if (renamePayload == null) {
            if (newName.isBlank()) {
                emitEvent(DetailEvent.ErrorMessage(getString(R.string.main_storage_detail_file_name_empty)))
            }
            return
        }
        viewModelScope.launch {
            setLoading(true)
            runCatching {
                // The payload's newName is sent; its fallbackName is used only if the server
                // result is blank.
                repository.renameFile(target.id, renamePayload.newName)
            }.onSuccess { returnedName ->
                // A blank or missing server result falls back to the locally built name
                val finalName = returnedName?.toString()?.takeIf { it.isNotBlank() } ?: renamePayload.fallbackName
                // The shared FileResponse is updated before isBusy is cleared.
                applyRename(target, finalName)
                setLoading(false)
                _events.emit(DetailEvent.ErrorMessage(getString(R.string.main_storage_detail_rename_success)))
                postFileRenameEvent(target.id, finalName)
            }.onFailure { throwable ->
                setLoading(false)
                _events.emit(DetailEvent.ErrorMessage(throwable.message.orEmpty()))
            }
        }
    }

    fun onShareClicked() {
        val data = uiState.value.page
        val target = currentFile ?: return
        // The thumbnail comes from the current page, which may still be the default page if slice
        // details failed.
        emitEvent(DetailEvent.ShareLink(getDisplayName(target), data.thumbnail))
    }

    fun onEditClicked() {
        val target = currentFile ?: return
        handleValidation(fileTypeChecker.validateEdit(target)) {
            DetailEvent.EditFile(target)
        }
    }

    /**
     * The event is built lazily, so onValid is invoked only for Passed. StorageFull
     * emits ValidationPassed without calling it.
     */
    private fun handleValidation(result: FileCheckResult, onValid: () -> DetailEvent) {
        // The check result is computed by the caller before launching; the coroutine exists only
        // to call the suspending emit. A Failed result forwards the checker's own message.
        viewModelScope.launch {
            when (result) {
                FileCheckResult.Passed -> {
                    _events.emit(onValid())
                }

                FileCheckResult.StorageFull -> {
                    _events.emit(DetailEvent.ValidationPassed)
                }

                is FileCheckResult.Failed -> {
                    _events.emit(DetailEvent.ErrorMessage(result.message))
                }
            }
        }
    }

    /**
     * Lets non-suspending callers emit; with no collectors the event is lost.
     */
    private fun emitEvent(event: DetailEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * old_filename wins unless blank: old_filename "" with filename "a.gcode" gives "a.gcode", and
     * after a rename to "b" it gives "b", because applyRename writes old_filename.
     */
    fun getDisplayName(response: FileResponse): String {
        return response.old_filename.ifBlank { response.filename }
    }

    /**
     * Mutates the passed object in place, so every holder of this reference sees the new name;
     * only item and title of the page are replaced, other page fields are kept.
     */
    private fun applyRename(target: FileResponse, newName: String) {
        target.old_filename = newName
        currentFile = target
        _uiState.update { current ->
            current.copy(
                page = current.page.copy(item = target, title = newName)
            )
        }
    }

    /**
     * Drives isBusy, which is separate from isLoading, the flag used during slice loading.
     */
    fun setLoading(loading: Boolean) {
        _uiState.update { it.copy(isBusy = loading) }
    }
}

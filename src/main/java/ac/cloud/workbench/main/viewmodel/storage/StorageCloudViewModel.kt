/*
 * Keeps the cloud storage page in three streams. stateFlow holds the folder, selection, space,
 * uploads and move picker. listStateFlow holds the file list, replaced after each page result.
 * effectChannel carries one-off events, each sent from its own coroutine. loadPage keeps
 * loadedItems as the running list that selection, printing, local renames and folder-name checks
 * search, and it stores each folder's first page by id. File, folder and upload work goes to
 * StorageCloudRepository or to helper coroutines that receive this view model and reach its state
 * through the public flows and the top-level functions at the end.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.base.AppViewModel
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.data.response.StorageCloudEntryId
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudFolderArgs
import ac.cloud.workbench.main.data.response.StorageCloudMoveFolderPathItem
import ac.cloud.workbench.main.data.response.StorageCloudMoveFolderPickerState
import ac.cloud.workbench.main.data.response.StorageCloudUploadResult
import ac.cloud.workbench.main.data.response.StorageCloudUploadTaskUiModel
import ac.cloud.workbench.main.data.response.cloudEntryId
import ac.cloud.workbench.main.data.response.isCloudFolder
import ac.cloud.workbench.main.repository.StorageCloudRepository
import androidx.lifecycle.viewModelScope
import app.printer.api.WorkbenchClient
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import storagestate.StorageCloudFileMapper
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import naming.FolderNameValidation

/**
 * The cloud storage list: the entries of one folder page by page, the selection and what it
 * acts on (print, move, delete), folders (create, rename, move into), the space and the upload
 * tasks.
 */
class StorageCloudViewModel : BaseViewModel() {

    /**
     * Turns each FileResponse into a row model through toUiModel.
     */
    private val cloudFileMapper = StorageCloudFileMapper()

    /**
     * Public so the top-level fetchSupportFileExtensionsOf and the helper coroutines can call it.
     */
    val cloudRepository = StorageCloudRepository()

    /**
     * Public and mutable, so helpers outside the class update it directly; uiState is the
     * read-only view.
     */
    val stateFlow = MutableStateFlow(StorageCloudUiState())
    val uiState: StateFlow<StorageCloudUiState> get() = stateFlow

    private val listStateFlow = MutableStateFlow<StorageCloudListState>(StorageCloudListState.Idle)
    val listState: StateFlow<StorageCloudListState> get() = listStateFlow

    /**
     * With no collector, a SharedFlow with no replay drops what is emitted; extraBufferCapacity 16
     * lets emit return at once while subscribers fall up to 16 events behind.
     */
    val effectChannel = MutableSharedFlow<StorageCloudEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<StorageCloudEvent> get() = effectChannel

    /**
     * The first page of each folder already loaded, by folder id.
     */
    val folderCache = HashMap<Int, List<FileResponse>>()
    /**
     * Page 1 replaces this list and later pages append to it.
     */
    private var loadedItems: List<StorageCloudFileUiModel> = emptyList()
    /**
     * Both flags guard loadMore against paging past the end and against two page loads at once.
     */
    private var hasMore = false
    private var isLoadingMore = false

    /**
     * Launching keeps emit callable from non-suspending code.
     */
    private fun emit(event: StorageCloudEvent) {
        viewModelScope.launch { effectChannel.emit(event) }
    }

    /**
     * Converts the tag filter into the number the folder request takes.
     */
    private fun printable(filter: StorageCloudFileTagFilter): Int = StorageSearchFilters.toTagParam(filter)

    // ---- the folder's entries ----

    fun loadFolder(args: StorageCloudFolderArgs? = null) {
        // With null args the current folder and filter stay and only reload.
        if (args != null) {
            // The root id 0 always comes first. Example: path ids [0, 5] and folder 9 give [0, 5,
            // 9]; folder 5 gives [0, 5] after distinct.
            val path = (listOf(0) + args.folderPathIds + args.folderId).distinct().toIntArray()
            stateFlow.update {
                it.copy(
                    folderId = args.folderId, folderPath = path, machineType = args.machineType,
                    printerId = args.printerId, tagFilter = args.tagFilter ?: it.tagFilter
                )
            }
        }
        // Three separate launches; none of them waits for another.
        refreshCloudMeta()
        refreshUploadTasksDefault()
        reloadFiles()
    }

    fun loadForSelect(machineType: Int, printerId: Int) {
        // Select mode forces the printable filter and keeps the current folder.
        stateFlow.update { it.copy(machineType = machineType, printerId = printerId, tagFilter = StorageCloudFileTagFilter.PRINTABLE) }
        reloadFiles()
    }

    fun reloadFiles(showLoading: Boolean = true) {
        // showLoading false keeps the old list on screen while page 1 reloads.
        if (showLoading) listStateFlow.value = StorageCloudListState.Loading
        loadPage(1)
    }

    fun reloadFilesIfNeeded() {
        // Reloads only when the open folder has no cached first page; the cached files are never
        // used to fill the list.
        if (!folderCache.containsKey(stateFlow.value.folderId)) reloadFiles(false)
    }

    fun loadMore() {
        if (!hasMore || isLoadingMore) return
        isLoadingMore = true
        // state.page is the last page that loaded, so a failed page is asked for again on the next
        // call.
        loadPage(stateFlow.value.page + 1)
    }

    private fun loadPage(page: Int) {
        // Captured before launch, so the result is requested and cached for the folder and filter
        // as they were at call time.
        val state = stateFlow.value
        viewModelScope.launch {
            runCatching {
                cloudRepository.getFolderFiles(state.folderId, page, PAGE_SIZE, printable(state.tagFilter), state.machineType)
            }.onSuccess { (files, total) ->
                val items = files.map { it.toUiModel() }
                // Only a later page set this flag, so only its result clears it.
                if (page > 1) isLoadingMore = false
                setRefreshingOf(false)
                stateFlow.update { it.copy(page = page) }
                if (page == 1) {
                    // Only the first page is cached, as raw responses.
                    folderCache[state.folderId] = files
                    loadedItems = items
                } else {
                    loadedItems = loadedItems + items
                }
                // Example: total 45 with pages of 20; after page 3 returns 5 items, 45 are loaded
                // and hasMore is false. An empty page also stops paging whatever total says.
                hasMore = loadedItems.size < total && items.isNotEmpty()
                listStateFlow.value = when {
                    page == 1 && items.isEmpty() -> StorageCloudListState.Empty
                    page == 1 -> StorageCloudListState.Loaded(items, hasMore)
                    else -> StorageCloudListState.Appended(items, hasMore)
                }
            }.onFailure {
                // A failed first page replaces the list with Error; a failed later page reports
                // LoadMoreError and keeps the page number unchanged.
                if (page > 1) isLoadingMore = false
                setRefreshingOf(false)
                listStateFlow.value =
                    if (page == 1) StorageCloudListState.Error(it.message.orEmpty())
                    else StorageCloudListState.LoadMoreError(it.message.orEmpty())
            }
        }
    }

    fun setRefreshingOf(refreshing: Boolean) {
        stateFlow.update { it.copy(isRefreshing = refreshing) }
    }

    fun removeFolderCacheOf(vararg folderIds: Int) {
        folderIds.forEach { folderCache.remove(it) }
    }

    fun setTagFilter(filter: StorageCloudFileTagFilter) {
        // Tapping the chosen filter again shows all files.
        val next = if (stateFlow.value.tagFilter == filter) StorageCloudFileTagFilter.ALL else filter
        // The selection is cleared and every cached folder is dropped, since those pages were
        // fetched under the old filter.
        stateFlow.update { it.copy(tagFilter = next, selectedIds = emptySet()) }
        folderCache.clear()
        reloadFiles()
    }

    fun openFolder(item: StorageCloudFileUiModel) {
        val state = stateFlow.value
        // The child receives the current path; loadFolder adds the child's id to it.
        val args = StorageCloudFolderArgs(
            folderId = item.entryId.id,
            folderName = item.displayName,
            folderPathIds = ArrayList(state.folderPath.toList()),
            printerId = state.printerId,
            machineType = state.machineType,
            tagFilter = state.tagFilter,
        )
        // The folder opens as a new activity, with the args under the key "data".
        ARouter.getInstance().build("/main/StorageCloudFolderActivity").withParcelable("data", args).navigation()
    }

    /**
     * Opens the folder named by a path of folder names from the root, such as "a/b".
     */
    fun openFolderByPath(path: String?) {
        // Only the first segment is used: "/a/b/" and "a/b" both look for "a", and only among
        // folders already loaded.
        val name = path?.trim('/')?.substringBefore('/').orEmpty()
        if (name.isEmpty()) return
        val folder = loadedItems.firstOrNull { it.isFolder && it.displayName == name } ?: return
        openFolder(folder)
    }

    // ---- space and upload tasks ----

    fun refreshCloudMeta() {
        viewModelScope.launch {
            // A failed store request leaves the space info as it was.
            StoreResultCoroutine(this@StorageCloudViewModel)().onSuccess { store ->
                AppViewModel.userResidueStoreSize = store.total_bytes - store.used_bytes
                stateFlow.update {
                    it.copy(
                        spaceInfo = it.spaceInfo.copy(
                            usedSizeText = ConvertUtils.byte2FitMemorySize(store.used_bytes, 2),
                            totalSizeText = ConvertUtils.byte2FitMemorySize(store.total_bytes, 2),
                            progress = if (store.total_bytes > 0) (store.used_bytes * 100 / store.total_bytes).toInt() else 0,
                            showSpace = true,
                            hasFile = store.user_file_exists,
                        )
                    )
                }
            }
        }
    }

    fun refreshUploadTasksDefault() = refreshUploadTasks(false)

    fun refreshUploadTasks(triggerUpload: Boolean) {
        viewModelScope.launch {
            // A failure yields an empty list, which clears the shown tasks and sets the task count
            // to 0.
            val tasks = runCatching { withContext(Dispatchers.IO) { UploadTasksCoroutine(this@StorageCloudViewModel)() } }
                .getOrDefault(emptyList())
            stateFlow.update {
                it.copy(
                    uploadTasks = tasks.map { task -> task.toUiModel() },
                    showUploadPanel = if (triggerUpload) true else it.showUploadPanel,
                    spaceInfo = it.spaceInfo.copy(uploadTaskCount = tasks.size),
                )
            }
        }
    }

    /**
     * Polls the upload tasks once a second for as long as the caller's scope is active.
     */
    suspend fun refreshUploadProgress() {
        // Never returns on its own; it ends when the caller's coroutine is cancelled. Each tick
        // launches its refresh in viewModelScope, so a slow read can overlap the next one.
        while (true) {
            refreshUploadTasksDefault()
            delay(1000)
        }
    }

    fun cancelUpload(taskId: Int) {
        viewModelScope.launch {
            // The list refreshes only after the cancel has finished on the IO dispatcher.
            withContext(Dispatchers.IO) { CancelUploadTaskSuccess(this@StorageCloudViewModel, taskId)() }
            refreshUploadTasksDefault()
        }
    }

    /**
     * The upload flow goes in steps: this asks for the create actions, requestUploadFile asks for
     * permission, and onStoragePermissionGranted asks for a file.
     */
    fun onUploadClick() = emit(StorageCloudEvent.ShowCreateActions)

    fun requestUploadFile() = emit(StorageCloudEvent.RequestStoragePermission)

    fun onStoragePermissionGranted() = emit(StorageCloudEvent.PickUploadFile)

    fun handleUploadResult(result: StorageCloudUploadResult) {
        viewModelScope.launch { UploadFileHandledCoroutine(result, this@StorageCloudViewModel)() }
    }

    fun onUploadBarClick() = toggleUploadPanel()

    fun onUploadPanelClick() = toggleUploadPanel()

    fun toggleUploadPanel() {
        stateFlow.update { it.copy(showUploadPanel = !it.showUploadPanel) }
    }

    // ---- selection ----

    fun toggleSelection(entryId: StorageCloudEntryId) {
        stateFlow.update {
            // Toggles the id and always enters edit mode, even when the last id is removed.
            val ids = if (entryId in it.selectedIds) it.selectedIds - entryId else it.selectedIds + entryId
            it.copy(isEditMode = true, selectedIds = ids)
        }
    }

    fun selectItemById(id: Int) {
        // Matches files only; a folder with the same id is skipped.
        val item = loadedItems.firstOrNull { !it.isFolder && it.id == id } ?: return
        stateFlow.update { it.copy(isEditMode = true, selectedIds = it.selectedIds + item.entryId) }
    }

    fun selectAll(ids: List<StorageCloudEntryId>) {
        // Replaces the selection instead of adding to it.
        stateFlow.update { it.copy(isEditMode = true, selectedIds = ids.toSet()) }
    }

    fun clearSelection() {
        stateFlow.update { it.copy(selectedIds = emptySet()) }
    }

    fun exitSelectMode() {
        stateFlow.update { it.copy(isEditMode = false, selectedIds = emptySet()) }
    }

    fun printSelected() {
        // singleOrNull is null for zero or several ids, so printing needs exactly one selected
        // entry.
        val id = stateFlow.value.selectedIds.singleOrNull() ?: return
        // The entry must be a loaded file; a selected folder prints nothing.
        val item = loadedItems.firstOrNull { it.entryId == id && !it.isFolder } ?: return
        emit(StorageCloudEvent.OpenPrint(item.rawItem, false, stateFlow.value.machineType))
    }

    fun deleteSelected() {
        val ids = stateFlow.value.selectedIds
        // The selection is split into file ids and folder ids; edit mode is not kept afterwards.
        deleteEntries(ids.filter { !it.isFolder }.map { it.id }, ids.filter { it.isFolder }.map { it.id }, false)
    }

    fun deleteEntry(entryId: StorageCloudEntryId) {
        // A single delete keeps whatever edit mode is on.
        val keepEditMode = stateFlow.value.isEditMode
        if (entryId.isFolder) deleteEntries(emptyList(), listOf(entryId.id), keepEditMode)
        else deleteEntries(listOf(entryId.id), emptyList(), keepEditMode)
    }

    private fun deleteEntries(fileIds: List<Int>, folderIds: List<Int>, keepEditMode: Boolean) {
        viewModelScope.launch { DeleteEntriesCoroutine(fileIds, folderIds, keepEditMode, this@StorageCloudViewModel)() }
    }

    // ---- names ----

    fun renameEntry(entryId: StorageCloudEntryId, newName: String) {
        // The name is trimmed before the rename job gets it.
        viewModelScope.launch { RenameEntryJob(entryId, this@StorageCloudViewModel, newName.trim())() }
    }

    /**
     * A file renamed on another page: its row takes the new name without a reload.
     */
    fun renameFileLocally(fileId: Int, newName: String) {
        // Only a matching file row changes; folders keep their names.
        loadedItems = loadedItems.map {
            if (!it.isFolder && it.id == fileId) it.copy(displayName = newName) else it
        }
        // The whole list is sent as Loaded, even after appended pages; an empty list sends
        // nothing.
        if (loadedItems.isNotEmpty()) listStateFlow.value = StorageCloudListState.Loaded(loadedItems, hasMore)
    }

    /**
     * Checked in order: blank, then any surrogate char (a code point outside the basic plane,
     * emoji among them), then an exact, case-sensitive match with a sibling folder.
     */
    private fun validateFolderName(name: String, siblings: List<StorageCloudFileUiModel>): FolderNameValidation = when {
        name.isBlank() -> FolderNameValidation.Empty
        name.any { Character.isSurrogate(it) } -> FolderNameValidation.ContainsEmoji
        siblings.any { it.isFolder && it.displayName == name } -> FolderNameValidation.Duplicate
        else -> FolderNameValidation.Valid
    }

    fun requestCreateFolder() = emit(StorageCloudEvent.ShowCreateFolder)

    fun createFolder(name: String) {
        val folderName = name.trim()
        // Duplicates are checked only against the rows loaded so far.
        val check = validateFolderName(folderName, loadedItems)
        // Returning the emit ends the call; nothing is created for an invalid name.
        if (check != FolderNameValidation.Valid) return emit(StorageCloudEvent.FolderNameInvalid(check))
        viewModelScope.launch {
            runCatching { cloudRepository.createFolder(stateFlow.value.folderId, folderName) }
                .onSuccess {
                    // The cache entry is dropped before the silent reload of page 1.
                    removeFolderCacheOf(stateFlow.value.folderId)
                    effectChannel.emit(StorageCloudEvent.FolderCreated)
                    reloadFiles(false)
                }.onFailure { effectChannel.emit(StorageCloudEvent.ShowError(it.message.orEmpty())) }
        }
    }

    // ---- the move picker ----

    fun requestMoveDialog() {
        // The picker resets to an empty root before the dialog shows, so the event carries the
        // fresh state.
        stateFlow.update { it.copy(moveFolderState = StorageCloudMoveFolderPickerState(), moveFolders = emptyList()) }
        emit(StorageCloudEvent.ShowMoveFolder(stateFlow.value.moveFolderState, stateFlow.value.selectedCount))
        // Folder id 0 is the root.
        loadMoveFolders(0, 1)
    }

    private fun loadMoveFolders(folderId: Int, page: Int) {
        stateFlow.update { it.copy(isMoveFolderLoading = true) }
        viewModelScope.launch {
            // Asks with tag 0 and machine type 0, whatever filter the page has.
            runCatching { cloudRepository.getFolderFiles(folderId, page, PAGE_SIZE, 0, 0) }
                .onSuccess { (files, total) ->
                    // The selected folders can't be moved into themselves.
                    val selected = stateFlow.value.selectedIds
                    // Selected folders are left out by entry id, so none is offered as a target
                    // for itself.
                    val folders = files.filter { it.isCloudFolder() && it.cloudEntryId() !in selected }.map { it.toUiModel() }
                    stateFlow.update {
                        val all = if (page == 1) folders else it.moveFolders + folders
                        // Example: page 1 with a total of 25 gives 20 < 25, so more pages follow;
                        // the total counts all returned entries, not only folders.
                        it.copy(moveFolders = all, isMoveFolderLoading = false, hasMoreMoveFolders = page * PAGE_SIZE < total)
                    }
                }.onFailure {
                    stateFlow.update { state -> state.copy(isMoveFolderLoading = false) }
                    effectChannel.emit(StorageCloudEvent.ShowError(it.message.orEmpty()))
                }
        }
    }

    fun enterMoveFolder(file: StorageCloudFileUiModel) {
        val picker = stateFlow.value.moveFolderState
        // The path grows by the entered folder and the picker moves into it.
        val next = picker.copy(
            currentFolderId = file.entryId.id,
            path = picker.path + StorageCloudMoveFolderPathItem(file.entryId.id, file.displayName)
        )
        stateFlow.update { it.copy(moveFolderState = next) }
        loadMoveFolders(next.currentFolderId, 1)
    }

    /**
     * Goes up one folder in the picker; false when it already shows the root.
     */
    fun backMoveFolder(): Boolean {
        val picker = stateFlow.value.moveFolderState
        // An empty path means the picker is at the root.
        if (picker.path.isEmpty()) return false
        // size - 2 is the parent's index: a path of 1 gives -1, the root; a path of 3 keeps the
        // first 2 items.
        jumpMoveFolderToPath(picker.path.size - 2)
        return true
    }

    /**
     * Shows the folder at the index of the picker's path; an index below 0 shows the root.
     */
    fun jumpMoveFolderToPath(index: Int) {
        val path = stateFlow.value.moveFolderState.path
        val kept = if (index < 0) emptyList() else path.take(index + 1)
        // An empty kept path gives folder 0, the root.
        val next = StorageCloudMoveFolderPickerState(kept.lastOrNull()?.folderId ?: 0, kept)
        stateFlow.update { it.copy(moveFolderState = next) }
        loadMoveFolders(next.currentFolderId, 1)
    }

    fun requestCreateMoveFolderDialog() = emit(StorageCloudEvent.ShowCreateMoveFolder)

    fun requestCreateMoveFolder() = requestCreateMoveFolderDialog()

    fun createMoveTargetFolder(name: String) {
        val folderName = name.trim()
        // The siblings are the picker's loaded folders, which leave out the selected ones.
        val check = validateFolderName(folderName, stateFlow.value.moveFolders)
        if (check != FolderNameValidation.Valid) return emit(StorageCloudEvent.FolderNameInvalid(check))
        // Read before launch, so the folder is created where the picker stood when asked.
        val parentId = stateFlow.value.moveFolderState.currentFolderId
        viewModelScope.launch {
            runCatching { cloudRepository.createFolder(parentId, folderName) }
                .onSuccess {
                    removeFolderCacheOf(parentId)
                    effectChannel.emit(StorageCloudEvent.FolderCreated)
                    loadMoveFolders(parentId, 1)
                }.onFailure { effectChannel.emit(StorageCloudEvent.ShowError(it.message.orEmpty())) }
        }
    }

    fun moveSelectedToPickerTarget() {
        val ids = stateFlow.value.selectedIds
        val target = stateFlow.value.moveFolderState.currentFolderId
        viewModelScope.launch {
            runCatching {
                cloudRepository.moveEntries(ids.filter { !it.isFolder }.map { it.id }, ids.filter { it.isFolder }.map { it.id }, target)
            }.onSuccess {
                // The whole cache goes, since the source and target folders both change.
                folderCache.clear()
                // Edit mode is switched off first, so applyPickerStateOf also resets the picker to
                // an empty root.
                stateFlow.update { applyPickerStateOf(this@StorageCloudViewModel, it.copy(isEditMode = false, selectedIds = emptySet())) }
                effectChannel.emit(StorageCloudEvent.MoveSuccess)
                reloadFiles(false)
            }.onFailure { effectChannel.emit(StorageCloudEvent.ShowError(it.message.orEmpty())) }
        }
    }

    fun confirmMove() = moveSelectedToPickerTarget()

    fun onMoveFolderDismiss() {
        stateFlow.update { it.copy(moveFolderState = StorageCloudMoveFolderPickerState(), moveFolders = emptyList(), hasMoreMoveFolders = false) }
    }

    // ---- print records ----

    fun fetchPrintRecords(
        printerId: Int,
        page: Int,
        success: (ArrayList<PrintRecordResponse>?) -> Unit,
        error: (NetworkError) -> Unit,
    ) {
        // Runs through the request extension with callbacks instead of the repository.
        request({ WorkbenchClient.api.getPrintRecords(page, printerId) }, success, error)
    }

    // ---- rows ----

    private fun FileResponse.toUiModel(): StorageCloudFileUiModel = cloudFileMapper.map(this)

    private fun UploadEntity.toUiModel(): StorageCloudUploadTaskUiModel = StorageCloudUploadTaskUiModel(
        id = id,
        fileName = fileName,
        sizeText = ConvertUtils.byte2FitMemorySize(fileSize, 2),
        progress = uploadProgress,
        progressText = "$uploadProgress%",
        thumbnailUrl = modelShowUrl.orEmpty(),
        isUploading = fileState == 3,
    )

    companion object {
        // Used for both the file list and the move picker, and in the move picker's hasMore test.
        const val PAGE_SIZE = 20
    }
}

/**
 * The supported upload extensions into the space model; a failure keeps the old list.
 */
suspend fun fetchSupportFileExtensionsOf(model: StorageCloudViewModel) {
    // A failure is ignored and the old extensions stay.
    runCatching { model.cloudRepository.getSupportFileExtensions() }.onSuccess { extensions ->
        model.stateFlow.update { it.copy(spaceInfo = it.spaceInfo.copy(supportFileExtensions = extensions)) }
    }
}

/**
 * These accessors let helper code outside the class reach the cache, state and events.
 */
fun clearFolderCacheOf(model: StorageCloudViewModel) = model.folderCache.clear()

fun stateFlowOf(model: StorageCloudViewModel) = model.stateFlow

fun effectChannelOf(model: StorageCloudViewModel) = model.effectChannel

/**
 * Outside edit mode the move picker has nothing to move: it goes back to the root, empty.
 */
fun applyPickerStateOf(model: StorageCloudViewModel, state: StorageCloudUiState): StorageCloudUiState =
    if (state.isEditMode) state
    else state.copy(moveFolderState = StorageCloudMoveFolderPickerState(), moveFolders = emptyList(), hasMoreMoveFolders = false)

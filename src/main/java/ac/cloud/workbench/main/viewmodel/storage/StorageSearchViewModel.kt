/*
 * Drives a storage search screen over local, cloud and time-lapse scenes, with scene, filters,
 * sort and keyword held in uiState, results in listState and one-shot actions in effects. A
 * keyword change is debounced into loadByScene, which routes to a per-scene search. Local and
 * time-lapse results come at once from filterState, while cloud results are paged through the
 * repository. pageIndex, hasMore, isLoading and cloudRequestId together decide which cloud
 * response may update the list. searchResults is the last list published, and the rename and
 * remove methods edit it and republish it without searching again.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.ext.toStringOrNull
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoTransferStatusBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageCloudFileTagFilter
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageSearchResultUiModel
import ac.cloud.workbench.main.data.response.StorageSearchScene
import ac.cloud.workbench.main.repository.StorageCloudRepository
import ac.cloud.workbench.main.repository.StorageRepository2
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.cloud.internet.viewmodel.BaseViewModel
import storagestate.CloudFolderArgsBuilder
import storagestate.FileDetailArgsFactory
import storagestate.FileOpenResolver
import storagestate.FileOpenResult
import storagestate.FilterOperationHelper
import storagestate.OperationAvailability
import storagestate.StorageSearchSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import devicestore.LocalFileRecordStore
import storagestate.isDetailSupported
import storagestate.StorageCloudFileMapper
import ac.cloud.workbench.main.helper.stroage.mqtt.mqttTopic
import storagestate.StorageSearchResultMapper

class StorageSearchViewModel : BaseViewModel() {

    private val cloudRepository = StorageCloudRepository()
    private val localRepository = StorageRepository2()
    private val cloudFileMapper = StorageCloudFileMapper()
    private val uiModelMapper = StorageSearchResultMapper()
    private val filterState = StorageSearchSource()
    private val localArgsFactory = FileDetailArgsFactory()
    private val folderArgsBuilder = CloudFolderArgsBuilder()
    private val fileOpenResolver = FileOpenResolver()
    private val downloadPermissionChecker = FilterOperationHelper()

    private val _uiState = MutableStateFlow(StorageSearchUiState())
    val uiState: StateFlow<StorageSearchUiState> = _uiState.asStateFlow()
    private val _listState = MutableStateFlow<StorageSearchListState>(StorageSearchListState.Idle)
    val listState: StateFlow<StorageSearchListState> = _listState.asStateFlow()
    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, so effects
     * suit one-shot actions, not state.
     */
    private val _effects = MutableSharedFlow<StorageSearchEvent>()
    val effects: SharedFlow<StorageSearchEvent> = _effects.asSharedFlow()

    private var searchJob: Job? = null
    /**
     * One-based number of the next cloud page to request; a refresh sets it back to 1 and each
     * applied page adds 1.
     */
    private var pageIndex: Int = 1
    private var isLoading: Boolean = false
    /**
     * Generation counter for cloud requests, raised by every cloud request, every filter change
     * and every blank keyword; a response is applied only if its captured value still equals this.
     */
    private var cloudRequestId: Int = 0
    private var hasMore: Boolean = false
    /**
     * Base list for renames and removals, so those edits keep the current search without
     * reloading.
     */
    private var searchResults: List<StorageSearchResultUiModel> = emptyList()

    // 更新场景与筛选条件，条件变化时重置列表。
    fun updateFilter(
        scene: StorageSearchScene,
        cloudTagFilter: StorageCloudFileTagFilter,
        autoLoad: Boolean,
        sortType: Int,
        sortOrder: Int
    ) {
        // Calling again with identical values does nothing, so the current list and any running
        // search survive.
        if (
            _uiState.value.scene == scene &&
            _uiState.value.cloudTagFilter == cloudTagFilter &&
            _uiState.value.autoLoad == autoLoad &&
            _uiState.value.sortType == sortType &&
            _uiState.value.sortOrder == sortOrder
        ) {
            return
        }
        // Cancelling the debounce job and raising the request id makes any cloud response still in
        // flight be ignored when it arrives.
        searchJob?.cancel()
        cloudRequestId++
        isLoading = false
        searchResults = emptyList()
        hasMore = false
        // The keyword is not passed, so it takes the default of StorageSearchUiState, and the
        // other fields are replaced together.
        _uiState.value = StorageSearchUiState(
            scene = scene,
            cloudTagFilter = cloudTagFilter,
            autoLoad = autoLoad,
            sortType = sortType,
            sortOrder = sortOrder,
        )
        // No search starts here; results appear only after a later keyword update or refresh.
        _listState.value = StorageSearchListState.Idle
    }

    // 更新关键字并按 300ms 防抖触发搜索。
    fun updateKeyword(keyword: String) {
        // Surrounding spaces are trimmed, so "  " counts as blank and "ab " searches as "ab".
        val normalized = keyword.trim()
        _uiState.update { it.copy(keyword = normalized) }
        // Each call cancels the previous pending search, so typing "ab" and then "abc" within 300
        // ms searches only "abc".
        searchJob?.cancel()
        if (normalized.isBlank()) {
            // Raising the id drops any cloud response still in flight for the cleared keyword.
            cloudRequestId++
            isLoading = false
            searchResults = emptyList()
            _listState.value = StorageSearchListState.Idle
            return
        }
        searchJob = viewModelScope.launch {
            delay(300)
            loadByScene(refresh = true)
        }
    }

    // 按条目场景分发打开操作。
    fun openItem(item: StorageSearchResultUiModel) {
        when (item.scene) {
            StorageSearchScene.CLOUD -> openCloudFile(item)
            StorageSearchScene.LOCAL -> openLocalFile(item)
            else -> Unit
        }
    }

    // 校验设备可下载后请求传输令牌，并通知页面开始下载。
    fun downloadFile(fileName: String, packetIndex: Int = 0) {
        // The time-lapse device slot is found through the current keyword; with no cached slot, or
        // a device that is not Available, this returns without telling the user.
        val selectedSlot = filterState.searchTimeLapse(_uiState.value.keyword).cache ?: return
        if (downloadPermissionChecker.check(selectedSlot.deviceStatus, selectedSlot.deviceType) != OperationAvailability.Available) {
            return
        }
        viewModelScope.launch {
            runCatching {
                localRepository.getRdtToken(selectedSlot.deviceInfo, fileName, packetIndex)
            }.onSuccess { token ->
                if (token == null) {
                    _effects.emit(StorageSearchEvent.ShowToast(R.string.main_printer_download_file_failed_to_retry))
                } else {
                    _effects.emit(StorageSearchEvent.StartDownload(TimeLapseDownloadRequest(fileName, packetIndex, token)))
                }
            }.onFailure {
                _effects.emit(StorageSearchEvent.ShowError(it.message.orEmpty()))
            }
        }
    }

    // 向设备发送停止传输命令。
    fun stopFileTransfer(appUid: Int, fileName: String) {
        // Unlike downloadFile, this sends the command without checking device availability.
        val selectedSlot = filterState.searchTimeLapse(_uiState.value.keyword).cache ?: return
        viewModelScope.launch {
            // The page sends the command itself; the payload and topic both come from the slot's
            // device info.
            _effects.emit(
                StorageSearchEvent.SendTimeLapseCommand(
                    StorageTimeLapseMqttCommand(
                        StorageTimeLapseCommandType.STOP_TRANSFER,
                        localRepository.stopTransferPayload(selectedSlot.deviceInfo, appUid, fileName),
                        mqttTopic(selectedSlot.deviceInfo),
                    )
                )
            )
        }
    }

    // 按当前关键字重新搜索当前场景。
    fun refresh() {
        // Cancels any debounced search and runs one at once with the current keyword.
        searchJob?.cancel()
        if (_uiState.value.keyword.isBlank()) {
            _listState.value = StorageSearchListState.Idle
            return
        }
        loadByScene(refresh = true)
    }

    fun loadMoreIfNeeded() {
        // Only the cloud scene pages; a load-more during a cloud load is also dropped inside
        // searchCloud.
        if (_uiState.value.scene != StorageSearchScene.CLOUD) return
        if (!hasMore) return
        loadByScene(refresh = false)
    }

    fun onDownloadRequested(item: StorageSearchResultUiModel) {
        requestDownloadConfirm(item)
    }

    fun onVideoTransferMqttResult(
        bean: MqttPrinterVideoTransferStatusBean?
    ) {
        // action is tested first, so a bean that has both stopTransfer and transferFailed yields
        // only StopTransfer; a null bean matches neither branch.
        when {
            bean?.action == "stopTransfer" -> viewModelScope.launch {
                _effects.emit(StorageSearchEvent.StopTransfer)
            }

            bean?.state == "transferFailed" -> viewModelScope.launch {
                _effects.emit(StorageSearchEvent.TransferFailed(bean.data?.app_uid, bean.code?.toStringOrNull()))
            }
        }
    }

    // 云端条目能构造文件夹参数时打开文件夹，否则打开云端文件，空数据不会写入事件。
    private fun openCloudFile(item: StorageSearchResultUiModel) {
        val currentState = _uiState.value
        // A non-null result from the builder means the item is a folder, and the method returns
        // after emitting it.
        folderArgsBuilder.build(
            item,
            currentState.autoLoad,
            currentState.sortOrder,
            currentState.sortType,
            currentState.cloudTagFilter,
        )?.let { args ->
            viewModelScope.launch { _effects.emit(StorageSearchEvent.OpenCloudFolder(args)) }
            return
        }
        // With neither folder arguments nor a cloudFile, no event is emitted.
        val file = item.cloudFile ?: return
        viewModelScope.launch { _effects.emit(StorageSearchEvent.OpenCloudFile(file)) }
    }

    // 本地条目优先把文件夹项转换为本地列表参数，空数据不会写入事件。
    private fun openLocalFile(item: StorageSearchResultUiModel) {
        // The local slot is taken from the same keyword search that produced the list; without
        // one, nothing opens.
        val slot = filterState.searchLocal(_uiState.value.keyword).cache ?: return
        val file = item.localFile ?: return
        viewModelScope.launch {
            // A directory opens as a local folder list, built from the slot, the file's id and
            // name, and autoLoad.
            if (file.isDirectory) {
                _effects.emit(
                    StorageSearchEvent.OpenLocalFolder(
                        StorageLocalFolderArgsFactory.create(
                            slot,
                            file.id,
                            file.name,
                            _uiState.value.autoLoad
                        )
                    )
                )
            } else {
                val args = localArgsFactory.create(
                    slot.device,
                    file,
                    storageType = slot.storageType,
                    autoLoad = _uiState.value.autoLoad
                )
                // Machine types that support the detail page open it directly; the rest go through
                // FileOpenResolver, which may open the file, show a toast or do nothing.
                if (isDetailSupported(args.machineType)) {
                    _effects.emit(StorageSearchEvent.OpenLocalFileDetail(args))
                } else {
                    emitLocalFileDetail(args)
                }
            }
        }
    }

    private fun updateListState(
        items: List<StorageSearchResultUiModel>,
        hasMore: Boolean,
    ) {
        // An empty list is always Empty, even when hasMore is true.
        _listState.value = if (items.isEmpty()) {
            StorageSearchListState.Empty
        } else {
            StorageSearchListState.Success(items, hasMore)
        }
    }

    private fun loadByScene(refresh: Boolean) {
        // LOCAL and TIME_LAPSE ignore the refresh flag because their search always rebuilds the
        // whole list.
        when (_uiState.value.scene) {
            StorageSearchScene.LOCAL -> searchLocal()
            StorageSearchScene.CLOUD -> searchCloud(refresh)
            StorageSearchScene.TIME_LAPSE -> searchTimeLapse()
            else -> Unit
        }
    }

    /**
     * Only one cloud page request is applied at a time. A load-more that arrives while one is
     * in flight is dropped, not queued; a refresh replaces it and the older result is discarded.
     */
    private fun searchCloud(refresh: Boolean) {
        if (isLoading && !refresh) return
        isLoading = true
        // Example: page 2 is loading under id 5 when a refresh raises the id to 6, so the id-5
        // response no longer matches and is dropped.
        val requestId = ++cloudRequestId
        if (refresh) {
            pageIndex = 1
            _listState.value = StorageSearchListState.Loading
        }
        viewModelScope.launch {
            // Keyword, tag filter and sort are read when the coroutine starts, not when
            // searchCloud was called.
            val currentState = _uiState.value
            runCatching {
                // The page size is 20, and pageIndex is read at this point.
                cloudRepository.searchFiles(
                    pageIndex,
                    20,
                    currentState.keyword,
                    StorageSearchFilters.toTagParam(currentState.cloudTagFilter),
                    currentState.sortType,
                    null,
                )
            }.onSuccess { page ->
                if (requestId != cloudRequestId) return@launch
                val mappedItems = page.files
                    .map { cloudFileMapper.map(it) }
                    .map { uiModelMapper.fromCloudFile(it) }
                hasMore = page.hasMore
                // A refresh replaces the list, while a load-more appends, so a first page of 20
                // plus a second page of 20 shows 40 items.
                searchResults = if (refresh) mappedItems else searchResults + mappedItems
                // After page 1 is applied, pageIndex becomes 2 for the next load-more.
                pageIndex += 1
                updateListState(searchResults, hasMore)
            }.onFailure {
                // A stale failure is ignored too, so an old error cannot overwrite newer results.
                if (requestId != cloudRequestId) return@launch
                _listState.value = StorageSearchListState.Error(it.message.orEmpty())
                _effects.emit(StorageSearchEvent.ShowError(it.message.orEmpty()))
            }
            // A stale response returns from the coroutine before this line, leaving isLoading to
            // the newer request that superseded it.
            isLoading = false
        }
    }

    private fun searchLocal() {
        // Local filtering is synchronous and never pages, so hasMore is always false here.
        val slot = filterState.searchLocal(_uiState.value.keyword)
        searchResults = slot.items
        updateListState(searchResults, false)
    }

    private fun searchTimeLapse() {
        val slot = filterState.searchTimeLapse(_uiState.value.keyword)
        searchResults = slot.items
        updateListState(searchResults, false)
    }

    private fun requestDownloadConfirm(item: StorageSearchResultUiModel) {
        val selectedSlot = filterState.searchTimeLapse(_uiState.value.keyword).cache ?: return
        // Busy and Unavailable each show their own toast, and only Available asks the page to
        // confirm the download.
        when (downloadPermissionChecker.check(selectedSlot.deviceStatus, selectedSlot.deviceType)) {
            OperationAvailability.Busy ->
                showDownloadUnavailableToast(R.string.printer_busy_or_offline)

            OperationAvailability.Unavailable ->
                showDownloadUnavailableToast(R.string.main_storage_time_lapse_download_unavailable)

            OperationAvailability.Available -> viewModelScope.launch {
                _effects.emit(StorageSearchEvent.DownloadConfirm(item.id))
            }
        }
    }

    // 不可下载的延时摄影条目只给用户明确提示，不进入下载链路。
    private fun showDownloadUnavailableToast(@StringRes messageResId: Int) {
        viewModelScope.launch {
            _effects.emit(StorageSearchEvent.ShowToast(messageResId))
        }
    }

    // 解析本地文件的打开结果并通知页面。
    private suspend fun emitLocalFileDetail(args: StorageLocalFileDetailArgs) {
        // FileOpenResult.None leaves the page unchanged.
        when (val result = fileOpenResolver.resolve(args)) {
            is FileOpenResult.Error -> _effects.emit(StorageSearchEvent.ShowToast(result.messageRes))
            is FileOpenResult.Success -> _effects.emit(StorageSearchEvent.OpenLocalFile(result.args))
            FileOpenResult.None -> Unit
        }
    }

    // 更新云端条目的显示名称。
    fun renameCloudFile(id: Int, newName: String) {
        // Blank names are ignored, and the Int id is matched against the item's string id.
        if (newName.isBlank()) return
        val updated = searchResults.map { item ->
            if (item.scene == StorageSearchScene.CLOUD && item.id == id.toString()) {
                // The name is set on the existing cloudFile object itself, so anything else
                // holding that object sees it, while the title changes only on the copy.
                item.cloudFile?.old_filename = newName
                item.copy(title = newName)
            } else item
        }
        searchResults = updated
        // hasMore is kept, so load-more still works after a rename.
        updateListState(updated, hasMore)
    }

    fun renameLocalFile(oldFileName: String, newFileName: String) {
        // Only the last path segment is kept, so "dir/clip.mp4" becomes "clip.mp4".
        val normalizedName = newFileName.substringAfterLast("/")
        if (normalizedName.isBlank()) return
        // The record store is renamed before the list, so later local searches find the new name.
        LocalFileRecordStore.rename(oldFileName, normalizedName)
        val updated = searchResults.map { item ->
            if (StorageSearchFilters.matchesLocalFile(item, oldFileName)) {
                val localFile = item.localFile
                // The item id, title, local file id, name and raw record filename are all set, so
                // later matches by file name find the renamed entry.
                item.copy(
                    id = normalizedName,
                    title = normalizedName,
                    localFile = localFile?.copy(
                        id = normalizedName,
                        name = normalizedName,
                        rawRecord = localFile.rawRecord.copy(filename = normalizedName)
                    )
                )
            } else item
        }
        searchResults = updated
        updateListState(updated, hasMore)
    }

    fun removeCloudItem(id: Int) {
        // Only cloud items whose string id equals the given Int are removed, so a local item with
        // the same id text is kept.
        val updated = searchResults.filterNot { it.scene == StorageSearchScene.CLOUD && it.id == id.toString() }
        searchResults = updated
        updateListState(updated, hasMore)
    }

    fun removeLocalFile(fileName: String) {
        // A blank name is ignored and nothing is removed from the store or the list.
        if (fileName.isBlank()) return
        // The record is removed from the store first, then every list item matching that file name
        // is filtered out.
        LocalFileRecordStore.remove(fileName)
        val updated = searchResults.filterNot { StorageSearchFilters.matchesLocalFile(it, fileName) }
        searchResults = updated
        updateListState(updated, hasMore)
    }

    companion object
}

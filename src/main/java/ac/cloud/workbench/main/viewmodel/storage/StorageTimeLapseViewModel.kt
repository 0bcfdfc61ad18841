/*
 * Drives a screen listing time-lapse videos stored on a selected printer. It fetches the device
 * list from the repository and picks a device. It then asks the UI, through `eventFlow`, to send
 * list, delete and stop-transfer commands, and takes results back through the public `on...`
 * callbacks. Three kinds of state work together: `uiState` holds the device selection, capability
 * flags, selection snapshot and status text; `viewState` holds the list screen state;
 * `videoRecords` holds the raw unfiltered records that every `updateViewState` call filters again.
 * `emitCommand` records the file names of each command in `mqttCommandHelper`, so that later
 * delete results know which records to drop. Switching devices clears all per-device state, bumps
 * `requestCounter` so stale thumbnail results are ignored, and reloads after a 300 ms delay.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.ext.toStringOrNull
import ac.cloud.common.protocol.event.PrinterProtocolEvent
import ac.cloud.common.protocol.mqtt.subscribeFileTransfer
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoFileBean
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoTransferStatusBean
import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import ac.cloud.uikit.ext.string
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageTimeLapseUiModel
import ac.cloud.workbench.main.helper.stroage.action.FileAction
import ac.cloud.workbench.main.helper.stroage.mqtt.CommandTracker
import ac.cloud.workbench.main.helper.stroage.mqtt.CommandType
import ac.cloud.workbench.main.helper.stroage.mqtt.DeviceGate
import ac.cloud.workbench.main.helper.stroage.mqtt.mqttTopic
import ac.cloud.workbench.main.repository.StorageRepository2
import androidx.lifecycle.viewModelScope
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudEvent
import com.cloud.internet.viewmodel.BaseViewModel
import devicestore.TimeLapseDeviceSnapshot
import devicestore.TimeLapseDeviceStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storagestate.DeleteOutcome
import storagestate.DeleteResultMapper
import storagestate.DeviceListResult
import storagestate.DeviceSelectionManager
import storagestate.DeviceSelectionResult
import storagestate.DeviceStateMapper
import storagestate.FileListLoader
import storagestate.FilterOperationHelper
import storagestate.FilterSnapshot
import storagestate.FilterStateHolder
import storagestate.ItemListMapper
import storagestate.OperationAvailability
import storagestate.PrinterStatus
import storagestate.StatusTextFormatter

class StorageTimeLapseViewModel : BaseViewModel() {

    /**
     * Used for the device fetch, thumbnail fetch and merge, UI model building, and each command
     * payload.
     */
    val repository = StorageRepository2()
    private val deviceSelection = DeviceSelectionManager()//设备选择管理
    private val filterState = FilterStateHolder() //筛选后的状态
    private val searchFilter = FileListLoader(filterState)      //关键词搜索过滤器
    /**
     * Gets the type and file names of each emitted command in `emitCommand`. Delete results read
     * the names back through `commandNames`. It is cleared on command errors and when going
     * offline.
     */
    private val mqttCommandHelper = CommandTracker()
    /**
     * Gates list results. `buildLoadListCommand` gets a target from it, and incoming lists or
     * errors are checked with `accept` or `matches`. `isPending` keeps the Loading state while
     * nothing has arrived yet. `reset` runs on errors, device switches and offline.
     */
    private val mqttFileHelper = DeviceGate()

    private val deleteResultMapper = DeleteResultMapper()
    private val stateMapper = DeviceStateMapper()
    private val statusTextFormatter = StatusTextFormatter()
    private val itemListMapper = ItemListMapper()
    private val operationChecker = FilterOperationHelper()

    /**
     * Raw, unfiltered records for the selected device. List results replace them whole, deletes
     * trim them and thumbnails are merged in. They are emptied whenever no device is selected, the
     * device changes or the printer goes offline.
     */
    private var videoRecords: List<VideoRecord> = emptyList()

    private val uiState = MutableStateFlow(StorageTimeLapseUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Starts as Loading until the first device fetch or list result decides the screen.
     */
    private val viewState = MutableStateFlow<StorageTimeLapseListState>(StorageTimeLapseListState.Loading)
    val viewStateFlow = viewState.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped. Each
     * emit is launched in `viewModelScope` so callers never suspend.
     */
    val eventFlow = MutableSharedFlow<StorageTimeLapseEvent>()
    val eventFlowPublic = eventFlow.asSharedFlow()

    /**
     * The buffer of one lets the non-suspending `tryEmit` calls succeed when a collector is slow.
     * It is emitted whenever a load or refresh ends, whether with a result, an error, offline or
     * no device.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlowPublic = refreshFlow.asSharedFlow()

    /**
     * Set only after a successful fetch in `loadDevices`; later calls then refresh the selected
     * device instead of fetching again.
     */
    private var devicesLoaded = false
    /**
     * The delayed reload after a device switch. It is cancelled by the next switch, so only the
     * last switch within 300 ms loads its list.
     */
    private var deviceSwitchJob: Job? = null
    /**
     * Keeps `requestDeviceFilter` from starting a second fetch while one is still running.
     */
    private var deviceFilterJob: Job? = null
    /**
     * Generation number for thumbnail requests. `nextRequestId` and `invalidateRequests` both bump
     * it, and a thumbnail result is applied only if the counter still equals the id it captured.
     */
    private var requestCounter = 0L

    /**
     * Fire-and-forget toast; the launch keeps non-suspending callers from waiting on collectors.
     */
    private fun emitToast(message: String) {
        viewModelScope.launch {
            eventFlow.emit(StorageTimeLapseEvent.ShowToast(message))
        }
    }

    //辅助方法：重置选择状态
    private fun resetSelection() {
        // Hands the current snapshot to `filterState.reset`, stores the returned snapshot, then
        // re-renders.
        uiState.update { current -> current.withFilterState(filterState.reset(current.toUiFilter())) }
        updateViewState()
    }

    /** 处理删除结果 */
    private fun onDeleteFileResult(result: DeleteOutcome) {
        // Idle results are ignored. Success removes the reported names and shows the success
        // toast. Failure shows the mapped message.
        when (result) {
            DeleteOutcome.Idle -> return
            is DeleteOutcome.Success -> {
                removeDeletedRecords(result.deleted)
                emitToast(string(R.string.file_delete_success))
            }
            is DeleteOutcome.Failure -> onDeleteError(result.message)
        }
    }

    /** 校验设备标识 */
    private fun isCurrentDevice(deviceKey: String?): Boolean {
        // Matches on the device key, not the id, which is how MQTT pushes identify their device.
        return deviceKey == uiState.value.device?.key
    }

    /**
     * Failure path for delete commands; the message comes from the result mapper or the command
     * error.
     */
    private fun onDeleteError(message: String) {
        viewModelScope.launch {
            eventFlow.emit(StorageTimeLapseEvent.ShowToast(message))
        }
    }

    /** 从原始视频记录中移除已删除项并刷新列表 */
    private fun removeDeletedRecords(names: Collection<String>) {
        // Matches by filename; names not present in the list are ignored, so a repeated result
        // removes nothing more.
        videoRecords = videoRecords.filterNot { record -> record.filename in names }

        // Drops the selection because deleted files may have been selected. For example, deleting
        // 2 of 5 selected files leaves nothing selected.
        uiState.update { current -> current.withFilterState(filterState.empty()) }
        // When the last record is gone the selection is also reset, which re-renders once more
        // before the render below.
        if (videoRecords.isEmpty()) {
            resetSelection()
        }

        // Publishes the trimmed list to the shared store before re-rendering, so both show the
        // same records.
        publishDeviceState()
        updateViewState()
    }

    /**
     * Decides the list screen in a fixed order: offline wins first, then a pending list request
     * with no data stays Loading, and only then are the records filtered and mapped.
     */
    private fun updateViewState() {
        val current = uiState.value
        val selectedDevice = current.device
        if (selectedDevice != null && !current.online) {
            showOfflineState()
            return
        }
        // 列表请求进行中且暂无数据时保持加载态
        if (mqttFileHelper.isPending() && videoRecords.isEmpty()) {
            // Skipped once records exist, so a refresh keeps showing the old list while the new
            // request runs.
            viewState.value = StorageTimeLapseListState.Loading
            return
        }
        // Filters by keyword, applies the current selection snapshot and whether selection is
        // active, and returns the visible items plus an updated snapshot. The filename is the key
        // for each record.
        val filtered = searchFilter.load(
            videoRecords,
            current.keyword,
            current.toUiFilter(),
            current.selectionSupported && current.online,
            ::matchesRecord,
        ) { record -> record.filename }
        // With no device there is nothing to map, so the result below is Empty.
        val uiModels = selectedDevice?.let {
            repository.buildUiModels(
                it,
                filtered.items,
                filtered.snapshot.selectedFileNames,
                filtered.snapshot.selectionMode,
                true,
            )
        } ?: emptyList()
        // Stores the snapshot from the filter so the selected and total counts match the visible
        // list.
        uiState.update { latest -> latest.withFilterState(filtered.snapshot) }
        // An empty result from a non-empty source, such as a keyword that matches nothing, also
        // shows Empty.
        viewState.value = when {
            uiModels.isEmpty() -> StorageTimeLapseListState.Empty
            else -> StorageTimeLapseListState.Content(uiModels)
        }
    }

    /**
     * Tears down all per-device list state: the gate, tracked commands, thumbnail requests,
     * records, the shared store, the loaded flag and the selection. It then shows Offline and ends
     * any refresh indicator.
     */
    private fun showOfflineState() {
        mqttFileHelper.reset()
        mqttCommandHelper.clear()
        invalidateRequests()
        videoRecords = emptyList()
        TimeLapseDeviceStore.clear()
        uiState.update { current -> current.copy(listLoaded = false).withFilterState(filterState.empty()) }
        viewState.value = StorageTimeLapseListState.Offline
        refreshFlow.tryEmit(Unit)
    }

    /**
     * Only asks the UI to confirm; the delete command itself is sent later through
     * `requestDelete`. When offline, `ensureOnline` shows a toast and nothing is emitted.
     */
    private fun requestDeleteConfirm(fileName: String) {
        if (!ensureOnline()) {
            return
        }
        viewModelScope.launch {
            eventFlow.emit(
                StorageTimeLapseEvent.ConfirmDelete(fileName)
            )
        }
    }

    /** 把当前设备及视频列表同步给共享状态 */
    private fun publishDeviceState() {
        // Does nothing without a selected device, so the store keeps whatever was last published
        // or cleared.
        val current = uiState.value
        val selectedDevice = current.device ?: return
        TimeLapseDeviceStore.publish(
            TimeLapseDeviceSnapshot(selectedDevice, videoRecords, current.transferSupported, current.printerIdle)
        )
    }

    /**
     * `devicesLoaded` only turns true after a fetch succeeds, so a failed fetch is tried again on
     * the next call.
     */
    fun loadDevices(preferredDeviceKey: String? = null) {
        // Once devices are known and one is selected, a refresh reuses them instead of fetching the list again.
        if (devicesLoaded && uiState.value.devices.isNotEmpty() && uiState.value.device != null) {
            refreshDevices(showLoading = false)
            return
        }
        viewModelScope.launch {
            viewState.value = StorageTimeLapseListState.Loading
            // A null result and a thrown error both end in `showError`; a null result passes an
            // empty message.
            runCatching {
                repository.fetchDevices()
            }.onSuccess { devices ->
                if (devices == null) {
                    showError("")
                } else {
                    devicesLoaded = true
                    // Maps the raw devices, then lets `setDevices` choose one, preferring
                    // `preferredDeviceKey`.
                    setDevices(itemListMapper.map(devices), preferredDeviceKey)
                }
            }.onFailure { throwable ->
                showError(throwable.message.orEmpty())
            }
        }
    }

    private fun setDevices(deviceList: DeviceListResult, preferredDeviceKey: String?) {
        // Picks the device from the new list, falling back as the selection manager decides when
        // the preferred key is absent or null.
        val selection = deviceSelection.selectPreferred(uiState.value.deviceSelection, deviceList.devices, preferredDeviceKey)
        // Selection is cleared because file names from the previous device no longer apply.
        uiState.update { current -> current.withDeviceSelection(selection).withFilterState(filterState.empty()) }
        val selectedDevice = selection.device
        // Runs before the branches, so a null device also cancels the file-transfer subscription.
        syncDeviceSubscription(selectedDevice)
        if (selectedDevice == null) {
            mqttFileHelper.reset()
            invalidateRequests()
            videoRecords = emptyList()
            TimeLapseDeviceStore.clear()
            uiState.update { current -> current.copy(listLoaded = false).withStatusText() }
            // NoDevice means the account has no bound printer; Empty means printers exist but none
            // was selected.
            viewState.value = if (deviceList.noBoundDevice) {
                StorageTimeLapseListState.NoDevice
            } else {
                StorageTimeLapseListState.Empty
            }
        } else if (!selection.capabilities.online) {
            showOfflineState()
        } else {
            // Online with a device: sends a list command, and `loadDeviceDetails` checks the
            // stored online flag again.
            loadDeviceDetails(selectedDevice)
        }
    }

    fun onDeviceChanged(device: DeviceInfoResponse?) {
        // Picking the already selected device does nothing, so it does not clear the list and
        // reload it.
        if (device == null || device.id == uiState.value.device?.id) {
            return
        }
        // A device not found in the current selection is ignored.
        val selection = deviceSelection.find(uiState.value.deviceSelection, device) ?: return
        applyDeviceLoad(selection)
    }

    /**
     * Turns selection on using the current snapshot, the names matching the keyword and whether
     * selection is active, then re-renders.
     */
    fun applyFilterState() {
        uiState.update { current ->
            current.withFilterState(filterState.enable(current.toUiFilter(), buildSearchResults(), isSelectionActive()))
        }
        updateViewState()
    }

    /**
     * Same inputs as `applyFilterState`, but passed to the sort operation of the holder.
     */
    fun applySortFilter() {
        uiState.update { current ->
            current.withFilterState(filterState.sort(current.toUiFilter(), buildSearchResults(), isSelectionActive()))
        }
        updateViewState()
    }

    /**
     * Toggles one filename in the selection, limited to the names matching the current keyword.
     */
    fun selectFile(fileName: String) {
        uiState.update { current ->
            current.withFilterState(
                filterState.toggle(current.toUiFilter(), fileName, buildSearchResults(), isSelectionActive())
            )
        }
        updateViewState()
    }

    /** 选择模式下点击条目即切换选中 */
    private fun onItemSelected(fileName: String) {
        // Outside selection mode a click on an item does nothing here.
        if (uiState.value.selectionMode) {
            selectFile(fileName)
        }
    }

    fun onItemAction(item: StorageTimeLapseUiModel, action: FileAction) {
        when (action) {
            // The model id is used as the filename for every action.
            FileAction.OPEN, FileAction.SELECT -> onItemSelected(item.id)
            FileAction.DELETE -> requestDeleteConfirm(item.id)
            FileAction.DOWNLOAD -> requestDownload(item.id)
            else -> Unit
        }
    }

    // 构建搜索结果集合
    private fun buildSearchResults(): Set<String> {
        // Returns the filenames whose records contain the keyword, ignoring case. For example, the
        // keyword "lap" matches "Timelapse_01.mp4".
        return searchFilter.filter(
            videoRecords,
            uiState.value.keyword,
            ::matchesRecord,
        ) { record -> record.filename }
    }

    /**
     * Turns a failed command into UI feedback and clears the tracked command.
     */
    fun onCommandError(command: StorageTimeLapseMqttCommand, message: String) {
        when (command.type) {
            StorageTimeLapseCommandType.LOAD_LIST -> {
                // An error for a list request the gate no longer accepts, such as one for a
                // previous device, is ignored.
                if (!mqttFileHelper.accept(command.target)) {
                    return
                }
                mqttCommandHelper.clear()
                showError(message)
            }

            // Clearing the tracker means a later result for this delete finds no names to remove.
            StorageTimeLapseCommandType.DELETE_FILE, StorageTimeLapseCommandType.BATCH_DELETE -> {
                mqttCommandHelper.clear()
                onDeleteError(message)
            }

            StorageTimeLapseCommandType.STOP_TRANSFER -> mqttCommandHelper.clear()
        }
    }

    /** 处理 MQTT 删除文件推送 */
    fun onDeleteFileMqttResult(bean: BaseReceivedMqttMsgBean?) {
        // The mapper gets the names tracked for the last single delete, the push state, its code
        // as a string and a fallback failure text.
        if (!isCurrentDevice(bean?.deviceId)) return
        onDeleteFileResult(
            deleteResultMapper.single(
                mqttCommandHelper.commandNames(CommandType.DELETE_FILE),
                bean?.state,
                bean?.code?.toStringOrNull(),
                string(R.string.delete_file_failed),
            ),
        )
    }

    /** 处理 MQTT 批量删除推送 */
    fun onDeleteFileResultFromMqtt(bean: BaseReceivedMqttMsgBean?) {
        // Same as the single-delete handler, but reads the names tracked for a batch delete and
        // uses the batch mapping.
        val deviceKey = bean?.deviceId
        if (!isCurrentDevice(deviceKey)) return
        onDeleteFileResult(
            deleteResultMapper.batch(
                mqttCommandHelper.commandNames(CommandType.BATCH_DELETE),
                bean?.state,
                bean?.code?.toStringOrNull(),
                string(R.string.delete_file_failed),
            ),
        )
    }

    /** 延时录像列表推送 */
    fun onVideoFileList(bean: MqttPrinterVideoFileBean?) {
        // Old-protocol list push. It is accepted only for the device the gate is waiting on, and
        // it bumps the counter so thumbnail results for an earlier list are dropped.
        if (!mqttFileHelper.matches(bean?.deviceId)) return
        invalidateRequests()
        // A push with no data shows an empty list rather than keeping the old one.
        videoRecords = bean?.data?.records ?: emptyList()

        publishDeviceState()
        uiState.update { current -> current.copy(listLoaded = true).withStatusText() }
        updateViewState()
        // Thumbnails are fetched after the list is already shown, then merged in on arrival.
        loadVideoThumbnails()
        refreshFlow.tryEmit(Unit)
    }

    /** 新协议指令返回的录像列表 */
    fun onNewProtocolFileList(command: StorageTimeLapseMqttCommand, records: List<VideoRecord>) {
        // New-protocol list result, checked against the target of the command that asked for it.
        // `loadVideoThumbnails` below takes a new request id, which stales older thumbnail
        // requests.
        if (!mqttFileHelper.accept(command.target)) return
        videoRecords = records

        publishDeviceState()
        uiState.update { current -> current.copy(listLoaded = true).withStatusText() }
        updateViewState()
        loadVideoThumbnails()
        refreshFlow.tryEmit(Unit)
    }

    /** 缩略图 */
    fun loadVideoThumbnails() {
        // Does nothing without a device or records, so an empty list never starts a thumbnail
        // fetch.
        val device = uiState.value.device ?: return
        if (videoRecords.isEmpty()) return
        // Captures the id and the current list. If the counter has moved when the result arrives,
        // because of a newer request, a list push or a device switch, the result is discarded.
        val requestId = nextRequestId()
        val sourceVideos = videoRecords
        viewModelScope.launch {
            runCatching {
                // A null result counts as no thumbnails; a thrown error has no handler and leaves
                // the records unchanged.
                repository.fetchThumbnails(device.key) ?: emptyList()
            }.onSuccess { thumbnails ->
                // 只处理最新一次请求且设备未切换的结果
                if (requestId == requestCounter && isCurrentDevice(device.key)) {
                    // The merge is based on the list captured at request time, and its result
                    // replaces `videoRecords`.
                    videoRecords = repository.mergeThumbnails(device, sourceVideos, thumbnails)
                    publishDeviceState()
                    updateViewState()
                }
            }
        }
    }

    /**
     * An empty keyword matches every record, because every string contains the empty string.
     */
    private fun matchesRecord(record: VideoRecord, keyword: String): Boolean {
        return record.filename.contains(keyword, ignoreCase = true)
    }

    /**
     * Pre-increment: with a counter of 4, this returns 5 and the counter becomes 5.
     */
    private fun nextRequestId(): Long {
        return ++requestCounter
    }

    /** 使旧的列表/缩略图请求结果失效 */
    private fun invalidateRequests() {
        // Bumps the counter without giving out an id, so no request still in flight holds a
        // matching id.
        requestCounter++
    }

    /**
     * 新 MQTT 协议设备订阅文件传输上报，否则取消订阅
     */
    private fun syncDeviceSubscription(device: DeviceInfoResponse?) {
        // Only devices marked as new protocol get file-transfer reports. The same key string names
        // the job in both the subscribe and the cancel call.
        if (device != null && PrinterDetailsMemoryCache.isNewMqttProtocol(device.id)) {
            subscribeFileTransfer(
                device.id,
                device.key,
                "storage_time_lapse_file_transfer_report",
            ) { event ->
                onNewProtocolFileTransferEvent(event)
            }
            return
        }
        cancelUniqueJob("storage_time_lapse_file_transfer_report")
    }

    /**
     * Selection needs both device support and an online printer; deletes and filter operations
     * check this.
     */
    private fun isSelectionActive(): Boolean {
        val current = uiState.value
        return current.selectionSupported && current.online
    }

    /**
     * Wraps the raw protocol event so new-protocol reports go through the same status handling.
     */
    suspend fun onNewProtocolFileTransferEvent(event: PrinterProtocolEvent) = onFileTransferStatus(StorageCloudEvent.Status(event))

    private suspend fun onFileTransferStatus(status: StorageCloudEvent) {
        // Ignores anything but a status event, and any status but "transfer_failed".
        val state = (status as? StorageCloudEvent.Status)?.state ?: return
        if (state.state != "transfer_failed") {
            return
        }
        eventFlow.emit(StorageTimeLapseEvent.TransferFailed(state.appUid, state.msg))
    }

    /**
     * Old-protocol transfer push for the selected device. A "stopTransfer" action asks the UI to
     * refresh, and a "transferFailed" state raises `TransferFailed` with the app uid and code.
     */
    fun onVideoTransferMqttResult(bean: MqttPrinterVideoTransferStatusBean?) {
        if (!isCurrentDevice(bean?.deviceId)) return
        if (bean?.action == "stopTransfer") {
            viewModelScope.launch {
                eventFlow.emit(StorageTimeLapseEvent.Refresh)
            }
            return
        }
        if (bean == null || bean.state != "transferFailed") return
        viewModelScope.launch {
            eventFlow.emit(
                StorageTimeLapseEvent.TransferFailed(appUid = bean.data?.app_uid, code = bean.code?.toStringOrNull())
            )
        }
    }

    /**
     * Emits nothing unless the printer is idle and supports transfer; no toast is shown.
     */
    fun requestPlayback(fileName: String, index: Int = 0) {
        val selectedDevice = uiState.value.device ?: return
        if (uiState.value.printerIdle && uiState.value.transferSupported) {
            viewModelScope.launch {
                eventFlow.emit(StorageTimeLapseEvent.Playback(selectedDevice, fileName, index))
            }
        }
    }

    /**
     * Has no online check. It is tracked under `NONE`, so it carries no file names to remove.
     */
    fun stopTransfer(index: Int, fileName: String) {
        val selectedDevice = uiState.value.device ?: return
        emitCommand(
            StorageTimeLapseMqttCommand(
                StorageTimeLapseCommandType.STOP_TRANSFER,
                repository.stopTransferPayload(selectedDevice, index, fileName),
                mqttTopic(selectedDevice),
                index = index,
                fileName = fileName,
            )
        )
    }

    /**
     * The single filename is tracked with the command, so a success result can remove exactly that
     * record.
     */
    fun requestDelete(fileName: String) {
        val selectedDevice = uiState.value.device ?: return
        if (!ensureOnline()) {
            return
        }
        emitCommand(
            StorageTimeLapseMqttCommand(
                StorageTimeLapseCommandType.DELETE_FILE,
                repository.deleteFilePayload(selectedDevice, fileName),
                mqttTopic(selectedDevice),
                fileNames = listOf(fileName),
            )
        )
    }

    /**
     * An empty selection returns without a toast, an offline printer shows the offline toast, and
     * inactive selection returns without a toast.
     */
    fun requestBatchDelete() {
        val selectedDevice = uiState.value.device ?: return
        val names = uiState.value.selectedFileNames.toList()
        if (names.isEmpty() || !ensureOnline() || !isSelectionActive()) {
            return
        }
        emitCommand(
            StorageTimeLapseMqttCommand(
                StorageTimeLapseCommandType.BATCH_DELETE,
                repository.batchDeletePayload(selectedDevice, names),
                mqttTopic(selectedDevice),
                fileNames = names,
            )
        )
    }

    /**
     * Ignored when the device capabilities disable search.
     */
    fun requestSearch() {
        if (!uiState.value.searchEnabled) {
            return
        }
        viewModelScope.launch {
            eventFlow.emit(StorageTimeLapseEvent.Search)
        }
    }

    /** 显示下载不可用提示 */
    fun showDownloadUnavailableToast(message: String) {
        viewModelScope.launch {
            eventFlow.emit(StorageTimeLapseEvent.ShowToast(message))
        }
    }

    /** 请求下载 */
    fun requestDownload(fileName: String) {
        val current = uiState.value
        // Busy and Unavailable each get their own message; only Available asks the UI to download.
        when (operationChecker.check(current.printerIdle, current.transferSupported)) {
            OperationAvailability.Busy -> showDownloadUnavailableToast(string(R.string.printer_busy_or_offline))
            OperationAvailability.Unavailable -> showDownloadUnavailableToast(string(R.string.main_storage_time_lapse_download_unavailable))
            OperationAvailability.Available -> viewModelScope.launch {
                eventFlow.emit(StorageTimeLapseEvent.Download(fileName))
            }
        }
    }

    /**
     * Needs a non-empty selection first, then an online printer, before asking the UI to confirm a
     * batch delete.
     */
    fun requestDeleteSelectedConfirm() {
        if (uiState.value.selectedFileNames.isEmpty()) {
            return
        }
        if (!ensureOnline()) {
            return
        }
        viewModelScope.launch {
            eventFlow.emit(
                StorageTimeLapseEvent.DeleteSelected
            )
        }
    }

    /**
     * Success for list and stop-transfer commands only asks the UI to refresh. Delete success
     * removes the names tracked for that command type.
     */
    fun onNewProtocolCommandSuccess(command: StorageTimeLapseMqttCommand) {
        when (command.type) {
            StorageTimeLapseCommandType.LOAD_LIST, StorageTimeLapseCommandType.STOP_TRANSFER -> {
                viewModelScope.launch {
                    eventFlow.emit(StorageTimeLapseEvent.Refresh)
                }
            }

            StorageTimeLapseCommandType.DELETE_FILE -> onDeleteFileResult(DeleteOutcome.Success(mqttCommandHelper.commandNames(CommandType.DELETE_FILE)))
            StorageTimeLapseCommandType.BATCH_DELETE -> onDeleteFileResult(DeleteOutcome.Success(mqttCommandHelper.commandNames(CommandType.BATCH_DELETE)))
        }
    }

    /**
     * Resets the gate so a pending request no longer holds Loading, then shows the error. It also
     * ends any refresh indicator and leaves `videoRecords` untouched.
     */
    fun showError(message: String) {
        mqttFileHelper.reset()
        viewState.value = StorageTimeLapseListState.Error(message)
        refreshFlow.tryEmit(Unit)
    }

    /**
     * Goes offline instead of sending a command when the stored state says the printer is offline.
     */
    private fun loadDeviceDetails(device: DeviceInfoResponse) {
        if (!uiState.value.online) {
            showOfflineState()
            return
        }
        emitCommand(buildLoadListCommand(device))
    }

    private fun buildLoadListCommand(device: DeviceInfoResponse): StorageTimeLapseMqttCommand {
        // Each list command gets a fresh target from the gate; results and errors are later
        // checked against it.
        val target = mqttFileHelper.newTarget(device.key)
        return StorageTimeLapseMqttCommand(
            StorageTimeLapseCommandType.LOAD_LIST,
            repository.loadListPayload(device),
            mqttTopic(device),
            target,
        )
    }

    /**
     * Shows the offline toast as a side effect, so callers only need to return when this is false.
     */
    private fun ensureOnline(): Boolean {
        return when (stateMapper.map(uiState.value.online)) {
            PrinterStatus.Online -> true
            PrinterStatus.Offline -> {
                emitToast(string(R.string.printer_is_offline))
                false
            }
        }
    }

    /**
     * With no device it falls back to a full device fetch, and offline shows the offline state.
     * While a list request is pending it only ends the refresh indicator instead of sending a
     * second command.
     */
    fun refreshDevices(showLoading: Boolean = true) {
        val selectedDevice = uiState.value.device
        if (selectedDevice == null) {
            loadDevices()
            return
        }
        if (!uiState.value.online) {
            showOfflineState()
            return
        }
        if (mqttFileHelper.isPending()) {
            refreshFlow.tryEmit(Unit)
            return
        }
        if (showLoading) {
            viewState.value = StorageTimeLapseListState.Loading
        }
        loadDeviceDetails(selectedDevice)
    }

    /** 各筛选点击后调用 */
    fun onFilterChanged(previousKey: String?, mode: String?) {
        // The offline state is captured before the selection changes, so coming back online can be
        // told apart from staying online.
        val previous = uiState.value
        val previousOffline = previous.device != null && !previous.online
        // 更新设备选择
        applyDeviceSelection(deviceSelection.select(previous.deviceSelection, previousKey, mode), reload = true)
        val current = uiState.value
        if (current.device != null && !current.online) {
            showOfflineState()
            return
        }
        // 发布设备状态
        publishDeviceState()
        // A printer that just came back online needs its list loaded, not just re-rendered.
        if (previousOffline && current.online) {
            refreshDevices(showLoading = false)
            return
        }
        updateViewState()
    }

    /** 加载设备列表 */
    fun requestDeviceFilter() {
        // A second call while a fetch is running is dropped instead of queued.
        if (deviceFilterJob?.isActive == true) return
        deviceFilterJob = viewModelScope.launch {
            runCatching {
                repository.fetchDevices()
            }.onSuccess { devices ->
                if (devices == null) {
                    emitToast(string(R.string.common_load_failed))
                } else {
                    updateTimeLapseDeviceFilter(devices)
                }
            }.onFailure {
                emitToast(string(R.string.common_load_failed))
            }
        }
    }

    /**
     * The same device only gets its capabilities refreshed and keeps its records. A different
     * device, or none, goes through the full reload in `applyDeviceLoad`.
     */
    private fun updateTimeLapseDeviceFilter(devices: List<DeviceInfoResponse>) {
        val deviceList = itemListMapper.map(devices)
        val selection = uiState.value.deviceSelection
        val result = deviceSelection.update(selection, deviceList.devices)
        val newDevice = result.device
        val currentDevice = selection.device
        if (newDevice != null && currentDevice != null && newDevice.id == currentDevice.id) {
            // 同一设备仅刷新状态
            uiState.update { current -> current.withDeviceSelection(result) }
            if (!result.capabilities.online) {
                showOfflineState()
            }
        } else {
            applyDeviceLoad(result, deviceList.noBoundDevice)
        }
        // The popup opens only when the selection manager builds a state for it.
        val popupState = deviceSelection.buildPopupState(uiState.value.deviceSelection) ?: return
        viewModelScope.launch {
            eventFlow.emit(StorageTimeLapseEvent.DeviceFilter(popupState))
        }
    }

    //应用新筛选
    private fun applyDeviceSelection(
        selection: DeviceSelectionResult,
        reload: Boolean,
    ) {
        // Selection counts as supported only when the device supports it and is online.
        val capabilities = selection.capabilities
        val supported = capabilities.online && capabilities.selectionSupported
        uiState.update { current ->
            current.withDeviceSelection(selection).withFilterState(current.selectionFor(supported, reload))
        }
    }

    //更新新设备数据（清除选中&延迟刷新）
    private fun applyDeviceLoad(selection: DeviceSelectionResult, noBoundDevice: Boolean = false) {
        // Clears everything tied to the old device before storing the new selection, so late
        // results for the old device are rejected or made stale.
        mqttFileHelper.reset()
        deviceSwitchJob?.cancel()
        invalidateRequests()
        videoRecords = emptyList()
        TimeLapseDeviceStore.clear()
        uiState.update { current ->
            current.withDeviceSelection(selection).withFilterState(filterState.empty()).copy(listLoaded = false)
        }
        val selectedDevice = selection.device
        syncDeviceSubscription(selectedDevice)
        if (selectedDevice == null) {
            viewState.value = if (noBoundDevice) {
                StorageTimeLapseListState.NoDevice
            } else {
                StorageTimeLapseListState.Empty
            }
            refreshFlow.tryEmit(Unit)
        } else if (selection.capabilities.online) {
            // Shows Loading at once, while the list command waits for the delayed refresh.
            viewState.value = StorageTimeLapseListState.Loading
            scheduleDeviceSwitchRefresh()
        } else {
            showOfflineState()
        }
    }

    private fun scheduleDeviceSwitchRefresh() {
        // The 300 ms delay lets quick successive switches cancel each other. `showLoading = false`
        // is used because Loading is already shown.
        deviceSwitchJob = viewModelScope.launch {
            delay(300L)
            refreshDevices(showLoading = false)
        }
    }

    private fun emitCommand(command: StorageTimeLapseMqttCommand) {
        // Tracks the command before emitting the event, so a quick result finds its names already
        // recorded.
        mqttCommandHelper.track(commandToMqttOperation(command), command.fileNames)
        viewModelScope.launch {
            eventFlow.emit(StorageTimeLapseEvent.Command(command))
        }
    }

    /**
     * 把命令 → MQTT 操作类型
     */
    private fun commandToMqttOperation(command: StorageTimeLapseMqttCommand): CommandType = when (command.type) {
        // List and stop-transfer commands carry no file names for delete results.
        StorageTimeLapseCommandType.LOAD_LIST, StorageTimeLapseCommandType.STOP_TRANSFER -> CommandType.NONE
        StorageTimeLapseCommandType.DELETE_FILE -> CommandType.DELETE_FILE
        StorageTimeLapseCommandType.BATCH_DELETE -> CommandType.BATCH_DELETE
    }

    /** 当前选择状态快照 */
    fun StorageTimeLapseUiState.toUiFilter(): FilterSnapshot {
        // Bundles the selection fields of the state for the filter holder.
        return FilterSnapshot(selectionMode, selectedFileNames, selectedCount, totalCount)
    }

    /** 设备不支持选择且需要重置时清空选择 */
    fun StorageTimeLapseUiState.selectionFor(supported: Boolean, reload: Boolean): FilterSnapshot {
        // For example, an unsupported device with `reload = true` gets an empty selection, while
        // `reload = false` keeps the current one.
        return if (!supported && reload) filterState.empty() else toUiFilter()
    }

    /**
     * Copies the filter key and device into the existing selection and takes every capability flag
     * from the new selection, then recomputes the status text.
     */
    fun StorageTimeLapseUiState.withDeviceSelection(selection: DeviceSelectionResult): StorageTimeLapseUiState {
        val capabilities = selection.capabilities
        return copy(
            deviceSelection = deviceSelection.copy(filterKey = selection.filterKey, device = selection.device),
            selectionSupported = capabilities.selectionSupported,
            printerIdle = capabilities.printerIdle,
            online = capabilities.online,
            transferSupported = capabilities.transferSupported,
            searchEnabled = capabilities.searchEnabled,
        ).withStatusText()
    }

    /**
     * Replaces only the selection fields, then recomputes the status text so it matches the new
     * counts.
     */
    fun StorageTimeLapseUiState.withFilterState(filter: FilterSnapshot): StorageTimeLapseUiState =
        copy(
            selectionMode = filter.selectionMode,
            selectedCount = filter.selectedCount,
            totalCount = filter.totalCount,
            selectedFileNames = filter.selectedFileNames,
        ).withStatusText()

    /**
     * Every `with...` helper ends here, so the status text always reflects the latest counts,
     * online flag and device name.
     */
    fun StorageTimeLapseUiState.withStatusText(): StorageTimeLapseUiState =
        copy(
            statusText = statusTextFormatter.format(
                selectionMode,
                selectedCount,
                totalCount,
                selectionSupported,
                online,
                device?.name,
            )
        )

    companion object
}

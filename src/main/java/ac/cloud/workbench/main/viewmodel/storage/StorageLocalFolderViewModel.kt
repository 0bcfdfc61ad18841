/*
 * Drives one folder screen for a device's local storage. It keeps the folder arguments and the raw
 * file records, and derives two things from them: selection and status state in viewState, and the
 * list in uiState. Device commands go out as one-shot events for the screen to send. updateArgs
 * sets the folder, applies the device state and calls loadList, which emits LOAD_LIST and sets
 * awaitingList. A matching reply then stores the records, rebuilds the list, signals a refresh and
 * fetches thumbnails. Delete commands are tracked by name so replies can prune the records, and a
 * request counter drops stale thumbnail results.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.uikit.ext.string as resString
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageFileUiModel
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import ac.cloud.workbench.main.helper.stroage.action.FileAction
import ac.cloud.workbench.main.helper.stroage.mqtt.CommandTracker
import ac.cloud.workbench.main.helper.stroage.mqtt.CommandType
import ac.cloud.workbench.main.helper.stroage.mqtt.CommandType as MqttAction
import ac.cloud.workbench.main.helper.stroage.mqtt.fromResponse
import ac.cloud.workbench.main.repository.StorageRepository
import androidx.lifecycle.viewModelScope
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storagestate.DeleteOutcome
import storagestate.DeleteResultMapper
import storagestate.DeviceArgsMapper
import storagestate.DeviceStateMapper
import storagestate.FileDetailArgsFactory
import storagestate.FileListLoader
import storagestate.FileOpenResolver
import storagestate.FileOpenResult
import storagestate.FilterSnapshot
import storagestate.FilterStateHolder
import storagestate.MachineTypeResolver
import storagestate.PathBuilder
import storagestate.PrinterStatus
import storagestate.RecordKeyExtractor
import storagestate.StatusTextFormatter
import storagestate.isDetailSupported
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalListState as UiState
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalCommandType as StorageCommandType

/**
 * updateArgs must run first: until folderArgs is set, most actions return early and loadList only
 * emits a refresh effect.
 */
class StorageLocalFolderViewModel : BaseViewModel() {
    private val storageRepository = StorageRepository()
    private var folderArgs: StorageLocalFolderArgs? = null
    /**
     * Raw records from the last list reply, later edited locally by deletes, removeFile,
     * renameRecord and thumbnail results; every list rebuild starts from here.
     */
    private var records: List<Record> = emptyList()
    /**
     * Set by emitCommand for LOAD_LIST and cleared on reply, failure or reset; list replies
     * arriving while it is false are ignored, and loadList sends no second request while it is
     * true.
     */
    private var awaitingList: Boolean = false
    private var thumbnailJob: Job? = null
    /**
     * Bumped on every thumbnail fetch and every cancel; a finished fetch applies its result only
     * if the value is still the one it started with.
     */
    private var requestId: Int = 0
    private val pathBuilder = PathBuilder()
    private val fileDetailArgsFactory = FileDetailArgsFactory()
    private val fileOpenResolver = FileOpenResolver()
    private val filterStateHolder = FilterStateHolder()
    private val fileListLoader = FileListLoader(filterStateHolder)
    private val recordKeyProvider = RecordKeyExtractor()
    private val machineTypeResolver = MachineTypeResolver()
    private val deviceArgsMapper = DeviceArgsMapper()
    private val printerStatusChecker = DeviceStateMapper()
    private val deleteResultMapper = DeleteResultMapper()
    private val fileCommandSender = CommandTracker()
    private val statusTextFormatter = StatusTextFormatter()
    /**
     * Prefix increment, so the returned value is the new one, for example 3 becomes 4 and 4 is
     * returned.
     */
    private fun nextRequestId(): Int {
        return ++requestId
    }
    /**
     * Example: "\docs\a.gcode/" becomes "/docs/a.gcode/" after the replace, then "docs/a.gcode"
     * after trimming slashes at both ends.
     */
    private fun normalizePath(path: String): String {
        return path.replace("\\", "/").trim('/')
    }
    /**
     * Holds selection, counts, device flags and status text; each write goes through formatState
     * or applySnapshot so statusText follows the other fields.
     */
    private val viewState = MutableStateFlow(ViewState())
    val viewStateFlow: StateFlow<ViewState> = viewState.asStateFlow()
    /**
     * Starts as Loading; reloadFileList sets Empty or Content, resetState sets Idle and a failed
     * LOAD_LIST sets Error.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()
    /**
     * No buffer or replay, so each emit suspends inside its own coroutine until collectors take
     * it, and events sent while nothing collects are dropped.
     */
    private val eventChannel = MutableSharedFlow<StorageEvent>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * One slot of extra buffer lets tryEmit succeed without suspending; while a signal is still
     * buffered, further tryEmit calls return false and those refresh signals are lost.
     */
    private val effectChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val effectFlow: SharedFlow<Unit> = effectChannel.asSharedFlow()
    private fun sendRefreshEffect() {
        effectChannel.tryEmit(Unit)
    }
    /**
     * Replies for other devices are ignored; the mapper gets the names tracked under BATCH_DELETE
     * plus the reply state and code, with the failure string as fallback message.
     */
    fun onDeleteReply(bean: BaseReceivedMqttMsgBean?) {
        if (!isCurrentDevice(bean?.deviceId)) return
        val outcome = deleteResultMapper.batch(
            fileCommandSender.commandNames(MqttAction.BATCH_DELETE),
            bean?.state,
            bean?.code?.toString(),
            resString(R.string.delete_file_failed)
        )
        handleDeleteOutcome(outcome)
    }
    /**
     * Same as onDeleteReply, but for a single-file delete, using the names tracked under
     * DELETE_FILE.
     */
    fun onDeleteFileReply(bean: MqttPrinterFileBean?) {
        if (!isCurrentDevice(bean?.deviceId)) return
        val outcome = deleteResultMapper.single(
            fileCommandSender.commandNames(MqttAction.DELETE_FILE),
            bean?.state,
            bean?.code?.toString(),
            resString(R.string.delete_file_failed)
        )
        handleDeleteOutcome(outcome)
    }

    // 路径所在目录需与当前目录一致，且文件名与记录相同
    private fun matchesFile(record: Record, path: String): Boolean {
        val normalized = normalizePath(path)
        val basePath = normalizePath(folderArgs?.folderPath.orEmpty())
        // For "docs/a.gcode" the directory is "docs" and the name "a.gcode"; a bare "a.gcode"
        // yields directory "", so it matches only when the folder path normalizes to "".
        val recordPath = normalized.substringBeforeLast("/", "")
        val recordName = normalized.substringAfterLast("/", normalized)
        return recordPath == basePath && record.filename == recordName
    }

    /**
     * Idle does nothing. Success with an empty name list returns early, with no reload and no
     * message. Failure only emits the error and leaves the records as they are.
     */
    private fun handleDeleteOutcome(outcome: DeleteOutcome) {
        when (outcome) {
            DeleteOutcome.Idle -> Unit
            is DeleteOutcome.Success -> {
                if (outcome.deleted.isEmpty()) return
                // Deleted names are compared with filename directly, unlike removeFile and
                // renameRecord, which match through matchesFile.
                records = records.filterNot { outcome.deleted.contains(it.filename) }
                viewState.update { state ->
                    applySnapshot(state, filterStateHolder.reset(snapshotOf(state)))
                }
                reloadFileList()
                emitEvent(StorageEvent.ShowMessage(R.string.file_delete_success))
            }

            is DeleteOutcome.Failure -> emitEvent(StorageEvent.Error(outcome.message))
        }
    }

    /**
     * fileName may be a full path; through matchesFile, a path pointing into another folder
     * removes nothing. The filter snapshot is reset before the rebuild.
     */
    fun removeFile(fileName: String) {
        if (fileName.isBlank()) return
        records = records.filterNot { matchesFile(it, fileName) }
        viewState.update { state ->
            applySnapshot(state, filterStateHolder.reset(snapshotOf(state)))
        }
        reloadFileList()
    }

    fun renameRecord(oldName: String, newName: String) {
        // Only the last path segment is kept, so "docs/b.gcode" renames to "b.gcode"; a blank
        // result returns with the records unchanged.
        val normalizedNew = newName.substringAfterLast("/").takeIf { it.isNotBlank() } ?: return
        records = records.map { record ->
            if (matchesFile(record, oldName)) {
                record.copy(filename = normalizedNew)
            } else {
                record
            }
        }
        reloadFileList()
    }
    /**
     * The device check runs before the awaitingList gate, so replies for other devices never
     * consume the pending flag; null data yields no records and ends as Empty.
     */
    fun onListReply(bean: MqttPrinterFileBean?) {
        if (!isCurrentDevice(bean?.deviceId)) return
        if (!awaitingList) return
        awaitingList = false
        val message = bean
        records = message?.data?.records ?: emptyList()
        reloadFileList()
        sendRefreshEffect()
        loadThumbnails()
    }
    /**
     * Same as onListReply but without a device check; it is accepted only while a list request is
     * pending.
     */
    fun onRecordsReceived(records: List<Record>) {
        if (!awaitingList) return
        awaitingList = false
        this.records = records
        reloadFileList()
        sendRefreshEffect()
        loadThumbnails()
    }
    /**
     * Directories open only outside select mode. Files toggle their selection in select mode and
     * otherwise open their detail.
     */
    fun onFileOpen(model: StorageFileUiModel) {
        if (model.isDirectory) {
            if (!viewState.value.selectMode) openFolder(model.id, model.name)
            return
        }
        if (viewState.value.selectMode) {
            toggleSelection(model.id)
            return
        }
        openFileDetail(model)
    }

    fun onFileClick(item: StorageFileUiModel, action: FileAction) {
        when (action) {
            FileAction.OPEN -> onFileOpen(item)
            FileAction.SELECT -> toggleSelection(item.id)
            FileAction.DELETE -> requestDelete(item.id)
            else -> Unit
        }
    }

    /**
     * Emits only for files, outside select mode, and while the device is ready.
     */
    fun onFileTouch(item: StorageFileUiModel, x: Float, y: Float) {
        if (!item.isDirectory &&
            !viewState.value.selectMode &&
            viewState.value.isDeviceReady
        ) {
            emitEvent(StorageEvent.FileTouch(item.id, x, y))
        }
    }

    /**
     * Treats success of a delete command as deletion of every name tracked for that action;
     * LOAD_LIST is not handled here because its data comes from the list reply.
     */
    fun onCommandSucceeded(command: StorageCommand) {
        when (command.type) {
            StorageCommandType.DELETE_FILE ->
                handleDeleteOutcome(DeleteOutcome.Success(fileCommandSender.commandNames(MqttAction.DELETE_FILE)))

            StorageCommandType.BATCH_DELETE ->
                handleDeleteOutcome(DeleteOutcome.Success(fileCommandSender.commandNames(MqttAction.BATCH_DELETE)))

            else -> Unit
        }
    }

    /**
     * 设备状态变化时更新当前设备参数，并按连接状态刷新列表。
     */
    fun onDeviceUpdated(deviceId: String?, state: String?) {
        val args = folderArgs ?: return
        if (deviceId != args.device.key) return
        // Read before applyDevice changes hasDevice, so the when below can tell a fresh connection
        // from an existing one.
        val wasLoaded = viewState.value.hasDevice
        val updated = args.copy(
            device = deviceArgsMapper.update(args.device, state),
        )
        folderArgs = updated
        applyDevice(updated.device)
        // Disconnected: reset. Just connected: request the list from the device. Still connected:
        // rebuild from the records already held.
        when {
            !viewState.value.hasDevice -> resetState()
            !wasLoaded -> loadList()
            else -> reloadFileList()
        }
    }

    /**
     * autoLoad comes from the folder's select-mode flag and settingsOptions is copied over.
     * Supported machine types open the in-app detail; all others go through FileOpenResolver.
     */
    fun openFileDetail(model: StorageFileUiModel) {
        val folder = folderArgs ?: return
        val args = fileDetailArgsFactory.create(
            device = folder.device,
            file = model,
            autoLoad = folder.isSelectMode
        ).copy(settingsOptions = folder.settingsOptions)
        if (isDetailSupported(args.machineType)) {
            emitEvent(StorageEvent.OpenFileDetail(args))
            return
        }
        openFileDetailByType(args)
    }
    /**
     * Only emits arguments for the child folder, with the path joined onto this one; this model's
     * own folderArgs stay unchanged.
     */
    fun openFolder(folderId: String, folderName: String) {
        val folder = folderArgs ?: return
        val target = folder.copy(
            folderPath = pathBuilder.join(folder.folderPath, folderId),
            folderTitle = folderName,
        )
        emitEvent(StorageEvent.OpenFolder(target))
    }

    /**
     * Rebuilds from records with an empty keyword and a match-all filter, writes the returned
     * snapshot back, then maps the items to UI models using the new selection.
     */
    fun reloadFileList() {
        val folder = folderArgs ?: return
        if (!viewState.value.hasDevice) {
            resetState()
            return
        }
        val result = fileListLoader.load(
            records = records,
            keyword = "",
            current = snapshotOf(viewState.value),
            selectable = isSelectable(),
            match = { _, _ -> true },
            nameOf = recordKeyProvider::execute
        )
        viewState.update { state ->
            applySnapshot(state, result.snapshot)
        }
        val items = storageRepository.toUiModels(
            device = folder.device,
            records = result.items,
            selectedKeys = result.snapshot.selectedFileNames,
            selectMode = result.snapshot.selectionMode
        )
        uiState.value = if (items.isEmpty()) UiState.Empty else UiState.Content(items)
    }

    fun loadList(showLoading: Boolean = true) {
        // Without folder arguments only a refresh effect is sent; likewise, while a request is
        // already pending, no duplicate command goes out.
        val folder = folderArgs ?: run { sendRefreshEffect(); return }
        if (!viewState.value.hasDevice) {
            resetState()
            return
        }
        if (awaitingList) {
            sendRefreshEffect()
            return
        }
        if (showLoading) uiState.value = UiState.Loading
        // Cancelling also bumps requestId, so a thumbnail fetch still in flight is discarded when
        // it finishes.
        cancelThumbnailJob()
        emitCommand(
            StorageCommand(
                StorageCommandType.LOAD_LIST,
                storageRepository.buildListRequest(folder.device, folder.folderPath)
            )
        )
    }

    /**
     * Drops the pending list and all tracked command names, resets the filter snapshot, sets Idle
     * and signals a refresh; records are kept.
     */
    fun resetState() {
        cancelThumbnailJob()
        awaitingList = false
        fileCommandSender.clear()
        viewState.update { state ->
            applySnapshot(state, filterStateHolder.reset(snapshotOf(state)))
        }
        uiState.value = UiState.Idle
        sendRefreshEffect()
    }
    /**
     * A list failure ends the pending request and shows an error state plus an event. Delete
     * failures clear the tracked names but leave the records as they are.
     */
    fun onCommandFailed(command: StorageCommand, message: String) {
        when (command.type) {
            StorageCommandType.LOAD_LIST -> {
                awaitingList = false
                cancelThumbnailJob()
                uiState.value = UiState.Error(message)
                sendRefreshEffect()
                emitEvent(StorageEvent.Error(message))
            }

            StorageCommandType.DELETE_FILE -> {
                fileCommandSender.clear()
                emitEvent(StorageEvent.Error(message))
            }

            StorageCommandType.BATCH_DELETE -> {
                fileCommandSender.clear()
                emitEvent(StorageEvent.Error(message))
            }
        }
    }
    fun requestDelete(fileName: String) {
        // Checks run in order, so isPrinterOnline, which shows an offline message as a side
        // effect, only runs when the device is ready; the name must be one of the current record
        // keys.
        if (!isDeviceReady() || !isPrinterOnline() || !getFileKeys().contains(fileName)) return
        emitEvent(StorageEvent.ConfirmDelete(fileName))
    }
    /**
     * Needs a non-empty selection first, so the offline message appears only when something is
     * selected.
     */
    fun requestBatchDelete() {
        if (viewState.value.selectedKeys.isEmpty()) return
        if (!isPrinterOnline()) return
        emitEvent(StorageEvent.ConfirmBatchDelete)
    }
    private fun openFileDetailByType(args: StorageLocalFileDetailArgs) {
        when (val result = fileOpenResolver.resolve(args)) {
            is FileOpenResult.Success -> emitEvent(StorageEvent.OpenExternal(result.args))
            is FileOpenResult.Error -> emitEvent(StorageEvent.ShowMessage(result.messageRes))
            FileOpenResult.None -> Unit
        }
    }
    private fun isCurrentDevice(deviceId: String?): Boolean {
        return deviceId == folderArgs?.device?.key
    }
    /**
     * LOAD_LIST maps to NONE, so the tracker records list requests under no delete action.
     */
    private fun commandActionFor(command: StorageCommand): MqttAction {
        return when (command.type) {
            StorageCommandType.LOAD_LIST -> MqttAction.NONE
            StorageCommandType.DELETE_FILE -> MqttAction.DELETE_FILE
            StorageCommandType.BATCH_DELETE -> MqttAction.BATCH_DELETE
        }
    }
    /**
     * visibleCount travels as the snapshot's selectedCount, and applySnapshot writes it back the
     * same way.
     */
    private fun snapshotOf(state: ViewState): FilterSnapshot {
        return FilterSnapshot(
            selectionMode = state.selectMode,
            selectedFileNames = state.selectedKeys,
            selectedCount = state.visibleCount,
            totalCount = state.totalCount
        )
    }

    private fun applySnapshot(state: ViewState, snapshot: FilterSnapshot): ViewState {
        return formatState(
            state.copy(
                selectMode = snapshot.selectionMode,
                selectedKeys = snapshot.selectedFileNames,
                visibleCount = snapshot.selectedCount,
                totalCount = snapshot.totalCount
            )
        )
    }

    /**
     * Selection support comes from isLoaded, online comes from hasDevice, and the device name is
     * taken from the current folderArgs.
     */
    private fun formatState(state: ViewState): ViewState {
        return state.copy(statusText = statusTextFormatter.format(
            selectionMode = state.selectMode,
            selectedCount = state.visibleCount,
            totalCount = state.totalCount,
            selectionSupported = state.isLoaded,
            online = state.hasDevice,
            deviceName = folderArgs?.device?.name,
        ))
    }

    /**
     * Passes the current snapshot, the file keys and selectability to the holder, then rebuilds
     * the list.
     */
    fun clearSelection() {
        viewState.update { state ->
            applySnapshot(state, filterStateHolder.sort(snapshotOf(state), getFileKeys(), isSelectable()))
        }
        reloadFileList()
    }
    /**
     * fileName is the model id; the holder receives the current keys so it can check the name
     * against them.
     */
    private fun toggleSelection(fileName: String) {
        viewState.update { state ->
            applySnapshot(state, filterStateHolder.toggle(snapshotOf(state), fileName, getFileKeys(), isSelectable()))
        }
        reloadFileList()
    }
    fun updateArgs(folder: StorageLocalFolderArgs?) {
        // Valid only when the device id is above 0 (a null folder or id counts as 0) and the key
        // is not blank; otherwise InvalidArgs is emitted and nothing changes.
        val isValid = folder?.device?.id ?: 0 > 0 && !folder?.device?.key.isNullOrBlank() == true
        if (!isValid) {
            emitEvent(StorageEvent.InvalidArgs)
            return
        }
        // The same arguments with a list already pending are skipped. The same arguments with
        // nothing pending reload, and different arguments first cancel thumbnails.
        if (folderArgs == folder && awaitingList) return
        if (folderArgs != folder) {
            cancelThumbnailJob()
        }
        folderArgs = folder
        applyDevice(folder?.device)
        loadList()
    }
    /**
     * Selection survives only while the device is ready and its machine type supports files;
     * isLoaded records file support and hasDevice the connection.
     */
    private fun applyDevice(device: DeviceInfoResponse?) {
        val deviceState = deviceArgsMapper.map(device)
        val machineType = device?.machine_type?.toString().orEmpty()
        val machineTypeSnapshot = machineTypeResolver.resolve(machineType, deviceState.isOnline())
        viewState.update { state ->
            val snapshot = filterStateHolder.retain(
                snapshotOf(state),
                getFileKeys(),
                deviceState.isReady() && machineTypeSnapshot.isFileSupported()
            )
            formatState(
                state.copy(
                    selectMode = snapshot.selectionMode,
                    selectedKeys = snapshot.selectedFileNames,
                    visibleCount = snapshot.selectedCount,
                    totalCount = snapshot.totalCount,
                    isLoaded = machineTypeSnapshot.isFileSupported(),
                    hasDevice = machineTypeSnapshot.isConnected,
                    isDeviceReady = deviceState.isReady()
                )
            )
        }
    }
    /**
     * Uses the same keys and selectability as toggleSelection, then rebuilds the list.
     */
    fun selectAllFiles() {
        viewState.update { state ->
            applySnapshot(state, filterStateHolder.enable(snapshotOf(state), getFileKeys(), isSelectable()))
        }
        reloadFileList()
    }
    fun isSelectable(): Boolean {
        return viewState.value.isLoaded && viewState.value.hasDevice
    }

    fun isDeviceReady(): Boolean {
        return viewState.value.isDeviceReady
    }

    /**
     * Each false result also emits the offline message, so every caller that hits an offline
     * printer shows it once.
     */
    fun isPrinterOnline(): Boolean {
        return when (
            printerStatusChecker.map(
                viewState.value.hasDevice
            )
        ) {
            PrinterStatus.Online -> true
            PrinterStatus.Offline -> {
                emitEvent(StorageEvent.ShowMessage(R.string.printer_is_offline))
                false
            }
        }
    }

    private fun cancelThumbnailJob() {
        thumbnailJob?.cancel()
        thumbnailJob = null
        nextRequestId()
    }
    /**
     * Keys of all records, with an empty keyword and a match-all filter, named through the record
     * key extractor.
     */
    private fun getFileKeys(): Set<String> {
        return fileListLoader.filter(
            records = records,
            keyword = "",
            match = { _, _ -> true },
            nameOf = recordKeyProvider::execute
        )
    }
    /**
     * Same guards as requestDelete. The full path is built from the folder path, and the bare name
     * is tracked so a reply can remove it from records.
     */
    fun deleteFile(fileName: String) {
        val folder = folderArgs ?: return
        if (!isDeviceReady() || !isPrinterOnline() || !getFileKeys().contains(fileName)) return
        emitCommand(
            StorageCommand(
                StorageCommandType.DELETE_FILE,
                storageRepository.buildDeleteRequest(folder.device, pathBuilder.filePath(folder.folderPath, fileName)),
                fromResponse(folder.device),
                keys = listOf(fileName)
            )
        )
    }
    /**
     * Uses isSelectable rather than isDeviceReady, and checks the printer last, so the offline
     * message appears only with a selection present.
     */
    fun deleteSelected() {
        val folder = folderArgs ?: return
        val selected = viewState.value.selectedKeys.toList()
        if (selected.isEmpty() || !isSelectable() || !isPrinterOnline()) return
        val paths = selected.map { pathBuilder.filePath(folder.folderPath, it) }
        emitCommand(
            StorageCommand(
                StorageCommandType.BATCH_DELETE,
                storageRepository.buildBatchDeleteRequest(folder.device, paths),
                fromResponse(folder.device),
                keys = selected
            )
        )
    }
    /**
     * awaitingList is set before the event goes out, so a reply that arrives at once is still
     * accepted; the keys are tracked under the mapped action.
     */
    fun emitCommand(command: StorageCommand) {
        if (command.type == StorageCommandType.LOAD_LIST) awaitingList = true
        fileCommandSender.track(commandActionFor(command), command.keys)
        emitEvent(StorageEvent.Command(command))
    }
    fun emitEvent(event: StorageEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }
    /**
     * Keys come from non-directory records with a non-blank fileKey, without duplicates. With
     * none, it returns without cancelling or bumping requestId.
     */
    fun loadThumbnails() {
        val folder = folderArgs ?: return
        val keys = records.asSequence()
            .filter { !it.is_dir }
            .map { it.fileKey.orEmpty() }
            .filter { it.isNotBlank() }
            .distinct()
            .toList()
        if (keys.isEmpty()) return
        val currentRequestId = nextRequestId()
        val deviceId = folder.device.id
        thumbnailJob?.cancel()
        thumbnailJob = viewModelScope.launch {
            // Any failure is swallowed, leaving the records and the list as they were.
            runCatching { storageRepository.fetchThumbnails(deviceId.toString(), keys).orEmpty() }
                .onSuccess { thumbs ->
                    // 丢弃已过期请求或其他设备的结果
                    if (currentRequestId != requestId) return@onSuccess
                    if (folderArgs?.device?.id != deviceId) return@onSuccess
                    // Applied to the records current at completion, so local edits made during the
                    // fetch are kept.
                    records = storageRepository.applyThumbnails(records, thumbs)
                    reloadFileList()
                }
        }
    }
    companion object
}

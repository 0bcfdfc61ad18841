/*
 * Runs the local storage page for one printer at a time. Fetching the workbench index picks a
 * printer, and selecting one resets its files, selection and queued deletes before a list order
 * goes out as a SendCommand effect. Replies come back through the on… methods, which, apart from
 * onDeleteCommandResult and onCommandError, drop messages for another printer or for an outdated
 * list order. After the records or the selection change, publishList rebuilds the item models, the
 * list state and the toolbar. Deletes are queued by file name because a single delete reply names
 * no file and is paired with the oldest queued one.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.StorageLocalFileAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageFileUiModel
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel
import ac.cloud.workbench.main.helper.stroage.action.FileAction
import app.printer.api.WorkbenchClient
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The local storage of the user's printers: the printer shown (picked in the device filter), its
 * files as the printer lists them (legacy orders 103/104), the selection and the deletes.
 */
class StorageLocalViewModel : BaseViewModel() {
    /**
     * The files of the last list shown for the selected printer, folders included; folders can
     * never be selected.
     */
    private var records: List<Record> = emptyList()
    /**
     * File names selected in edit mode; only files are added, and names missing from a new list
     * are dropped.
     */
    private val selectedNames = linkedSetOf<String>()
    /**
     * The last list order sent. A records reply counts only when it equals this value, and
     * selectDevice clears it, so replies to an earlier printer's order are ignored.
     */
    private var listCommand: StorageLocalMqttCommand? = null

    /** The files whose delete order is on its way, oldest first: a delete reply names no file. */
    private val pendingDeletes = linkedSetOf<String>()

    private val uiState = MutableStateFlow(StorageLocalUiState())
    val uiStateFlow: StateFlow<StorageLocalUiState> = uiState.asStateFlow()
    private val listState = MutableStateFlow<StorageLocalListState>(StorageLocalListState.Idle)
    val listStateFlow: StateFlow<StorageLocalListState> = listState.asStateFlow()
    /**
     * Has no replay, so an effect emitted while nothing collects is not kept, and tryEmit drops an
     * effect when all 16 slots are full.
     */
    private val effectChannel = MutableSharedFlow<StorageLocalEvent>(extraBufferCapacity = 16)
    val effects: SharedFlow<StorageLocalEvent> = effectChannel.asSharedFlow()
    /**
     * Emitted when a list, empty, offline or error state is shown, but not when a load starts.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshEventsFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    /** Loads the user's printers and shows the one with [deviceKey], else the first. */
    fun loadDevices(deviceKey: String?) = fetchDevices(deviceKey, onlyPreferred = false)

    /** As [loadDevices], but the page keeps to the printer with [deviceKey] when the user has it. */
    fun loadDevicesPreferred(deviceKey: String?) = fetchDevices(deviceKey, onlyPreferred = true)

    /**
     * Example with printers A, B and C and key B: loadDevices lists all three and shows B, while
     * loadDevicesPreferred lists only B. An unknown key lists all three and shows A, and an empty
     * index selects null, which shows Empty.
     */
    private fun fetchDevices(preferredKey: String?, onlyPreferred: Boolean) {
        listState.value = StorageLocalListState.Loading
        request({ WorkbenchClient.api.getWorkbenchIndex() }, { index ->
            val preferred = index.printers.firstOrNull { it.key == preferredKey }
            val devices = if (onlyPreferred && preferred != null) listOf(preferred) else index.printers
            uiState.update { it.copy(devices = devices) }
            selectDevice(preferred ?: devices.firstOrNull())
        }, { error ->
            listState.value = StorageLocalListState.Error(error.message.orEmpty())
            refreshEvents.tryEmit(Unit)
        })
    }

    /**
     * Selections and queued deletes never carry over to another printer. A printer counts as ready
     * only when device_status is 1.
     */
    fun selectDevice(device: DeviceInfoResponse?) {
        records = emptyList()
        listCommand = null
        selectedNames.clear()
        pendingDeletes.clear()
        uiState.update { it.copy(selectedDevice = device, isDeviceReady = device?.device_status == 1, isEditing = false) }
        updateToolbar()
        refresh()
    }

    /** Asks the printer for its files; with no printer or an offline one the page says so. */
    fun refresh(showLoading: Boolean = true) {
        val state = uiState.value
        val device = state.selectedDevice
        // No printer gives Empty and an unready one gives Offline, each with a refresh signal. A
        // ready printer gets a list order, and the refresh signal waits for its reply or its
        // error.
        when {
            device == null -> showList(StorageLocalListState.Empty)
            !state.isDeviceReady -> showList(StorageLocalListState.Offline)
            else -> {
                if (showLoading) listState.value = StorageLocalListState.Loading
                sendCommand(StorageLocalCommandType.LOAD_LIST, emptyList(), device)
            }
        }
    }

    private fun showList(state: StorageLocalListState) {
        listState.value = state
        refreshEvents.tryEmit(Unit)
    }

    /**
     * The order id comes from the command type and the printer from device.id. Only list orders
     * are remembered, so that their replies can be matched.
     */
    private fun sendCommand(type: StorageLocalCommandType, payload: List<String>, device: DeviceInfoResponse) {
        val command = StorageLocalMqttCommand(type, type.orderId, payload, device.id)
        if (type == StorageLocalCommandType.LOAD_LIST) listCommand = command
        effectChannel.tryEmit(StorageLocalEvent.SendCommand(command))
    }

    /**
     * With no printer selected, only a null key matches.
     */
    private fun isCurrentDevice(deviceKey: String?): Boolean = deviceKey == uiState.value.selectedDevice?.key

    fun onFileListReceived(bean: MqttPrinterFileBean) {
        if (!isCurrentDevice(bean.deviceId)) return
        showRecords(bean.data?.records.orEmpty())
    }

    fun onCommandRecordsReceived(command: StorageLocalMqttCommand, records: List<Record>) {
        // Uses data class equality, so a reply matches any command equal in type, order id,
        // payload and printer id to the latest list order.
        if (command != listCommand) return
        showRecords(records)
    }

    private fun showRecords(list: List<Record>) {
        records = list
        // Example: selection {a, b} with a new list [a, c] leaves {a}.
        selectedNames.retainAll(list.map { it.filename }.toSet())
        publishList()
        refreshEvents.tryEmit(Unit)
    }

    private fun publishList() {
        val device = uiState.value.selectedDevice
        val items = records.map { it.toUiModel(device) }
        devicestore.LocalFileRecordStore.publish(device, items)
        listState.value = if (items.isEmpty()) StorageLocalListState.Empty else StorageLocalListState.Content(items)
        updateToolbar()
    }

    /**
     * The shown name falls back to the file name. id stays the file name, and selection, deletes
     * and renames all key on it.
     */
    private fun Record.toUiModel(device: DeviceInfoResponse?) = StorageFileUiModel(
        id = filename,
        name = display_name ?: filename,
        isDirectory = is_dir,
        size = size,
        timestamp = timestamp,
        modelId = 0,
        machineType = device?.machine_type?.toString().orEmpty(),
        fileKey = fileKey.orEmpty(),
        thumbnailUrl = thumbnailUrl,
        supportSelect = !is_dir,
        isSelected = filename in selectedNames,
        rawRecord = this
    ).apply {
        itemType = if (is_dir) StorageLocalFileAdapter.ITEM_TYPE_FOLDER else StorageLocalFileAdapter.ITEM_TYPE_FILE
    }

    private fun updateToolbar() {
        val state = uiState.value
        // Only files count as selectable. Example: three files and one folder with three selected
        // give 3 of 3 and a checked select-all. While editing, the edit button stays even with no
        // files, so edit mode can be left.
        val selectable = records.count { !it.is_dir }
        val selected = selectedNames.size
        val toolbar = StorageToolbarUiModel(
            showEditBar = state.isEditing,
            showEditButton = state.isEditing || selectable > 0,
            editTextRes = if (state.isEditing) R.string.main_done else R.string.main_edit,
            selectedCount = selected,
            selectableCount = selectable,
            selectAllChecked = selectable > 0 && selected == selectable,
            deleteEnabled = selected > 0,
            deleteTextColorRes = if (selected > 0) R.color.color_FF3A34 else R.color.color_909399,
            deviceName = state.selectedDevice?.name
        )
        uiState.update { it.copy(toolbar = toolbar) }
    }

    fun toggleEditMode() {
        val editing = !uiState.value.isEditing
        // Leaving edit mode clears the selection. An offline printer gets only a new toolbar,
        // because publishList would replace its Offline page with the cached list.
        if (!editing) selectedNames.clear()
        uiState.update { it.copy(isEditing = editing) }
        if (uiState.value.isDeviceReady) publishList() else updateToolbar()
    }

    fun toggleSelectAll() {
        // An offline printer keeps its Offline page: its cached files cannot be selected.
        if (!uiState.value.isDeviceReady) return
        val files = records.filterNot { it.is_dir }.map { it.filename }
        // Example with files [a, b]: selection {a} becomes {a, b}, and a second call clears it.
        // With no files, nothing changes.
        if (files.isNotEmpty() && selectedNames.containsAll(files)) selectedNames.clear() else selectedNames.addAll(files)
        publishList()
    }

    private fun toggleSelection(name: String) {
        if (!uiState.value.isDeviceReady) return
        if (!selectedNames.remove(name)) selectedNames.add(name)
        publishList()
    }

    fun onItemAction(item: StorageFileUiModel, action: FileAction) {
        val device = uiState.value.selectedDevice
        when (action) {
            FileAction.SELECT -> if (!item.isDirectory) toggleSelection(item.id)
            FileAction.OPEN -> when {
                // While editing, a tap on a file selects it.
                uiState.value.isEditing -> if (!item.isDirectory) toggleSelection(item.id)
                // A folder opens only when a printer is selected. A file opens its detail even
                // with none, using printer id 0 and empty texts.
                item.isDirectory -> device?.let {
                    effectChannel.tryEmit(StorageLocalEvent.OpenPreview(StorageLocalFolderArgs(it, item.id, item.name)))
                }
                else -> effectChannel.tryEmit(StorageLocalEvent.OpenFile(item.toDetailArgs(device)))
            }
            // This only asks for confirmation; deleteFile sends the order.
            FileAction.DELETE -> effectChannel.tryEmit(StorageLocalEvent.ConfirmDeleteFile(item.id))
            else -> Unit
        }
    }

    /**
     * printerOperable records readiness at the moment of the tap.
     */
    private fun StorageFileUiModel.toDetailArgs(device: DeviceInfoResponse?) = StorageLocalFileDetailArgs(
        fileName = id,
        fileSize = size,
        timestamp = timestamp,
        modelId = modelId,
        machineType = machineType,
        printerId = device?.id ?: 0,
        deviceKey = device?.key.orEmpty(),
        deviceName = device?.name.orEmpty(),
        printerModel = device?.model.orEmpty(),
        printerOperable = uiState.value.isDeviceReady
    )

    fun onSearchClick() {
        effectChannel.tryEmit(StorageLocalEvent.OpenSearch)
    }

    fun onDeviceFilterClick() {
        val state = uiState.value
        if (state.devices.isEmpty()) return
        effectChannel.tryEmit(StorageLocalEvent.ShowDeviceFilter(StorageDeviceFilter(state.devices, state.selectedDevice)))
    }

    fun onDeleteClick() {
        if (selectedNames.isNotEmpty()) effectChannel.tryEmit(StorageLocalEvent.ConfirmBatchDelete)
    }

    /** Deletes the selected files in one batch order (1240). */
    fun batchDelete() {
        val device = uiState.value.selectedDevice ?: return
        if (selectedNames.isEmpty()) return
        // Names join the queue before the order goes out, and toList sends a snapshot of them. The
        // selection stays until each file is removed from the list.
        pendingDeletes.addAll(selectedNames)
        sendCommand(StorageLocalCommandType.BATCH_DELETE, selectedNames.toList(), device)
    }

    fun deleteFile(fileName: String) {
        val device = uiState.value.selectedDevice ?: return
        // A name already queued keeps its place, because the set holds it only once.
        pendingDeletes.add(fileName)
        sendCommand(StorageLocalCommandType.DELETE_FILE, listOf(fileName), device)
    }

    /** The reply to a delete order (104): it answers the oldest pending delete. */
    fun onFileDeleted(bean: MqttPrinterFileBean) {
        if (!isCurrentDevice(bean.deviceId)) return
        // Replies are matched to deletes in send order. Example: with queue {a, b}, the first
        // reply settles a and the next settles b. With nothing queued, the reply is ignored.
        val name = pendingDeletes.firstOrNull() ?: return
        pendingDeletes.remove(name)
        // Only the exact state "success" counts; any other value shows the failure toast and keeps
        // the file.
        if (bean.state == "success") {
            removeRecordByName(name)
            effectChannel.tryEmit(StorageLocalEvent.ShowToastRes(R.string.file_delete_success))
        } else {
            effectChannel.tryEmit(StorageLocalEvent.ShowToastRes(R.string.delete_file_failed))
        }
    }

    /** The reply to a batch delete (1240): it answers every pending delete. */
    fun onDeleteResult(bean: BaseReceivedMqttMsgBean) {
        if (!isCurrentDevice(bean.deviceId) || pendingDeletes.isEmpty()) return
        // The batch reply settles every queued name, single deletes included. On failure, none of
        // them is removed.
        val names = pendingDeletes.toList()
        pendingDeletes.clear()
        if (bean.isSuccessful()) {
            names.forEach(::removeRecordByName)
            effectChannel.tryEmit(StorageLocalEvent.ShowToastRes(R.string.file_delete_success))
        } else {
            effectChannel.tryEmit(StorageLocalEvent.ShowToastRes(R.string.delete_file_failed))
        }
    }

    fun onDeleteCommandResult(command: StorageLocalMqttCommand) {
        // Unlike the two reply handlers above, this checks no printer and shows no toast.
        pendingDeletes.removeAll(command.payload.toSet())
        command.payload.forEach(::removeRecordByName)
    }

    fun onCommandError(command: StorageLocalMqttCommand, message: String) {
        when (command.type) {
            StorageLocalCommandType.LOAD_LIST -> showList(StorageLocalListState.Error(message))
            // A failed delete removes its names from the queue but keeps the records, so the files
            // stay listed.
            StorageLocalCommandType.DELETE_FILE, StorageLocalCommandType.BATCH_DELETE -> {
                pendingDeletes.removeAll(command.payload.toSet())
                effectChannel.tryEmit(StorageLocalEvent.ShowToast(message))
            }
        }
    }

    fun removeRecordByName(name: String) {
        if (records.none { it.filename == name }) return
        records = records.filterNot { it.filename == name }
        selectedNames.remove(name)
        publishList()
    }

    fun renameRecord(oldName: String, newName: String) {
        if (records.none { it.filename == oldName }) return
        // Only filename changes, so a record that has a display_name keeps showing it. A selected
        // file stays selected under its new name.
        records = records.map { if (it.filename == oldName) it.copy(filename = newName) else it }
        if (selectedNames.remove(oldName)) selectedNames.add(newName)
        publishList()
    }

    /** A status report (10003) of the shown printer: going offline or back online reloads the page. */
    fun onFilterChanged(deviceId: String?, state: String?) {
        if (deviceId == null || !isCurrentDevice(deviceId)) return
        // Any state other than "offline", null included, counts as ready. Only a change reloads
        // the page: going offline shows Offline, and coming back sends a new list order.
        val ready = state != "offline"
        if (ready == uiState.value.isDeviceReady) return
        uiState.update { it.copy(isDeviceReady = ready) }
        refresh()
    }
}

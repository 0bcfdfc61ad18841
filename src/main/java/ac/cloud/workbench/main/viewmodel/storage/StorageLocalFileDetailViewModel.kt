/*
 * Drives the detail screen for a file stored on a printer. load checks the args, then either shows
 * a model built from the args alone or emits RequestLoad so the screen fetches file info, which
 * comes back through onInfoReceived. Rename, delete and preview retry all go through
 * setPendingCommand, which allows one command at a time, sets busy and emits ExecuteCommand; MQTT
 * replies or the finished and failed callbacks then clear it. args, infoResponse and
 * pendingCommand are the shared state, and every event leaves through emitEvent onto a SharedFlow.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import androidx.lifecycle.viewModelScope
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.mqttservice.flow.util.FlowBus
import storagefile.FileCommand
import storagefile.FileNameHelper
import storagefile.FileNameRules
import storagefile.FileNameValidation
import storagefile.FileOpenResolver
import storagefile.FileOpenResult
import storagefile.FileSupport
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StorageLocalFileDetailViewModel : BaseViewModel() {
    private val fileMapper = FileOpenResolver()
    private val fileNameRules = FileNameRules()
    private val fileNameHelper = FileNameHelper()
    private val fileSupport = FileSupport()
    /**
     * Holds loading, ready, busy and the display model that the handlers below rebuild.
     */
    private val uiState = MutableStateFlow(StorageLocalFileDetailUiState())
    /**
     * Has no replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val eventChannel = MutableSharedFlow<StorageLocalFileDetailEvent>()

    /**
     * Set by load and later replaced by copies when the device status changes or a rename
     * succeeds.
     */
    private var args: StorageLocalFileDetailArgs? = null
    /**
     * Fixed at load as enabled and writable; it also gates the preview dialog in onShowPreview.
     */
    private var canRename = false
    /**
     * Holds at most one in-flight command; while it is non-null, setPendingCommand refuses new
     * commands, and the reply handlers compare against it.
     */
    private var pendingCommand: FileCommand? = null
    /**
     * The last accepted info reply, used to rebuild the model on status change and rename, and
     * passed to the resolver when opening the file.
     */
    private var infoResponse: PrinterLocalFileInfoMqttResponse? = null
    private var enabled = true
    /**
     * Makes load run once; a call rejected for null or blank args leaves it false, so load can be
     * called again.
     */
    private var started = false

    val uiStateFlow: StateFlow<StorageLocalFileDetailUiState> = uiState.asStateFlow()
    val events: SharedFlow<StorageLocalFileDetailEvent> = eventChannel.asSharedFlow()

    fun load(
        newArgs: StorageLocalFileDetailArgs?,
        isEnabled: Boolean,
        isWritable: Boolean
    ) {
        if (started) return
        if (newArgs == null || newArgs.fileName.isBlank()) {
            // Returning emitEvent's Unit both reports the error and exits.
            return emitEvent(StorageLocalFileDetailEvent.ShowErrorRes(R.string.main_storage_local_file_info_error))
        }
        started = true
        enabled = isEnabled
        canRename = isEnabled && isWritable
        args = newArgs
        infoResponse = null
        // Unsupported files skip the info request and are shown straight from the args as ready.
        if (!fileSupport.isSupported(newArgs)) {
            uiState.value = StorageLocalFileDetailUiState(
                ready = true,
                model = fileNameRules.toUiModel(newArgs)
            )
            return
        }
        // loading stays true until onInfoReceived or onLoadError settles it.
        uiState.value = StorageLocalFileDetailUiState(loading = true, ready = false)
        emitEvent(StorageLocalFileDetailEvent.RequestLoad(
            fileNameHelper.buildLoadRequest(newArgs)
        ))
    }

    fun onLocalFileInfoResponse(response: PrinterLocalFileInfoMqttResponse?) {
        onInfoReceived(response)
    }

    fun onInfoReceived(info: PrinterLocalFileInfoMqttResponse?) {
        // Replies that arrive before load has accepted args are ignored.
        val settings = args ?: return
        // Replies for another device or file are dropped silently; a null reply passes this check
        // and then hits the error below.
        if (!isResponseValid(info, settings)) return
        // A reply without data counts as a load failure.
        val d = info?.data ?: return showLocalInfoError()
        infoResponse = info
        uiState.update { it.copy(loading = false, ready = true, model = fileNameRules.toUiModel(settings, d, settings.settingsOptions, enabled)) }
    }

    fun onLoadError(message: String) {
        uiState.update { it.copy(loading = false, ready = false) }
        // A blank message falls back to the generic info-error string.
        if(message.isBlank()) emitEvent(StorageLocalFileDetailEvent.ShowErrorRes(R.string.main_storage_local_file_info_error))
        else emitEvent(StorageLocalFileDetailEvent.ShowErrorText(message))
    }

    fun onDeviceStatusChanged(deviceId: String?, status: String?) {
        val settings = args ?: return
        if(deviceId != settings.deviceKey) return
        // Only "free", "busy" and "offline" are handled; any other status, including null, leaves
        // the state unchanged.
        val free = when (status) { "free" -> true; "busy","offline" -> false; else -> return }
        args = settings.copy(printerOperable = free)
        // The model is rebuilt only if info has already arrived; otherwise onInfoReceived picks up
        // the new printerOperable later through args.
        infoResponse?.data?.let { info -> uiState.update { it.copy(model = fileNameRules.toUiModel(args!!, info, args!!.settingsOptions, enabled)) } }
    }

    fun onEditRequested() {
        // Ignored while disabled, before info is ready, or while a command is in flight.
        if(!enabled || !uiState.value.ready || uiState.value.busy) return
        emitEvent(StorageLocalFileDetailEvent.EditRequested(canRename = canRename))
    }

    fun dispatchCommand() {
        val settings = args ?: return
        // Unsupported files have no info response, so they resolve from the args alone.
        if(!fileSupport.isSupported(settings)) return onCommandResult(fileMapper.resolve(settings))
        onCommandResult(fileMapper.resolve(settings, infoResponse))
    }

    fun onCommandResult(result: FileOpenResult) {
        when (result) { is FileOpenResult.Open -> emitEvent(StorageLocalFileDetailEvent.OpenFile(result.path)); is FileOpenResult.Error -> emitEvent(StorageLocalFileDetailEvent.ShowMessageRes(result.messageRes)); FileOpenResult.None -> Unit }
    }

    /**
     * Needs a built model; ifBlank{return} exits the function, so only a non-blank base64 string
     * is emitted.
     */
    fun showPreviewImage() { uiState.value.model!!.previewBase64.ifBlank{return}?.let { emitEvent(StorageLocalFileDetailEvent.ShowPreviewImage(it)) } }

    /**
     * Gated by canRename rather than by enabled; the helper derives the path from the model's file
     * name.
     */
    fun onShowPreview() { if(!canRename) return; uiState.value.model!!.let { emitEvent(StorageLocalFileDetailEvent.ShowPreview(path = fileNameHelper.previewPath(it.fileName), base64 = it.previewBase64)) } }

    fun retryPreview() {
        if(!enabled) return
        val settings = args ?: return
        // Shares the single-command gate with rename, so it does nothing while another command is
        // pending.
        setPendingCommand(fileNameHelper.retryCommand(settings))
    }

    fun renameFile(newName: String) {
        if(!canRename) return
        val settings = args ?: return
        // Validation yields Empty, Same, or Valid carrying the ready-made rename command.
        when (val result = fileNameHelper.validate(settings, newName)) {
            FileNameValidation.Empty -> emitEvent(StorageLocalFileDetailEvent.ShowMessageRes(R.string.main_storage_detail_file_name_empty))
            FileNameValidation.Same -> emitEvent(StorageLocalFileDetailEvent.ShowMessageRes(R.string.main_storage_detail_file_name_same))
            is FileNameValidation.Valid -> setPendingCommand(result.command)
        }
    }

    fun onRenameMqttMessage(message: BaseReceivedMqttMsgBean?) {
        // Acts only while a Rename is pending; other replies leave the state untouched.
        val command = pendingCommand as? FileCommand.Rename ?: return
        if(!matchesDevice(message)) return
        pendingCommand = null
        uiState.update { it.copy(busy = false) }
        // Success is decided by the isSuccess rules below, and failure shows the message text if
        // it has one.
        if(message.isSuccess()) onRenameSucceeded(command) else emitErrorMessage(message?.msg)
    }

    fun onDeleteResult(message: MqttPrinterFileBean?) {
        if(pendingCommand !is FileCommand.Delete || !matchesDevice(message)) return
        pendingCommand = null
        uiState.update { it.copy(busy = false) }
        // Success broadcasts the deletion with the current file name, then shows the
        // delete-success string.
        if(message.isSuccess()) { postFileDeleted(fileName = args?.fileName.orEmpty()); emitEvent(StorageLocalFileDetailEvent.ShowErrorRes(R.string.file_delete_success)) } else emitErrorMessage(message?.msg)
    }

    fun onDeleteCommandFinished(command: FileCommand.Delete) {
        // Equality means a finished command that is no longer pending is ignored, so it cannot
        // repeat a result that onDeleteResult already handled.
        if(pendingCommand != command) return
        pendingCommand = null
        uiState.update { it.copy(busy = false) }
        postFileDeleted(fileName = args?.fileName.orEmpty())
        emitEvent(StorageLocalFileDetailEvent.ShowErrorRes(R.string.file_delete_success))
    }

    fun onRenameCommandFinished(command: FileCommand.Rename) {
        // Same guard as the delete path, so a rename applies at most once.
        if(pendingCommand != command) return
        pendingCommand = null
        uiState.update { it.copy(busy = false) }
        onRenameSucceeded(command)
    }

    fun onCommandFailed(command: FileCommand, message: String) {
        // busy is cleared even when command is not the pending one, but pendingCommand is cleared
        // only on a match.
        if(pendingCommand == command) pendingCommand = null
        uiState.update { it.copy(busy = false) }
        emitEvent(StorageLocalFileDetailEvent.ShowMessageText(message))
    }

    fun onDismissed() {
        if(!enabled) return
        emitEvent(StorageLocalFileDetailEvent.Dismiss)
    }

    private fun setPendingCommand(command: FileCommand) {
        // The first command wins; later calls are dropped without feedback until this one is
        // cleared.
        if(pendingCommand != null) return
        pendingCommand = command
        uiState.update { it.copy(busy = true) }
        emitEvent(StorageLocalFileDetailEvent.ExecuteCommand(command))
    }

    private fun onRenameSucceeded(command: FileCommand.Rename) {
        // Needs args and an info response with data; without them, for example on an unsupported
        // file, nothing updates and no success message appears.
        val settings = args ?: return
        val info = infoResponse ?: return
        val data = info.data ?: return
        // args and the info data each take their own name field from the command, and the model is
        // rebuilt from both.
        val newArgs = settings.copy(fileName = command.newName)
        val newInfo = data.copy(filename = command.newFilename)
        args = newArgs
        infoResponse = info.copy(data = newInfo)
        uiState.update { it.copy(model = fileNameRules.toUiModel(newArgs, newInfo, newArgs.settingsOptions, enabled)) }
        // settings still holds the old args, so the broadcast carries the name from before the
        // rename.
        postFileRenamed(oldName = settings.fileName, newName = command.newName)
        emitEvent(StorageLocalFileDetailEvent.ShowMessageRes(R.string.main_storage_detail_rename_success))
    }

    private fun isResponseValid(response: PrinterLocalFileInfoMqttResponse?, settings: StorageLocalFileDetailArgs): Boolean {
        // Lenient check: a missing response, device id, data or filename passes. Otherwise the
        // filename must equal the full name or its part after the last slash, so args "dir/a"
        // accept "a".
        if (response == null) return true
        if(!response.deviceId.isNullOrBlank() && response.deviceId != settings.deviceKey) return false
        val data = response.data ?: return true
        if(data.filename.isBlank()) return true
        return data.filename == settings.fileName || data.filename == settings.fileName.substringAfterLast(delimiter = "/")
    }

    private fun showLocalInfoError() {
        uiState.update { it.copy(loading = false, ready = false) }
        emitEvent(StorageLocalFileDetailEvent.ShowErrorRes(R.string.main_storage_local_file_info_error))
    }

    private fun postFileRenamed(oldName: String, newName: String) {
        // Skips the broadcast if either name is blank.
        if(oldName.isBlank() || newName.isBlank()) return
        FlowBus.postAppKeyEvent(EventMessage(1028, oldName, newName))
    }

    private fun postFileDeleted(fileName: String) {
        // No broadcast without a file name.
        if(fileName.isBlank()) return
        FlowBus.postAppKeyEvent(EventMessage(1026, fileName))
    }

    private fun matchesDevice(message: BaseReceivedMqttMsgBean?): Boolean {
        // Nothing matches before load sets args; a message with a blank device id matches any
        // device.
        val settings = args ?: return false
        return message?.deviceId.isNullOrBlank() || message?.deviceId == settings.deviceKey
    }

    private fun BaseReceivedMqttMsgBean?.isSuccess(): Boolean {
        // Success means state "success" or "done", or code 200 unless the state is "failed", or
        // code 0 with a blank state. So state null with code 0 passes, "pending" with 0 fails, and
        // "pending" with 200 passes.
        if(this == null || state == "failed" || state != "success" && state != "done" &&
            (code == null || code != 200) && (code == null || code != 0 || !state.isNullOrBlank())) return false
        return true
    }

    private fun emitErrorMessage(message: String?) {
        // Falls back to the generic info-error string when the message is blank.
        if(!message.isNullOrBlank()) emitEvent(StorageLocalFileDetailEvent.ShowMessageText(message)) else emitEvent(StorageLocalFileDetailEvent.ShowMessageRes(R.string.main_storage_local_file_info_error))
    }

    /**
     * Each event gets its own coroutine, so callers that can't suspend can still emit; emits are
     * lost once viewModelScope is cancelled.
     */
    private fun emitEvent(event: StorageLocalFileDetailEvent) { viewModelScope.launch { eventChannel.emit(event) } }
}

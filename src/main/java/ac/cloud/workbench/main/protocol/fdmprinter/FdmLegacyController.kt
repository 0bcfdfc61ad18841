/*
 * Reports are first filtered to the current deviceId (slice reports only by task) and then mapped
 * to either a numbered state or an unnumbered event. Every state passes through update, which
 * bumps one sequence shared by all update kinds, so equal updates still arrive as distinct states.
 * The printer ids and the video flags are mutable and set by the card: switchPrinter changes whose
 * reports pass and clears the video start, and video needs setVideoFunctionType before
 * startVideoFunction. Orders leave through send, which subclasses such as FdmNewController
 * replace.
 */
package ac.cloud.workbench.main.protocol.fdmprinter

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.utils.FdmTaskStatusTextUtils
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo
import ac.cloud.common.data.request.SendFDMPrintHotbedTempRequest
import ac.cloud.common.data.request.SendFDMPrintNozzleTempRequest
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import com.cloud.internet.factory.data.MqttOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import printerdata.PrinterLightCommandFactory

/**
 * The FDM card's protocol over the page's MQTT order path: the reports of the card's printer come
 * in through the [FdmMqttHandler] callbacks and go out as numbered [ProtocolUpdate]s and
 * [FdmProtocolEvent]s; the orders (temperatures, video) go out through [sendOrder].
 * [onTaskReset] clears the card's task at once when the task is stopped.
 */
open class FdmLegacyController(
    context: ProtocolContext,
    protected val dataStore: PrinterLightCommandFactory,
    private val sendOrder: (MqttOrder) -> Unit = {},
    private val onTaskReset: (Int) -> Unit = {},
) : FdmPrinterController, FdmMqttHandler {

    // printerId is written into outgoing orders. deviceId is compared with each report's deviceId
    // so that other printers' reports are dropped.
    private var printerId = context.printerId
    private var deviceId = context.deviceId
    // Counter used by update; the first state carries 1.
    private var sequence = 0L
    // -1 means no function type. The value also rides in every order as printerFunctionType.
    private var videoFunctionType = -1
    // Gate for requestVideo: it is set only by startVideoFunction and cleared by switchPrinter.
    private var videoFunctionStarted = false

    // No replay and 32 slots: a collector that subscribes late misses earlier states, and with no
    // collector tryEmit drops them.
    private val mutableStates = MutableSharedFlow<FdmProtocolState>(extraBufferCapacity = 32)
    override val states: SharedFlow<FdmProtocolState> = mutableStates
    private val mutableEvents = MutableSharedFlow<FdmProtocolEvent>(extraBufferCapacity = 32)
    override val events: SharedFlow<FdmProtocolEvent> = mutableEvents

    // The video function type and the sequence carry over; only the start flag is cleared. So
    // startVideoFunction must run again for the new printer before requestVideo does anything.
    override fun switchPrinter(printerId: Int, deviceId: String) {
        this.printerId = printerId
        this.deviceId = deviceId
        videoFunctionStarted = false
    }

    /**
     * Video of a function-group printer, once its function started: the card is told the state
     * asked for, and its video manager sends the start or stop order with the pull.
     */
    override fun requestVideo(enabled: Boolean) {
        // Until startVideoFunction has succeeded, the call does nothing: no update and no order.
        if (!videoFunctionStarted) return
        update(ProtocolUpdate.VideoState(enabled))
    }

    override fun setVideoFunctionType(type: Int?) {
        // null is stored as -1, the value startVideoFunction reads as none.
        videoFunctionType = type ?: -1
    }

    override fun startVideoFunction() {
        // Calling this before setVideoFunctionType, or after it was given null, leaves the flag
        // false.
        videoFunctionStarted = videoFunctionType != -1
    }

    override fun setNozzleTargetTemp(temp: Int?) {
        // A null temperature sends nothing and emits no event.
        val target = temp ?: return
        send(SendFDMPrintNozzleTempRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_SETTING
            data = SendFDMPrintNozzleTempRequest.NozzleTempData().apply {
                settings = SendFDMPrintNozzleTempRequest.NozzleTempData.SetNozzleTemp().apply {
                    target_nozzle_temp = target
                }
            }
        })
        // The event is emitted as soon as the order is handed to send, not on the printer's reply;
        // a refusal arrives later through onTempSet.
        event(FdmProtocolEvent.NozzleTargetTemp(target))
    }

    override fun setHotbedTargetTemp(temp: Int?) {
        val target = temp ?: return
        send(SendFDMPrintHotbedTempRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_SETTING
            data = SendFDMPrintHotbedTempRequest.HotbedTempData().apply {
                settings = SendFDMPrintHotbedTempRequest.HotbedTempData.SetHotbedTemp().apply {
                    target_hotbed_temp = target
                }
            }
        })
        event(FdmProtocolEvent.HotbedTargetTemp(target))
    }

    override fun onPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        // A null report has a null deviceId, which never equals the non-null deviceId, so it is
        // dropped. States other than the three listed emit nothing, and the numbers follow
        // PrinterStatus: free 1, busy 2, offline 0.
        if (data?.deviceId != deviceId) return
        when (data.state) {
            "free" -> update(ProtocolUpdate.PrinterStatus(1))
            "busy" -> update(ProtocolUpdate.PrinterStatus(2))
            "offline" -> update(ProtocolUpdate.PrinterStatus(0))
        }
    }

    /**
     * A print report: "tip" codes and error codes go to the card first; an ended task
     * (finished, failed, stoped) is written back and reloaded, a running one gives the actions
     * its state allows.
     */
    override fun onPrintEvent(bean: PrinterMqttPrintingBean, taskId: Int?, projectType: Int?) {
        // Reports from other devices are dropped. With a taskId, reports for other tasks are
        // dropped too; a null taskId accepts any task.
        if (bean.deviceId != deviceId) return
        if (taskId != null && bean.data.taskid != taskId) return
        // Each report that passes emits exactly one code event, whatever its state: a tip code, or
        // otherwise its code and message as an error code with toastOnly false.
        if (bean.action == "tip") {
            event(FdmProtocolEvent.PrintTipCode(bean.code))
        } else {
            event(FdmProtocolEvent.PrintErrorCode(bean.code, bean.msg, false))
        }
        val state = bean.state
        val data = bean.data
        val ended = state == "finished" || state == "failed" || state == "stoped"
        val actionable = state == "printing" || state == "paused" || state == "resumed"
        // Example: for "paused", ended is false and actionable is true, so stop and pause are
        // enabled, skip is not, printStatus is 1, pause is 1 and isBusy is true. For "stopping",
        // stop and pause are disabled, pause is null, and the task is still busy. For "stoped",
        // printStatus is 3, pause is null and isBusy is false.
        update(
            ProtocolUpdate.TaskStatus(
                FdmTaskStatus(
                    projectType = projectType,
                    data = data,
                    skipSupported = state == "printing" || state == "resumed",
                    stopEnabled = !ended && state != "stopping",
                    pauseEnabled = actionable,
                    statusText = FdmTaskStatusTextUtils.getMqttStatusText(state, data),
                    printStatus = when (state) {
                        "finished" -> 2
                        "failed", "stoped" -> 3
                        else -> 1
                    },
                    hasStatusParams = data.target_temp != null || data.unit_no != null || data.channel_no != null,
                    pause = when (state) {
                        "paused" -> 1
                        "pausing" -> 2
                        "printing", "resuming", "resumed" -> 0
                        else -> null
                    },
                    isBusy = !ended,
                    clearErrorTip = state == "printing" || state == "resumed",
                    needRefresh = false,
                )
            )
        )
        // The end state follows the status, so the card gets the final status first. For "stoped",
        // onTaskReset runs with the task id before Canceled is emitted; "failed" emits Canceled
        // without the reset. Other states emit no TaskState.
        when (state) {
            "finished" -> update(ProtocolUpdate.TaskState(FdmTaskState.Completed))
            "failed" -> update(ProtocolUpdate.TaskState(FdmTaskState.Canceled))
            "stoped" -> {
                onTaskReset(data.taskid)
                update(ProtocolUpdate.TaskState(FdmTaskState.Canceled))
            }
        }
    }

    override fun onSliceEvent(bean: PrinterMqttPrintingBean, taskId: Int?, projectType: Int?) {
        val data = bean.data
        if (taskId != null && data.taskid != taskId) return
        // True when the report's thumbnail is null or empty.
        val imageHidden = data.thumbnail.isNullOrEmpty()
        // Four in-progress states give Slicing and two give SliceFailed; the state string and the
        // reported progress pass through. Any other state emits nothing.
        when (bean.state) {
            "slicing", "inQueue", "sliceSuccess", "sliceSuccessProcessed" ->
                update(ProtocolUpdate.TaskState(FdmTaskState.Slicing(bean.state, data.reportedProgress, imageHidden)))
            "sliceFailed", "sliceCancel" ->
                update(ProtocolUpdate.TaskState(FdmTaskState.SliceFailed(bean.state, data.reportedProgress, imageHidden)))
        }
    }

    override fun onTemperatureEvent(bean: PrinterMqttPrintingBean) {
        if (bean.deviceId != deviceId) return
        val data = bean.data
        // All four temperatures pass through as reported, nulls included.
        update(
            ProtocolUpdate.Temperature(
                data.curr_nozzle_temp,
                data.curr_hotbed_temp,
                data.target_nozzle_temp,
                data.target_hotbed_temp,
            )
        )
    }

    override fun onExternalRackEditSlot(response: ExternalRackSlotInfoResponse) {
        if (response.deviceId != deviceId) return
        // A report without slot data is dropped; otherwise its fields are copied one by one into
        // an ExternalShelve.
        val slot = response.data ?: return
        update(
            ProtocolUpdate.ExternalRack(
                ExternalShelve(
                    type = slot.type,
                    loaded = slot.loaded,
                    status_type = slot.status_type,
                    current_status = slot.current_status,
                    color = slot.color,
                    color_group = slot.color_group,
                    icon_type = slot.icon_type,
                    brandName = slot.brandName,
                    materialName = slot.materialName,
                )
            )
        )
    }

    /** The box reports carry only what changed: the card reloads its boxes. */
    override fun onMultiColorBoxRefresh(response: SlotInfoResponse) {
        event(FdmProtocolEvent.RefreshMultiColorBox)
    }

    override fun onMultiColorBoxGetInfo(response: MultiBoxInfoResponse) {
        // As with the change reports, the payload is not read and the card reloads its boxes.
        event(FdmProtocolEvent.RefreshMultiColorBox)
    }

    override fun onMultiColorBoxSetInfo(response: SlotInfoResponse) {
        event(FdmProtocolEvent.RefreshMultiColorBox)
    }

    /** A refused temperature shows its error as a toast. */
    override fun onTempSet(bean: BaseReceivedMqttMsgBean?) {
        if (bean?.deviceId != deviceId) return
        // toastOnly true marks this as a settings refusal, unlike the codes from onPrintEvent.
        event(FdmProtocolEvent.PrintErrorCode(bean.code, bean.msg, true))
    }

    /** The card shows no light; the light reports are the control centre's. */
    override fun onLightState(response: PrinterLightMqttResponse?) {}

    override fun onLightStateChange(response: PrinterLightChangeMqttResponse?) {}

    override fun onQuerySkipPart(info: SkipPartMqttReceiveInfo?) {
        if (info?.deviceId != deviceId) return
        // A report without data gives SkipParts(null).
        update(ProtocolUpdate.SkipParts(info.data?.objects_skip_parts))
    }

    // Orders carry the video function type and ask for no dialog and no countdown. With the
    // default sendOrder the order is discarded; FdmNewController replaces this method and does not
    // use sendOrder.
    protected open fun send(request: BaseOrderRequest) {
        sendOrder(MqttOrder(requestBean = request, isShowDialog = false, needCountDown = false, printerFunctionType = videoFunctionType))
    }

    private fun update(update: ProtocolUpdate) {
        // The sequence rises even if tryEmit then drops the state. For example, after state 4, two
        // identical Temperature updates in a row become states 5 and 6, so the card handles both.
        sequence += 1
        mutableStates.tryEmit(FdmProtocolState(sequence, update))
    }

    private fun event(event: FdmProtocolEvent) {
        // Events carry no sequence number.
        mutableEvents.tryEmit(event)
    }
}

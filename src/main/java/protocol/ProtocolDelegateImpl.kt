package protocol

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Turns the reports of the current printer's task into page events: a slicing task reloads when
 * its slicing should end, a finished slice shows its success, a print report reloads at once.
 */
class ProtocolDelegateImpl(private val context: ProtocolContext) : ProtocolDelegate, ProtocolEventHandler {
    private val eventFlow = MutableSharedFlow<SliceEvent>(extraBufferCapacity = 8)

    override val events: Flow<SliceEvent> = eventFlow

    override fun onPrintSliceEvent(event: PrinterMqttPrintingBean, printer: PrinterHomePrinterResponse?, project: PrinterProjectResponse?) {
        if (project == null || event.data.taskid != project.task_id) return
        when (event.state) {
            "slicing" -> eventFlow.tryEmit(
                SliceEvent.RefreshDelay((event.data.slice_end_timestamp - System.currentTimeMillis() / 1000).coerceAtLeast(0))
            )
            "sliceSuccessProcessed" -> {
                eventFlow.tryEmit(SliceEvent.SliceSuccess)
                eventFlow.tryEmit(SliceEvent.RefreshDelay(0))
            }
            "sliceFailed" -> eventFlow.tryEmit(SliceEvent.RefreshDelay(0))
        }
    }

    override fun onPrintEvent(event: PrinterMqttPrintingBean, printer: PrinterHomePrinterResponse?, project: PrinterProjectResponse?) {
        if (printer == null || event.deviceId != printer.key) return
        eventFlow.tryEmit(SliceEvent.RefreshDelay(0))
    }
}

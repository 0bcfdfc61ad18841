package ac.cloud.common.protocol.mqtt

import ac.cloud.common.protocol.core.ProtocolDispatcher
import ac.cloud.common.protocol.event.PrinterProtocolEvent
import com.blankj.utilcode.util.GsonUtils
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.collect

/**
 * Hands the new-protocol file-transfer reports of the printer [deviceKey] to [onEvent] under the
 * unique job [jobKey] (cancel it with cancelUniqueJob(jobKey)).
 */
fun BaseViewModel.subscribeFileTransfer(
    printerId: Int,
    deviceKey: String,
    jobKey: String,
    onEvent: suspend (PrinterProtocolEvent) -> Unit,
) {
    launchUniqueJob(jobKey) {
        ProtocolDispatcher.messages.collect { message ->
            if (message.deviceId != deviceKey || !message.topic.contains("fileTransfer")) return@collect
            val event = runCatching { GsonUtils.fromJson(message.payload, PrinterProtocolEvent::class.java) }.getOrNull()
                ?: return@collect
            onEvent(event.copy(deviceId = deviceKey))
        }
    }
}

package ac.cloud.common.protocol.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands each new-protocol (v2) report to the readers of [messages]: the topic, its kind
 * (property or event), the device id and the payload as received.
 */
object ProtocolDispatcher {

    data class ProtocolMessage(val topic: String, val kind: String, val deviceId: String, val payload: String)

    private val mutableMessages = MutableSharedFlow<ProtocolMessage>(extraBufferCapacity = 64)

    val messages: SharedFlow<ProtocolMessage> = mutableMessages.asSharedFlow()

    fun dispatch(topic: String, kind: String, deviceId: String, payload: String) {
        mutableMessages.tryEmit(ProtocolMessage(topic, kind, deviceId, payload))
    }
}

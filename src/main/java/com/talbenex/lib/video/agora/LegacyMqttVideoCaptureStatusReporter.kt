/*
 * Publishes video-capture status in the legacy MQTT message shape through a caller-supplied
 * publish function. Only agoraFailed and connectError carry a detail bean, and every other state
 * sends null data. Unlike the HTTP path, this reporter sends the status's own msgId and the
 * millisecond timestamp unchanged.
 */
package com.talbenex.lib.video.agora

import ac.cloud.publicbean.main.data.mqtt.AgoraConnectErrorBean
import ac.cloud.publicbean.main.data.mqtt.AgoraErrorCodeBean
import ac.cloud.publicbean.main.data.mqtt.StartCaptureMqttMsg
import ac.cloud.publicbean.main.data.request.VideoCaptureStatusReportData

class LegacyMqttVideoCaptureStatusReporter(
    private val publish: (StartCaptureMqttMsg) -> Unit
) : VideoCaptureStatusReporter {
    // 不做 state 字符串映射：MQTT 走原值透传，映射只在 HTTP 通道内部（state→httpState）做。

    private fun toLegacyMqttData(data: VideoCaptureStatusReportData, state: String): Any? {
        // Missing fields get fixed defaults instead of being left out: connect_state and the
        // remote video fields fall back to -1, the reason and local status to 0, and system to
        // "android". uid and printer_uid are parsed with toIntOrNull, so a value such as "abc"
        // becomes 0 instead of throwing.
        return when (state) {
            "agoraFailed" -> AgoraErrorCodeBean(
                agora_error_code = data.agora_error_code ?: ""
            )

            "connectError" -> AgoraConnectErrorBean(
                connect_state = data.connect_state?.toInt() ?: -1,
                connect_reason = data.connect_reason?.toInt() ?: 0,
                local_status = data.local_status?.toInt() ?: 0,
                system = data.system ?: "android",
                uid = data.uid?.toIntOrNull() ?: 0,
                printer_uid = data.printer_uid?.toIntOrNull() ?: 0,
                channel = data.channel ?: "",
                remote_video_state = data.remote_video_state?.toInt() ?: -1,
                remote_video_reason = data.remote_video_reason?.toInt() ?: -1
            )

            else -> null
        }
    }

    /**
     * This runs synchronously on the caller's thread, and nothing here catches an exception from
     * the toInt calls or from publish.
     */
    override fun report(status: VideoCaptureStatus) {
        publish(
            StartCaptureMqttMsg(
                msgId = status.msgId,
                state = status.state,
                timestamp = status.timestamp,
                code = status.code,
                msg = status.msg,
                data = toLegacyMqttData(status.data, status.state)
            )
        )
    }
}

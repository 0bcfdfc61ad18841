/*
 * Sends video-capture status updates to the HTTP backend, reshaping the shared status form into
 * the request this endpoint takes. report renames camelCase states to snake_case, turns the
 * millisecond timestamp into seconds, and flattens the optional detail data into a map holding
 * only the fields that are set. The message ID is taken from the report context rather than from
 * the status. Each report runs in its own IO coroutine, logs its request before sending, and any
 * failure is only logged.
 */
package com.talbenex.lib.video.agora

import ac.cloud.common.ext.toJson
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.request.AgoraReportContext
import ac.cloud.publicbean.main.data.request.VideoCaptureStatusReportData
import ac.cloud.publicbean.main.data.request.VideoCaptureStatusReportRequest
import com.talbenex.lib.video.PeerVideoNetworkApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HttpVideoCaptureStatusReporter(
    private val context: AgoraReportContext,
    private val tag: String
) : VideoCaptureStatusReporter {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Only non-null fields are put into the map, so absent values are left out of the payload
     * instead of being sent as null. The numeric state and reason fields are passed through toInt,
     * while uid, system, channel, printer_uid and the error code keep their own types.
     */
    private fun toHttpData(data: VideoCaptureStatusReportData) = buildMap<String, Any> {
        data.agora_error_code?.let { put("agora_error_code", it) }
        data.uid?.let { put("uid", it) }
        data.system?.let { put("system", it) }
        data.channel?.let { put("channel", it) }
        data.printer_uid?.let { put("printer_uid", it) }

        // 数字统一转为 Int
        data.connect_state?.toInt()?.let { put("connect_state", it) }
        data.connect_reason?.toInt()?.let { put("connect_reason", it) }
        data.local_status?.toInt()?.let { put("local_status", it) }
        data.remote_video_state?.toInt()?.let { put("remote_video_state", it) }
        data.remote_video_reason?.toInt()?.let { put("remote_video_reason", it) }
    }

    override fun report(status: VideoCaptureStatus) {
        scope.launch {
            runCatching {
                // Only these four states are renamed, so joinSuccess becomes join_success; any
                // other state, including one already in snake_case, is sent unchanged.
                val httpState = when (status.state) {
                    "joinSuccess" -> "join_success"
                    "agoraFailed" -> "agora_failed"
                    "connectError" -> "connect_error"
                    "firstFrame" -> "first_frame"
                    else -> status.state
                }
                // msgid comes from the context's captureMsgId, not from status.msgId. The
                // timestamp uses integer division and drops the leftover milliseconds, so 12345 ms
                // is sent as "12".
                val request = VideoCaptureStatusReportRequest(
                    printer_id = context.printerId.toString(),
                    msgid = context.captureMsgId,
                    state = httpState,
                    // 毫秒转秒
                    timestamp = (status.timestamp / 1000).toString(),
                    code = status.code,
                    msg = status.msg,
                    data = toHttpData(status.data)
                )
                // The full request is logged before it is sent, so its exact payload can be seen
                // even if the call then throws.
                ACLogUtil.getLogd(
                    ACLogUtil.ACLog(
                        "reportVideoCaptureStatus request=${request.toJson()}",
                        tag
                    )
                )
                // Exceptions from the state mapping, from toHttpData, from logging or from this
                // call all end up in onFailure.
                PeerVideoNetworkApi.instance.apiService
                    .reportVideoCaptureStatus(request)
            }.onSuccess { response ->
                if (response.isSuccess) {
                    // The success log shows the original camelCase state, not the mapped
                    // httpState.
                    ACLogUtil.getLogd(
                        ACLogUtil.ACLog(
                            "reportVideoCaptureStatus success, printerId=${context.printerId}, msgId=${context.captureMsgId}, state=${status.state}",
                            tag
                        )
                    )
                } else {
                    ACLogUtil.getLoge(
                        ACLogUtil.ACLog(
                            "reportVideoCaptureStatus failed, printerId=${context.printerId}, msgId=${context.captureMsgId}, code=${response.code}, msg=${response.msg}",
                            tag
                        )
                    )
                }
            }.onFailure { error ->
                ACLogUtil.getLoge(
                    ACLogUtil.ACLog(
                        "reportVideoCaptureStatus error, printerId=${context.printerId}, msgId=${context.captureMsgId}, error=${error.message}",
                        tag
                    )
                )
            }
        }
    }
}

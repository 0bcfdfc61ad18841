/*
 * Sealed set of connect parameters, whose subtype also decides which strategy the factory builds.
 */
package com.talbenex.lib.video.engine.model

import ac.cloud.publicbean.main.data.request.AgoraReportContext
import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.publicbean.main.data.response.ShengwangTokenBean

/**
 * Route-specific parameters passed to a playback strategy's connect call.
 */
sealed class VideoConnectRequest {

    /**
     * When omitted, rotation defaults to 0 and the report context to null.
     */
    data class Agora(
        val token: ShengwangTokenBean,
        val deviceId: String,
        val machineType: Int,
        val rotation: Float = 0f,
        val agoraReportContext: AgoraReportContext? = null,
    ) : VideoConnectRequest()

    data class WebRtc(
        val credentials: PeerCredentialsDataBean,
    ) : VideoConnectRequest()
}

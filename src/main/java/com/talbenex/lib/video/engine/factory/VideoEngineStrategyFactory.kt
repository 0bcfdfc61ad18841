/*
 * Picks a playback strategy from the request's subtype: WebRtc gets a strategy built with the peer
 * configuration, and Agora gets one with no arguments.
 */
package com.talbenex.lib.video.engine.factory

import com.talbenex.lib.video.engine.model.VideoConnectRequest
import com.talbenex.lib.video.engine.strategy.AgoraVideoEngineStrategy
import com.talbenex.lib.video.engine.strategy.VideoPlaybackStrategy
import com.talbenex.lib.video.engine.strategy.WebRtcVideoEngineStrategy
import com.talbenex.lib.video.peer.PeerConfiguration

/**
 * Builds a [VideoPlaybackStrategy] from a [VideoConnectRequest].
 */
object VideoEngineStrategyFactory {

    /**
     * The when covers the sealed request exhaustively, so a new subtype will not compile until it
     * is handled here.
     */
    fun createFor(
        request: VideoConnectRequest,
        peerConfiguration: PeerConfiguration,
    ): VideoPlaybackStrategy = when (request) {
        is VideoConnectRequest.WebRtc -> WebRtcVideoEngineStrategy(peerConfiguration)
        is VideoConnectRequest.Agora -> AgoraVideoEngineStrategy()
    }
}

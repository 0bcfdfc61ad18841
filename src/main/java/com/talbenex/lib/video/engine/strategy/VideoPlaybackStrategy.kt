/*
 * Lifecycle contract for a playback backend: attach a session, connect with a request, disconnect,
 * and release when finished.
 */
package com.talbenex.lib.video.engine.strategy

import com.talbenex.lib.video.engine.model.VideoConnectRequest
import com.talbenex.lib.video.engine.model.VideoEngineSession

interface VideoPlaybackStrategy {

    fun attach(session: VideoEngineSession)

    /** Starts playback for [request]. */
    fun connect(request: VideoConnectRequest)

    fun disconnect()

    fun release()
}

/*
 * Runs a UI block on the session's main thread only if the captured epoch is current both when
 * posting and when the block runs.
 */
@file:JvmName("VideoSessionEpochGateKt")

package com.talbenex.lib.video.engine

import com.talbenex.lib.video.engine.model.VideoEngineSession

fun VideoEngineSession?.dispatchUiIfCurrent(
    gate: VideoSessionEpochGate,
    sessionId: Int,
    block: VideoEngineSession.() -> Unit,
) {
    val s = this ?: return
    if (!gate.isCurrent(sessionId)) return
    s.runOnMain {
        if (!gate.isCurrent(sessionId)) return@runOnMain
        s.block()
    }
}

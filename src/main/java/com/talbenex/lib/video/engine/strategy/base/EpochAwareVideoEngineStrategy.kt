/*
 * Base for playback strategies whose VideoPlaybackStrategy entry points are final and forward to
 * overridable hooks, with a VideoSessionEpochGate called around them. attach stores the session
 * before onAttached, connect passes the Int from gate.beginSession() to onConnect, and disconnect
 * and release call gate.invalidate() before running their hooks.
 */
package com.talbenex.lib.video.engine.strategy.base

import com.talbenex.lib.video.engine.VideoSessionEpochGate
import com.talbenex.lib.video.engine.model.VideoConnectRequest
import com.talbenex.lib.video.engine.model.VideoEngineSession
import com.talbenex.lib.video.engine.strategy.VideoPlaybackStrategy

/**
 * 带有会话 epoch 门控的通用策略基类。
 *
 * 对外仍保持完整 [VideoPlaybackStrategy] 语义，但通过模板方法简化子类实现。
 */
abstract class EpochAwareVideoEngineStrategy : VideoPlaybackStrategy {
    @Volatile
    var session: VideoEngineSession? = null
        private set

    val gate: VideoSessionEpochGate = VideoSessionEpochGate()

    final override fun attach(session: VideoEngineSession) {
        this.session = session
        onAttached(session)
    }

    final override fun connect(request: VideoConnectRequest) {
        onConnect(request, gate.beginSession())
    }

    final override fun disconnect() {
        gate.invalidate()
        onDisconnect()
    }

    final override fun release() {
        gate.invalidate()
        onRelease()
        // The session is cleared only after onRelease, so that hook can still read it.
        session = null
    }

    open fun onAttached(session: VideoEngineSession) {}

    abstract fun onConnect(request: VideoConnectRequest, epoch: Int)

    open fun onDisconnect() {}

    open fun onRelease() {}
}

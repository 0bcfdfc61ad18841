/*
 * Plays video through an Agora connection client and reports progress as PeerVideoUiState values
 * on the session's main thread. attach stores the session. connect tears down any previous client,
 * builds a new one whose callbacks map network events to Loading, Waiting or Failed, arms a
 * timeout and then joins the channel. A connected callback cancels the timeout, while a
 * disconnected callback or the timeout itself reports Failed. disconnect only stops the client.
 * release also cancels the coroutine scope, frees the client, clears the video container and drops
 * the session.
 */
package com.talbenex.lib.video.engine.strategy

import ac.cloud.common.utils.ACLogUtil
import com.talbenex.lib.video.agora.AgoraClientCallback
import com.talbenex.lib.video.agora.AgoraConnectionClient
import com.talbenex.lib.video.engine.model.VideoConnectRequest
import com.talbenex.lib.video.engine.model.VideoEngineSession
import com.talbenex.lib.video.peer.PeerVideoUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgoraVideoEngineStrategy : VideoPlaybackStrategy {

    private val tag: String = AgoraVideoEngineStrategy::class.java.simpleName

    /**
     * Volatile so that reads from other threads see the latest value set by attach or release.
     */
    @Volatile
    private var session: VideoEngineSession? = null

    /**
     * Replaced on every connect, and null before the first connect and after release.
     */
    private var agora: AgoraConnectionClient? = null

    private var connectionTimeoutJob: Job? = null

    /**
     * With Main.immediate the timeout body runs on the main thread, and SupervisorJob keeps one
     * failed child from cancelling the scope.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun cancelConnectionTimeout() {
        connectionTimeoutJob?.cancel()
    }

    private fun startConnectionTimeout() {
        // Only one timeout is kept, so starting a new one cancels the old one.
        connectionTimeoutJob?.cancel()
        // If 30 000 ms pass with no onNetConnected or other cancel, the timeout reports Failed and
        // disconnects the client.
        connectionTimeoutJob = mainScope.launch {
            delay(30_000L)
            ACLogUtil.getLoge(
                ACLogUtil.ACLog(
                    "Agora connection timeout after 15s",
                    tag
                )
            )
            notifyError("Agora connection timeout")
            agora?.disconnect()
        }
    }

    /**
     * Used before reconnecting and by disconnect and release, so no stale timer stays armed for
     * the stopped client.
     */
    private fun stopAndCancelTimeout() {
        cancelConnectionTimeout()
        agora?.disconnect()
    }

    private fun notifyError(msg: String) {
        // Cancels the timer so it cannot report another failure later, and returns without
        // reporting if no session is attached.
        cancelConnectionTimeout()
        val s = session ?: return
        s.runOnMain {
            s.onSessionUiState(PeerVideoUiState.Failed(msg))
        }
    }

    override fun attach(session: VideoEngineSession) {
        this.session = session
    }

    override fun connect(request: VideoConnectRequest) {
        // Throws ClassCastException for a WebRtc request, and the factory pairs this strategy only
        // with Agora requests.
        val agoraRequest = request as VideoConnectRequest.Agora
        // With no attached session the method does nothing, not even tear down a previous client.
        val s = session ?: return
        stopAndCancelTimeout()
        // The old client is stopped and released before the new one replaces it.
        agora?.release()
        agora = AgoraConnectionClient(s.appContext).apply {
            setClientCallback(object : AgoraClientCallback {
                override fun onNetConnecting(reason: Int) {
                    ACLogUtil.getLogd(ACLogUtil.ACLog("onNetConnecting reason=$reason", tag))
                    // Reads the field on each event, so events that arrive after release change no
                    // UI.
                    val sess = session ?: return
                    sess.runOnMain { sess.onSessionUiState(PeerVideoUiState.Loading) }
                }

                override fun onNetConnected(reason: Int) {
                    ACLogUtil.getLogd(ACLogUtil.ACLog("onNetConnected reason=$reason", tag))
                    cancelConnectionTimeout()
                    val sess = session ?: return
                    // A connected network shows Waiting, the same state that a ready remote video
                    // shows.
                    sess.runOnMain { sess.onSessionUiState(PeerVideoUiState.Waiting) }
                }

                override fun onNetDisconnected(reason: Int, msg: String) {
                    ACLogUtil.getLoge(
                        ACLogUtil.ACLog("onNetDisconnected reason=$reason msg=$msg", tag)
                    )
                    notifyError(msg)
                }

                // Only logs, and joined users do not change the UI state.
                override fun onUserJoined(uid: Int, state: Int) {
                    ACLogUtil.getLogd(ACLogUtil.ACLog("onUserJoined uid=$uid", tag))
                }

                override fun onRemoteVideoReady(uid: Int, state: Int) {
                    ACLogUtil.getLogd(ACLogUtil.ACLog("onRemoteVideoReady uid=$uid state=$state", tag))
                    val sess = session ?: return
                    sess.runOnMain { sess.onSessionUiState(PeerVideoUiState.Waiting) }
                }
            })
        }

        // The timer starts before the join, so a join that never connects still ends in Failed.
        startConnectionTimeout()
        agora?.initAgoraJoinChannel(
            agoraRequest.token,
            s.videoSlot,
            agoraRequest.deviceId,
            agoraRequest.machineType,
            agoraRequest.rotation,
            agoraRequest.agoraReportContext,
        )
    }

    override fun disconnect() {
        // Keeps the client and session, and a later connect releases this client and builds a new
        // one.
        stopAndCancelTimeout()
    }

    override fun release() {
        // Cancelled first so a pending timeout cannot run after the session is dropped.
        mainScope.cancel()
        stopAndCancelTimeout()
        agora?.release()
        agora = null
        // Clears any views the client placed in the container.
        session?.videoSlot?.removeAllViews()
        session = null
    }
}

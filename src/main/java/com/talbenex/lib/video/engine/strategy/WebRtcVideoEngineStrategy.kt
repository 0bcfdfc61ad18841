/*
 * Plays a WebRTC video stream inside the view slot of a VideoEngineSession. attach stores the
 * session, places one reusable SurfaceViewRenderer at the back of the slot and creates the
 * PeerConnectionClient once; connect binds the client callbacks, starts a timeout and creates the
 * peer connection in a main-thread coroutine. The client callbacks initialise the renderer with
 * the EGL context, feed the first remote video track into it and turn ICE states into UI states.
 * The first rendered frame or a CONNECTED state cancels the timeout. release tears down the scope,
 * client and renderer and clears the session, so a later connect does nothing until attach runs
 * again.
 */
package com.talbenex.lib.video.engine.strategy

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog

import android.view.ViewGroup
import android.widget.FrameLayout

import com.talbenex.lib.video.engine.model.VideoConnectRequest
import com.talbenex.lib.video.engine.model.VideoEngineSession
import com.talbenex.lib.video.peer.IPeerConnectionClientCallback
import com.talbenex.lib.video.peer.PeerConfiguration
import com.talbenex.lib.video.peer.PeerConnectionClient
import com.talbenex.lib.video.peer.PeerVideoUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class WebRtcVideoEngineStrategy(
    private val peerConfiguration: PeerConfiguration
) : VideoPlaybackStrategy {

    internal val tag = WebRtcVideoEngineStrategy::class.java.simpleName

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and Main.immediate runs
     * launched code at once when the caller is already on the main thread. The scope is cancelled
     * in release and never recreated.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Null before attach and after release; every callback that reads it returns early or skips
     * its work while it is null.
     */
    @Volatile
    private var session: VideoEngineSession? = null

    // Renderer
    internal var surfaceViewRenderer: SurfaceViewRenderer? = null
    /**
     * Makes init run only once for each renderer instance; release resets it together with
     * dropping the renderer.
     */
    private var rendererInitialized = false

    // Peer connection client
    private var client: PeerConnectionClient? = null

    // Connection timeout job
    private var connectionTimeoutJob: Job? = null

    // --------------------- Renderer Events ---------------------

    private val rendererEvents = object : RendererCommon.RendererEvents {
        // Frames only arrive once media is flowing, so this is a second way, besides a CONNECTED
        // state, to stop the timeout.
        override fun onFirstFrameRendered() {
            ACLogUtil.getLogd("First frame rendered.".ACLog(tag))
            cancelConnectionTimeout()
            val session = session ?: return
            session.runOnMain {
                session.onSessionUiState(PeerVideoUiState.Waiting)
            }
        }

        override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
            ACLogUtil.getLogd("Frame resolution changed: ${videoWidth}x$videoHeight".ACLog(tag))
        }
    }

    private fun cancelConnectionTimeout() {
        connectionTimeoutJob?.cancel()
    }

    /**
     * The first call creates the renderer, and later calls reuse it. If the session's slot
     * changed, the renderer is removed from its old parent before it is added, because a view can
     * have only one parent. Index 0 keeps it under any other children of the slot.
     */
    private fun ensureRenderer(session: VideoEngineSession) {
        if (surfaceViewRenderer == null) {
            surfaceViewRenderer = SurfaceViewRenderer(session.appContext).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            }
            session.videoSlot.addView(surfaceViewRenderer, 0)
        } else {
            val currentParent = surfaceViewRenderer?.parent
            if (currentParent != session.videoSlot) {
                (currentParent as? ViewGroup)?.removeView(surfaceViewRenderer)
                session.videoSlot.addView(surfaceViewRenderer, 0)
            }
        }
    }

    private fun buildWebrtcCallback() = object : IPeerConnectionClientCallback {
        override fun onAddRemoteStream(stream: MediaStream?) {
            handleRemoteStreamAdded(stream)
        }

        override fun onBindSurfaceView(surfaceEglContext: EglBase.Context?) {
            handleBindSurfaceView(surfaceEglContext)
        }

        override fun onConnectionStateChange(state: PeerConnection.IceConnectionState?) {
            handleConnectionStateChange(state)
        }
    }

    /**
     * The flag stops a second bind from initialising the renderer twice. If the renderer does not
     * exist yet, the flag is still set, so init is never attempted for this instance.
     */
    private fun handleBindSurfaceView(surfaceEglContext: EglBase.Context?) {
        ACLogUtil.getLogd("Bind surfaceView context is empty? ${surfaceEglContext == null}".ACLog(tag))
        session?.runOnMain {
            if (!rendererInitialized) {
                rendererInitialized = true
                surfaceViewRenderer?.init(surfaceEglContext, rendererEvents)
            }
        }
    }

    private fun handleConnectionStateChange(state: PeerConnection.IceConnectionState?) {
        ACLogUtil.getLogd("Connection state change: $state".ACLog(tag))
        val session = session ?: return
        session.runOnMain {
            // Only CONNECTED, DISCONNECTED and FAILED have an effect; checking, new and the other
            // states are ignored.
            when (state) {
                PeerConnection.IceConnectionState.CONNECTED -> {
                    cancelConnectionTimeout()
                    session.onSessionUiState(PeerVideoUiState.Waiting)
                }

                PeerConnection.IceConnectionState.DISCONNECTED,
                PeerConnection.IceConnectionState.FAILED -> {
                    cancelConnectionTimeout()
                    surfaceViewRenderer?.clearImage()
                    session.onSessionUiState(PeerVideoUiState.Failed("Connection interrupted"))
                }

                else -> {}
            }
        }
    }

    private fun handleRemoteStreamAdded(stream: MediaStream?) {
        ACLogUtil.getLogd("Add remote stream.".ACLog(tag))
        session?.runOnMain {
            // Only the first video track is shown; getOrNull gives null when the stream has no
            // video tracks.
            val videoTrack: VideoTrack? = stream?.videoTracks?.getOrNull(0)
            val renderer = surfaceViewRenderer
            if (videoTrack != null && renderer != null) {
                try {
                    // Re-bind: remove first, then add again
                    videoTrack.removeSink(renderer)
                    // Removing the sink first keeps the renderer from being registered twice when
                    // the same track arrives again.
                    videoTrack.addSink(renderer)
                } catch (e: Exception) {
                    ACLogUtil.getLoge("Add sink failed: $e".ACLog(tag))
                }
            }
        }
    }

    /**
     * Shared by the timeout, connect failures and any internal caller; it stops the timer first so
     * a failure is not reported twice by the timer.
     */
    internal fun notifyFailed(msg: String?) {
        cancelConnectionTimeout()
        val session = session ?: return
        session.runOnMain {
            session.onSessionUiState(PeerVideoUiState.Failed(msg))
        }
    }

    /**
     * Each call replaces any running timer. For example, after connect at t=0 with no frame and no
     * CONNECTED state, at t=30 s the UI gets Failed("WebRTC Connection Timeout").
     */
    private fun startConnectionTimeout() {
        connectionTimeoutJob?.cancel()
        connectionTimeoutJob = scope.launch {
            delay(30000L)
            ACLogUtil.getLoge("WebRTC Connection Timeout after 15s".ACLog(tag))
            notifyFailed("WebRTC Connection Timeout")
        }
    }

    override fun attach(session: VideoEngineSession) {
        this.session = session
        ensureRenderer(session)
        if (client == null) {
            client = PeerConnectionClient(session.appContext, peerConfiguration)
        }
    }

    /**
     * Returns silently for a request that is not WebRtc, for null credentials, or before attach
     * has created the client.
     */
    override fun connect(request: VideoConnectRequest) {
        val req = request as? VideoConnectRequest.WebRtc ?: return
        val credential = req.credentials ?: return

        val client = this.client ?: return
        client.bind(buildWebrtcCallback())
        startConnectionTimeout()

        scope.launch {
            try {
                client.createPeerConnection(credential)
            } catch (e: Exception) {
                ACLogUtil.getLoge("createPeerConnection failed: $e".ACLog(tag))
                notifyFailed(e.message)
                return@launch
            }

            // Covers a peer connection that was created without throwing but left the client in an
            // invalid state.
            try {
                if (!client.isValidClient) {
                    notifyFailed("Signaling failed")
                }
            } catch (e: Exception) {
                ACLogUtil.getLoge("createPeerConnection failed: $e".ACLog(tag))
                notifyFailed(e.message)
            }
        }
    }

    override fun disconnect() {
        cancelConnectionTimeout()
        client?.disconnect()
    }

    /**
     * Cancelling the scope first stops any pending timeout and connect coroutine before the client
     * goes away. Renderer errors are only logged, so the view is still removed from its parent.
     */
    override fun release() {
        scope.cancel()
        disconnect()
        client?.release()
        client = null

        val session = session ?: return
        session.runOnMain {
            surfaceViewRenderer?.let { renderer ->
                try {
                    renderer.clearImage()
                    renderer.release()
                } catch (e: Exception) {
                    ACLogUtil.getLoge("Release renderer error: $e".ACLog(tag))
                }
                (renderer.parent as? ViewGroup)?.removeView(renderer)
            }
            surfaceViewRenderer = null
            rendererInitialized = false
        }

        // Removes anything else left in the slot as well, not only the renderer.
        session.videoSlot.removeAllViews()
        this.session = null
    }
}

/*
 * A frame layout that drives a peer video playback engine and mirrors its state in an overlay of
 * loading, failure, cover and tip views. A subclass must call attachPeerVideoOverlay before any
 * status update or playback. startPlayback picks or reuses an engine strategy for the request
 * type, and routes engine state reports through a gate that drops them after stopPull.
 * updateVideoStatus notifies the listener, then switches overlay visibility in a coroutine on the
 * main dispatcher. Detaching from the window releases the engine and cancels the scope, unless
 * keepPlaybackOnNextDetach was called first.
 */
package com.talbenex.lib.video.widget.base

import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.logd

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.talbenex.lib.video.engine.factory.VideoEngineStrategyFactory
import com.talbenex.lib.video.engine.model.VideoConnectRequest
import com.talbenex.lib.video.engine.model.VideoEngineSession
import com.talbenex.lib.video.engine.strategy.AgoraVideoEngineStrategy
import com.talbenex.lib.video.engine.strategy.VideoPlaybackStrategy
import com.talbenex.lib.video.engine.strategy.WebRtcVideoEngineStrategy
import com.talbenex.lib.video.peer.PeerConfiguration
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoStateGate
import com.talbenex.lib.video.peer.PeerVideoUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ac.cloud.common.utils.ACLogUtil.ACLog

/**
 * The view is also a lifecycle observer, so onPause stops pulling. It is a main-dispatcher
 * coroutine scope too, and once that scope is cancelled on detach, later launches never run their
 * blocks.
 */
open class BasePeerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DefaultLifecycleObserver, CoroutineScope by MainScope() {

    val peerConfiguration = PeerConfiguration()
    private var overlay: PeerVideoOverlay? = null
    private var engine: VideoPlaybackStrategy? = null
    /**
     * One-shot flag, consumed by the next onDetachedFromWindow.
     */
    private var keepPlaybackOnNextDetach = false

    var mCurrentState: PeerVideoUiState = PeerVideoUiState.Idle
        private set

    private var mCallback: PeerVideoListener? = null
    private val stateGate = PeerVideoStateGate()
    /**
     * While true, updateVideoStatus ignores every state. A rendered Failed state sets it from
     * isPrinterError, and startPull, stopPull and the reload click clear it.
     */
    internal var mIsShowPrinterMqttError = false

    private val tagName: String get() = javaClass.simpleName

    private fun requireOverlay(): PeerVideoOverlay =
        overlay ?: throw IllegalStateException("attachPeerVideoOverlay must be called from subclass init")

    /**
     * The session posts engine work onto this view's main scope, and forwards engine states only
     * while the gate accepts them.
     */
    private fun createEngineSession(): VideoEngineSession {
        val current = requireOverlay()
        return VideoEngineSession(
            context.applicationContext,
            current.videoEngineSlot,
            { block ->
                launch(Dispatchers.Main) {
                    block()
                }
            },
            { state ->
                // Engine callbacks arriving after a manual stop are dropped
                if (stateGate.shouldAcceptEngineState()) {
                    // Engine-reported states never mark a printer error.
                    updateVideoStatus(state, false)
                } else {
                    "Ignore stale video status after manual stop: ${state.javaClass.name}".ACLog(tagName).logd
                }
            },
        )
    }

    /**
     * The listener is cleared before the engine is released, so later status updates reach no
     * callback.
     */
    private fun releaseEngine() {
        Log.d(tagName, "Video release.")
        setPeerVideoListener(null)
        engine?.release()
        engine = null
    }

    /**
     * The reload click clears the printer error flag before asking the listener to reload. The
     * close button behaves exactly like stopPull.
     */
    fun attachPeerVideoOverlay(overlay: PeerVideoOverlay) {
        this.overlay = overlay
        overlay.tvReload.setOnClickListener {
            mIsShowPrinterMqttError = false
            mCallback?.onReload()
        }
        overlay.closeButton?.setOnClickListener {
            stopPull()
        }
    }

    fun disconnect() {
        engine?.disconnect()
    }

    fun keepPlaybackOnNextDetach() {
        keepPlaybackOnNextDetach = true
    }

    override fun onDetachedFromWindow() {
        "Video view detached from window.".ACLog(tagName).logd
        // Skips the release and the scope cancellation once, leaving the engine and coroutines
        // alive for a later attach.
        if (keepPlaybackOnNextDetach) {
            keepPlaybackOnNextDetach = false
            super.onDetachedFromWindow()
            return
        }
        releaseEngine()
        cancel()
        super.onDetachedFromWindow()
    }

    override fun onPause(owner: LifecycleOwner) {
        "Video view pause.".ACLog(tagName).logd
        // Pausing shows Idle and disconnects the engine, but keeps it for reuse by a later
        // startPlayback.
        stopPull()
        super.onPause(owner)
    }

    fun setPeerVideoListener(callback: PeerVideoListener?) {
        mCallback = callback
    }

    fun setupErrorContent(content: String, showReload: Boolean = false, isPrinterError: Boolean = false) {
        "setupErrorContent: $content, showField: $showReload".ACLog(tagName).logd
        // With showReload the text goes through a Failed state and the listener. Without it, only
        // the tip text changes and the state stays as it was.
        if (showReload) {
            updateVideoStatus(PeerVideoUiState.Failed(content), isPrinterError)
            return
        }
        requireOverlay().tvTip.text = content
    }

    fun startPlayback(request: VideoConnectRequest) {
        "startPlayback: ${request::class.simpleName}".ACLog(tagName).logd
        // Example: an Agora request while a WebRTC engine exists gives false, so the old engine is
        // released and a new one is created and attached. A null engine also gives false. An
        // engine of the same type is reused and only connects again.
        val current = engine
        val compatible = when (request) {
            is VideoConnectRequest.WebRtc -> current is WebRtcVideoEngineStrategy
            is VideoConnectRequest.Agora -> current is AgoraVideoEngineStrategy
        }
        if (!compatible) {
            current?.release()
            VideoEngineStrategyFactory.createFor(request, peerConfiguration).apply {
                attach(createEngineSession())
                engine = this
            }
        }
        engine?.connect(request)
    }

    fun startPull() {
        mIsShowPrinterMqttError = false
        // Reopens the gate before showing Loading, so states from the new connection pass through.
        stateGate.onLocalStart()
        updateVideoStatus(PeerVideoUiState.Loading)
    }

    fun stopPull() {
        mIsShowPrinterMqttError = false
        // Closing the gate first means any state the engine reports while disconnecting is dropped
        // instead of overwriting Idle.
        stateGate.onManualStop()
        updateVideoStatus(PeerVideoUiState.Idle)
        disconnect()
    }

    fun updateVideoStatus(state: PeerVideoUiState, isPrinterError: Boolean = false) {
        "Update video status: ${state.javaClass.name}".ACLog(tagName).logd
        if (mIsShowPrinterMqttError) {
            return
        }
        if (state is PeerVideoUiState.Failed) {
            mCallback?.onStatusFailed()
        }
        // The success and failure callbacks fire on every such update, even when the state is
        // unchanged.
        if (state is PeerVideoUiState.Waiting) {
            mCallback?.onStatusSuccess()
        }
        if (mCurrentState != state) {
            mCurrentState = state
            mCallback?.onStatusChange(state)
        }
        // Resolved before launching, so a missing overlay throws on the caller's thread.
        val current = requireOverlay()
        launch(Dispatchers.Main) {
            when (state) {
                is PeerVideoUiState.Failed -> {
                    // The flag is set inside the coroutine, so updates that arrive before this
                    // block runs still pass.
                    mIsShowPrinterMqttError = isPrinterError
                    current.loadingLayout.visibility = View.GONE
                    current.failedLayout.visibility = View.VISIBLE
                    current.cover.visibility = View.VISIBLE
                    // A null message keeps the previous tip text.
                    state.msg?.let { message ->
                        current.tvTip.text = message
                    }
                }

                PeerVideoUiState.Idle -> {
                    current.closeButton?.visibility = View.INVISIBLE
                    current.loadingLayout.visibility = View.GONE
                    current.failedLayout.visibility = View.GONE
                    current.cover.visibility = View.VISIBLE
                }

                PeerVideoUiState.Loading -> {
                    current.closeButton?.let { button ->
                        postDelayed({
                            if (mCurrentState != PeerVideoUiState.Idle) {
                                button.visibility = View.VISIBLE
                            }
                        }, 2000)
                    }
                    current.loadingLayout.visibility = View.VISIBLE
                    current.failedLayout.visibility = View.GONE
                    current.cover.visibility = View.VISIBLE
                }

                PeerVideoUiState.Waiting -> {
                    current.loadingLayout.visibility = View.GONE
                    current.failedLayout.visibility = View.GONE
                    // Only Waiting hides the cover, which reveals the engine's video slot.
                    current.cover.visibility = View.GONE
                }
            }
        }
    }
}

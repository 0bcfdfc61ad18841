/*
 * A FrameLayout that shows a remote WebRTC video stream under a cover, loading and failed overlay.
 * Construction inflates the layout and creates a PeerConnectionClient bound to this view as its
 * callback. createConnection passes credentials to that client in a coroutine, and the client's
 * callbacks set up the remote view, attach the first video track and drive the UI state. Every
 * state change goes through updateVideoStatus, which stores the state, notifies the listener and
 * switches the overlays. Detaching from the window releases the renderer and client and cancels
 * the scope.
 */
package com.talbenex.lib.video.widget

import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.logd

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.talbenex.lib.video.databinding.TaskPeerVideoLayoutBinding
import com.talbenex.lib.video.peer.IPeerConnectionClientCallback
import com.talbenex.lib.video.peer.PeerConnectionClient
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import ac.cloud.common.utils.ACLogUtil.ACLog

/**
 * onPause only runs if a caller registers this view on a lifecycle. The MainScope delegation backs
 * every launch here, and onDetachedFromWindow cancels that scope.
 */
class ACPeerVideoView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs), IPeerConnectionClientCallback, DefaultLifecycleObserver,
    CoroutineScope by MainScope() {

    private var mCallback: PeerVideoListener? = null
    var mPeerConnectionClient: PeerConnectionClient? = null
        private set
    private val TAG: String = ACPeerVideoView::class.java.simpleName
    /**
     * Starts at Idle and changes only inside updateVideoStatus.
     */
    var mCurrentState: PeerVideoUiState = PeerVideoUiState.Idle
        private set
    private var mBinding: TaskPeerVideoLayoutBinding? = null

    init {
        mBinding = TaskPeerVideoLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
        mBinding?.tvReload?.setOnClickListener {
            mCallback?.onReload()
        }
        // The binding is inflated first, so callbacks from the client can already reach the remote
        // view.
        initPeerConnectionClient()
    }

    private fun initPeerConnectionClient() {
        "Init peer connection client.".ACLog(TAG).logd
        mPeerConnectionClient = PeerConnectionClient(mContext)
        mPeerConnectionClient?.bind(this)
    }

    /**
     * Dropping the listener stops later status callbacks. Nulling the client turns later
     * createConnection and disconnect calls into no-ops.
     */
    private fun release() {
        Log.d(TAG, "Video release.")
        mBinding?.remoteView?.apply {
            this.clearImage()
            this.release()
        }
        setPeerVideoListener(null)
        mPeerConnectionClient?.let {
            it.release()
            mPeerConnectionClient = null
        }
    }

    private fun updateVideoStatus(newState: PeerVideoUiState) {
        "Update video status: ${newState.javaClass.name}".ACLog(TAG).logd
        // The listener hears only real changes, but the overlay below is reapplied on every call,
        // even when the state is unchanged.
        if (mCurrentState != newState) {
            mCurrentState = newState
            mCallback?.onStatusChange(mCurrentState)
        }
        // View changes must run on the main thread
        launch(Dispatchers.Main) {
            mBinding?.apply {
                when (newState) {
                    PeerVideoUiState.Idle -> {
                        this.loadingLayout.visibility = View.GONE
                        this.failedLayout.visibility = View.GONE
                        this.cover.visibility = View.VISIBLE
                    }

                    PeerVideoUiState.Loading -> {
                        this.loadingLayout.visibility = View.VISIBLE
                        this.failedLayout.visibility = View.GONE
                        this.cover.visibility = View.VISIBLE
                    }

                    PeerVideoUiState.Waiting -> {
                        this.loadingLayout.visibility = View.GONE
                        this.failedLayout.visibility = View.GONE
                        this.cover.visibility = View.GONE
                    }

                    is PeerVideoUiState.Failed -> {
                        this.loadingLayout.visibility = View.GONE
                        this.failedLayout.visibility = View.VISIBLE
                        this.cover.visibility = View.VISIBLE
                        // A null message keeps the previous tip. An ICE failure passes null, so
                        // text set earlier by setupErrorContent stays visible.
                        newState.msg?.let { tip ->
                            this.tvTip.text = tip
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun setPeerVideoListener(callback: PeerVideoListener?) {
        mCallback = callback
    }

    fun startPull() {
        updateVideoStatus(PeerVideoUiState.Loading)
    }

    fun stopPull() {
        updateVideoStatus(PeerVideoUiState.Idle)
        // The client is disconnected but kept, so createConnection can start a new session after
        // this.
        disconnect()
    }

    fun createConnection(credentials: PeerCredentialsDataBean) {
        "Create peer connection.".ACLog(TAG).logd
        // Returns at once and runs in the view's scope. Nothing happens once the scope is
        // cancelled or the client is released.
        launch {
            mPeerConnectionClient?.createPeerConnection(credentials)
        }
    }

    fun disconnect() {
        mPeerConnectionClient?.disconnect()
    }

    override fun onAddRemoteStream(stream: MediaStream?) {
        "Add remote stream.".ACLog(TAG).logd
        // Only the first video track is used. A null stream or an empty track list takes the error
        // branch.
        val videoTrack = stream?.videoTracks?.getOrNull(0)
        if (videoTrack != null && mBinding?.remoteView != null) {
            try {
                Log.d(
                    TAG, "remoteVideoTrackId = ${videoTrack.id()}, videoTrackState = ${
                        videoTrack.state()
                    }"
                )
                videoTrack.addSink(mBinding?.remoteView)
            } catch (ex: Exception) {
                Log.e(TAG, "Error in setting remote video view $ex")
            }
        } else {
            Log.e(TAG, "Error in setting remote track")
        }
    }

    override fun onBindSurfaceView(context: EglBase.Context?) {
        "Bind surfaceView context is empty? ${context == null}".ACLog(TAG).logd
        mBinding?.remoteView?.apply {
            // The remote view is initialised with the client's EGL context and no renderer events.
            this.init(context, null)
        }
    }

    override fun onConnectionStateChange(newState: PeerConnection.IceConnectionState?) {
        Log.d(TAG, "Connection state change: $newState")
        // CONNECTED moves to Waiting, which hides the cover so video shows. FAILED drops the last
        // frame and shows the failed overlay. All other ICE states leave the UI unchanged.
        when (newState) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                updateVideoStatus(PeerVideoUiState.Waiting)
            }

            PeerConnection.IceConnectionState.FAILED -> {
                mBinding?.remoteView?.clearImage()
                updateVideoStatus(PeerVideoUiState.Failed(null))
            }

            else -> {}
        }
    }

    fun setupErrorContent(content: String, showField: Boolean = false) {
        "setupErrorContent: $content, showField: $showField".ACLog(TAG).logd
        // With showField false, the state does not change. The text only appears when the failed
        // layout is next shown.
        if (showField) {
            updateVideoStatus(PeerVideoUiState.Failed(content))
        } else {
            mBinding?.tvTip?.text = content
        }
    }

    override fun onDetachedFromWindow() {
        "Video view detached from window.".ACLog(TAG).logd
        // Releases first, then cancels the scope, so queued overlay updates for a released view
        // are dropped.
        release()
        this.cancel()
        super.onDetachedFromWindow()
    }

    override fun onPause(owner: LifecycleOwner) {
        "Video view pause.".ACLog(TAG).logd
        // Pausing shows the Idle overlay and disconnects, but keeps the client for a later resume.
        stopPull()
        super.onPause(owner)
    }
}

/*
 * A FrameLayout that renders one remote WebRTC video track and switches its loading, failure and
 * cover overlays by PeerVideoUiState. At construction it creates a PeerConnectionClient and binds
 * itself as that client's callback. The client then drives rendering through onBindSurfaceView and
 * onAddRemoteStream, and drives the overlays through onConnectionStateChange. Callers call
 * startPull and createConnection to begin. stopPull, the close button or onPause (when the view is
 * registered as a lifecycle observer) return the view to Idle and disconnect. Detaching from the
 * window releases the renderer and client and cancels the view's coroutine scope, after which
 * launched work no longer runs.
 */
package com.talbenex.lib.video.widget

import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talbenex.lib.video.databinding.LargePeerVideoViewBinding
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

/**
 * MainScope gives the view its own coroutine scope on the main dispatcher, which
 * onDetachedFromWindow cancels.
 */
class ACLargeVideoView @JvmOverloads constructor(
  private val mContext: Context, attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs), IPeerConnectionClientCallback, DefaultLifecycleObserver,
  CoroutineScope by MainScope() {
  private val TAG = ACLargeVideoView::class.java.simpleName
  var mPeerConnectionClient: PeerConnectionClient? = null
    private set
  private var mBinding: LargePeerVideoViewBinding? = null
  private var mCallback: PeerVideoListener? = null
  /**
   * Changed only by updateVideoStatus, which reports each real change to the listener.
   */
  var mCurrentState: PeerVideoUiState = PeerVideoUiState.Idle
    private set

  init {
    // Passing true attaches the inflated layout as a child of this FrameLayout.
    mBinding = LargePeerVideoViewBinding.inflate(LayoutInflater.from(mContext), this, true)
    mBinding?.tvReload?.setOnClickListener { mCallback?.onReload() }
    mBinding?.ivClose?.setOnClickListener { stopPull() }
    initPeerConnectionClient()
  }

  private fun initPeerConnectionClient() {
    ACLogUtil.getLogd(ACLogUtil.ACLog("Init peer connection client.", TAG))
    val context = mContext.applicationContext
    // Uses the application context, so the client holds no reference to the hosting Activity.
    mPeerConnectionClient = PeerConnectionClient(context).apply { bind(this@ACLargeVideoView) }
  }

  private fun release() {
    Log.d(TAG, "Video release.")
    // The listener is cleared first, so no status callbacks reach the caller during or after
    // teardown.
    setPeerVideoListener(null)
    mBinding?.remoteView?.apply {
      release()
      clearImage()
    }
    mPeerConnectionClient?.release()
  }

  private fun updateVideoStatus(status: PeerVideoUiState) {
    ACLogUtil.getLogd(
      ACLogUtil.ACLog(
        "Update video status: ${status.javaClass.name}",
        TAG
      )
    )
    // The listener fires only on an actual change, but the overlays below are reapplied on every
    // call. For example, two Loading calls give one onStatusChange and two UI updates.
    if (mCurrentState != status) {
      mCurrentState = status
      mCallback?.onStatusChange(status)
    }
    // Visibility changes run in a coroutine, so they take effect after this method returns rather
    // than immediately.
    launch(Dispatchers.Main) {
      mBinding?.run {
        when (status) {
          PeerVideoUiState.Idle -> {
            loadingLayout.visibility = View.GONE
            failedLayout.visibility = View.GONE
            cover.visibility = View.VISIBLE
          }

          PeerVideoUiState.Loading -> {
            loadingLayout.visibility = View.VISIBLE
            failedLayout.visibility = View.GONE
            cover.visibility = View.VISIBLE
          }

          PeerVideoUiState.Waiting -> {
            loadingLayout.visibility = View.GONE
            failedLayout.visibility = View.GONE
            cover.visibility = View.GONE
          }

          is PeerVideoUiState.Failed -> {
            loadingLayout.visibility = View.GONE
            failedLayout.visibility = View.VISIBLE
            cover.visibility = View.VISIBLE
            // A Failed with no message keeps the current tip text, such as the text set earlier by
            // setupErrorContent.
            status.msg?.run { tvTip.setText(this) }
          }

          else -> {
          }
        }
      }
    }

  }

  fun createConnection(credentials: PeerCredentialsDataBean) {
    ACLogUtil.getLogd(ACLogUtil.ACLog("Create peer connection.", TAG))
    // Runs in the view's scope, so a pending creation is cancelled if the view detaches.
    launch { mPeerConnectionClient?.createPeerConnection(credentials) }
  }

  fun disconnect() {
    mPeerConnectionClient?.disconnect()
  }

  fun setPeerVideoListener(callback: PeerVideoListener?) {
    mCallback = callback
  }

  /**
   * With isUdpExit true, the view moves to Failed with this text. Otherwise only the tip text
   * changes and the state stays as it is.
   */
  fun setupErrorContent(content: String, isUdpExit: Boolean = false) {
    ACLogUtil.getLogd(ACLogUtil.ACLog("setupErrorContent: $content, showField: $isUdpExit", TAG))
    if (isUdpExit) {
      updateVideoStatus(PeerVideoUiState.Failed(content))
    } else {
      mBinding?.tvTip?.setText(content)
    }
  }

  fun startPull() {
    updateVideoStatus(PeerVideoUiState.Loading)
  }

  fun stopPull() {
    updateVideoStatus(PeerVideoUiState.Idle)
    disconnect()
  }

  override fun onAddRemoteStream(mediaStream: MediaStream?) {
    ACLogUtil.getLogd(ACLogUtil.ACLog("Add remote stream.", TAG))
    // Only the first video track is rendered. A null stream or a stream with no video tracks falls
    // through to the error log.
    val remoteVideoTrack = mediaStream?.videoTracks?.getOrNull(0)
    if (remoteVideoTrack != null && mBinding?.remoteView != null) {
      try {
        Log.d(
          TAG,
          "remoteVideoTrackId = " + remoteVideoTrack.id() + ", videoTrackState = " + remoteVideoTrack.state()
        )

        // Important note: Binding MediaStream and VideoTrack to render remoteRenderer
        //重点注意：绑定MediaStream和VideoTrack，渲染remoteRenderer
        remoteVideoTrack.addSink(mBinding?.remoteView)
      } catch (ex: Exception) {
        Log.e(TAG, "Error in setting remote video view $ex")
      }
    } else {
      Log.e(TAG, "Error in setting remote track")
    }
  }

  override fun onBindSurfaceView(eglBaseContext: EglBase.Context?) {
    ACLogUtil.getLogd(
      ACLogUtil.ACLog(
        "Bind surfaceView context is empty? ${eglBaseContext == null}", TAG
      )
    )
    // The renderer must be initialised with the client's EGL context before frames arrive. Null
    // means no renderer event listener.
    mBinding?.remoteView?.init(eglBaseContext, null)
  }

  override fun onConnectionStateChange(state: PeerConnection.IceConnectionState?) {
    Log.d(TAG, "Connection state change: $state")
    // DISCONNECTED and all other states leave the UI and state unchanged.
    when (state) {
      PeerConnection.IceConnectionState.DISCONNECTED -> {
      }

      PeerConnection.IceConnectionState.CONNECTED -> {
        updateVideoStatus(PeerVideoUiState.Waiting)
      }

      PeerConnection.IceConnectionState.FAILED -> {
        // Clears the last frame so the failure overlay does not sit over a frozen image.
        mBinding?.remoteView?.clearImage()
        updateVideoStatus(PeerVideoUiState.Failed())
      }

      else -> {
      }
    }
  }

  override fun onDetachedFromWindow() {
    ACLogUtil.getLogd(ACLogUtil.ACLog("Video view detached from window.", TAG))
    release()
    // Cancelled after release, so the coroutines launched by the status updates in release's path
    // no longer run.
    cancel()
    super.onDetachedFromWindow()
  }

  override fun onPause(owner: LifecycleOwner) {
    ACLogUtil.getLogd(ACLogUtil.ACLog("Video view pause.", TAG))
    // Pausing behaves like the close button: the view goes back to Idle and the connection is
    // dropped.
    stopPull()
    super.onPause(owner)
  }
}

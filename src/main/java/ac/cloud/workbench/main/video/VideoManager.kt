package ac.cloud.workbench.main.video

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.view.WorkbenchVideoPanelView
import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.talbenex.lib.video.PeerVideoViewModel
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.widget.ACLargeVideoView

/**
 * The peer video of a workbench printer card, in the card's video panel, as the details screens
 * play it: opening sends the start command (1001), the reply's token connects once the printer
 * reports initSuccess; closing stops the pull and sends the stop command (1002).
 * Printers whose video runs as a function group only switch it through [setOnToggleListener].
 */
class VideoManager(
    private val context: Context,
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    private var lifecycleOwner: LifecycleOwner,
    private val videoPanel: WorkbenchVideoPanelView,
    private val viewModel: PeerVideoViewModel,
    private val onPanelVisibleChanged: (Boolean) -> Unit,
) {
    /** What a card learns from its video (the FDM card). */
    interface Listener {
        fun onVideoEntryChanged(isVisible: Boolean)
        fun onVideoPanelVisible(visible: Boolean)
        fun onToastRes(resId: Int)
        fun onToastText(text: String)
    }

    /** What a card learns from its video playback (the LCD card). */
    interface PlaybackListener {
        fun onPlayStateChanged(isPlaying: Boolean)
        fun onTaskViewVisibleChanged(visible: Boolean)
        fun showToastRes(resId: Int)
        fun showToastMsg(message: String)
    }

    private var printerId = 0
    private var deviceId = ""
    private var modelId = 0
    private var newProtocol = false
    private var rotateDeg = 0
    private var peerVideoSupported = false
    private var functionVideoAvailable = false
    private var videoView: ACLargeVideoView? = null
    private var credentials: PeerCredentialsDataBean? = null
    private var toggleListener: (() -> Unit)? = null
    var isPlaying = false
        private set

    fun bindLifecycleOwner(owner: LifecycleOwner) = observe(owner)

    /** Follows the replies to the start command: the token to connect with, or the load error. */
    fun observe(owner: LifecycleOwner) {
        lifecycleOwner = owner
        viewModel.sendCommandResult.observe(owner) { result ->
            if (result.isSuccess) {
                videoView?.mPeerConnectionClient?.mPeerConfiguration?.setChannelName(deviceId)
                result.getOrNull()?.let { credentials = it.token }
            } else {
                videoView?.setupErrorContent(context.getString(R.string.error_peer_video_load), true)
            }
        }
    }

    fun setOnToggleListener(listener: () -> Unit) {
        toggleListener = listener
    }

    fun bindPrinter(printerId: Int, deviceId: String, modelId: Int, newProtocol: Boolean = false, rotateDeg: Int = 0) {
        this.printerId = printerId
        this.deviceId = deviceId
        this.modelId = modelId
        this.newProtocol = newProtocol
        this.rotateDeg = rotateDeg
    }

    fun setPeerVideoSupported(supported: Boolean) {
        peerVideoSupported = supported
        if (!supported && isPlaying) stop()
    }

    /** Function-group video: the video plays or stops as the card's protocol reports it. */
    fun setVideoAvailability(available: Boolean, enabled: Boolean) {
        functionVideoAvailable = available
        if (!available || enabled == isPlaying) return
        if (enabled) start() else stop()
    }

    fun openVideo() = togglePanel()

    fun togglePanel() {
        when {
            functionVideoAvailable -> toggleListener?.invoke()
            !peerVideoSupported -> return
            isPlaying -> stop()
            else -> start()
        }
    }

    fun onVideoEvent(credentials: PeerCredentials?) = onCredentials(credentials)

    fun onPeerCredentials(credentials: PeerCredentials?) = onCredentials(credentials)

    /** The printer's reports on the stream: connect on initSuccess, disconnect when it stops. */
    fun onCredentials(event: PeerCredentials?) {
        if (event?.deviceId != null && event.deviceId != deviceId) return
        when (event?.state) {
            "pushStopped" -> videoView?.disconnect()
            "initSuccess" -> credentials?.let { videoView?.createConnection(it) }
            "initFailed", "pushFailed" -> if (event.code != 200) {
                videoView?.setupErrorContent(event.code.getErrorMessage(), true)
            }
        }
    }

    /** Stops what plays, for another printer or a cleared task. */
    fun reset() {
        if (isPlaying) stop()
        credentials = null
    }

    fun release() {
        reset()
        videoView = null
        viewModel.cancelAllCountTimer()
    }

    private fun start() {
        val view = videoView ?: ACLargeVideoView(activity).also { created ->
            created.setPeerVideoListener(object : PeerVideoListener {
                override fun onReload() = sendVideoCommand(true)

                override fun onStatusChange(status: PeerVideoUiState) {
                    if (status == PeerVideoUiState.Idle && isPlaying) stop()
                }
            })
            videoView = created
        }
        lifecycle.addObserver(view)
        videoPanel.attachVideoView(view)
        setPlaying(true)
        view.startPull()
        sendVideoCommand(true)
    }

    private fun stop() {
        videoView?.let {
            it.stopPull()
            lifecycle.removeObserver(it)
            videoPanel.removeVideoView(it)
        }
        sendVideoCommand(false)
        setPlaying(false)
    }

    private fun setPlaying(playing: Boolean) {
        isPlaying = playing
        onPanelVisibleChanged(playing)
    }

    private fun sendVideoCommand(start: Boolean) {
        val request = BaseOrderRequest()
        request.order_id = if (start) 1001 else 1002
        request.printer_id = printerId
        viewModel.sendCommandPeer(request, start)
    }
}

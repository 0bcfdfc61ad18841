/*
 * Relays peer video status to the view and fragment: state changes update the view and keep-open
 * flag, success and failure cancel the video timer, reload requests a full reload.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.workbench.control.widget.FdmMoveAxisVideoView
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.peer.shouldKeepVideoOpen

class FdmMoveAxisVideoListener(
    private val view: FdmMoveAxisVideoView,
    private val fragment: FDMMoveAxisFragment,
) : PeerVideoListener {
    override fun onStatusChange(state: PeerVideoUiState) {
        view.updateState(state)
        // Only the Idle state also notifies the fragment, before the keep-open flag is recomputed.
        if (state == PeerVideoUiState.Idle) {
            fragment.onVideoIdle()
        }
        fragment.setKeepVideoOpen(state.shouldKeepVideoOpen())
    }

    override fun onStatusSuccess() {
        fragment.peerVideoViewModel.cancelCountTimer("fdm_peer_video_timer")
        fragment.setKeepVideoOpen(true)
    }

    /**
     * Unlike success, failure leaves the keep-open flag as it was.
     */
    override fun onStatusFailed() {
        fragment.peerVideoViewModel.cancelCountTimer("fdm_peer_video_timer")
    }

    override fun onReload() {
        fragment.reloadVideo(fullReload = true)
    }
}

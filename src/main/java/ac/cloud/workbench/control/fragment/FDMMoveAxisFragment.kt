/*
 * Drives the FDM motion page from printer values that newInstance stores in the arguments and
 * initView reads back. Distance-card actions either change the step or build an axis or turn-off
 * request, which is wrapped and passed to orderSender. Stepping an extruder opens a bottom popup
 * and starts a 60-second timeout. The camera switch either stops the peer video or starts a pull
 * with a 30-second timer. Both timers are named entries in peerVideoViewModel, so each can be
 * cancelled alone, and onDestroyView cancels them all.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendAxleMoveCommandRequest
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.databinding.FragmentFdmMoveAxisBinding
import ac.cloud.workbench.control.popup.FdmExtrudeStatusBottomPopup
import ac.cloud.workbench.control.widget.FdmMoveAxisDistanceCardView
import ac.cloud.workbench.control.widget.FdmMoveAxisOperateCardView
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.cloud.internet.viewmodel.BaseViewModel
import com.lxj.xpopup.XPopup
import com.talbenex.lib.video.PeerVideoViewModel

/**
 * FDM 控制中心的运动轴页：视频、XYZ 轴移动与挤出。轴指令走 [sendMqttOrder]。
 */
class FDMMoveAxisFragment : BaseMqttHandleFragment<BaseViewModel, FragmentFdmMoveAxisBinding>() {

    /**
     * printerId, deviceId, printerStatus and machineType are filled in initView from the
     * arguments, falling back to 0 or "" when an argument is absent.
     */
    private var printerId = 0
    private var deviceId = ""
    private var printerStatus = 0
    private var machineType = 0
    /**
     * The distance sent with every move order, home orders included. It stays 1 until a Distance
     * action replaces it.
     */
    private var stepDistance = 1
    /**
     * Chooses what the camera switch does: true closes the video, false reloads it without
     * stopping the pull first.
     */
    private var keepVideoOpen = false
    /**
     * The extruder popup currently shown, or null. onPopupDismissed clears it, so a later timer
     * callback reaches only a popup that is still open.
     */
    private var extrudePopup: FdmExtrudeStatusBottomPopup? = null
    private val orderSender = FdmMoveAxisOrderSender(this)

    val peerVideoViewModel by viewModels<PeerVideoViewModel>()

    override fun layoutId(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        printerId = arguments?.getInt(ARG_PRINTER_ID, 0) ?: 0
        deviceId = arguments?.getString(ARG_DEVICE_ID).orEmpty()
        printerStatus = arguments?.getInt(ARG_PRINTER_STATUS, 0) ?: 0
        machineType = arguments?.getInt(ARG_MACHINE_TYPE, 0) ?: 0
        mViewBind.peerVideoView.setPeerVideoListener(FdmMoveAxisVideoListener(mViewBind.peerVideoView, this))
        mViewBind.peerVideoView.setOnCameraSwitchClick {
            // Camera switch toggle: the close order when the video is kept open, otherwise a light
            // reload.
            if (keepVideoOpen) closeVideo() else reloadVideo(fullReload = false)
        }
        mViewBind.distanceCard.setOnActionClickListener { onAxisAction(it) }
        mViewBind.operateCard.setOnExtruderScaleChangeListener(object : FdmMoveAxisOperateCardView.ExtruderScaleChangeListener {
            // Selecting an extruder does nothing here; only a step opens the popup.
            override fun onExtruderSelected(index: Int) = Unit

            override fun onExtruderStepped(index: Int, direction: Int) {
                showExtrudePopup()
            }
        })
    }

    override fun lazyLoadData() {
    }

    /**
     * Distance buttons only select the step; the other actions send the axis order of
     * FDMControlAxleMoveActivity (axis 1 X, 2 Y, 3 Z, 4 XY, 5 all; move type 0 minus, 1 add, 2 home).
     */
    private fun onAxisAction(action: FdmMoveAxisDistanceCardView.Action): Boolean {
        // Worked case: after Distance(10), XAdd sends axis 1, move type 1, distance 10; a later
        // ZZero sends axis 3, move type 2, still with distance 10.
        when (action) {
            is FdmMoveAxisDistanceCardView.Action.Distance -> stepDistance = action.value
            FdmMoveAxisDistanceCardView.Action.AllZero -> sendAxisMove(5, 2)
            FdmMoveAxisDistanceCardView.Action.OffMachine -> sendCancelOrder()
            FdmMoveAxisDistanceCardView.Action.XAdd -> sendAxisMove(1, 1)
            FdmMoveAxisDistanceCardView.Action.XMinus -> sendAxisMove(1, 0)
            FdmMoveAxisDistanceCardView.Action.YAdd -> sendAxisMove(2, 1)
            FdmMoveAxisDistanceCardView.Action.YMinus -> sendAxisMove(2, 0)
            FdmMoveAxisDistanceCardView.Action.XyZero -> sendAxisMove(4, 2)
            FdmMoveAxisDistanceCardView.Action.ZAdd -> sendAxisMove(3, 1)
            FdmMoveAxisDistanceCardView.Action.ZMinus -> sendAxisMove(3, 0)
            FdmMoveAxisDistanceCardView.Action.ZZero -> sendAxisMove(3, 2)
        }
        // Every action reports true, the step change included.
        return true
    }

    private fun sendAxisMove(axis: Int, moveType: Int) {
        // The move fields sit in the nested data block, while the order id and printer id sit on
        // the request itself.
        val request = SendAxleMoveCommandRequest().apply {
            this.data = SendAxleMoveCommandRequest.AxleMove().apply {
                this.move_type = moveType
                this.axis = axis
                this.distance = stepDistance
            }
            this.order_id = MQTTConstants.ORDER_ID_MOVE
            this.printer_id = printerId
        }
        orderSender(SendMqttOrderParamBean().apply {
            this.requestBean = request
            this.printerFunctionType = PrinterFunctionType.FDM_AXIS_MOVE.value
        })
    }

    private fun sendCancelOrder() {
        // The turn-off request has no data block, only the order id and printer id. It is still
        // tagged as an axis-move function.
        val request = SendAxleMoveCommandRequest().apply {
            this.order_id = MQTTConstants.ORDER_ID_TURN_OFF
            this.printer_id = printerId
        }
        orderSender(SendMqttOrderParamBean().apply {
            this.requestBean = request
            this.printerFunctionType = PrinterFunctionType.FDM_AXIS_MOVE.value
        })
    }

    private fun showExtrudePopup() {
        // A new popup is built on each step. Stop goes through FdmMoveAxisPopupDismissAction,
        // while close calls onPopupDismissed directly.
        val popup = FdmExtrudeStatusBottomPopup(requireContext())
        popup.setOnStopClickListener(FdmMoveAxisPopupDismissAction(popup, this))
        popup.setOnCloseClickListener { onPopupDismissed() }
        // Stored before it is shown, so both the dismiss path and the timer callback can find it.
        extrudePopup = popup
        XPopup.Builder(requireContext()).asCustom(popup).show()
        // The timeout action is created and run right after the popup is shown, with the 60-second
        // limit.
        val timeoutAction = FdmMoveAxisTimeoutAction(this, EXTRUDE_TIMEOUT_MILLIS)
        timeoutAction()
    }

    fun onPopupDismissed() {
        // Cancelling the extrude timer first means a manual close leaves no pending callback. A
        // second call finds extrudePopup null and only repeats the cancel and stopLoading.
        peerVideoViewModel.cancelCountTimer(EXTRUDE_TIMER)
        mViewBind.operateCard.stopLoading()
        extrudePopup?.dismiss()
        extrudePopup = null
    }

    /**
     * When the timer runs out the popup still open is closed as after a stop.
     */
    fun startCountTimer(timeout: Long) {
        // On expiry the popup is marked completed before onPopupDismissed cancels this same timer
        // name and dismisses the popup.
        peerVideoViewModel.startCountTimer(EXTRUDE_TIMER, timeout) {
            extrudePopup?.markCompleted()
            onPopupDismissed()
        }
    }

    fun onVideoIdle() {
        // Only the video timer is cancelled, so the pull it would have stopped keeps running; the
        // extrude timer is untouched.
        peerVideoViewModel.cancelCountTimer(VIDEO_TIMER)
    }

    fun setKeepVideoOpen(keep: Boolean) {
        keepVideoOpen = keep
    }

    /**
     * Sends the open-video order (1001), as the task details page does; a full reload stops the
     * pull first.
     */
    fun reloadVideo(fullReload: Boolean) {
        // A light reload (fullReload false) starts the pull without stopping the current one; the
        // camera switch uses this form.
        if (fullReload) mViewBind.peerVideoView.stopPull()
        mViewBind.peerVideoView.startPull()
        peerVideoViewModel.sendCommandPeer(BaseOrderRequest().apply {
            order_id = MQTTConstants.ORDER_ID_PEER_VIDEO_OPEN
            printer_id = printerId
        }, true)
        // After 30 seconds the pull is stopped, unless onVideoIdle cancelled this timer first.
        peerVideoViewModel.startCountTimer(VIDEO_TIMER, VIDEO_TIMEOUT_MILLIS) {
            mViewBind.peerVideoView.stopPull()
        }
    }

    private fun closeVideo() {
        // The pull stops before the close order is sent. The video timer is not cancelled here, so
        // it may still fire and stop the pull again.
        mViewBind.peerVideoView.stopPull()
        peerVideoViewModel.sendCommandPeer(BaseOrderRequest().apply {
            order_id = MQTTConstants.ORDER_ID_PEER_VIDEO_CLOSE
            printer_id = printerId
        }, false)
    }

    override fun onDestroyView() {
        // All named timers are cancelled before the view goes, so no extrude or video callback
        // runs against a destroyed view.
        peerVideoViewModel.cancelAllCountTimer()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PRINTER_ID = "arg_printer_id"
        private const val ARG_DEVICE_ID = "arg_device_id"
        private const val ARG_PRINTER_STATUS = "arg_printer_status"
        private const val ARG_MACHINE_TYPE = "arg_machine_type"
        /**
         * Timer names are keys inside peerVideoViewModel; the two must differ for one to be
         * cancelled without the other.
         */
        private const val EXTRUDE_TIMER = "fdm_extrude_timer"
        private const val VIDEO_TIMER = "fdm_peer_video_timer"
        private const val EXTRUDE_TIMEOUT_MILLIS = 60_000L
        private const val VIDEO_TIMEOUT_MILLIS = 30_000L

        /**
         * deviceStatus is stored under ARG_PRINTER_STATUS and read back into printerStatus.
         */
        fun newInstance(printerId: Int, deviceId: String, deviceStatus: Int, machineType: Int): FDMMoveAxisFragment {
            return FDMMoveAxisFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRINTER_ID, printerId)
                    putString(ARG_DEVICE_ID, deviceId)
                    putInt(ARG_PRINTER_STATUS, deviceStatus)
                    putInt(ARG_MACHINE_TYPE, machineType)
                }
            }
        }
    }
}

/*
 * Lets the user jog an FDM printer's X, Y and Z axes by a chosen step, home them, or send a
 * turn-off order, all as MQTT orders. initView asks the view model for tip data. When it arrives,
 * bindTips fills the texts and icons, wires the step buttons and attaches the click handlers. Each
 * click passes through runIfPrinterFree, then sendAxisMove or sendCancelOrder records the axis and
 * distance, sets moving and sends the order. The axis and turn-off callbacks clear moving, refresh
 * the busy overlay and send a tracking event. Status messages update printerStatus, but they only
 * redraw the overlay while no order is pending.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.request.SendAxleMoveCommandRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.FdmAxisMoveEvent
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityFdmcontrolAxleMoveBinding
import ac.cloud.workbench.control.response.ZAxleMoveResponse
import ac.cloud.workbench.control.viewmodel.ControlZAxleMoveViewModel
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import callback.ImageLoadCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dialog.DialogBuilder
import kotlinx.coroutines.launch

@Route(path = "/printer/FDMControlAxleMoveActivity")
class FDMControlAxleMoveActivity :
    BaseMqttHandleActivity<ControlZAxleMoveViewModel, ActivityFdmcontrolAxleMoveBinding>() {
    @JvmField
    @Autowired(name = "printerId")
    var printerId = 0
    @JvmField
    @Autowired(name = "machine_type")
    var machineType = 0
    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId = ""
    /**
     * The default of -1 counts as not free, so the busy overlay shows and every control is blocked
     * until the route passes 1 or a "free" status message arrives.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus = -1
    @JvmField
    @Autowired(name = "title")
    var title = ""
    /**
     * True from sending an order until an axis or turn-off reply arrives; while it is set, status
     * messages do not touch the overlay.
     */
    private var moving = false
    /**
     * Distance of the last order, kept only for the tracking event; sendAxisMoveTracking resets it
     * to 0.
     */
    private var distance = 0
    /**
     * Axis of the last order. It is never reset, because the 10901 dialog reads it to pick which
     * axis group to home.
     */
    private var axis = 0
    /**
     * Tracking code of the button that started the order; it is set before the send and cleared
     * after tracking.
     */
    private var moveCommand = ""
    /**
     * Step in use for moves: 1, 15 or 50, set by the step buttons and starting at 1.
     */
    private var stepDistance = 1
    /**
     * Filled by bindTips with the three step buttons, so each step click can disable the chosen
     * button and enable the others.
     */
    private val axisButtons = ArrayList<TextView>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tbAxleMoveTitle.text = title
        // Tips arrive asynchronously through getMoveResult, so the step buttons and click handlers
        // stay unbound until that response comes.
        requestAxisMoveStatus()
        // Shows or hides the overlay from the injected printerStatus before any MQTT status has
        // been received.
        updateBusyOverlay()
    }

    override fun createObserver() {
        super.createObserver()
        // parseState runs the first lambda for a success state and the second for an error. A
        // response that arrives but is flagged unsuccessful only shows its msg as a toast.
        mViewModel.getMoveResult().observe(this) { result ->
            parseState(result, { response: ApiResponse<ZAxleMoveResponse> ->
                if (response.isSuccess) {
                    // bindTips runs in lifecycleScope, so it is cancelled rather than run against
                    // a destroyed activity.
                    lifecycleScope.launch { bindTips(response.data) }
                } else {
                    CommonExtUtils.showToast(response.msg)
                }
            }, {
                CommonExtUtils.showToast(it.errorMsg)
            })
        }
        // Three subscriptions follow, all filtered by this deviceId: printer status, axis results
        // and turn-off results. Each is decoded as ReceivedMqttMsgBeanNoData.
        val printerReceiverParam = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        printerReceiverParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        printerReceiverParam.deviceId = deviceId
        printerReceiverParam.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(printerReceiverParam)
        val axisParam = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        axisParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_AXIS
        axisParam.deviceId = deviceId
        axisParam.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(axisParam)
        val turnOffParam = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        turnOffParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TURN_OFF
        turnOffParam.deviceId = deviceId
        turnOffParam.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(turnOffParam)
    }

    public override fun onMqttPrintStatusEvent(bean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(bean)
        if (bean == null) return
        // Only "free", "busy" and "offline" change the status; any other state is ignored. The
        // early returns skip the redraw when the status is unchanged.
        when (bean.state) {
            "free" -> {
                if (printerStatus == 1) return
                printerStatus = 1
                // While an order is pending, the overlay is left as it is; the axis or turn-off
                // reply refreshes it once moving is cleared.
                if (!moving) updateBusyOverlay()
            }

            "busy",
            "offline" -> {
                if (printerStatus == -1) return
                printerStatus = -1
                if (!moving) updateBusyOverlay()
            }
        }
    }

    public override fun onMqttPrintAxisEvent(bean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintAxisEvent(bean)
        // Clearing moving and redrawing happen before the null check, so even an empty reply
        // unblocks the screen.
        moving = false
        updateBusyOverlay()
        if (bean == null) return
        if (bean.isSuccessful()) {
            // Success is tracked with a null code, which sendAxisMoveTracking turns into status
            // "1".
            sendAxisMoveTracking(null)
            if (bean.state == "done") {
                CommonExtUtils.showToast(formatString(R.string.move_complete_operation))
            }
            return
        }
        sendAxisMoveTracking(bean.code)
        // Error 10901 offers to home the axis group of the last move
        if (bean.code == 10901) {
            // The dialog text comes from ERROR_MAP when the code is listed there, and otherwise
            // from the message's own msg.
            val response = GlobalConstants.ERROR_MAP[bean.code]
            DialogBuilder(this)
                .setLayout(R.layout.common_default_tips_popup)
                .setTitle(this.getString(R.string.main_tips))
                .setMessage(response?.desc ?: bean.msg)
                .setCancelText(this.getString(R.string.common_cancel))
                .setConfirmText(this.getString(R.string.common_ok))
                .setConfirmBackground(R.drawable.common_button_round_8)
                .setOnConfirmListener {
                    // X or Y moves (axis 1 or 2) retry as the X/Y homing order with code "7".
                    // Every other axis falls to Z homing with code "8". For example, a failed Y+
                    // move (axis 2) sends sendAxisMove(4, 2, step).
                    if (axis == 1 || axis == 2) {
                        moveCommand = "7"
                        sendAxisMove(4, 2, stepDistance)
                    } else {
                        moveCommand = "8"
                        sendAxisMove(3, 2, stepDistance)
                    }
                }.show()
        } else {
            CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(bean.code))
        }
    }

    public override fun onMqttPrintTurnOffEvent(bean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintTurnOffEvent(bean)
        // Mirrors the axis callback, except that no error code opens the homing dialog; errors
        // only show a toast.
        moving = false
        updateBusyOverlay()
        if (bean == null) return
        if (bean.isSuccessful()) {
            sendAxisMoveTracking(null)
            if (bean.state == "done") {
                CommonExtUtils.showToast(formatString(R.string.move_complete_operation))
            }
            return
        }
        CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(bean.code))
        sendAxisMoveTracking(bean.code)
    }

    // A status of 1 means the printer is free
    private val isPrinterFree: Boolean
        get() = printerStatus == 1

    /**
     * Gate for every user action: the action runs only when printerStatus is 1, and otherwise a
     * busy-or-offline toast appears.
     */
    private fun runIfPrinterFree(action: () -> Unit) {
        if (isPrinterFree) {
            action()
        } else {
            CommonExtUtils.showToast(formatString(R.string.printer_busy_or_offline))
        }
    }

    /**
     * Hides the overlay only when the printer is free; with any other status the overlay covers
     * the controls.
     */
    private fun updateBusyOverlay() {
        mViewBind.printerState.root.visibility =
            if (isPrinterFree) View.GONE else View.VISIBLE
    }

    /**
     * The axis and distance are stored before sending so that tracking and the 10901 retry can
     * read them after the reply. A distance of 0 or less leaves the request's distance unset.
     */
    private fun sendAxisMove(axis: Int, moveType: Int, distance: Int) {
        this.distance = distance
        this.axis = axis
        val request = SendAxleMoveCommandRequest().apply {
            this.data = SendAxleMoveCommandRequest.AxleMove().apply {
                this.move_type = moveType
                this.axis = axis
                if (distance > 0) this.distance = distance
            }
            this.order_id = MQTTConstants.ORDER_ID_MOVE
            this.printer_id = printerId
        }
        moving = true
        val param = SendMqttOrderParamBean().apply {
            this.requestBean = request
            this.printerFunctionType = PrinterFunctionType.FDM_AXIS_MOVE.value
            // moveType 2 is the type used by all the homing buttons, and only it shows the
            // move_axis_zero loading text; other orders pass an empty string.
            this.loadingString = if (moveType == 2) formatString(R.string.move_axis_zero) else ""
        }
        sendMqttOrder(param)
    }

    /**
     * The turn-off order carries only the order id and printer id, with no axis data. It still
     * sets moving, so its reply in onMqttPrintTurnOffEvent clears it.
     */
    private fun sendCancelOrder() {
        val request = SendAxleMoveCommandRequest().apply {
            this.order_id = MQTTConstants.ORDER_ID_TURN_OFF
            this.printer_id = printerId
        }
        moving = true
        val param = SendMqttOrderParamBean().apply {
            this.requestBean = request
            this.printerFunctionType = PrinterFunctionType.FDM_AXIS_MOVE.value
        }
        sendMqttOrder(param)
    }

    /**
     * Sends one tracking event per reply, with status "1" when errorCode is null and "0"
     * otherwise. It then clears moveCommand and distance so the next event cannot reuse them.
     */
    private fun sendAxisMoveTracking(errorCode: Int?) {
        val event = FdmAxisMoveEvent(
            printerId,
            moveCommand,
            distance,
            if (errorCode == null) "1" else "0",
            errorCode
        )
        TrackingManager.getInstance.sendFDMAxisMovement(
            event,
            FDMControlAxleMoveActivity::class.java.simpleName
        )
        moveCommand = ""
        distance = 0
    }

    private fun createButtonColors(): ColorStateList {
        // Colours line up with the states below by index: enabled gives black.
        val colors = intArrayOf(resolveColor(R.color.black), resolveColor(R.color.white))
        // ColorStateList takes the first spec that matches. The empty spec matches any state, so
        // it must stay last; it gives disabled buttons, which mark the chosen step, the white
        // text.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        return ColorStateList(states, colors)
    }

    private fun requestAxisMoveStatus() {
        mViewModel.move(machineType, true, PrinterFunctionType.FDM_AXIS_MOVE.value)
    }

    private fun bindTips(data: ZAxleMoveResponse) {
        // Each text takes the first entry of its list, and a missing list or empty list leaves the
        // view blank.
        mViewBind.tvAxleMoveDes.text = data.tips?.getOrNull(0) ?: ""
        mViewBind.tvAxleMoveValueChangeTitle.text = data.middle_tip?.getOrNull(0) ?: ""

        // default_tip entry 0 feeds the turn-off button and entry 1 feeds the home-all button, in
        // both text and icon.
        mViewBind.tvAxleMoveOffMachine.text = data.default_tip?.getOrNull(0)?.title ?: ""
        mViewBind.tvAxleMoveAllZero.text = data.default_tip?.getOrNull(1)?.title ?: ""
        loadTipIcons(data)

        // Step 1 starts selected, shown by its disabled state, to match stepDistance's initial
        // value of 1.
        mViewBind.btAxleMoveValueChangeOne.isEnabled = false
        mViewBind.btAxleMoveValueChangeOne.apply {
            setTextColor(createButtonColors())
            setOnClickListener {
                runIfPrinterFree {
                    // Selecting a step disables only the pressed button and re-enables the other
                    // two, so exactly one step looks chosen.
                    axisButtons.forEach { it.isEnabled = it != mViewBind.btAxleMoveValueChangeOne }
                    stepDistance = 1
                }
            }
            axisButtons.add(this)
        }

        mViewBind.btAxleMoveValueChangeFifteen.apply {
            setTextColor(createButtonColors())
            setOnClickListener {
                runIfPrinterFree {
                    axisButtons.forEach {
                        it.isEnabled = it != mViewBind.btAxleMoveValueChangeFifteen
                    }
                    stepDistance = 15
                }
            }
            axisButtons.add(this)
        }

        mViewBind.btAxleMoveValueChangeFifty.apply {
            setTextColor(createButtonColors())
            setOnClickListener {
                runIfPrinterFree {
                    axisButtons.forEach {
                        it.isEnabled = it != mViewBind.btAxleMoveValueChangeFifty
                    }
                    stepDistance = 50
                }
            }
            axisButtons.add(this)
        }

        bindClickListeners()
    }

    /**
     * Each icon is loaded from the tip data. When loading reports failure, the button falls back
     * to a bundled drawable.
     */
    private fun loadTipIcons(data: ZAxleMoveResponse) {
        ImageLoadUtil.loadBitmap(
            this,
            data.default_tip?.getOrNull(0)?.icon,
            object : ImageLoadCallback {
                override fun onSuccess(pic: Bitmap) {
                    mViewBind.btAxleMoveOffMachine.setImageBitmap(pic)
                }

                override fun onFail() {
                    mViewBind.btAxleMoveOffMachine.setImageDrawable(loadDrawable(R.drawable.control_icon_axle_off_machine))
                }
            }
        )
        ImageLoadUtil.loadBitmap(
            this,
            data.default_tip?.getOrNull(1)?.icon,
            object : ImageLoadCallback {
                override fun onSuccess(pic: Bitmap) {
                    mViewBind.btAxleMoveAllZero.setImageBitmap(pic)
                }

                override fun onFail() {
                    mViewBind.btAxleMoveAllZero.setImageDrawable(loadDrawable(R.drawable.control_icon_axle_all_zero))
                }
            }
        )
    }

    /**
     * One listener serves the whole group. The when compares the clicked view with each binding to
     * choose the axis, the move type and the tracking code.
     */
    private fun bindClickListeners() {
        mViewBind.tbAxleMoveBack.setOnClickListener { finish() }
        CommonExtUtils.setOnClickListenerForGroup(mViewBind.groupAxleMove) { view ->
            when (view) {
                mViewBind.btAxleMoveAllZero -> {
                    runIfPrinterFree {
                        moveCommand = "10"
                        // Home-all uses axis 5 with move type 2. On a 10901 failure, the dialog's
                        // else branch then homes Z.
                        sendAxisMove(5, 2, stepDistance)
                    }
                }

                mViewBind.btAxleMoveXAddBg -> {
                    runIfPrinterFree {
                        moveCommand = "1"
                        // Jog moves use type 1 for the plus direction and type 0 for minus, each
                        // by the current stepDistance.
                        sendAxisMove(1, 1, stepDistance)
                    }
                }

                mViewBind.btAxleMoveXMinusBg -> {
                    runIfPrinterFree {
                        moveCommand = "2"
                        sendAxisMove(1, 0, stepDistance)
                    }
                }

                mViewBind.btAxleMoveYAddBg -> {
                    runIfPrinterFree {
                        moveCommand = "3"
                        sendAxisMove(2, 1, stepDistance)
                    }
                }

                mViewBind.btAxleMoveYMinusBg -> {
                    runIfPrinterFree {
                        moveCommand = "4"
                        sendAxisMove(2, 0, stepDistance)
                    }
                }

                mViewBind.btAxleMoveXyZero -> {
                    runIfPrinterFree {
                        moveCommand = "7"
                        sendAxisMove(4, 2, stepDistance)
                    }
                }

                mViewBind.btAxleMoveZAdd -> {
                    runIfPrinterFree {
                        moveCommand = "5"
                        sendAxisMove(3, 1, stepDistance)
                    }
                }

                mViewBind.btAxleMoveZMinus -> {
                    runIfPrinterFree {
                        moveCommand = "6"
                        sendAxisMove(3, 0, stepDistance)
                    }
                }

                mViewBind.ivAxleMoveZZero -> {
                    runIfPrinterFree {
                        moveCommand = "8"
                        sendAxisMove(3, 2, stepDistance)
                    }
                }

                mViewBind.btAxleMoveOffMachine -> {
                    runIfPrinterFree {
                        moveCommand = "9"
                        // The turn-off button sends no move, yet it is tracked with code "9" when
                        // its reply arrives.
                        sendCancelOrder()
                    }
                }
            }
        }
    }
}

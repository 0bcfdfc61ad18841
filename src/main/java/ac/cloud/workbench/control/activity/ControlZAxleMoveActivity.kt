/*
 * Drives a screen that sends Z-axis move commands to one printer over MQTT and shows their
 * progress. On start it builds the views and loads preset move options through the view model. It
 * then fills the tip list and the distance selector from the response. Up, down and stop on pcmv,
 * and taps on preset tips, all go through sendMoveOrder. Each first records moveTarget, plus
 * selectedIndex for tips, so later axis start and done events, timeouts and errors know which view
 * to reset and which toast to show. Printer status, from the intent and from status messages,
 * gates preset moves and toggles the offline banner, and isMoveFinished lets leaving the screen
 * send a stop command while a move runs.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.lxj.xpopup.XPopup
import ac.cloud.common.data.request.SendZAxleMoveOrderRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.AxisMovementEvent
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.ZAxleMoveAdapter
import ac.cloud.workbench.control.databinding.ActivityControlZAxleMoveBinding
import ac.cloud.workbench.control.popup.BottomPrinterTipsPopup
import ac.cloud.workbench.control.response.DefaultTip
import ac.cloud.workbench.control.response.ZAxleMoveResponse
import ac.cloud.workbench.control.viewmodel.ControlZAxleMoveViewModel
import ac.cloud.workbench.control.widget.PrinterControlMoveView
import ac.cloud.workbench.control.widget.PrinterControlSettingDecoration
import com.zy.multistatepage.bindMultiState
import drawable.ShapeType
import drawable.createGradientDrawable
import dialog.DialogBuilder
import dimen.DimenUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.launch

/**
 * 打印机控制-Z轴移动页面
 */
@Route(path = "/control/ControlZAxleMoveActivity")
class ControlZAxleMoveActivity : BaseMqttHandleActivity<ControlZAxleMoveViewModel, ActivityControlZAxleMoveBinding>() {

    /**
     * Read from the intent extra of the same name and left at 0 when absent; sent as printer_id in
     * every move order and reported to tracking.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId = 0

    /**
     * Passed to mViewModel.move to choose which preset move options are loaded.
     */
    @JvmField
    @Autowired(name = "machine_type")
    var machineType = 0

    /**
     * Created only once default tips arrive in a response, so the adapter?. calls before that do
     * nothing.
     */
    private var adapter: ZAxleMoveAdapter? = null
    /**
     * The control that issued the latest command; resetMoveState and both toast builders branch on
     * it, and while it is null they do nothing or return an empty string.
     */
    private var moveTarget: MoveTarget? = null
    /**
     * Last step sent by up or down, kept for the toast text; stop and tip moves leave it
     * unchanged.
     */
    private var distance = 0f
    private var loadingDialog: AlertDialog? = null
    /**
     * Kept so the help button can look up the first default tip's help_url.
     */
    private var response: ZAxleMoveResponse? = null

    /**
     * 4个组合视图位置移动信息显示
     */
    private enum class MoveTarget {
        VIEW_TOP,
        VIEW_MIDDLE,
        VIEW_BOTTOM,
        RECYCLERVIEW,
    }

    /**
     * Only the value 1 counts as free; any other value, including the default -1, blocks preset
     * moves and shows the offline banner. Status messages rewrite it to 1 or -1.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus = -1

    /**
     * Used as the filter for both MQTT subscriptions registered in createObserver.
     */
    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId = ""

    @JvmField
    @Autowired(name = "title")
    var title = ""

    /**
     * 默认移动选项列表
     */
    private val defaultTips: MutableList<DefaultTip> by lazy {
        mutableListOf()
    }

    /**
     * False between a successful axis "start" and the next "done"; while false, handleExit sends a
     * stop order before finishing.
     */
    private var isMoveFinished = true

    /**
     * 当前移动的选择位置
     */
    private var selectedIndex = -1

    override fun createObserver() {
        super.createObserver()

        // A successful load shows the content and applies the response; a failed one, or a
        // response whose isSuccess is false, toasts the message and shows the error page with
        // retry.
        mViewModel.getMoveResult().observe(this, { resultState ->

            parseState(resultState, onSuccess = { response ->
                if (response.isSuccess) {
                    multiStateContainer.onCustomState()
                    lifecycleScope.launch {
                        handleResponse(response.data)
                        // Applies the intent's printerStatus to the banner and pcmv once content
                        // exists; later changes come from status messages.
                        updatePrinterStatus()
                    }
                } else {
                    CommonExtUtils.showToast(response.msg)
                    showErrorStateWithRetry()
                }

            }, onError = { error ->
                CommonExtUtils.showToast(error.errorMsg)
                showErrorStateWithRetry()
            })
        })

        // Subscribes to printer status messages for deviceId, parsed as ReceivedMqttMsgBeanNoData.
        observeMQTTReceiveEvent<ReceivedMqttMsgBeanNoData>(
            ReceivedMqttMsgEventParamBean(eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS,
                deviceId = deviceId,
                targetClazz = ReceivedMqttMsgBeanNoData::class.java)
        )

        // Subscribes to axis movement messages for the same device and type.
        observeMQTTReceiveEvent<ReceivedMqttMsgBeanNoData>(
            ReceivedMqttMsgEventParamBean(eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_AXIS,
                deviceId = deviceId,
                targetClazz = ReceivedMqttMsgBeanNoData::class.java)
        )

    }

    /**
     * 处理响应数据
     */
    private fun handleResponse(response: ZAxleMoveResponse) {
        this.response = response
        response.tips?.let {
            // contens holds one view, so only the first tip string is shown and later entries are
            // skipped by the size check.
            val contens = listOf(mViewBind.tvPageOneContentOne)
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (i < contens.size) {
                        contens[i].text = it[i]
                    }
                }
            }
        }

        response.default_tip?.let {
            // defaultTips is the same list object handed to the adapter in initTipRecycler, so
            // setTipLoading can change items in place.
            defaultTips.addAll(it)
            initTipRecycler()
            adapter?.setList(defaultTips)
        }
        // Preselects the step that matches the server's default_value.
        syncDistanceSelector(response.default_value)
    }

    private fun showErrorStateWithRetry() {
        // Retry switches back to the loading page and calls loadData again, so the result comes
        // back through the same observer.
        multiStateContainer.onErrorState {
            it.retry {
                multiStateContainer.onLoadingState()
                loadData()
            }
        }
    }

    /**
     * multiStateContainer is bound to nsv before onLoadingState and loadData, because the
     * observer's state changes act on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initBackgrounds()
        initTitle()
        initMoveView()
        initClickListeners()
        multiStateContainer = mViewBind.nsv.bindMultiState()
        multiStateContainer.onLoadingState()
        loadData()
    }

    private fun initBackgrounds() {
        // Card background with 8dp corners; the second one below uses 77dp, which gives a pill
        // shape.
        mViewBind.clPageOne.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlZAxleMoveActivity, R.color.white))
            setCornerRadius(DimenUtils.dpFloat(8f))
        }

        mViewBind.llPageOne.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlZAxleMoveActivity, R.color.white))
            setCornerRadius(DimenUtils.dpFloat(77f))
        }

    }

    private fun initClickListeners() {
        // Both buttons share one debouncing listener, so rapid repeated taps fire once.
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)

        //帮助
        mViewBind.tvHelp.setOnClickListener(clickListener)
    }

    private fun initMoveView() {
        mViewBind.toolbar.parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_workbench_bg))
        mViewBind.pcmv.apply {
            //上移
            setTopClick {
                moveTarget = MoveTarget.VIEW_TOP
                // The step is read at tap time from the selector position, e.g. position 2 gives
                // "10", sent as 10f.
                distance = distanceOptions[mViewBind.exposureTimeView.getPosition()].toFloat()
                // The pcmv handlers send move type 1 for up, 0 for down and 3 for stop.
                sendMoveOrder(cmdMoveType = 1, distance = distance)

            }

            //中间取消移动
            setMidClick {
                // Resets before moveTarget changes, so the previously active control or tip
                // spinner is cleared.
                resetMoveState()
                moveTarget = MoveTarget.VIEW_MIDDLE
                // Stop carries no distance, so zAxleMove.distance is left unset.
                sendMoveOrder(cmdMoveType = 3)

            }

            //下移
            setBottomClick {
                moveTarget = MoveTarget.VIEW_BOTTOM
                distance = distanceOptions[mViewBind.exposureTimeView.getPosition()].toFloat()
                sendMoveOrder(cmdMoveType = 0, distance = distance)
            }
        }


    }

    /**
     * With two or more tips the list is a two-column staggered grid. Otherwise it is a vertical
     * list narrowed to 100 mdp, and the cast there requires rcy to sit in a LinearLayout.
     */
    private fun initTipRecycler() {
        adapter = ZAxleMoveAdapter(R.layout.item_z_axle_move_view, defaultTips)
        mViewBind.rcy.apply {
            if (defaultTips.isNotEmpty() && defaultTips.size > 1) {
                layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                // A zero change duration keeps the notifyItemChanged calls from setTipLoading from
                // playing a fade.
                itemAnimator?.changeDuration = 0
                addItemDecoration(PrinterControlSettingDecoration())
                isNestedScrollingEnabled = false

            } else {
                layoutManager = LinearLayoutManager(this@ControlZAxleMoveActivity)
                addItemDecoration(linearLayoutManagerItemDecoration {
                    all(14, 0, 0, 0)
                })
                val params = layoutParams as LinearLayout.LayoutParams
                params.width = DimenUtils.mdpInt(100f)
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mViewBind.rcy.layoutParams = params
            }
        }

        mViewBind.rcy.adapter = adapter
        adapter?.apply {
            addChildClickViewIds(R.id.iv_bg)
            // A tap passes three gates in turn: printer free (status 1), no move in progress per
            // isBusy, and a confirmation dialog when the tip's move_type is 2.
            setOnItemChildClickListener { baseAdapter, view, position ->

                if (view.id == R.id.iv_bg) {
                    runIfPrinterIdle {
                        if (!isBusy()) {
                            val bean = defaultTips[position]
                            if (bean.move_type == 2) {
                                showConfirmDialog {
                                    moveToTipIndex(position)
                                }

                            } else {
                                moveToTipIndex(position)
                            }
                        } else {
                            CommonExtUtils.showToast(context.getString(R.string.main_control_wait_last_move))
                        }
                    }
                }


            }
            // Shows the tapped tip's title and description in a bottom popup; its content is set
            // right after show().
            setQuestionClickListener {
                val bottomPrinterTipsPopup = BottomPrinterTipsPopup(this@ControlZAxleMoveActivity)
                XPopup.Builder(this@ControlZAxleMoveActivity)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(bottomPrinterTipsPopup)
                    .show()
                bottomPrinterTipsPopup.setTitleAndContent(it.title, it.des)
                bottomPrinterTipsPopup.setCloseIconVisible(true)
                bottomPrinterTipsPopup.setButtonsVisible(false)
            }
        }
    }

    private fun initTitle() {
        mViewBind.toolbar.titleText.text = title
    }

    /**
     * Status 1 hides the banner and marks pcmv online; every other value shows the banner and
     * marks it offline.
     */
    private fun updatePrinterStatus() {
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
            mViewBind.pcmv.setPrinterOnline(true)
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
            mViewBind.pcmv.setPrinterOnline(false)
        }
    }

    /**
     * Sets the selected tip's isLoading and pcmv.canClick together, so isBusy sees a running tip
     * move through either. Out-of-range indexes, such as -1 before any tip, change nothing, and
     * only that row is redrawn.
     */
    private fun setTipLoading(isLoading: Boolean) {
        if (defaultTips.isNotEmpty()) {
            val itemCount = defaultTips.size
            if (selectedIndex in 0 until itemCount) {
                if (isLoading) {
                    defaultTips[selectedIndex].isLoading = true
                    mViewBind.pcmv.canClick = false
                } else {
                    defaultTips[selectedIndex].isLoading = false
                    mViewBind.pcmv.canClick = true
                }
                adapter?.notifyItemChanged(selectedIndex)

            }
        }
    }

    /**
     * The order matters: resetMoveState first clears the previous target using the old
     * selectedIndex, then the new index and target are recorded before the spinner and the order,
     * which uses the tip's own move_type and no distance.
     */
    private fun moveToTipIndex(position: Int) {
        resetMoveState()
        selectedIndex = position
        moveTarget = MoveTarget.RECYCLERVIEW
        setTipLoading(true)
        sendMoveOrder(cmdMoveType = defaultTips[position].move_type)

    }

    /**
     * Returns the last target's view to its normal look but keeps moveTarget, so the done toast
     * can still name it.
     */
    private fun resetMoveState() {
        when (moveTarget) {
            MoveTarget.RECYCLERVIEW -> setTipLoading(false)
            MoveTarget.VIEW_TOP -> mViewBind.pcmv.applyState(PrinterControlMoveView.Position.TOP, PrinterControlMoveView.TouchType.NORMAL)
            MoveTarget.VIEW_MIDDLE -> mViewBind.pcmv.applyState(PrinterControlMoveView.Position.MIDDLE, PrinterControlMoveView.TouchType.NORMAL)
            MoveTarget.VIEW_BOTTOM -> mViewBind.pcmv.applyState(PrinterControlMoveView.Position.BOTTOM, PrinterControlMoveView.TouchType.NORMAL)
            else -> {
            }
        }
    }

    /**
     * The result arrives through the getMoveResult observer registered in createObserver.
     */
    private fun loadData() {
        mViewModel.move(machineType)
    }

    /**
     * handleExit may send a stop order and calls finish before the default back handling runs.
     */
    override fun onBackPressed() {
        handleExit()
        super.onBackPressed()
    }

    private fun handleExit() {
        if (!isMoveFinished) {
            sendMoveOrder(cmdMoveType = 3)
        }
        finish()
    }

    /**
     * Builds a move order under MQTTConstants.ORDER_ID_MOVE for printerId. distance is set only
     * when positive, so stop and tip moves, which pass the default 0f, omit it.
     */
    private fun sendMoveOrder(cmdMoveType: Int, distance: Float = 0f) {
        val requestBean = SendZAxleMoveOrderRequest()
        val zAxleMove = SendZAxleMoveOrderRequest.ZAxleMove()
        zAxleMove.move_type = cmdMoveType
        if (distance > 0)
            zAxleMove.distance = distance
        requestBean.data = zAxleMove
        requestBean.order_id = MQTTConstants.ORDER_ID_MOVE
        requestBean.printer_id = printerId
        val sendBean = SendMqttOrderParamBean()
        sendBean.requestBean = requestBean
        // On a reply timeout or a failed send call, the active control is reset and a toast is
        // shown, so the screen does not stay in its pressed or loading state.
        sendBean.mqttCountDownFinishCallBack = {
            resetMoveState()
            CommonExtUtils.showToast(getString(R.string.receive_mqtt_msg_time_out_retry))
        }
        sendBean.sendCommandApiCallErrorCallBack = {
            _, msg ->
            resetMoveState()
            CommonExtUtils.showToast(msg)
        }
        sendMqttOrder(sendBean)

        //事件埋点--轴移动控制
        TrackingManager.getInstance.sendAxisMovement(ControlZAxleMoveActivity::class.java.simpleName, mViewBind.toolbar.titleText.text.toString(), AxisMovementEvent().apply {
            // Tracking gets the page title, the move type as clickType and the distance argument,
            // e.g. 10f for a 10 step up and 0f for stop.
            this.printerId = this@ControlZAxleMoveActivity.printerId.toString()
            this.clickType = cmdMoveType
            this.movementDistance = distance
        })

    }

    /**
     * A successful "start" marks a move as running. A failed start resets the control and toasts
     * the error for its code, leaving isMoveFinished unchanged. Other states are ignored.
     */
    override fun onMqttPrintAxisEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintAxisEvent(data)
        data?.let {
            if (it.state == "start") {
                if (it.isSuccessful()) {
                    isMoveFinished = false
                    CommonExtUtils.showToast(getMoveStartMessage())

                } else {
                    resetMoveState()
                    CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(it.code))

                }

            } else if (it.state == "done") {
                // Any "done", successful or not, ends the move and resets the active control
                // before the toast.
                isMoveFinished = true
                resetMoveState()
                if (it.isSuccessful()) {
                    CommonExtUtils.showToast(getMoveFinishMessage())
                } else {
                    CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(it.code))
                }

            }
        }

    }

    private fun formatDistance(): String =
        if (distance % 1f == 0f) distance.toInt().toString() else distance.toString()

    /**
     * The text follows moveTarget as it is when the event arrives. RECYCLERVIEW is set only
     * together with a valid selectedIndex in moveToTipIndex. Whole distances drop the fraction,
     * e.g. 50f formats as "50", while 0.1f stays "0.1".
     */
    private fun getMoveStartMessage(): String {
        var moveStartMessage = ""
        when (moveTarget) {
            MoveTarget.RECYCLERVIEW -> moveStartMessage = getString(R.string.task_start_time) + defaultTips[selectedIndex].title
            MoveTarget.VIEW_TOP -> moveStartMessage = getString(R.string.move_up_distance_start, formatDistance())
            MoveTarget.VIEW_BOTTOM -> moveStartMessage = getString(R.string.move_down_distance_start, formatDistance())
            MoveTarget.VIEW_MIDDLE -> moveStartMessage = getString(R.string.have_start_stop_moving)
            else -> {
            }
        }

        return moveStartMessage
    }

    /**
     * Mirrors getMoveStartMessage with the finish strings; for a tip, the title follows the finish
     * word and a space, and a null target gives an empty string.
     */
    private fun getMoveFinishMessage(): String {
        var moveFinishMessage = ""
        when (moveTarget) {
            MoveTarget.RECYCLERVIEW -> moveFinishMessage = getString(R.string.common_finish_two) + " " + defaultTips[selectedIndex].title
            MoveTarget.VIEW_TOP -> moveFinishMessage = getString(R.string.move_up_distance_finish, formatDistance())
            MoveTarget.VIEW_BOTTOM -> moveFinishMessage = getString(R.string.move_down_distance_finish, formatDistance())
            MoveTarget.VIEW_MIDDLE -> moveFinishMessage = getString(R.string.printer_control_axis_move_stop)
            else -> {
            }
        }

        return moveFinishMessage
    }

    /**
     * "free" sets status 1, and "busy" or "offline" set -1. The UI refreshes only when the value
     * actually changes, and other states are ignored.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            when (it.state) {
                "free" -> {
                    if (printerStatus != 1) {
                        printerStatus = 1
                        updatePrinterStatus()
                    }

                }
                "busy", "offline" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updatePrinterStatus()
                    }
                }
            }
        }
    }

    /**
     * Initialized when the activity is constructed, so it already exists when initView calls
     * initClickListeners.
     */
    private val clickListener = ControlClickListener()

    private inner class ControlClickListener : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(view: View) {
            when (view) {
                mViewBind.toolbar.backImage -> handleExit()
                mViewBind.tvHelp -> {
                    // Uses the first default tip's help_url and falls back to
                    // PropertiesUtil.zMoveHelpUrl when that is null or empty.
                    val helpUrl = response?.default_tip?.getOrNull(0)?.help_url
                    ARouter.getInstance().build("/common/H5RouterActivity")
                        .withString("url", if (helpUrl.isNullOrEmpty()) PropertiesUtil.zMoveHelpUrl else helpUrl)
                        .navigation()
                }
            }
        }
    }

    /**
     * 是否正在loading
     */
    private fun isBusy(): Boolean {
        // Busy when pcmv is locked or any tip still shows its loading flag.
        if (!mViewBind.pcmv.canClick) {
            return true
        }
        if (defaultTips.isNotEmpty()) {
            val size = defaultTips.size
            for (i in 0 until size) {
                if (defaultTips[i].isLoading) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Selector labels; a label's index is the selector position, and its toFloat value is the
     * distance sent.
     */
    private val distanceOptions = listOf("0.1", "1", "10", "50")

    /**
     * Posted so it runs after the selector is laid out. For example, a default of 10f selects
     * index 2, and a value not in the list such as 5f gives -1, clamped to 0 ("0.1").
     */
    private fun syncDistanceSelector(defaultValue: Float) {
        mViewBind.exposureTimeView.post {
            mViewBind.exposureTimeView.setLabels(distanceOptions, distanceOptions.indexOfFirst { it.toFloat() == defaultValue }.coerceAtLeast(0))
        }

    }

    /**
     * 显示确认对话框
     */
    private fun showConfirmDialog(action: () -> Unit) {
        // The dialog is kept in loadingDialog so both buttons can dismiss it; action runs only on
        // confirm, after dismissal.
        loadingDialog = DialogBuilder(this)
            .setTitle(getString(R.string.main_tips))
            .setMessage(getString(R.string.make_zero_tips))
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.common_ok))
            .setOnCancel {
                loadingDialog?.dismiss()
            }
            .setOnConfirmListener {
                loadingDialog?.dismiss()
                action()
            }
            .show()
    }

    /**
     * 打印机在线时才执行操作，否则提示打印机忙碌或离线
     */
    private fun runIfPrinterIdle(action: () -> Unit) {
        if (printerStatus == 1) {
            action()
        } else {
            CommonExtUtils.showToast(getString(R.string.printer_busy_or_offline))
        }
    }

}

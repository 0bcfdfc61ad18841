/*
 * Runs an exposure test on one printer. It loads exposure types and tips from the view model, lets
 * the user pick a type and a duration of 10–60 s, and sends a start order over MQTT. MQTT replies
 * drive the private ExposureState machine: a successful "start" opens the countdown page, and
 * "finished" or "cancelled" set SUCCESS or FAIL. When the on-screen countdown or a 3-second
 * follow-up timer ends, the current state decides whether the finished or the cancelled view is
 * shown. Printer status messages only gate the start button while the state is still STATE_START.
 * checkedIndex is recorded when the start order reads the checked type, and it later picks the
 * image shown during the countdown.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.lxj.xpopup.XPopup
import ac.cloud.common.data.request.SendExposureTestOrderRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickStartExposureEvent
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.ExposureTestViewAdapter
import ac.cloud.workbench.control.databinding.ActivityControlExposureTestBinding
import ac.cloud.workbench.control.popup.BottomPrinterTipsPopup
import ac.cloud.workbench.control.response.ExposureTestResponse
import ac.cloud.workbench.control.response.ViewBean
import ac.cloud.workbench.control.viewmodel.ControlExposureTestViewModel
import ac.cloud.workbench.control.widget.ExposureTestDecoration
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import dimen.DimenUtils
import drawable.GradientType
import drawable.ShapeType
import drawable.createGradientDrawable

/**
 * 曝光测试
 */
@Route(path = "/control/ControlExposureTestActivity")
class ControlExposureTestActivity : BaseMqttHandleActivity<ControlExposureTestViewModel, ActivityControlExposureTestBinding>() {
    /**
     * Filled from the "printerId" extra, then sent as printer_id in every order and in the
     * tracking event.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId = 0

    /**
     * Passed to the view model to request the exposure options for this machine type.
     */
    @Autowired(name = "machine_type")
    @JvmField
    var machineType = 0

    private var adapter: ExposureTestViewAdapter? = null
    /**
     * Index of the item currently marked isCheck. It starts at 0 because handleExposureResponse
     * checks the first item of each loaded list.
     */
    private var selectedIndex = 0
    /**
     * Follow-up timer created by startCountDownTimer after the visible countdown ends. It is
     * cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * A value of 1 enables the start button. The default -1, or any other value, keeps it disabled
     * until an extra or a "free" status message sets it to 1.
     */
    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus = -1

    /**
     * 设备id
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    /**
     * 页面标题
     */
    @Autowired(name = "title")
    @JvmField
    var pageTitle = ""

    // 存储从服务器获取的数据
    private var viewBeans: MutableList<ViewBean> = ArrayList<ViewBean>()
    /**
     * Set by getExposureType to the index of the checked item. If nothing is checked it stays -1,
     * and showCountDownState then loads no image.
     */
    private var checkedIndex = -1 // 选中的位置

    /**
     * 状态
     */
    private enum class ExposureState {
        STATE_START, // 开始
        STATE_COUNT_DOWN, // 曝光中
        STATE_SUCCESS, // 曝光完成
        STATE_FAIL // 曝光失败
    }

    /**
     * Printer status messages are handled only in STATE_START. A cancel message or cancelExposure
     * acts only in STATE_COUNT_DOWN.
     */
    private var state = ExposureState.STATE_START // 当前状态


    /**
     * Wires the exposure-options result to the multi-state page and registers three MQTT
     * subscriptions.
     */
    override fun createObserver() {
        super.createObserver()
        //请求结果
        mViewModel.exposureTestLiveData.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    if (it.isSuccess) {
                        multiStateContainer.show<SuccessState>()
                        handleExposureResponse(it.data!!)
                        // printerStatus may so far have come only from the launch extra, so the
                        // start button is gated again once the content is shown.
                        updatePrinterStatusView()
                    } else {
                        CommonExtUtils.showToast(it.msg)
                        // A response with isSuccess false is handled like a network error: a toast
                        // and the retry page.
                        showErrorState()
                    }
                },
                onError = {
                    CommonExtUtils.showToast(it.errorMsg)
                    showErrorState()
                }
            )
        }

        // Each of the three subscriptions copies deviceId at this point, so it must already hold
        // the injected extra.
        observeMQTTReceiveEvent<ReceivedMqttMsgBeanNoData>(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                deviceId = this@ControlExposureTestActivity.deviceId
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
        // 订阅开始曝光
        observeMQTTReceiveEvent<ReceivedMqttMsgBeanNoData>(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXPOSURE_START
                deviceId = this@ControlExposureTestActivity.deviceId
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
        // 订阅终止曝光
        observeMQTTReceiveEvent<ReceivedMqttMsgBeanNoData>(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXPOSURE_CANCEL
                deviceId = this@ControlExposureTestActivity.deviceId
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupBackgrounds()
        setupRecyclerView()
        setupTitle()
        setupClickListeners()
        // The container is bound after the views are set up and before the request. The result
        // observer and showErrorState both switch its state.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.nsv)
        multiStateContainer.onLoadingState()
        requestExposureTips()
    }

    private fun setupBackgrounds() {
        // Each card and button uses a solid rectangle with an 8 dp corner radius.
        mViewBind.llPageOne.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlExposureTestActivity, R.color.white))
            setCornerRadius(DimenUtils.dp(8f))
        }

        // Both buttons share this single drawable instance.
        val buttonDrawable = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlExposureTestActivity, R.color.colorPrimaryDark))
            setCornerRadius(DimenUtils.dp(8f))
        }
        mViewBind.btPageOne.background = buttonDrawable
        mViewBind.btPageTwo.background = buttonDrawable

        mViewBind.ctlWhiteBg.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlExposureTestActivity, R.color.white))
            setCornerRadius(DimenUtils.dp(8f))
        }

        // Only the top corners are rounded here. They are given as a raw 8f, not passed through
        // DimenUtils.dp like the other radii.
        mViewBind.ivBlueBg.background = createGradientDrawable(ShapeType.RECTANGLE) {
            // 渐变背景
            gradient {
                centerX = 0.5f
                centerY = 0.5f
                gradientRadius = 90f
                gradientType = GradientType.LINEAR
                startColor = ContextCompat.getColor(this@ControlExposureTestActivity, R.color.exposure_view_start_color)
                endColor = ContextCompat.getColor(this@ControlExposureTestActivity, R.color.exposure_view_end_color)
            }
            setSolidColor(ContextCompat.getColor(this@ControlExposureTestActivity, R.color.white))
            // 圆角
            corners {
                topLeft = 8f
                topRight = 8f
            }
        }
    }

    /**
     * Shows the exposure types in a 3-column vertical staggered grid, with nested scrolling turned
     * off for the grid.
     */
    private fun setupRecyclerView() {
        viewBeans = ArrayList()
        adapter = ExposureTestViewAdapter(R.layout.item_exposure_test_view, viewBeans)
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        with(mViewBind.rcyPageOne) {
            setLayoutManager(layoutManager)
            // A zero change duration makes notifyItemChanged updates apply without a change
            // animation.
            itemAnimator?.changeDuration = 0L
            addItemDecoration(ExposureTestDecoration())
            isNestedScrollingEnabled = false
            setAdapter(this@ControlExposureTestActivity.adapter)
        }

        adapter?.apply {
            addChildClickViewIds(R.id.iv_view, R.id.iv_question)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_view -> {
                        // Single choice: the tapped item is checked, the old one at selectedIndex
                        // is unchecked, both rows are redrawn, and then selectedIndex moves. For
                        // example, tapping 2 while 0 is selected clears 0, checks 2 and sets
                        // selectedIndex to 2. Tapping the selected item again changes nothing.
                        if (position != selectedIndex) {
                            data[position].isCheck = true
                            data[selectedIndex].isCheck = false
                            notifyItemChanged(position)
                            notifyItemChanged(selectedIndex)
                            selectedIndex = position
                        }
                    }

                    R.id.iv_question -> {
                        showQuestionPopup(position)
                    }
                }
            }
        }
    }

    /**
     * Opens a bottom popup with the tapped item's des text. Dragging and outside touches do not
     * close it; its close icon is shown and its buttons are hidden. Title and content are set
     * after show() is called.
     */
    private fun showQuestionPopup(position: Int) {
        val popupLayout = BottomPrinterTipsPopup(this@ControlExposureTestActivity)
        XPopup.Builder(this@ControlExposureTestActivity)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(popupLayout)
            .show()

        popupLayout.setTitleAndContent(getString(R.string.printer_control_exposure_img), viewBeans[position].des)
        popupLayout.setCloseIconVisible(true)
        popupLayout.setButtonsVisible(false)
    }

    private fun setupTitle() {
        mViewBind.toolbar.titleText.text = pageTitle
        mViewBind.toolbar.parentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.main_workbench_bg))
    }

    private fun setupClickListeners() {
        mViewBind.btPageOne.setOnClickListener(clickListener)
        mViewBind.btPageTwo.setOnClickListener(clickListener)
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
    }


    /**
     * Passing true greys out btPageTwo, disables it and shows the in-progress text, as used during
     * the countdown. Passing false restores it with the back label, as used on the finished and
     * cancelled views.
     */
    private fun setStartButtonEnabled(enabled: Boolean) {
        if (enabled) {
            with(mViewBind.btPageTwo) {
                setEnabled(false)
                setClickable(false)
                text = getString(R.string.being_exposure_view)
                setAlpha(0.4f)
            }
        } else {
            with(mViewBind.btPageTwo) {
                setEnabled(true)
                setClickable(true)
                text = getString(R.string.common_back)
                setAlpha(1f)
            }
        }
    }


    /**
     * A status of 1 hides the printer-state notice and enables btPageOne. Any other value shows
     * the notice and greys out and disables the start button.
     */
    private fun updatePrinterStatusView() {
        // 1 表示打印机空闲
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
            mViewBind.btPageOne.setClickable(true)
            mViewBind.btPageOne.setEnabled(true)
            mViewBind.btPageOne.alpha = 1f
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
            mViewBind.btPageOne.setClickable(false)
            mViewBind.btPageOne.setEnabled(false)
            mViewBind.btPageOne.setAlpha(0.4f)
        }
    }

    private fun requestExposureTips() {
        mViewModel.exposureTest(machineType)
    }

    /**
     * The retry action shows the loading view again and repeats the same request with machineType.
     */
    private fun showErrorState() {
        multiStateContainer.onErrorState {
            it.retry {
                multiStateContainer.onLoadingState()
                requestExposureTips()
            }
        }
    }

    /**
     * Fills the tip texts and the type grid, then schedules the default duration selection.
     */
    private fun handleExposureResponse(response: ExposureTestResponse) {
        response.tips.let {
            val tips = listOf<AppCompatTextView?>(mViewBind.tvPageOneContentOne, mViewBind.tvPageTwoContentOne)
            // Tips map by index onto the first-page and second-page text views. For example, three
            // tips fill both views and the third is ignored; a null or empty list leaves both
            // views unchanged.
            if (it!=null&&it.isNotEmpty()) {
                for (index in it.indices) {
                    if (index < tips.size) {
                        tips.get(index)?.let { textView ->
                            textView.text = it.get(index)
                        }
                    }
                }
            }
        }
        // The first type is marked checked before the list is handed to the adapter, matching the
        // initial selectedIndex of 0. A null or empty list leaves the grid unchanged.
        response.default_tip?.let {
            if (it.isNotEmpty()) {
                it[0].isCheck = true
                adapter?.setList(it) // 更新 RecyclerView 的列表
            }
        }
        // This runs even when there are no tips or types.
        scheduleDefaultValueSelection(response.default_value)
    }

    /**
     * Entered on a successful "start" message. It switches to page two, shows the image of the
     * item at checkedIndex, and starts the progress countdown.
     */
    @SuppressLint("StringFormatMatches")
    private fun showCountDownState() {
        state = ExposureState.STATE_COUNT_DOWN
        mViewBind.clPageOne.visibility = View.GONE
        mViewBind.clPageTwo.visibility = View.VISIBLE
        adapter?.data?.let { data ->
            if (checkedIndex != -1 && checkedIndex < data.size) {
                val checkedAdapter = data[checkedIndex]
                checkedAdapter.img?.let { imageUrl ->
                    ImageLoadUtil.loadSimple(this@ControlExposureTestActivity, imageUrl, mViewBind.ivView)
                }
            }
        }
        // Picker positions 0..5 map to 10..60 seconds. For example, position 2 gives 30, which is
        // used both in the wait text and as the countdown length.
        val exposureTime = (mViewBind.exposureTimeView.getPosition() + 1) * 10
        mViewBind.tvPageTwoContentThree.text = getString(R.string.wait_exposure_count_down, exposureTime)

        mViewBind.exposureProgressView.setCountDown(exposureTime)
        mViewBind.exposureProgressView.setTextSize(23f)
        // Three callbacks are passed: the first disables btPageTwo, the second is null, and the
        // third picks the follow-up from the current state.
        mViewBind.exposureProgressView.startCountDown(
            { setStartButtonEnabled(true) },
            null,
            {
                // If the state is still COUNT_DOWN, no "finished" message has arrived yet, so the
                // code waits up to 3 more seconds. SUCCESS shows the result at once. FAIL has
                // already shown the cancelled view.
                when (state) {
                    ExposureState.STATE_COUNT_DOWN -> startCountDownTimer()
                    ExposureState.STATE_SUCCESS -> showFinishedState()
                    else -> Unit
                }
            }
        )
    }


    /**
     * A 3-second timer ticking every second. On each tick it checks whether an MQTT message has
     * changed the state, so a late "finished" message is shown within about a second.
     */
    private fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                when (state) {
                    ExposureState.STATE_SUCCESS -> {
                        countDownTimer?.cancel()
                        showFinishedState()
                    }
                    // FAIL was already rendered by the message handler, so the timer only stops.
                    ExposureState.STATE_FAIL -> countDownTimer?.cancel()
                    else -> Unit
                }
            }

            // After 3 seconds without success, the exposure is shown as cancelled.
            override fun onFinish() {
                countDownTimer?.cancel()
                when (state) {
                    ExposureState.STATE_SUCCESS -> showFinishedState()
                    else -> showCancelledState()
                }
            }
        }.start()
    }

    /**
     * Stops the progress view, shows the success icon and text, and re-enables btPageTwo with the
     * back label.
     */
    private fun showFinishedState() {
        setStartButtonEnabled(false)
        mViewBind.exposureProgressView.cancelTimer()
        mViewBind.exposureProgressView.visibility = View.GONE
        mViewBind.ivStateSuccess.visibility = View.VISIBLE
        mViewBind.tvPageTwoContentTwo.text = getString(R.string.have_finished)
        mViewBind.tvPageTwoContentThree.visibility = View.INVISIBLE
    }

    /**
     * Called by the follow-up timer, by a failed "finished" message and by a cancel message. It
     * may run after the progress view is already hidden.
     */
    private fun showCancelledState() {
        setStartButtonEnabled(false)
        mViewBind.exposureProgressView.cancelTimer()
        mViewBind.exposureProgressView.visibility = View.GONE
        mViewBind.ivStateError.visibility = View.VISIBLE
        mViewBind.tvPageTwoContentTwo.text = getString(R.string.main_task_canceled)
        mViewBind.tvPageTwoContentThree.text = getString(R.string.check_printer_normal)
    }

    /**
     * Ignored once the test has started, so status changes caused by the exposure itself never
     * re-gate the start button.
     */
    override fun onMqttPrintStatusEvent(value: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(value)
        // "free" maps to 1, "offline" and "busy" map to -1, and any other state string is ignored.
        if (state != ExposureState.STATE_START)  return
        value?.state?.let { state ->
            if (state == "free" || state == "offline" || state == "busy") {
                // 离线或忙碌为 -1，空闲为 1
                when (state) {
                    "offline", "busy" -> -1
                    else -> 1
                }.also {
                    // An unchanged value needs no redraw. Because also is inline, this return
                    // leaves the whole method.
                    if (printerStatus == it){
                        return
                    }
                    printerStatus = it
                    updatePrinterStatusView()
                }
            }
        }
    }

    /**
     * A successful "start" opens the countdown page; a failed one only shows the error message for
     * its code and stays on page one.
     */
    override fun onMqttPrintExposureStartEvent(value: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintExposureStartEvent(value)
        value?.let {
            value.state?.let { state ->
                when (state) {
                    "start" -> {
                        if (value.isSuccessful()) {
                            showCountDownState()
                        } else {
                            CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(value.code))
                        }
                    }

                    "finished" -> {
                        if (value.isSuccessful()) {
                            // This only records success. The countdown callback or the follow-up
                            // timer shows the finished view when it next checks state.
                            this.state = ExposureState.STATE_SUCCESS
                        } else {
                            // A failed finish is shown immediately, and the follow-up timer stops
                            // on its next tick.
                            this.state = ExposureState.STATE_FAIL
                            showCancelledState()
                        }
                    }

                }
            }
        }
    }

    /**
     * A successful "cancelled" message is acted on only during the countdown. After SUCCESS or
     * FAIL it is ignored.
     */
    override fun onMqttPrintExposureCancelEvent(value: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintExposureCancelEvent(value)
        // 曝光取消
        value?.let {
            if (value.state == "cancelled") {
                if (value.isSuccessful()) {
                    if (state == ExposureState.STATE_COUNT_DOWN) {
                        state = ExposureState.STATE_FAIL
                        showCancelledState()
                    }
                }

            }
        }
    }

    /**
     * The stop order (302, no data) is sent only while counting down. The page is closed in every
     * case.
     */
    private fun cancelExposure() {
        if (state == ExposureState.STATE_COUNT_DOWN) {
            sendExposureOrder(302, false)
        }
        finish()
    }

    override fun onBackPressed() {
        cancelExposure()
        super.onBackPressed()
    }

    /**
     * Stops both timers so that their callbacks no longer update views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBind.exposureProgressView.cancelTimer()
        countDownTimer?.cancel()
    }

    /**
     * The labels are set in a post so they are applied after the view has been laid out. For
     * example, value 30 matches "30s" at index 2, while value 45 matches nothing, gives -1 and
     * falls back to index 0 (10s).
     */
    private fun scheduleDefaultValueSelection(value: Int) {
        mViewBind.exposureTimeView.post {
            val items = listOf("10s", "20s", "30s", "40s", "50s", "60s")
            val defaultIndex = items.indexOfFirst { it == "$value" + "s" }
            mViewBind.exposureTimeView.setLabels(items, maxOf(0, defaultIndex))
        }
    }

    /**
     * Returns the value of the first checked type and stores its index in checkedIndex. An empty
     * list or one with no checked item returns 0 and leaves checkedIndex unchanged.
     */
    private fun getExposureType(): Int {
        adapter?.data?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
            if (item.isCheck) {
                checkedIndex = index
                return item.value
            }
        }
        return 0
    }

    /**
     * A start order carries exposure_type and last_time in seconds. For example, position 3 gives
     * last_time 40. A stop order sends null data. Both are addressed by printerId.
     */
    private fun sendExposureOrder(orderId: Int, isStart: Boolean) {
        val request = SendExposureTestOrderRequest()
        if (isStart) {
            val exposureDuration = (mViewBind.exposureTimeView.getPosition() + 1) * 10
            val exposureTimes = SendExposureTestOrderRequest.ExposureTest()
            exposureTimes.exposure_type = getExposureType()
            exposureTimes.last_time = exposureDuration
            request.data = exposureTimes
        } else {
            request.data = null
        }
        request.order_id = orderId
        request.printer_id = printerId
        val orderBeanParamBean = SendMqttOrderParamBean()
        orderBeanParamBean.requestBean = request
        sendMqttOrder(orderBeanParamBean)
    }

    /**
     * Debounced, so repeated taps in quick succession trigger only one action.
     */
    private val clickListener: ClickUtils.OnDebouncingClickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            if (v === mViewBind.btPageOne) {
                // Only sends the start order. The page changes once the MQTT "start" reply
                // arrives.
                sendExposureOrder(301, true)
                ClickStartExposureEvent().let {
                    it.printerId = printerId.toString()
                    // The same duration in milliseconds. For example, position 2 gives 30 seconds
                    // and 30000 ms.
                    it.exposureDuration = (mViewBind.exposureTimeView.getPosition() + 1) * 10 * 1000
                    it.exposureType = getExposureType()
                    TrackingManager.getInstance.sendClickStartExposure(this@ControlExposureTestActivity::class.java.simpleName, mViewBind.toolbar.titleText.text.toString(), getString(R.string.start_exposure), TrackingManager.ElementType.Button.name, it)
                }
            } else if (v === mViewBind.btPageTwo) {
                // btPageTwo is re-enabled by the finished and cancelled views. Leaving through it
                // sends no stop order.
                finish()
            } else if (v === mViewBind.toolbar.backImage) {
                // The toolbar back icon goes through cancelExposure, so a running countdown is
                // stopped before the page closes.
                cancelExposure()
            }
        }
    }

}

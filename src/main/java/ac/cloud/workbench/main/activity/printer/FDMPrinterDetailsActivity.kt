/*
 * Shows the detail screen of one FDM printer: it loads the printer's details through
 * WorkbenchViewModel, binds them into the views, and then keeps the screen current from MQTT
 * events that the base class delivers to the onMqtt… overrides. The latest response lives in
 * printerDetails, and the state handlers (setFreeState, setPrintingState, setOfflineState) write
 * device_status and is_printing back into it, so later clicks see the live state. A successful
 * load runs setPrinterDetails, then subscribeTopics, then updateVideoView, because the topics and
 * the video widget depend on the loaded key, machine type and function ids. Live video follows a
 * fixed order: the switch calls sendVideoCommand, the command result stores a token, and a later
 * MQTT "initSuccess" uses that token to open the peer connection.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.publicbean.main.data.response.PeerVideoResponse
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.publicbean.main.data.response.PrinterProject
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.handleResult
import com.cloud.mqttservice.QoS
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import com.cloud.mqttservice.model.Subscription
import ac.cloud.common.multiStatePage.onLoadingState
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickFileManagementEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.TimeoutUtils
import ac.cloud.uikit.MyScrollView
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterDetailsToolsAdapter
import ac.cloud.workbench.main.data.PrinterImageData
import ac.cloud.workbench.main.databinding.MainActivityFdmPrinterDetailsBinding
import ac.cloud.workbench.main.popup.PrinterInfoBottomPopup
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import ac.cloud.workbench.main.widget.MultiColorBoxCard
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbenex.lib.video.PeerVideoViewModel
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.widget.ACLargeVideoView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import dialog.DialogBuilder
import dimen.dpToPxInt as dp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mqtt.ConnectionRegistry
import java.util.Locale

/**
 * ARouter registers the activity under this path, and the other screens shown here navigate the
 * same way, passing values such as printerId as extras.
 */
@Route(path = "/main/FDMPrinterDetailsActivity")
class FDMPrinterDetailsActivity : BaseMqttHandleActivity<WorkbenchViewModel, MainActivityFdmPrinterDetailsBinding>() {

    @Autowired
    @JvmField
    var printerId: Int = 0

    val tag = FDMPrinterDetailsActivity::class.java.simpleName
    /**
     * Starts with an empty list and receives data.tools on each successful details load. Because
     * it is lazy, the same instance is reused for the RecyclerView and the click handler.
     */
    val toolsAdapter: PrinterDetailsToolsAdapter by lazy { PrinterDetailsToolsAdapter(ArrayList()) }

    /**
     * Scoped to this activity. It holds the named countdown timers ("fdm_switch_timer",
     * "fdm_mqtt_result_timer") and sends the video start and stop commands.
     */
    private val peerViewModel: PeerVideoViewModel by viewModels()
    /**
     * The token from the last successful video command. It is read only when the MQTT
     * "initSuccess" event arrives, so a connection can only be created after a command result has
     * been stored.
     */
    private var peerCredentials: PeerCredentialsDataBean? = null
    var videoView: ACLargeVideoView? = null
    /**
     * Toolbar opacity from 0 to 1, recomputed from the scroll offset on every scroll callback.
     */
    private var headerAlpha: Float = 0f
    /**
     * Created at most once while the printer reports the multi-colour box function, and set back
     * to null when the card is removed. The MQTT slot handlers use a null-safe call, so while it
     * is null their updates are ignored.
     */
    private var multiColorBoxCard: MultiColorBoxCard? = null
    /**
     * Null until the first successful load. After that, the MQTT state handlers change its
     * device_status and is_printing in place, so it can differ from the last server response.
     */
    internal var printerDetails: PrinterDetailsNewResponse? = null
    private var needUpdate: Int = 0
    private var machineType = 0
    var timeCost = 0L
    private var targetVersion = ""
    private var updateDesc = ""
    private var isPrinterFree = false
    var isVideoReady = false
    /**
     * This encoding (0, 1, 2) differs from printerDetails.device_status, where the code treats 1
     * as online and any other value as offline. It is passed to the file manager, axis, materials
     * and print screens, and it gates firmware updates.
     */
    private var deviceStatus = -1 // 0 - offline; 1 - free; 2 - busy
    /**
     * Registered during initView, because the Activity Result API needs launchers registered
     * before the activity reaches STARTED.
     */
    private var renameLauncher: ActivityResultLauncher<Intent>? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(mViewBind.topView).init()
        // Wraps the scroll view in a multi-state container that shows loading first. The details
        // observer later switches it to success or error.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onLoadingState()
        initScrollChanged()
        initToolbar()
        initToolsList()
        bindHistoryRow()
        bindTaskClick()
        initScrollListeners()
        // A pull-to-refresh only re-requests the details. The observer clears the spinner whatever
        // the result.
        mViewBind.swipeRefresh.setOnRefreshListener {
            refreshDetails()
        }
    }

    override fun createObserver() {
        super.createObserver()
        observeSendCommandResult()
        observeMqttEvents()
        observePrinterDetails()
        observeDeleteResult()
        observeOtaResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every countdown started through peerViewModel, so no timer callback runs against
        // the views of a destroyed activity.
        peerViewModel.cancelAllCountTimer()
    }


    override fun onMqttPrintEvent(data: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(data)
        if (data == null) return
        val taskId = data.data.taskid
        // 判断 taskId 是否相同
        val projectTaskId = printerDetails?.project?.task_id
        // Drops progress updates for a different task. For example, an event with taskid "A" is
        // ignored while the loaded project has task_id "B".
        if (taskId != projectTaskId) return
        // 更新进度信息
        updatePrintingProgress(data)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // Only "free", "busy" and "offline" change the UI. Any other state string, or a null
        // state, is ignored.
        data?.state?.let {
            when (it) {
                "free" -> {
                    setFreeState()
                }

                "busy" -> {
                    setPrintingState()
                }

                "offline" -> {
                    setOfflineState()
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onMqttPrintTemperatureEvent(data: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureEvent(data)
        if (data == null) return
        val printData = data.data
        mViewBind.platformTemperature.text = "${printData.curr_hotbed_temp}℃"
        mViewBind.nozzleTemperature.text = "${printData.curr_nozzle_temp}℃"
        // A nozzle at 60 °C or above shows the do-not-touch hint. At 59 it is hidden, and the same
        // threshold decides the warning icon below.
        mViewBind.notTouch.isVisible = printData.curr_nozzle_temp >= 60
        val nozzleTemp = printData.curr_nozzle_temp
        val hotbedTemp = printData.curr_hotbed_temp
        // Two sets of temperature views show the same readings. %d expects integral temperatures,
        // so a reading of 210 is shown as "210℃".
        mViewBind.tvPlatformTemp.text = String.format("%d℃", hotbedTemp)
        mViewBind.tvNozzleTemp.text = String.format("%d℃", nozzleTemp)
        val warnIcon = if (nozzleTemp >= 60) {
            ContextCompat.getDrawable(this, R.drawable.ic_temp_warn)
        } else {
            null
        }
        val mTextViewDraw = ContextCompat.getDrawable(this, R.drawable.ic_nolezz_temp)
        // The arguments are left, top, right and bottom. The nozzle icon is always on the left,
        // and the warning icon on the right appears only when warnIcon is non-null.
        mViewBind.tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(mTextViewDraw, null, warnIcon, null)
    }

    override fun onMqttPrintSliceEvent(data: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(data)
        if (data == null) return
        val taskId = data.data.taskid
        // 判断 taskId 是否相同
        val projectTaskId = printerDetails?.project?.task_id
        if (taskId != projectTaskId) return
        // Projects of type 2 never show the task card, whatever slicing state arrives;
        // updateProjectState applies the same rule.
        val projectType = printerDetails?.project?.project_type
        if (projectType == 2) {
            mViewBind.printerTaskLayout.visibility = View.GONE
            return
        }
        // 更新状态信息
        updateSlicingState(data)
    }

    override fun onMqttPrintVideoCaptureEvent(credentials: PeerCredentials) {
        super.onMqttPrintVideoCaptureEvent(credentials)
        // Any capture reply means the printer answered, so the wait for the MQTT reply ends before
        // the state is looked at.
        peerViewModel.cancelCountTimer("fdm_mqtt_result_timer")
        val state = credentials?.state ?: return
        // Opens the peer connection with the token stored by observeSendCommandResult. If no token
        // has been stored yet, nothing happens.
        if (state == "initSuccess") {
            peerCredentials?.let { videoView?.createConnection(it) }
            return
        }
        // An error text is shown only when code is not 200. Cancelling the switch timer stops its
        // finishBlock from running; the switch is enabled again from the video view's Waiting or
        // Failed state instead.
        if (state == "initFailed" || state == "pushFailed") {
            if (credentials.code != 200) {
                val des = getPeerErrorMessage(credentials.code)
                videoView?.setupErrorContent(des, true)
            }
            peerViewModel.cancelCountTimer("fdm_switch_timer")
            return
        }
        // Any state other than the four handled here is ignored.
        if (state == "pushStopped") {
            videoView?.disconnect()
        }
    }

    override fun onMqttPrintMultiColorBoxGetInfoEvent(data: MultiBoxInfoResponse) {
        super.onMqttPrintMultiColorBoxGetInfoEvent(data)
        // Box info is not applied from this event; the whole screen reloads the details, which
        // rebuilds the slots through updateMultiColorBoxCard.
        refreshDetails()
    }

    override fun onMqttPrintMultiColorBoxRefreshEvent(data: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxRefreshEvent(data)
        // Only the first box and its first slot are passed on. If the payload has no box, the card
        // is left unchanged.
        val multiColorBox = data?.data?.multi_color_box?.firstOrNull()
        // Update slot
        multiColorBox?.let {
            multiColorBoxCard?.updateSlot(it.slots?.firstOrNull())
        }
    }

    override fun onMqttPrintMultiColorBoxSetInfoEvent(data: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(data)
        val multiColorBox = data?.data?.multi_color_box?.firstOrNull()
        // Update slot
        multiColorBox?.let {
            multiColorBoxCard?.updateSlot(it.slots?.firstOrNull())
        }
    }


    override fun onMqttPrintExternalRackEditSlotEvent(data: ExternalRackSlotInfoResponse) {
        super.onMqttPrintExternalRackEditSlotEvent(data)
        data?.data?.let {
            // An external rack edit replaces all card slots with a single slot at index 1, flagged
            // as an external shelf, just like the fallback in updateMultiColorBoxCard.
            val slot = MultiColorBox.Slot(type = it.type, color = it.color, index = 1).apply {
                isExternalShelve = true
            }
            val slots = arrayListOf(slot)
            multiColorBoxCard?.setSlots(slots)
        }
    }

    /**
     * 订阅打印机的 MQTT 主题
     */
    fun subscribeTopics() {
        // Both topics are built from machine_type and key. Before details are loaded, these are
        // null and appear as "null" in the topic strings.
        val machineType = printerDetails?.machine_type
        val printerKey = printerDetails?.key

        //打印机主题等-APP
        val mainPrinterApp = "talbenex/talbenexCloud/v1/printer/app/$machineType/$printerKey/#"
        // Adds two subscriptions at QoS at-most-once: the app topic for this printer, and a public
        // topic where "+" matches any single level and "#" matches every level after the key. If
        // no connection is registered for the client handle, nothing is subscribed.
        val connection = ConnectionRegistry.getInstance(this).getConnection(ConnectionModel.clientHandle)
        //mqtt订阅
        connection?.addNewSubscription(Subscription(mainPrinterApp, QoS.AtMostOnce, ConnectionModel.clientHandle, false))

        // 单独的公共频道
        val mainPrinterPublic = "talbenex/talbenexCloud/v1/+/public/$machineType/$printerKey/#"
        //mqtt订阅
        connection?.addNewSubscription(Subscription(mainPrinterPublic, QoS.AtMostOnce, ConnectionModel.clientHandle, false))

    }

    /**
     * 更新 MultiColorBox
     */
    private fun updateMultiColorBoxCard(data: PrinterDetailsNewResponse) {
        ACLogUtil.getLogd("setupMultiColorBoxCardState: ${mViewBind.multiColorBoxCardContainer.childCount}")
        // The card exists only while the function ids include the multi-colour box. When that id
        // is missing, the else branch removes the card.
        if (data.type_function_ids?.contains(PrinterFunctionType.MULTI_COLOR_BOX.value) == true) {
            // Slot source in order: the box's slots; otherwise one slot built from
            // external_shelves (index 1, flagged external); otherwise an empty list, which still
            // gets passed to setSlots.
            val slots = data.multi_color_box?.slots ?: data.external_shelves?.let {
                val slot = MultiColorBox.Slot(type = it.type, color = it.color, index = 1).apply {
                    isExternalShelve = true
                }
                arrayListOf(slot)
            } ?: arrayListOf()

            // Built and added to the container only once. Later loads reuse the same card and only
            // replace its slots.
            if (multiColorBoxCard == null) {
                // 检查 multiColorBoxCard 是否为 null
                multiColorBoxCard = MultiColorBoxCard(this).apply {
                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(
                        dp2px(15), dp2px(26), dp2px(15), 0
                    )
                    layoutParams = lp
                    setOnMultiColorBoxCardClickListener(object :
                        MultiColorBoxCard.MultiColorBoxCardClickListener {
                        override fun onClick() {
                            ACLogUtil.getLogd("Current printer status: ${printerDetails?.device_status}")
                            printerDetails?.let {
                                // device_status 2 is the value setOfflineState writes. In that
                                // case a toast is shown and the materials screen does not open.
                                if (it.device_status == 2) {
                                    CommonExtUtils.showToast(
                                        getString(R.string.printer_is_offline)
                                    )
                                    return
                                }
                            }
                            // The materials screen receives the deviceStatus encoding (0, 1, 2),
                            // not device_status from the response.
                            ARouter.getInstance().build("/main/MaterialsManageActivity")
                                .withInt("printerId", printerId)
                                .withInt("printerStatus", deviceStatus)
                                .withString("key", printerDetails?.key)
                                .navigation()

                        }
                    })
                }
                mViewBind.multiColorBoxCardContainer.addView(multiColorBoxCard)
            }
            multiColorBoxCard?.setSlots(slots)
        } else {
            // Removing the card and clearing the field lets a later load that reports the function
            // again build a fresh card.
            multiColorBoxCard?.let {
                mViewBind.multiColorBoxCardContainer.removeView(it)
                multiColorBoxCard = null
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePrintingProgress(data: PrinterMqttPrintingBean) {
        // A payload without data leaves the task card untouched.
        val printData = data.data ?: return
        // Resets the card to its printing layout first. Each state below then changes only what
        // differs, and unknown states keep this reset layout.
        mViewBind.progressGroup.visibility = View.VISIBLE
        mViewBind.printGroup.visibility = View.VISIBLE
        mViewBind.selectMachineType.visibility = View.GONE
        mViewBind.taskDetailIcon.visibility = View.VISIBLE
        mViewBind.printerTaskLayout.visibility = View.VISIBLE
        when (data.state) {
            "downloading" -> {
                // While downloading, the progress group keeps its space (INVISIBLE), the model
                // name replaces the print group, and the whole screen switches to the busy state.
                mViewBind.progressGroup.visibility = View.INVISIBLE
                mViewBind.printGroup.visibility = View.GONE
                mViewBind.selectMachineType.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.main_downloading)
                mViewBind.printerStatus.text = getString(R.string.main_printer_busy)
                setPrintingState()
            }
            // 返回打印任务的状态
            "printing" -> {
                // The progress value drives both the bar and its label, so a value of 42 shows a
                // bar at 42 and the text "42%".
                mViewBind.progressBar.progress = printData.progress
                mViewBind.progressNumber.text = "${printData.progress}%"
                // The times are multiplied by 60 before a seconds-based formatter, so they are
                // treated as minutes. For example, a remain_time of 90 becomes 5400 seconds. A
                // null value counts as 0.
                mViewBind.remainTime.text = DatetimeUtil.secondToHourMinutes((printData.remain_time ?: 0) * 60L)
                mViewBind.printTime.text = DatetimeUtil.secondToHourMinutes((printData.print_time ?: 0) * 60L)
                mViewBind.taskStatus.text = getString(R.string.main_printing)
            }

            "paused" -> {
                mViewBind.taskStatus.text = getString(R.string.main_paused)
            }

            "stoped" -> {
                // A stopped task is not drawn from the event; the details are fetched again, so
                // the server decides what the card shows next.
                mViewModel.getPrinterDetailsNew(printerId)
            }

            "pausing" -> {
                mViewBind.taskStatus.text = getString(R.string.main_pausing)
            }

            "resuming" -> {
                mViewBind.taskStatus.text = getString(R.string.main_resuming)
            }

            "preheating" -> {
                mViewBind.progressGroup.visibility = View.INVISIBLE
                mViewBind.taskStatus.text = getString(R.string.fdm_preheating)
            }

            "resumed" -> {
                mViewBind.taskStatus.text = getString(R.string.main_printing)
            }

            "waiting" -> {
                mViewBind.taskStatus.text = getString(R.string.file_upload_waiting)
            }

            "stopping" -> {
                mViewBind.taskStatus.text = getString(R.string.print_stopping)
            }
        }
    }

    /**
     * 更新 切片信息
     */
    private fun updateSlicingState(data: PrinterMqttPrintingBean) {
        // Only "slicing" is drawn locally. The two end states fetch the details again, and any
        // other state is ignored.
        when (data.state) {
            "slicing" -> {
                mViewBind.progressGroup.visibility = View.GONE
                mViewBind.printGroup.visibility = View.GONE
                mViewBind.selectMachineType.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.main_slicing)
                mViewBind.taskDetailIcon.visibility = View.INVISIBLE
                mViewBind.printerTaskLayout.visibility = View.VISIBLE
                // 设置项目名字
                mViewBind.taskFileName.text = FileUtil.removeExtensionName(printerDetails?.project?.name)
                mViewBind.selectMachineType.text = printerDetails?.model
                // 加载图片
                ImageLoadUtil.loadRoundedCorners(
                    context = AppContext.getAppContext(),
                    model = printerDetails?.project?.img,
                    imageView = mViewBind.taskImage,
                    roundRadius = 8,
                    placeholderResId = R.drawable.main_file_list_default_icon,
                )
            }

            "sliceFailed" -> {
                mViewModel.getPrinterDetailsNew(printerId)
            }

            "sliceSuccessProcessed" -> {
                mViewModel.getPrinterDetailsNew(printerId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every return to the foreground, which picks up changes made on the rename,
        // OTA, materials or print screens.
        refreshDetails()
    }

    private fun initScrollChanged() {
        mViewBind.scrollView.setOnScrollChanged(object :
            MyScrollView.OnScrollChangedListener {
            override fun onTouchStateChanged(moving: Boolean) {
            }

            override fun onScrolled(
                scrollX: Int,
                scrollY: Int,
                oldX: Int,
                oldY: Int
            ) {
                // Alpha rises linearly over the first 200 px. For example, scrollY 100 gives 0.5,
                // and anything above 200 (or below 0) gives 1.
                headerAlpha = when (scrollY) {
                    in 0..200 -> {
                        scrollY / 200f
                    }

                    else -> {
                        1f
                    }
                }
                mViewBind.toolbar.titleText.text =
                    getString(R.string.main_printer_details_title)
                mViewBind.toolbar.titleText.alpha = headerAlpha
                // Builds the alpha byte as two hex digits. With alpha 0.5: 255 × 0.5 = 127.5,
                // truncated to 127, which is "7f". With alpha 0.05: 12.75 becomes 12, which is
                // "c", padded to "0c".
                var hex = Integer.toHexString((255 * headerAlpha).toInt())
                if (hex.length != 2) {
                    hex = "0$hex"
                }
                // The result is an ARGB string. At alpha 0.5 it is "#7FFFFFFF", a half-transparent
                // white, which Color.parseColor accepts because it has eight hex digits.
                val colorStr = "#${hex}FFFFFF".uppercase(Locale.ROOT)
                mViewBind.toolbar.parentLayout.setBackgroundColor(
                    Color.parseColor(colorStr)
                )
                // The status bar takes the same colour as the toolbar, so both fade in together.
                ImmersionBar.with(this@FDMPrinterDetailsActivity)
                    .statusBarColor(colorStr).init()
            }
        })
    }

    /**
     * 设置打印中（忙碌）状态
     */
    private fun setPrintingState() {
        // The mask covers the print button and disables it while the printer is busy.
        mViewBind.maskLayout.isVisible = true
        mViewBind.printLayout.isEnabled = false
        mViewBind.printIcon.setImageResource(R.drawable.main_printer_start_printing_icon)
        mViewBind.printTv.text = getString(R.string.new_printer_printing)
        mViewBind.printTv.setTextColor(ContextCompat.getColor(this, R.color.forget_pwd_color))

        // 设置状态信息和颜色
        mViewBind.printArrowIcon.isVisible = false
        mViewBind.printerStatusIcon.setBackgroundResource(R.drawable.common_printer_status_busy)
        mViewBind.printerStatus.text = getString(R.string.main_printer_busy)
        isPrinterFree = false
        deviceStatus = 2 // busy
        // Writes the live state back into printerDetails in the form setPrintingStateFromDevice
        // reads: device_status 1 (online) with is_printing not equal to 1 means printing.
        printerDetails?.device_status = 1
        printerDetails?.is_printing = 2
        setVideoSwitchEnable(true)
    }

    fun setVideoSwitchEnable(enable: Boolean) {
        // Posts the change to the main dispatcher so timer callbacks can call it. The job is tied
        // to lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            mViewBind.switchVideo.isEnabled = enable
        }
    }

    /**
     *  初始化空闲状态
     */
    private fun setFreeState() {
        mViewBind.maskLayout.visibility = View.GONE
        mViewBind.printLayout.setBackgroundResource(R.drawable.main_printer_print_bg)
        mViewBind.printLayout.isEnabled = true
        mViewBind.printIcon.setImageResource(R.drawable.main_printer_start_print_icon)
        mViewBind.printTv.text = getString(R.string.main_printing_btn)
        mViewBind.printTv.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        // 设置状态信息和颜色
        mViewBind.printArrowIcon.visibility = View.VISIBLE
        mViewBind.printerStatusIcon.setBackgroundResource(R.drawable.common_printer_status_free)
        mViewBind.printerStatus.text = getString(R.string.main_printer_free)
        isPrinterFree = true
        // A type-3 project with print_status 7 is still slicing even though the printer reports
        // free, so the slicing card stays. Every other case hides the task card.
        if (printerDetails?.project?.project_type == 3 && printerDetails?.project?.print_status == 7) {
            mViewBind.progressGroup.visibility = View.GONE
            mViewBind.printGroup.visibility = View.GONE
            mViewBind.selectMachineType.visibility = View.VISIBLE
            mViewBind.taskStatus.text = getString(R.string.main_slicing)
            mViewBind.taskDetailIcon.visibility = View.INVISIBLE
            mViewBind.printerTaskLayout.visibility = View.VISIBLE
            // 设置项目名字
            mViewBind.selectMachineType.text = printerDetails?.model
            mViewBind.taskFileName.text = FileUtil.removeExtensionName(printerDetails?.project?.name)
            // 加载图片
            ImageLoadUtil.loadRoundedCorners(
                context = AppContext.getAppContext(),
                model = printerDetails?.project?.img,
                imageView = mViewBind.taskImage,
                roundRadius = 8,
                placeholderResId = R.drawable.main_file_list_default_icon,
            )
        } else {
            mViewBind.printerTaskLayout.visibility = View.GONE
        }
        // Marks the printer online and idle (is_printing 1) in both encodings.
        deviceStatus = 1
        printerDetails?.device_status = 1
        printerDetails?.is_printing = 1
        setVideoSwitchEnable(true)
    }

    /**
     * 设置离线状态
     */
    private fun setOfflineState() {
        // Offline shows the mask and the offline icon, disables printing, and resets every
        // temperature to "--℃".
        mViewBind.maskLayout.visibility = View.VISIBLE
        mViewBind.printLayout.isEnabled = false
        mViewBind.printIcon.setImageResource(R.drawable.main_printer_offline_icon)
        mViewBind.printTv.text = getString(R.string.new_printer_offline)
        mViewBind.printTv.setTextColor(ContextCompat.getColor(this, R.color.forget_pwd_color))

        // 设置状态信息和颜色
        mViewBind.printArrowIcon.isVisible = false
        mViewBind.printerStatusIcon.setBackgroundResource(R.drawable.common_printer_status_offline)
        // Offline is 0 in deviceStatus but 2 in printerDetails.device_status, which the
        // multi-colour box click checks.
        deviceStatus = 0
        mViewBind.printerStatus.text = getString(R.string.main_printer_disconnect) // 设置断开连接字符串
        mViewBind.platformTemperature.text = "--℃"
        mViewBind.nozzleTemperature.text = "--℃"
        mViewBind.tvPlatformTemp.text = "--℃"
        mViewBind.tvNozzleTemp.text = "--℃"
        mViewBind.notTouch.isGone = true
        val mTextViewDraw = ContextCompat.getDrawable(this, R.drawable.ic_nolezz_temp)
        mViewBind.tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(mTextViewDraw, null, null, null)
        isPrinterFree = false
        // Sets the stored toolbar alpha to 0.5. The next scroll callback overwrites it.
        headerAlpha = 0.5f
        printerDetails?.device_status = 2
        // The video switch stays disabled while offline; free and busy enable it again.
        setVideoSwitchEnable(false)
    }

    /**
     * 更新需要升级的状态
     */
    private fun updateUpdateState(data: PrinterDetailsNewResponse) {
        // 是否需要升级
        needUpdate = data.need_update
        // need_update 0 hides the banner and restores the plain menu icon. Any value other than 0
        // or 1 leaves both as they were.
        when (needUpdate) {
            0 -> {
                mViewBind.firmwareLayout.visibility = View.GONE
                mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
            }

            1 -> {
                // 更新检查
                val version = data.version ?: return
                // The banner stays hidden when the value cached under the printer id equals the
                // target version. For example, dismissing at "2.1" hides the banner until the
                // server reports a different target version.
                mViewBind.firmwareLayout.visibility = if (CacheUtil.getString(
                        printerId.toString(), false
                    ) == version.target_version
                ) View.GONE else View.VISIBLE
                mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.common_printer_more)
                targetVersion = version.target_version
                updateDesc = version.update_desc
                timeCost = version.time_cost
            }
        }
    }

    private fun bindHistoryRow() {
        mViewBind.printerHistoryLayout.content.text = getString(R.string.main_cloud_printing_history)
        mViewBind.printerHistoryLayout.line.visibility = View.GONE
        mViewBind.printerHistoryLayout.icon.setImageResource(R.drawable.main_printer_history_icon)
        mViewBind.printerHistoryLayout.root.setOnClickListener {
            ARouter.getInstance().build("/main/PrintHistoryActivity")
                .withInt("printerId", printerId)
                .navigation()
        }
    }

    private fun bindTaskClick() {
        mViewBind.printerTaskLayout.setOnClickListener {
            // The task card does nothing until a project with a task id has been loaded.
            val taskId = printerDetails?.project?.task_id ?: return@setOnClickListener
            openTaskDetails(taskId, printerId, machineType)
        }
    }

    private fun initToolbar() {
        // 设置标题文字
        mViewBind.toolLayout.title.text = getString(R.string.printer_details_tool)
        // On RESULT_OK, shows the name returned by the rename screen right away. The next refresh
        // reloads it from the server.
        renameLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    mViewBind.printerName.text =
                        result.data?.getStringExtra("name").toString()
                }
            }
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.closeUpdate.setOnClickListener { // 点击关闭更新
            mViewBind.firmwareLayout.visibility = View.GONE
            // Stores the target version being dismissed under the printer id, which
            // updateUpdateState compares against.
            CacheUtil.put(printerId.toString(), printerDetails?.version?.target_version, false)
        }
        mViewBind.gotoUpdate.setOnClickListener { // 跳转更新
            navigateToOtaUpdate()
        }
        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.transparent)
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            showMorePopup()
        }
    }

    private fun navigateToOtaUpdate() {
        // Firmware updates open only when deviceStatus is 1 (free). Busy or offline printers get
        // an explanatory dialog instead.
        if (deviceStatus == 1) {
            // 跳转到固件更新
            ARouter.getInstance().build("/main/OtaUpdateActivity")
                .withInt("printerId", printerId)
                .withString("key", printerDetails?.key)
                .withString("model", printerDetails?.model)
                .withParcelable("printerOtaVersion", printerDetails?.version)
                .withParcelableArrayList(
                    "boxOtaVersion",
                    printerDetails?.multi_color_box_version
                )
                .navigation()
        } else {
            DialogBuilder(this)
                .layout(R.layout.common_default_tips_popup)
                .title(getString(R.string.main_printer_update_firmware))
                .content(getString(R.string.mine_holder_not_update_tips))
                .cancelable(true)
                .confirm(getString(R.string.common_ok))
                .show()
        }
    }

    private fun initToolsList() {
        mViewBind.toolLayout.title.text = getString(R.string.printer_details_tool)
        mViewBind.toolLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.toolLayout.recyclerView.adapter = toolsAdapter
        // Only file management and axis movement have actions. Other function ids in the list do
        // nothing when tapped.
        toolsAdapter.setOnItemClickListener { _, _, position ->
            val item = toolsAdapter.data[position]
            when (item.type_function_id) {
                PrinterFunctionType.FILE_MANAGER.value -> {
                    printerDetails?.let {
                        ARouter.getInstance()
                            .build("/control/FDMPrinterFileManagerActivity")
                            .withInt("printerId", it.id)
                            .withInt("machine_type", it.machine_type)
                            .withInt("printerStatus", deviceStatus)
                            .withString("DEVICE_ID", it.key)
                            .withString("title", item.function_name)
                            .navigation()
                    }
                    // The click is tracked even when printerDetails is null and no screen opens.
                    val event = ClickFileManagementEvent(printerId.toString())
                    TrackingManager.getInstance.sendClickFileManagement(
                        FDMPrinterDetailsActivity::class.java.simpleName,
                        mViewBind.toolbar.titleText.text.toString(),
                        getString(R.string.main_control_file_manager),
                        TrackingManager.ElementType.Button.name,
                        event
                    )
                }

                PrinterFunctionType.FDM_AXIS_MOVE.value -> {
                    printerDetails?.let {
                        ARouter.getInstance()
                            .build("/printer/FDMControlAxleMoveActivity")
                            .withInt("printerId", it.id)
                            .withInt("machine_type", it.machine_type)
                            .withInt("printerStatus", deviceStatus)
                            .withString("DEVICE_ID", it.key)
                            .withString("title", item.function_name)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun initScrollListeners() {
        // ScrollView 事件
        mViewBind.scrollView.setOnScrollChangeListener { _, _, y, _, _ ->
            videoView?.let {
                // Moves the video view down by the vertical scroll offset. For example, at y = 300
                // it is drawn 300 px below its laid-out position.
                it.translationY = y.toFloat()
                it.invalidate()
            }
        }

        mViewBind.switchVideo.setOnCheckedChangeListener { _, checked ->
            setVideoSwitchEnable(false)
            // Disables the switch for up to 5000 ms so rapid toggles cannot send overlapping
            // commands. A Waiting or Failed state from the video view can enable it earlier.
            peerViewModel.startCountTimer("fdm_switch_timer", 5000L, finishBlock = {
                setVideoSwitchEnable(true)
            })
            sendVideoCommand(checked)
        }
    }

    fun updateVideoView(show: Boolean) {
        mViewBind.switchVideo.isVisible = show
        if (show) {
            // Repeated loads that still report the video function keep the existing view and its
            // connection.
            if (videoView != null) return
            videoView = ACLargeVideoView(this)
            videoView?.apply {
                // The top margin adds the navigation bar height and the status bar height, and the
                // view is 280 dp tall across the full width.
                val statusBarHeight = BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()
                ACLogUtil.getLogd("setupPeerVideoWidget: $statusBarHeight".ACLog(this@FDMPrinterDetailsActivity.tag))
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp2px(280)
                )
                lp.topMargin = statusBarHeight
                layoutParams = lp
                setPeerVideoListener(object : PeerVideoListener {
                    // A reload from inside the video view goes through the same start command as
                    // the switch.
                    override fun onReload() {
                        sendVideoCommand(true)
                    }

                    override fun onStatusChange(state: PeerVideoUiState) {
                        // Keeps the switch in step with the player. Loading turns it on and shows
                        // the container; Idle turns it off, hides the container and stops waiting
                        // for the MQTT reply.
                        when (state) {
                            is PeerVideoUiState.Loading -> {
                                mViewBind.videoContainer.visibility = View.VISIBLE
                                if (!mViewBind.switchVideo.isChecked)
                                    mViewBind.switchVideo.isChecked = true
                            }

                            is PeerVideoUiState.Idle -> {
                                mViewBind.videoContainer.visibility = View.GONE
                                if (mViewBind.switchVideo.isChecked) {
                                    mViewBind.switchVideo.isChecked = false
                                }
                                peerViewModel.cancelCountTimer("fdm_mqtt_result_timer")
                            }

                            is PeerVideoUiState.Waiting, is PeerVideoUiState.Failed -> {
                                setVideoSwitchEnable(true)
                            }

                            else -> {}
                        }
                    }
                })
            }
            // 添加生命周期观察者
            lifecycle.addObserver(videoView!!)
            // The view is registered as a lifecycle observer before it is added to the container,
            // and the else branch undoes both steps in reverse order.
            mViewBind.videoContainer.addView(videoView)
        } else {
            // Hiding drops the view entirely, so the next show builds a new one with a new
            // listener.
            videoView?.let { view ->
                // 移除生命周期观察者
                lifecycle.removeObserver(view)
                mViewBind.videoContainer.removeView(view)
                videoView = null
            }
        }
    }


    private fun sendVideoCommand(enable: Boolean) {
        videoView?.let {
            if (enable) {
                it.startPull()
            } else {
                it.stopPull()
            }
        }
        // Order 1001 asks the printer to start streaming and 1002 to stop; the player starts or
        // stops pulling before the request is sent.
        val info = BaseOrderRequest().apply {
            order_id = if (enable) {
                1001
            } else {
                1002
            }
            printer_id = this@FDMPrinterDetailsActivity.printerId
        }
        // The result of this request arrives through peerViewModel.sendCommandResult, which
        // observeSendCommandResult handles.
        info.also { peerViewModel.sendCommandPeer(it, enable) }
    }

    /**
     * Every successful result rebinds the details and the tool list, subscribes the topics again,
     * and shows or hides the video according to the reported function ids. Errors go to
     * handleErrorCode.
     */
    private fun observePrinterDetails() {
        mViewModel.printerDetails.observe(this) {
            // The pull-to-refresh spinner stops on either outcome; a success ends the loading page.
            mViewBind.swipeRefresh.isRefreshing = false
            handleResult(it, { data ->
                multiStateContainer.show<SuccessState>()
                setPrinterDetails(data)
                // If tools is null, the adapter keeps its previous list.
                data.tools?.let { tools -> toolsAdapter.setList(tools) }
                // The topics need the key and machine type from the response, so they can only be
                // subscribed after a load succeeds.
                subscribeTopics()
                updateVideoView(data.type_function_ids?.contains(PrinterFunctionType.FDM_PEER_VIDEO.value) == true)
            }, { error ->
                handleErrorCode(error.errCode, error.message)
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun setPrinterDetails(data: PrinterDetailsNewResponse) {
        // Stored before anything else is bound, because the helpers called below read
        // printerDetails rather than data.
        printerDetails = data
        mViewBind.printerName.text = data.name
        mViewBind.printAllTime.text =
            getString(R.string.new_printer_total_time) + data.base.print_totaltime
        ImageLoadUtil.loadWithResources(this, data.img, mViewBind.printerImage, 0, 0)
        // The listener reads printerDetails when clicked, so it opens the help URL of the latest
        // load.
        mViewBind.helpLayout.setOnClickListener {
            ARouter.getInstance().build("/common/H5RouterActivity")
                .withString("url", PropertiesUtil.getLoadUrl(printerDetails?.help_url.toString(), 7))
                .navigation()
        }
        machineType = data.machine_type
        // 设置喷嘴温度
        mViewBind.nozzleTemperature.text =
            "${printerDetails?.parameter?.curr_nozzle_temp ?: 0}℃"
        // 设置热床温度
        mViewBind.platformTemperature.text =
            "${printerDetails?.parameter?.curr_hotbed_temp ?: 0}℃"
        mViewBind.notTouch.isVisible =
            printerDetails?.parameter?.curr_nozzle_temp ?: 0 >= 60

        // A missing nozzle reading counts as 0 and never triggers the warning icon.
        val nozzleTemp = printerDetails?.parameter?.curr_nozzle_temp ?: 0
        // %d needs an integer argument; a missing hotbed temperature counts as 0, like the nozzle.
        mViewBind.tvPlatformTemp.text =
            String.format("%d℃", printerDetails?.parameter?.curr_hotbed_temp ?: 0)
        mViewBind.tvNozzleTemp.text = String.format("%d℃", nozzleTemp)
        val warnIcon = if (nozzleTemp >= 60) {
            ContextCompat.getDrawable(this, R.drawable.ic_temp_warn)
        } else {
            null
        }
        val mTextViewDraw = ContextCompat.getDrawable(this, R.drawable.ic_nolezz_temp)
        mViewBind.tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(mTextViewDraw, null, warnIcon, null)

        // Holds seven rows for the info popup: total time, material, print count, binding time,
        // firmware, description and MAC address. It stays empty only if printerDetails is null.
        val printerInfoList = arrayListOf<PrinterImageData>()
        // 更新需要升级的状态
        printerDetails?.let { entity ->
            updateUpdateState(entity)
            updateMultiColorBoxCard(entity)

            // 打印总时长
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_total_time_icon,
                    getString(R.string.new_print_total_time),
                    entity.base.print_totaltime
                )
            )
            // 总线材耗材
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_material_used_icon,
                    getString(R.string.new_total_wire_rod),
                    entity.base.material_used
                )
            )
            // 打印次数
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_print_count_icon,
                    getString(R.string.new_printing_times),
                    entity.base.print_count.toString()
                )
            )
            // 绑定时间
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_create_time_icon,
                    getString(R.string.new_binding_time),
                    DatetimeUtil.second2String(entity.base.create_time)
                )
            )

            // 固件版本
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_firmware_version_icon,
                    getString(R.string.new_firmware_version),
                    entity.base.firmware_version ?: ""
                )
            )

            // 打印描述信息
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_description_cn_icon,
                    getString(R.string.main_fdm_content4_change),
                    entity.base.description
                )
            )
            // 打印的 mac 地址信息
            printerInfoList.add(
                PrinterImageData(
                    R.drawable.printer_machine_mac_icon,
                    getString(R.string.main_printer_network_mac),
                    entity.base.machine_mac
                )
            )
        }
        // A new popup is built on every load, and the click listener below replaces the previous
        // one, so it always shows the latest values.
        val popupInfo =
            PrinterInfoBottomPopup(
                this, printerInfoList
            )

        mViewBind.printerInfoMore.setOnClickListener {
            XPopup.Builder(this@FDMPrinterDetailsActivity)
                .hasShadowBg(true)
                .hasAnimation(false)
                .dismissOnTouchOutside(false)
                .asCustom(popupInfo).show()
        }
        // 设置打印状态
        setPrintingStateFromDevice()
        // The print button is enabled only in the free state, so this runs only when the printer
        // was last seen free.
        mViewBind.printLayout.setOnClickListener {
            // 处理 开始打印 事件
            TrackingManager.getInstance.sendClickInitiatePrintEvent(
                "from_printer",
                this.javaClass.simpleName,
                mViewBind.toolbar.titleText.text.toString(),
                getString(R.string.main_printing_btn),
                TrackingManager.ElementType.Button.name,
                printerId.toString()
            )
            val startPrintBean = StartPrintBean()
            // Passes the printer's identity, the current deviceStatus and its build volume.
            // Missing machine_data sizes count as 0f.
            startPrintBean.setPrinterInfo(
                printerDetails?.id,
                printerDetails?.model,
                printerDetails?.machine_type,
                deviceStatus,
                printerDetails?.key,
                printerDetails?.machine_data?.size_x ?: 0f,
                printerDetails?.machine_data?.size_y ?: 0f,
                printerDetails?.machine_data?.size_z ?: 0f
            )
            ARouter.getInstance().build("/main/FDMPrintableFileNewActivity")
                .withParcelable("printBean", startPrintBean)
                .navigation()
        }
    }

    /**
     * Locks on the activity instance, so two callers cannot run the state and task-card update at
     * the same time.
     */
    @Synchronized
    private fun setPrintingStateFromDevice() {
        // device_status 1 is online; within that, is_printing 1 means idle and any other value
        // means busy. Any device_status other than 1 is treated as offline.
        if (printerDetails?.device_status == 1) {
            if (printerDetails?.is_printing == 1) {
                setFreeState()
            } else {
                setPrintingState()
            }
        } else {
            setOfflineState()
        }
        // Runs after the state handlers because setFreeState may hide the card. Any project makes
        // it visible again here, and updateProjectState then narrows it.
        mViewBind.printerTaskLayout.visibility = if (printerDetails?.project == null) View.GONE else View.VISIBLE
        printerDetails?.project?.let {
            updateProjectState(it)
        }
    }

    /**
     * 根据项目的打印状态更新任务卡片
     */
    private fun updateProjectState(project: PrinterProject) {
        // Type-2 projects are hidden and skip binding entirely.
        if (project.project_type == 2) {
            mViewBind.printerTaskLayout.visibility = View.GONE
            return
        }
        // print_status 1 is printing, 4 is downloading, 6 is preheating and 7 is slicing. 2 and 3
        // hide the card. Other values keep the current layout, but the project is still bound
        // below.
        when (project.print_status) {
            1 -> {
                mViewBind.progressGroup.visibility = View.VISIBLE
                mViewBind.printGroup.visibility = View.VISIBLE
                mViewBind.selectMachineType.visibility = View.GONE
                mViewBind.printerTaskLayout.visibility = View.VISIBLE
                mViewBind.taskDetailIcon.visibility = View.VISIBLE
                // pause refines the status text: 0 printing, 1 paused, 2 pausing, 3 resuming, 4
                // stopping, 5 waiting. Other values keep the previous text.
                when (project.pause) {
                    0 -> mViewBind.taskStatus.text = getString(R.string.main_printing)
                    1 -> mViewBind.taskStatus.text = getString(R.string.main_paused)
                    2 -> mViewBind.taskStatus.text = getString(R.string.main_pausing)
                    3 -> mViewBind.taskStatus.text = getString(R.string.main_resuming)
                    4 -> mViewBind.taskStatus.text = getString(R.string.print_stopping)
                    5 -> mViewBind.taskStatus.text = getString(R.string.file_upload_waiting)
                }
            }

            2, 3 -> {
                mViewBind.printerTaskLayout.visibility = View.GONE
            }

            4 -> {
                mViewBind.progressGroup.visibility = View.INVISIBLE
                mViewBind.printGroup.visibility = View.GONE
                mViewBind.selectMachineType.visibility = View.VISIBLE
                mViewBind.printerTaskLayout.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.main_downloading)
                mViewBind.taskDetailIcon.visibility = View.VISIBLE
            }

            // Preheating shows the print group without progress. Only pause values 1 and 2
            // override the preheating text.
            6 -> {
                mViewBind.progressGroup.visibility = View.INVISIBLE
                mViewBind.printGroup.visibility = View.VISIBLE
                mViewBind.selectMachineType.visibility = View.GONE
                mViewBind.printerTaskLayout.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.fdm_preheating)
                mViewBind.taskDetailIcon.visibility = View.VISIBLE
                when (project.pause) {
                    1 -> mViewBind.taskStatus.text = getString(R.string.main_paused)
                    2 -> mViewBind.taskStatus.text = getString(R.string.main_pausing)
                }
            }

            7 -> {
                mViewBind.progressGroup.visibility = View.INVISIBLE
                mViewBind.printGroup.visibility = View.GONE
                mViewBind.selectMachineType.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.main_slicing)
                mViewBind.printerTaskLayout.visibility = View.VISIBLE
                mViewBind.taskDetailIcon.visibility = View.INVISIBLE
            }
        }
        // Binds name, progress, times and image for all non-type-2 projects, including the hidden
        // status 2 and 3 cases.
        bindProjectState(project)
    }

    /**
     * 初始化项目的 UI 状态
     */
    @SuppressLint("SetTextI18n")
    private fun bindProjectState(project: PrinterProject) {
        mViewBind.taskFileName.text = FileUtil.removeExtensionName(project.name)
        mViewBind.progressBar.progress = project.progress
        mViewBind.progressNumber.text = "${project.progress}%"
        // Like the MQTT path, the times are treated as minutes: a print_time of 45 becomes 2700
        // seconds before formatting.
        mViewBind.remainTime.text = DatetimeUtil.secondToHourMinutes(project.remain_time * 60L)
        mViewBind.printTime.text = DatetimeUtil.secondToHourMinutes(project.print_time * 60L)
        // 加载图片
        ImageLoadUtil.loadRoundedCorners(
            context = AppContext.getAppContext(),
            model = project.img,
            imageView = mViewBind.taskImage,
            roundRadius = 8,
            placeholderResId = R.drawable.main_file_list_default_icon
        )

        mViewBind.selectMachineType.text = printerDetails?.model
    }

    /**
     * Registers nine listeners, each pairing an event key with the class its payload is parsed
     * into. deviceId is read from printerDetails at the time this method runs.
     */
    private fun observeMqttEvents() {
        // 监听视频推流凭证
        val peerVideoResult = ReceivedMqttMsgEventParamBean<PeerCredentials>()
        // The video credential reply is registered under the literal key 1001 rather than an
        // EventMessage constant.
        peerVideoResult.eventMessageKey = 1001
        peerVideoResult.deviceId = printerDetails?.key
        peerVideoResult.targetClazz = PeerCredentials::class.java
        observeMQTTReceiveEvent(peerVideoResult)

        // 监听打印机状态
        val printStatus = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        printStatus.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        printStatus.deviceId = printerDetails?.key
        printStatus.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(printStatus)

        val printing = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        printing.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE
        printing.deviceId = printerDetails?.key
        printing.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(printing)


        val printTemperatureStatus = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        printTemperatureStatus.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
        printTemperatureStatus.deviceId = printerDetails?.key
        printTemperatureStatus.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(printTemperatureStatus)

        val slicePrinting = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        slicePrinting.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
        slicePrinting.deviceId = printerDetails?.key
        slicePrinting.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(slicePrinting)

        // 监听 MultiColor Box 的状态
        val multiColorBoxSet = ReceivedMqttMsgEventParamBean<SlotInfoResponse>()
        multiColorBoxSet.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
        multiColorBoxSet.deviceId = printerDetails?.key
        multiColorBoxSet.targetClazz = SlotInfoResponse::class.java
        observeMQTTReceiveEvent(multiColorBoxSet)
        val multiColorBoxGet = ReceivedMqttMsgEventParamBean<SlotInfoResponse>()
        multiColorBoxGet.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH
        multiColorBoxGet.deviceId = printerDetails?.key
        multiColorBoxGet.targetClazz = SlotInfoResponse::class.java
        observeMQTTReceiveEvent(multiColorBoxGet)
        // 监听外挂料盘状态
        val externalRackEditSlot = ReceivedMqttMsgEventParamBean<ExternalRackSlotInfoResponse>()
        externalRackEditSlot.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT
        externalRackEditSlot.deviceId = printerDetails?.key
        externalRackEditSlot.targetClazz = ExternalRackSlotInfoResponse::class.java
        observeMQTTReceiveEvent(externalRackEditSlot)
        val multiColorBoxGetInfo = ReceivedMqttMsgEventParamBean<MultiBoxInfoResponse>()
        multiColorBoxGetInfo.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_GET_INFO
        multiColorBoxGetInfo.deviceId = printerDetails?.key
        multiColorBoxGetInfo.targetClazz = MultiBoxInfoResponse::class.java
        observeMQTTReceiveEvent(multiColorBoxGetInfo)
    }

    private fun observeOtaResult() {
        // Opens the OTA screen on success, subject to the same free-printer check. Errors are
        // ignored.
        mViewModel.updatePrinterResult.observe(this) {
            handleResult(it, {
                navigateToOtaUpdate()
            }, {
            })
        }
    }

    private fun observeDeleteResult() {
        // A successful delete closes the screen. A failure shows the server message, if there is
        // one, and keeps the screen open.
        mViewModel.deletePrinterResult.observe(this) {
            handleResult(it, {
                // Do success
                finish()
            }, { error ->
                error.message?.let { mes -> CommonExtUtils.showToast(mes) }
            })
        }
    }

    private fun observeSendCommandResult() {
        peerViewModel.sendCommandResult.observe(this) {
            // On success the channel name is set to the printer key before the token is stored; a
            // missing key sets it to the empty string.
            if (it.isSuccess) {
                // 设置通道
                videoView?.mPeerConnectionClient?.mPeerConfiguration?.setChannelName(
                    printerDetails?.key ?: ""
                )
                // A success payload that is not a PeerVideoResponse stops here, with no token
                // stored and no timer started.
                val response = it.getOrNull() as? PeerVideoResponse ?: return@observe
                ACLogUtil.getLogd("Observer command result: $response".ACLog(tag))
                peerCredentials = response.token
                // 等待 MQTT 回复
                val mqttTimeout = TimeoutUtils.getTimeoutValue(PrinterFunctionType.FDM_PEER_VIDEO.value) * 1000L
                // The wait scales with the configured timeout for the video function: a value of
                // 15 becomes a 15000 ms timer. When it expires, only an error is logged; the MQTT
                // capture event cancels it first.
                peerViewModel.startCountTimer(
                    "fdm_mqtt_result_timer",
                    mqttTimeout,
                    finishBlock = {
                        Log.e(tag, "Peer video error: waiting ${mqttTimeout / 1000L} seconds.")
                    }
                )
            } else {
                Log.e(tag, "Send video command fail.")
                it.exceptionOrNull()?.message?.let { mes ->
                    CommonExtUtils.showToast(mes)
                }
                // A failed command shows an error in the player with its retry option, which calls
                // onReload and sends the start command again.
                videoView?.setupErrorContent(
                    getString(R.string.error_peer_video_load),
                    true
                )
            }
        }
    }

    /**
     * Positions 0, 1 and 2 of this list match the branches in the select listener below, so
     * reordering the strings changes what each entry does.
     */
    private fun showMorePopup() {
        val listValue = arrayListOf(
            getString(R.string.main_rename),
            getString(R.string.main_printer_firmware_updating_text),
            getString(R.string.common_delete)
        )
        val popupListStyle =
            BottomListPopup(
                    this@FDMPrinterDetailsActivity,
                    listValue, printerDetails?.name,
                    true
                )
        XPopup.Builder(this@FDMPrinterDetailsActivity).hasShadowBg(true).hasAnimation(false).dismissOnTouchOutside(false).asCustom(popupListStyle)
            .show()
        // Passes the current update flag to the popup.
        popupListStyle.setNeedUpdate(needUpdate)
        popupListStyle.setOnSelectListener { position, _ ->
            when (position) {
                0 -> {
                    val intent =
                        Intent(this@FDMPrinterDetailsActivity, RenameActivity::class.java)
                    intent.putExtra("type", "printer")
                    printerDetails?.let {
                        intent.putExtra("id", it.id)
                        intent.putExtra("name", it.name)
                    }
                    // Launching through renameLauncher makes the returned name update the title
                    // right away.
                    renameLauncher?.launch(intent)
                    popupListStyle.dismiss()
                }

                1 -> {
                    // 点击固件更新
                    popupListStyle.dismiss()
                    navigateToOtaUpdate()
                }

                2 -> {
                    // 弹出删除提示
                    popupListStyle.dismiss()
                    val deletePopup = DeletePopup(
                        this,
                        getString(
                            R.string.common_delete
                        ),
                        getString(R.string.main_is_delete_printer)
                    )
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(deletePopup)
                        .show()
                    // Confirming only sends the delete request. Closing the screen happens in
                    // observeDeleteResult after the server succeeds.
                    deletePopup.setListener {
                        deletePopup.dismiss()
                        mViewModel.deletePrinter(printerId)
                    }
                }
            }
        }
    }

    /**
     * Every refresh path (resume, pull-to-refresh, MQTT-triggered reloads) goes through this
     * single request, and its outcome arrives in observePrinterDetails.
     */
    private fun refreshDetails() {
        mViewModel.getPrinterDetailsNew(printerId)
    }

    /**
     * Error code 1007 shows its message and closes the screen. Other errors show the error page
     * while no details have been loaded yet.
     */
    fun handleErrorCode(errorCode: Int, message: String?) {
        when (errorCode) {
            1007 -> {
                message?.let {
                    CommonExtUtils.showToast(it)
                }
                finish()
            }

            else -> {
                // A failed refresh after a successful load keeps the last details on screen
                // instead of replacing them with the error page.
                if (printerDetails == null) {
                    multiStateContainer.show<ErrorState>()
                }
            }
        }
    }

    private fun getPeerErrorMessage(code: Int?): String {
        Log.e(tag, "Peer video error code $code")
        // Only 11401 to 11405 have messages. Any other code, including null, gives an empty
        // description.
        return when (code) {
            11401 -> CommonExtUtils.getErrorMessage(11401)
            11402 -> CommonExtUtils.getErrorMessage(11402)
            11403 -> CommonExtUtils.getErrorMessage(11403)
            11404 -> CommonExtUtils.getErrorMessage(11404)
            11405 -> CommonExtUtils.getErrorMessage(11405)
            else -> ""
        }
    }

    companion object

}

/*
 * Shows one printer's details screen: it loads the printer record by its route id, draws the
 * status, the current task, a firmware banner, two tool lists and an optional live video panel,
 * and keeps them current from MQTT events. Each details response is fetched in onResume, on
 * pull-to-refresh and after some MQTT states, and is stored in printerDetails. updatePrinterInfo,
 * subscribeMqttTopics and setVideoVisible then redraw the screen from that stored record. Between
 * fetches, MQTT status, print and slice events change the same views, and print events count only
 * when they match the stored project's task id. Video uses two keyed timers on peerViewModel: the
 * switch is disabled while a command is in flight and is re-enabled by a timer, a view status
 * callback or a result event.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import app.context.AppContext
import dimen.DimenUtils
import com.zy.multistatepage.state.SuccessState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.publicbean.main.data.response.PrinterProject
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.handleResult
import ac.cloud.common.jetpackmvvm.ext.parseState
import dialog.DialogBuilder
import com.cloud.mqttservice.QoS
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import com.cloud.mqttservice.model.Subscription
import ac.cloud.common.multiStatePage.onLoadingState
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickFileManagementEvent
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.TimeoutUtils
import ac.cloud.uikit.MyScrollView
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterDetailsAdvanceAdapter
import ac.cloud.workbench.main.adapter.PrinterDetailsToolsAdapter
import ac.cloud.workbench.main.data.PrinterImageData
import ac.cloud.workbench.main.databinding.MainActivityLcdPrinterDetailsBinding
import ac.cloud.workbench.main.popup.BeginnerGuideBottomPopup
import ac.cloud.workbench.main.popup.PrinterInfoBottomPopup
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbenex.lib.video.PeerVideoViewModel
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.widget.ACLargeVideoView
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import app.mqtt.ConnectionRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * desc : LCD打印机详情
 */
@Route(path = "/main/LCDPrinterDetailsActivity")
class LCDPrinterDetailsActivity :
    BaseMqttHandleActivity<WorkbenchViewModel, MainActivityLcdPrinterDetailsBinding>() {

    /**
     * Printer id read from the route extras. Every details, delete and video request uses it, and
     * it is also the cache key under which a dismissed firmware target version is stored.
     */
    @Autowired
    @JvmField
    var printerId = 0

    /**
     * Route flag read under the key AUTO_POPUP. When it is true, the first details response whose
     * tools include the novice guide opens the guide popup, and the flag is then cleared.
     */
    @Autowired(name = "AUTO_POPUP")
    @JvmField
    var autoPopup = false

    @JvmField
    var printerFree: Boolean = false

    /**
     * Last details response, null until the first one arrives. Nearly every view update, route
     * argument and MQTT topic reads it, so code that runs earlier sees nulls and uses the 0,
     * empty-string or hidden-view defaults written at each call site.
     */
    @JvmField
    var printerDetails: PrinterDetailsNewResponse? = null

    /**
     * Copied from machine_type in updatePrinterInfo, or 0 when it is absent. The task row click
     * passes it to openTaskDetails.
     */
    @JvmField
    var machineType = 0

    /**
     * need_update of the latest firmware info. updatePrinterInfo branches on 0 and 1, and
     * showMoreMenu hands the value to the popup through setNeedUpdate.
     */
    @JvmField
    var needUpdate = 0

    /**
     * Set together with targetVersion and updateDesc only when need_update is 1. For any other
     * value all three keep what they held before.
     */
    @JvmField
    var timeCost: Long = 0

    @JvmField
    var videoSwitchOn: Boolean = false

    /**
     * Toolbar opacity from 0 to 1, recomputed on every scroll in initScrollChanged.
     * showOfflineState also writes 0.5 here, and the next scroll event overwrites it.
     */
    @JvmField
    var alpha = 0f
    /**
     * Status code passed to the tool screens, to the print flow and to the update check. It is -1
     * until a state is shown; after that showOfflineState, showPrintableState and
     * showPrintingState set it to 0, 1 and 2. onUpdateClick opens the firmware screen only when it
     * is 1.
     */
    var printerStatus = -1


    @JvmField
     var targetVersion:String? =""

    @JvmField
    var updateDesc:String? =""


    /**
     * Registered in initClickListeners. The rename item of the more menu launches it, and a
     * RESULT_OK result writes the returned name straight into the title view.
     */
    @JvmField
    var renameLauncher: ActivityResultLauncher<Intent>? = null

    companion object {

    }

    /**
     * Holds the most recently built guide popup. showBeginnerGuide replaces it on each call.
     */
    @JvmField
    var beginnerGuidePopup: BeginnerGuideBottomPopup? = null

    /**
     * Live video view. It is non-null only between setVideoVisible(true) and
     * setVideoVisible(false). While it is null, the view calls in sendVideoCommand, the scroll
     * listener and the video MQTT events are skipped.
     */
    @JvmField
    var videoView: ACLargeVideoView? = null

    /**
     * View model for the video link. It sends the start and stop commands, publishes their results
     * in sendCommandResult, and runs named countdown timers that callers start and cancel by key.
     */
    private val peerViewModel: PeerVideoViewModel by viewModels()

    /**
     * Token from the last successful video command result. The initSuccess MQTT event opens the
     * connection with it, so that event does nothing before a command has succeeded.
     */
    @JvmField
    var peerCredentials: PeerCredentialsDataBean? = null

    val logTag = LCDPrinterDetailsActivity::class.java.simpleName

    /**
     * 功能工具adapter
     */
    val toolsAdapter: PrinterDetailsToolsAdapter by lazy { PrinterDetailsToolsAdapter(ArrayList()) }

    /**
     * 高级功能工具adapter
     */
    val advanceAdapter: PrinterDetailsAdvanceAdapter by lazy { PrinterDetailsAdvanceAdapter(ArrayList()) }

    @Synchronized
    private fun refreshPrintStatus() {
        printerDetails?.let { printerDetailsResponse ->
            if (printerDetailsResponse.device_status == 1) {
                if (printerDetailsResponse.is_printing == 1) {
                    showPrintableState()
                } else {
                    showPrintingState()
                }
            } else {
                showOfflineState()
            }
        } ?: showOfflineState()
        // This check runs before updateTaskLayout, so a project type or status that it hides
        // stays hidden. No project hides the task layout.
        if (printerDetails?.project == null) {
            mViewBind.printerTaskLayout.visibility = View.GONE
        } else {
            mViewBind.printerTaskLayout.visibility = View.VISIBLE
        }
        printerDetails?.project?.let {
            updateTaskLayout(it)
        }
    }


    /**
     * 请求详情接口
     */
    private fun requestPrinterDetails() {
        // The result comes back through mViewModel.printerDetails and is handled in
        // observePrinterDetails. Called from onResume and from pull-to-refresh.
        mViewModel.getPrinterDetailsNew(printerId)
    }

    /**
     * 更新打印进度信息
     */
    private fun updatePrintProgress(bean: PrinterMqttPrintingBean) {
        // Progress, percent text and both times are written first, and the progress layout is
        // switched on; the state branch below then adjusts this. Any state that has no branch
        // keeps just these values.
        val data = bean.data
        mViewBind.progressBar.progress = data.progress
        mViewBind.progressNumber.text = "${data.progress}%"
        mViewBind.progressGroup.visibility = View.VISIBLE
        mViewBind.printGroup.visibility= View.VISIBLE
        mViewBind.selectMachineType.visibility = View.GONE
        // Both times are multiplied by 60 before secondToHourMinutes, and null counts as 0.
        // Example: remain_time 90 is passed as 5400, and a null print_time is passed as 0.
        mViewBind.remainTime.text = DatetimeUtil.secondToHourMinutes((data.remain_time ?: 0) * 60L)
        mViewBind.printTime.text = DatetimeUtil.secondToHourMinutes((data.print_time ?: 0) * 60L)
        // downloading undoes the progress layout set above and forces the busy look. stoped
        // re-fetches the details, so the next response, not this event, decides the layout.
        when (bean.state) {
            "downloading" -> {
                mViewBind.progressGroup.visibility = View.GONE
                mViewBind.printGroup.visibility = View.GONE
                mViewBind.selectMachineType.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.main_downloading)
                mViewBind.printerStatus.text = getString(R.string.main_printer_busy)
                showPrintingState()
            }

            "printing" -> {
                mViewBind.taskStatus.text = getString(R.string.main_printing)
            }

            "paused" -> {
                mViewBind.taskStatus.text = getString(R.string.main_paused)
            }

            "stoped" -> {
                mViewModel.getPrinterDetailsNew(printerId)
            }

            "pausing" -> {
                mViewBind.taskStatus.text = getString(R.string.main_pausing)
            }

            "resuming" -> {
                mViewBind.taskStatus.text = getString(R.string.main_resuming)
            }

            "preheating" -> {
                mViewBind.taskStatus.text = getString(R.string.lcd_heating)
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
            else -> {}
        }
    }

    /**
     * 更新打印切片信息
     */
    private fun updateSlicingProgress(bean: PrinterMqttPrintingBean) {
        // Only slicing draws anything from the event. Even then the file name, image and model
        // come from the stored details, not from the event. sliceFailed and sliceSuccessProcessed
        // re-fetch the details so that the next response decides the layout; other states do
        // nothing.
        when (bean.state) {
            "slicing" -> {
                mViewBind.progressGroup.visibility = View.GONE
                mViewBind.printGroup.visibility= View.GONE
                mViewBind.selectMachineType.visibility = View.VISIBLE
                mViewBind.taskStatus.text = getString(R.string.main_slicing)
                mViewBind.printerTaskLayout.visibility = View.VISIBLE
                mViewBind.taskFileName.text =
                    FileUtil.removeExtensionName(printerDetails?.project?.name)
                mViewBind.selectMachineType.text = printerDetails?.model
                ImageLoadUtil.loadRoundedCornersByType(
                    AppContext.getAppContext(),
                    printerDetails?.project?.img,
                    mViewBind.taskImage,
                    8,
                    placeholderResId = R.drawable.main_file_list_default_icon
                )
            }

            "sliceFailed", "sliceSuccessProcessed" -> {
                mViewModel.getPrinterDetailsNew(printerId)
            }
            else -> {}
        }
    }

    private fun initScrollListeners() {
        // 视频窗口跟随滚动位置偏移
        mViewBind.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            videoView?.let {
                // translationY follows the scroll offset one to one. Example: scrollY 300 gives
                // translationY 300.0, and scrolling back to the top resets it to 0.
                it.translationY = scrollY.toFloat()
                it.invalidate()
            }
        })


        // Each check change disables the switch, starts lcd_switch_timer so the switch comes back
        // after 5000, and sends the matching start or stop command. A failed init or push cancels
        // this timer in onMqttPrintVideoCaptureEvent.
        mViewBind.switchVideo.setOnCheckedChangeListener { buttonView, isChecked ->
            // 切换期间禁用开关，计时结束后恢复
            setVideoSwitchEnable(false)
            peerViewModel.startCountTimer(
                "lcd_switch_timer",
                5000L
            ) {
                setVideoSwitchEnable(true)
            }
            sendVideoCommand(isChecked)
        }
    }

    /**
     * Back presses and outside taps do not close the dialog, so the user has to choose. The
     * confirm listener closes it and calls deletePrinter; observeDeleteResult then finishes the
     * screen on success or shows a toast on error.
     */
    private fun showDeleteDialog() {
        val title = getString(R.string.common_delete)
        val content = getString(R.string.main_is_delete_printer)
        val popup = DeletePopup(this, title, content)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
        popup.setListener {
            popup.dismiss()
            mViewModel.deletePrinter(printerId)
        }
    }

    /**
     * Logs every code, then returns getErrorMessage only for 11401 to 11405. Any other code, null
     * included, gives an empty string, and onMqttPrintVideoCaptureEvent still passes that to
     * setupErrorContent.
     */
    private fun getPeerErrorMessage(code: Int?): String {
        Log.e(logTag, "Peer video error code $code")
        return when (code) {
            11401, 11402, 11403, 11404, 11405 -> code.getErrorMessage()
            else -> ""
        }
    }


    /**
     * 显示空闲可打印状态
     */
    private fun showPrintableState() {
        // Free look: mask hidden, print button enabled with its arrow, status 1, video switch
        // enabled. The task row is shown here only for a project of type 3 with print_status 7,
        // drawn as slicing, and is hidden in every other case. When refreshPrintStatus is the
        // caller, its project check right after this can make the row visible again; when the MQTT
        // free event is the caller, the choice made here stands.
        mViewBind.maskLayout.visibility =
            View.GONE
        mViewBind.printLayout.setBackgroundResource(R.drawable.main_printer_print_bg)
        mViewBind.printLayout.isEnabled =
            true
        mViewBind.printIcon.setImageResource(R.drawable.main_printer_start_print_icon)
        mViewBind.printTv.text =
            getString(R.string.main_printing_btn)
        mViewBind.printTv.setTextColor(
            ContextCompat.getColor(
                this@LCDPrinterDetailsActivity,
                R.color.textColor
            )
        )
        mViewBind.printArrowIcon.visibility = View.VISIBLE
        mViewBind.printerStatusLayout.setBackgroundResource(R.drawable.common_printer_status_free)
        mViewBind.printerStatus.text =
            getString(R.string.main_printer_free)
        printerFree = true
        printerDetails?.project?.let { project ->
            if (project.project_type ==3) {
                if (project.print_status == 7) {
                    mViewBind.progressGroup.visibility = View.GONE
                    mViewBind.printGroup.visibility = View.GONE
                    mViewBind.selectMachineType.visibility = View.VISIBLE
                    mViewBind.taskStatus.text = getString(R.string.main_slicing)
                    mViewBind.printerTaskLayout.visibility = View.VISIBLE
                    mViewBind.selectMachineType.text = printerDetails?.model
                    mViewBind.taskFileName.text =
                        FileUtil.removeExtensionName(printerDetails?.project?.name)
                    ImageLoadUtil.loadRoundedCornersByType(
                        AppContext.getAppContext(),
                        printerDetails?.project?.img,
                        mViewBind.taskImage,
                        8,
                        placeholderResId = R.drawable.main_file_list_default_icon
                    )
                } else {
                    mViewBind.printerTaskLayout.visibility = View.GONE
                }
            }else {
                mViewBind.printerTaskLayout.visibility = View.GONE
            }

        } ?: run {
            mViewBind.printerTaskLayout.visibility = View.GONE
        }

        printerStatus = 1
        setVideoSwitchEnable(true)
    }

    /**
     * Posts the change through lifecycleScope on the main dispatcher, so timer callbacks may call
     * it from any thread. The write happens after this returns, not during the call, and is
     * dropped once the lifecycle is destroyed.
     */
    fun setVideoSwitchEnable(enable: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            mViewBind.switchVideo.isEnabled = enable
        }
    }

    /**
     * Called after every details response with device_status == 1. On true it keeps an existing
     * view and only shows the switch. Otherwise it builds a new view: full width (-1 is
     * MATCH_PARENT), 280dp high, with a top margin equal to nav bar height plus status bar height,
     * for example 48 + 24 = 72 px.
     */
    fun setVideoVisible(isPrintable: Boolean) {
        mViewBind.switchVideo.isVisible = isPrintable
        if (isPrintable) {
            if (videoView != null) return
            val view = ACLargeVideoView(this)
            val pTop = BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()
            ACLogUtil.getLogd(ACLogUtil.ACLog("setupPeerVideoWidget: $pTop", logTag))
            view.layoutParams = FrameLayout.LayoutParams(
                -1,
                DimenUtils.dpToPx(view.context, 280)
            ).apply {
                topMargin = pTop
            }
            videoView = view
            // onReload sends a fresh start command. Loading shows the container and ticks the
            // switch; Idle hides the container, unticks the switch and cancels the result timeout;
            // Waiting or Failed re-enable the switch. The isChecked checks write the switch only
            // when its state actually differs.
            videoView?.setPeerVideoListener(object : PeerVideoListener {
                override fun onReload() {
                    sendVideoCommand(true)
                }

                override fun onStatusChange(status: PeerVideoUiState) {
                    if (status == PeerVideoUiState.Loading) {
                        mViewBind.videoContainer.visibility = View.VISIBLE
                        if (mViewBind.switchVideo.isChecked.not()) {
                            mViewBind.switchVideo.isChecked = true
                        }
                    } else if (status == PeerVideoUiState.Idle) {
                        mViewBind.videoContainer.visibility = View.GONE
                        if (mViewBind.switchVideo.isChecked) {
                            mViewBind.switchVideo.isChecked = false
                        }
                        peerViewModel.cancelCountTimer("lcd_mqtt_result_timer")
                    } else if (status == PeerVideoUiState.Waiting || status is PeerVideoUiState.Failed) {
                        setVideoSwitchEnable(true)
                    }
                }
            })
            videoView?.let {
                // Adding the view as a lifecycle observer lets it receive the activity's lifecycle
                // events for as long as it is attached.
                lifecycle.addObserver(it)
                mViewBind.videoContainer.addView(it)
            }
        } else {
            // The view is detached from the container and the lifecycle, and the videoView field
            // is cleared so a new view is created next time.
            videoView?.let {
                lifecycle.removeObserver(it)
                mViewBind.videoContainer.removeView(it)
            }
            videoView = null
        }
    }


    /**
     * Builds a new popup on every call. The left button only closes it; the right button opens the
     * guide screen with the given title. observePrinterDetails calls this without an argument, so
     * it gets the default alert title, while the tool list passes the tool's function_name.
     */
    fun showBeginnerGuide(title: String = getString(R.string.printer_noviceguide_alter_title)) {
        beginnerGuidePopup = BeginnerGuideBottomPopup(this)
        XPopup.Builder(this)
            .hasShadowBg(true)
            .hasAnimation(false)
            .dismissOnTouchOutside(false)
            .asCustom(beginnerGuidePopup)
            .show()
        beginnerGuidePopup?.let { popup ->
            popup.setLeftClick {
                popup.dismiss()
            }
            popup.setRightClick {
                openBeginnerGuide(title)
                popup.dismiss()
            }
        }
    }

    /**
     * Redraws everything derived from printerDetails and binds the click handlers again, so each
     * call replaces the previous handlers and the info popup. It ends with refreshPrintStatus, so
     * the status look and the task row are updated after the header.
     */
    fun updatePrinterInfo() {
        mViewBind.printerName.text = printerDetails?.name
        mViewBind.printAllTime.text = getString(R.string.new_printer_total_time) + printerDetails?.base?.print_totaltime
        ImageLoadUtil.loadWithResources(
            this,
            printerDetails?.img,
            mViewBind.printerImage,
            R.drawable.main_printer_details_machine_example,
            R.drawable.main_printer_details_machine_example
        )
        // The help URL is read at tap time, from whichever details response is current then, not
        // from the one present when this handler was bound.
        mViewBind.helpLayout.setOnClickListener {
            ARouter.getInstance().build("/common/H5RouterActivity")
                .withString("url", PropertiesUtil.getLoadUrl(printerDetails?.help_url.toString(), 7))
                .navigation()
        }
        machineType = printerDetails?.machine_type ?: 0
        // Only need_update 0 and 1 change the banner; any other value leaves the banner and the
        // more icon as they were. For 1, the banner stays hidden while the cache holds this same
        // target version, which closeUpdate writes. Example: dismissing target A hides the banner
        // until the server reports a different target B.
        printerDetails?.version?.let { version ->
            needUpdate = version.need_update
            when (needUpdate) {
                0 -> {
                    mViewBind.firmwareLayout.visibility = View.GONE
                    mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
                }

                1 -> {
                    val time = CacheUtil.getString(printerId.toString(), false)
                    if (time == version.target_version) {
                        mViewBind.firmwareLayout.visibility = View.GONE
                    } else {
                        mViewBind.firmwareLayout.visibility = View.VISIBLE
                    }
                    mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.common_printer_more)
                    targetVersion = version.target_version
                    updateDesc = version.update_desc
                    timeCost = version.time_cost
                }
            }
        }
        // Seven rows in a fixed order. The values are read now, so the popup shows this response's
        // data until the next updatePrinterInfo builds a new list and popup.
        val list = ArrayList<PrinterImageData>()
        list.add(
            PrinterImageData(
                R.drawable.printer_total_time_icon,
                getString(R.string.new_print_total_time),
                printerDetails?.base?.print_totaltime.toString()
            )
        )
        list.add(
            PrinterImageData(
                R.drawable.printer_material_used_icon,
                getString(R.string.new_total_resin),
                printerDetails?.base?.material_used.toString()
            )
        )
        list.add(
            PrinterImageData(
                R.drawable.printer_print_count_icon,
                getString(R.string.new_printing_times),
                printerDetails?.base?.print_count.toString()
            )
        )

        list.add(
            PrinterImageData(
                R.drawable.printer_create_time_icon,
                getString(R.string.new_binding_time),
                DatetimeUtil.second2String(
                    printerDetails?.base?.create_time ?: 0L
                )
            )
        )
        list.add(
            PrinterImageData(
                R.drawable.printer_firmware_version_icon,
                getString(R.string.new_firmware_version),
                printerDetails?.base?.firmware_version ?: ""
            )
        )
        list.add(
            PrinterImageData(
                R.drawable.printer_description_cn_icon,
                getString(R.string.main_fdm_content4_change),
                printerDetails?.base?.description.toString()
            )
        )
        list.add(
            PrinterImageData(
                R.drawable.printer_machine_mac_icon,
                getString(R.string.main_printer_network_mac),
                printerDetails?.base?.machine_mac.toString()
            )
        )


        // The popup is built once per updatePrinterInfo; the click only shows that instance.
        val popup = PrinterInfoBottomPopup(this, list)
        mViewBind.printerInfoMore.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(true)
                .hasAnimation(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show()
        }

        refreshPrintStatus()
        // Reads printerDetails and printerStatus at tap time, and any missing machine size becomes
        // 0f. The offline and busy looks disable printLayout, and a disabled view gets no clicks,
        // so this runs only from the free look.
        mViewBind.printLayout.setOnClickListener {
            TrackingManager.getInstance.sendClickInitiatePrintEvent(
                "from_printer",
                this@LCDPrinterDetailsActivity.javaClass.simpleName,
                mViewBind.toolbar.titleText.text.toString(),
                getString(R.string.main_printing_btn),
                TrackingManager.ElementType.Button.name,
                printerId.toString()
            )
            val printBean = StartPrintBean()
            printBean.setPrinterInfo(
                printerDetails?.id,
                printerDetails?.model,
                printerDetails?.machine_type,
                printerStatus,
                printerDetails?.key,
                printerDetails?.machine_data?.size_x?.toFloat() ?: 0f,
                printerDetails?.machine_data?.size_y?.toFloat() ?: 0f,
                printerDetails?.machine_data?.size_z?.toFloat() ?: 0f
            )
            ARouter.getInstance().build("/main/LCDPrintableFileNewActivity")
                .withParcelable("printBean", printBean).navigation()
        }
    }

    /**
     * 更新任务栏信息
     */
    private fun updateTaskLayout(data: PrinterProject) {
        // Project type 2 hides the task row and skips updateProjectInfo. For other types,
        // print_status picks the layout: 1 and 6 show progress, 4 and 7 show the model line
        // instead, and 2 and 3 hide the row. A status with no branch keeps the visibility that
        // refreshPrintStatus set and keeps the previous label. updateProjectInfo then fills in the
        // fields for every status, including hidden ones.
        if (data.project_type == 2) {
            mViewBind.printerTaskLayout.visibility = View.GONE
        } else {
            when (data.print_status) {
                1 -> {
                    mViewBind.progressGroup.visibility = View.VISIBLE
                    mViewBind.printGroup.visibility = View.VISIBLE
                    mViewBind.selectMachineType.visibility = View.GONE
                    mViewBind.printerTaskLayout.visibility = View.VISIBLE
                    // The pause value picks the label while printing. Any value outside 0 to 5
                    // leaves the previous label.
                    when (data.pause) {
                        0 -> {
                            mViewBind.taskStatus.text =
                                getString(R.string.main_printing)
                        }

                        1 -> {
                            mViewBind.taskStatus.text =
                                getString(R.string.main_paused)
                        }

                        2 -> {
                            mViewBind.taskStatus.text =
                                getString(R.string.main_pausing)
                        }

                        3 -> {
                            mViewBind.taskStatus.text =
                                getString(R.string.main_resuming)
                        }

                        4 -> {
                            mViewBind.taskStatus.text =
                                getString(R.string.print_stopping)
                        }
                        5 -> {
                            mViewBind.taskStatus.text =
                                getString(R.string.file_upload_waiting)
                        }

                        else -> {}
                    }
                }

                2 -> {
                    mViewBind.printerTaskLayout.visibility = View.GONE
                }

                3 -> {
                    mViewBind.printerTaskLayout.visibility = View.GONE
                }

                4 -> {
                    mViewBind.progressGroup.visibility = View.GONE
                    mViewBind.printGroup.visibility = View.GONE
                    mViewBind.selectMachineType.visibility = View.VISIBLE
                    mViewBind.printerTaskLayout.visibility = View.VISIBLE
                    mViewBind.taskStatus.text =
                        getString(R.string.main_downloading)
                }

                6 -> {
                    mViewBind.progressGroup.visibility = View.VISIBLE
                    mViewBind.printGroup.visibility = View.VISIBLE
                    mViewBind.selectMachineType.visibility = View.GONE
                    mViewBind.printerTaskLayout.visibility = View.VISIBLE
                    mViewBind.taskStatus.text =
                        getString(R.string.lcd_heating)
                }

                7 -> {
                    mViewBind.progressGroup.visibility = View.GONE
                    mViewBind.printGroup.visibility = View.GONE
                    mViewBind.selectMachineType.visibility = View.VISIBLE
                    mViewBind.taskStatus.text =
                        getString(R.string.main_slicing)
                    mViewBind.printerTaskLayout.visibility = View.VISIBLE
                }
            }
            updateProjectInfo(data)
        }
    }


    /**
     * 更新任务信息
     */
    private fun updateProjectInfo(data: PrinterProject) {
        // Same time conversion as updatePrintProgress but without a null fallback. Example:
        // print_time 125 is passed as 7500.
        mViewBind.taskFileName.text = FileUtil.removeExtensionName(data.name)
        mViewBind.progressBar.progress = data.progress
        mViewBind.progressNumber.text = "${data.progress}%"
        mViewBind.remainTime.text = DatetimeUtil.secondToHourMinutes(data.remain_time * 60L)
        mViewBind.printTime.text = DatetimeUtil.secondToHourMinutes(data.print_time * 60L)
        ImageLoadUtil.loadRoundedCornersByType(
            AppContext.getAppContext(),
            data.img,
            mViewBind.taskImage,
            8,
            placeholderResId = R.drawable.main_file_list_default_icon
        )
        mViewBind.selectMachineType.text = printerDetails?.model
    }

    /**
     * 发送开启/关闭视频推流命令
     */
    private fun sendVideoCommand(start: Boolean) {
        // The local view reacts first with startPull or stopPull, which is skipped when there is
        // no view. The command then goes out with order_id 1001 to start or 1002 to stop, and its
        // result is handled in observePeerVideo.
        videoView?.let {
            if (start) {
                it.startPull()
            } else {
                it.stopPull()
            }
        }
        val request = BaseOrderRequest()
        request.order_id = if (start) 1001 else 1002
        request.printer_id = printerId
        peerViewModel.sendCommandPeer(request, start)
    }

    /**
     * 订阅mqtt
     */
    fun subscribeMqttTopics() {
        // Both topics are built from machine_type and key. By MQTT wildcard rules, '#' matches
        // every level below its prefix and '+' matches any single level. Both subscriptions use
        // at-most-once QoS, so messages can be lost but are not redelivered. This runs after each
        // details response; when the registry has no connection for clientHandle, nothing is
        // subscribed.
        val topicPrinterApp =
            "talbenex/talbenexCloud/v1/printer/app/${printerDetails?.machine_type}/${printerDetails?.key}/#"
        val topicPrint =
            "talbenex/talbenexCloud/v1/+/public/${printerDetails?.machine_type}/${printerDetails?.key}/#"
        ConnectionRegistry.getInstance(this).getConnection(ConnectionModel.clientHandle)?.let {
            it.addNewSubscription(
                Subscription(
                    topicPrinterApp,
                    QoS.AtMostOnce,
                    ConnectionModel.clientHandle,
                    false
                )
            )
            it.addNewSubscription(
                Subscription(
                    topicPrint,
                    QoS.AtMostOnce,
                    ConnectionModel.clientHandle,
                    false
                )
            )
        }
    }

    /**
     * The page starts in the loading state, and observePrinterDetails switches it to success on
     * the first good response. initView itself sends no request; onResume does.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(mViewBind.topView).init()

        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onLoadingState()

        initScrollChanged()
        initClickListeners()
        initToolList()
        initAdvanceList()
        initHistoryEntry()
        initTaskEntry()
        initScrollListeners()

        // Pull-to-refresh only sends the request. Both the success and the failure handlers in
        // observePrinterDetails stop the spinner.
        mViewBind.swipeRefresh.setOnRefreshListener {
            requestPrinterDetails()
        }
    }

    /**
     * Each click is routed by type_function_id. Most tool screens receive the printer id, machine
     * type, status, device key and the tool name as title. Release film sends the key under
     * printerKey, plus the first param's help_url. The file manager sends its own tracking event,
     * and auto in/out materials and the materials box send none. A type with no branch does
     * nothing.
     */
    private fun initToolList() {
        mViewBind.toolLayout.title.text = getString(R.string.printer_details_tool)
        mViewBind.toolLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.toolLayout.recyclerView.adapter = toolsAdapter
        //设置点击事件
        toolsAdapter.setOnItemClickListener { adapter, view, position ->
            val tool = toolsAdapter.data[position] as PrinterDetailsTool
            when (tool.type_function_id) {
                PrinterFunctionType.AXLE_MOVEMENT.value -> {
                    ARouter.getInstance().build("/control/ControlZAxleMoveActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withInt("machine_type", printerDetails?.machine_type ?: 0)
                        .withInt("printerStatus", printerStatus)
                        .withString("DEVICE_ID", printerDetails?.key)
                        .withString("title", tool.function_name)
                        .navigation()
                    trackToolClick(PrinterFunctionType.AXLE_MOVEMENT)
                }
                PrinterFunctionType.FILE_MANAGER.value -> {
                    ARouter.getInstance().build("/control/LCDPrinterFileManagerActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withInt("machine_type", printerDetails?.machine_type ?: 0)
                        .withInt("printerStatus", printerStatus)
                        .withString("DEVICE_ID", printerDetails?.key)
                        .withString("title", tool.function_name)
                        .navigation()
                    TrackingManager.getInstance.sendClickFileManagement(
                        LCDPrinterDetailsActivity::class.java.simpleName, mViewBind.toolbar.titleText.text.toString(),
                        getString(R.string.main_control_file_manager), TrackingManager.ElementType.Button.name, ClickFileManagementEvent(
                            printerId.toString()))
                }
                PrinterFunctionType.EXPOSURE_TEST.value -> {
                    ARouter.getInstance().build("/control/ControlExposureTestActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withInt("machine_type", printerDetails?.machine_type ?: 0)
                        .withInt("printerStatus", printerStatus)
                        .withString("DEVICE_ID", printerDetails?.key)
                        .withString("title", tool.function_name)
                        .navigation()
                    trackToolClick(PrinterFunctionType.EXPOSURE_TEST)
                }
                PrinterFunctionType.RESIDUE_CLEAN.value -> {
                    ARouter.getInstance().build("/control/ControlResidueCleanActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withInt("machine_type", printerDetails?.machine_type ?: 0)
                        .withInt("printerStatus", printerStatus)
                        .withString("DEVICE_ID", printerDetails?.key)
                        .withString("title", tool.function_name)
                        .navigation()
                    trackToolClick(PrinterFunctionType.RESIDUE_CLEAN)
                }
                // Only opens the popup. Tracking happens only if the user goes on, in
                // openBeginnerGuide.
                PrinterFunctionType.NOVICE_GUIDE.value -> {
                    showBeginnerGuide(tool.function_name)
                }

                PrinterFunctionType.RELEASE_FILM.value -> {
                    ARouter.getInstance().build("/control/ReleaseFilmActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withString("printerKey", printerDetails?.key)
                        .withInt("printerStatus", printerStatus)
                        .withString("title", tool.function_name)
                        .withString("printerReleaseFilmUrl", tool.param?.getOrNull(0)?.help_url)
                        .navigation()
                    trackToolClick(PrinterFunctionType.RELEASE_FILM)
                }

                PrinterFunctionType.LCD_AUTO_OUT_IN_MATERIALS.value -> {
                    ARouter.getInstance().build("/control/AutoInOutMaterialsActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withInt("machine_type", printerDetails?.machine_type ?: 0)
                        .withInt("printerStatus", printerStatus)
                        .withString("DEVICE_ID", printerDetails?.key)
                        .withString("title", tool.function_name)
                        .navigation()
                }
                PrinterFunctionType.LCD_INTELLIGENT_MATERIALS_BOX.value -> {
                    ARouter.getInstance().build("/control/IntelligentMaterialsBoxActivity")
                        .withInt("printerId", printerDetails?.id ?: 0)
                        .withInt("machine_type", printerDetails?.machine_type ?: 0)
                        .withInt("printerStatus", printerStatus)
                        .withString("DEVICE_ID", printerDetails?.key)
                        .withString("title", tool.function_name)
                        .navigation()
                }
            }
        }
    }

    /**
     * M7PRO_AUTOMATIC_OPERATION opens its own screen with a title. Every other advanced item opens
     * the shared advanced screen with the whole tool as a Parcelable and no title. The tracking
     * that follows covers only the two self-tests and automatic operation.
     */
    private fun initAdvanceList() {
        mViewBind.advancedLayout.title.text =
            getString(R.string.printer_details_advanced)
        mViewBind.advancedLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.advancedLayout.recyclerView.adapter = advanceAdapter
        //setOnItemClickListener
        advanceAdapter.setOnItemClickListener { adapter, view, position ->
            val tool = advanceAdapter.data[position] as PrinterDetailsTool
            if (tool.type_function_id == PrinterFunctionType.M7PRO_AUTOMATIC_OPERATION.value) {
                ARouter.getInstance().build("/control/M7ProAutomaticInterventionActivity")
                    .withParcelable("data", tool)
                    .withInt("printerId", printerDetails?.id ?: 0)
                    .withInt("machine_type", printerDetails?.machine_type ?: 0)
                    .withInt("printerStatus", printerStatus)
                    .withString("DEVICE_ID", printerDetails?.key)
                    .withString("title", tool.function_name)
                    .navigation()
            } else {
                ARouter.getInstance().build("/control/AdvancedFuncActivity").withParcelable("data", tool)
                    .withInt("printerId", printerDetails?.id ?: 0)
                    .withInt("machine_type", printerDetails?.machine_type ?: 0)
                    .withInt("printerStatus", printerStatus)
                    .withString("DEVICE_ID", printerDetails?.key)
                    .navigation()
            }

            when (tool.type_function_id) {
                PrinterFunctionType.DEVICE_STARTUP_SELF_TEST.value -> {
                    trackToolClick(PrinterFunctionType.DEVICE_STARTUP_SELF_TEST)
                }
                PrinterFunctionType.PRINT_STARTUP_SELF_TEST.value -> {
                    trackToolClick(PrinterFunctionType.PRINT_STARTUP_SELF_TEST)
                }
                PrinterFunctionType.AUTOMATIC_OPERATION.value -> {
                    trackToolClick(PrinterFunctionType.AUTOMATIC_OPERATION)
                }
            }
        }
    }

    private fun initHistoryEntry() {
        mViewBind.printerHistoryLayout.content.text =
            getString(R.string.main_cloud_printing_history)
        mViewBind.printerHistoryLayout.line.visibility = View.GONE
        mViewBind.printerHistoryLayout.icon.setImageResource(R.drawable.main_printer_history_icon)
        // Uses the route id rather than printerDetails, so the history screen opens even before
        // the first details response.
        mViewBind.printerHistoryLayout.root.setOnClickListener {
            ARouter.getInstance().build("/main/PrintHistoryActivity").withInt("printerId", printerId)
                .navigation()
        }
    }

    private fun initTaskEntry() {
        mViewBind.printerTaskLayout.setOnClickListener {
            // Does nothing when there is no project. The task id comes from the project that is
            // current at tap time.
            printerDetails?.project?.let {
                openTaskDetails(
                    it.task_id, printerId, machineType
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every countdown, so no switch re-enable or timeout callback runs for a destroyed
        // screen.
        peerViewModel.cancelAllCountTimer()
    }

    override fun onMqttPrintEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(bean)
        // An event is dropped when no project is stored or when its taskid differs from the stored
        // project's task_id.
        if (bean != null && (printerDetails?.project != null) && (bean.data.taskid == printerDetails?.project?.task_id)) {
            updatePrintProgress(bean)
        }
    }

    override fun onMqttPrintSliceEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(bean)
        // Same task filter as onMqttPrintEvent. Type 2 projects hide the row here, as
        // updateTaskLayout does.
        if (bean != null && (printerDetails?.project != null) && (bean.data.taskid == printerDetails?.project?.task_id)) {
            if (printerDetails?.project?.project_type == 2) {
                mViewBind.printerTaskLayout.visibility = View.GONE
            } else {
                updateSlicingProgress(bean)
            }
        }
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // Maps offline, free and busy to the three looks, and ignores null and any other state.
        // Unlike refreshPrintStatus, this does not reapply the project check to the task row
        // afterwards.
        if (data != null) {
            when (data.state) {
                "offline" -> {
                    showOfflineState()
                }

                "free" -> {
                    showPrintableState()
                }

                "busy" -> {
                    showPrintingState()
                }
            }
        }
    }

    override fun onMqttPrintVideoCaptureEvent(credentials: PeerCredentials) {
        super.onMqttPrintVideoCaptureEvent(credentials)
        // Every video event, whatever its state, cancels the result timeout started in
        // observePeerVideo.
        peerViewModel.cancelCountTimer("lcd_mqtt_result_timer")
        when (credentials?.state) {
            "pushStarted" -> {
                // 推流已开始，无需处理
            }

            "pushStopped" -> {
                videoView?.disconnect()
            }

            "initSuccess" -> {
                // Connects only when a command result has stored credentials; otherwise nothing
                // happens.
                peerCredentials?.let {
                    videoView?.createConnection(it)
                }
            }

            "initFailed",
            "pushFailed" -> {
                // A failed init or push shows the error text unless code is 200. Cancelling the
                // switch timer then leaves re-enabling the switch to other paths, such as the
                // view's Waiting or Failed status callback.
                if (credentials?.code != 200) {
                    videoView?.setupErrorContent(
                        getPeerErrorMessage(credentials?.code),
                        true
                    )
                }
                peerViewModel.cancelCountTimer("lcd_switch_timer")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every return to the screen, for example after renaming, an update or a
        // tool screen. The response therefore also overwrites a name set by the rename result.
        requestPrinterDetails()
    }

    override fun createObserver() {
        super.createObserver()
        observePeerVideo()
        // observeMqttEvents copies printerDetails?.key at the moment it runs. A later details
        // response does not change the device ids already registered.
        observeMqttEvents()
        observePrinterDetails()
        observeDeleteResult()
        observeUnbindResult()
    }

    @Suppress("deprecation")
    private fun observePeerVideo() {
        // On success the channel name is set to the device key and the token is kept for
        // initSuccess. lcd_mqtt_result_timer then waits for a video MQTT event, and if none
        // arrives before it ends, the switch is re-enabled. On failure any error message is
        // toasted and the view shows a load error.
        peerViewModel.sendCommandResult.observe(this) { result ->
            if (result.isSuccess) {
                videoView?.mPeerConnectionClient?.mPeerConfiguration?.setChannelName(
                    printerDetails?.key ?: ""
                )
                result.getOrNull()?.let { response ->
                    ACLogUtil.getLogd(ACLogUtil.ACLog("Observer command result: $response", logTag))
                    peerCredentials = response.token
                    // 开启超时检测，等待推流结果事件
                    val timeout =
                        TimeoutUtils.getTimeoutValue(PrinterFunctionType.LCD_PEER_VIDEO.value) * 1000L
                    peerViewModel.startCountTimer(
                        "lcd_mqtt_result_timer",
                        timeout
                    ) {
                        ACLogUtil.getLogd(ACLogUtil.ACLog("Peer video result timeout: $timeout", logTag))
                        setVideoSwitchEnable(true)
                    }
                }
            } else {
                Log.e(logTag, "Send video command fail.")
                result.exceptionOrNull()?.message?.let {
                    showToast(it)
                }
                videoView?.setupErrorContent(getString(R.string.error_peer_video_load), true)
            }
        }
    }

    /**
     * 注册需要监听的MQTT消息
     */
    private fun observeMqttEvents() {
        // Four registrations go through observeMQTTReceiveEvent. Video capture (key 1001) and
        // printer status carry the device key. The two print-data registrations carry no device
        // id; the print and slice handlers match their events by task id instead.
        val videoCaptureBean = ReceivedMqttMsgEventParamBean<PeerCredentials>()
        videoCaptureBean.eventMessageKey = 1001
        videoCaptureBean.deviceId = printerDetails?.key
        videoCaptureBean.targetClazz = PeerCredentials::class.java
        observeMQTTReceiveEvent(videoCaptureBean)

        val printStatusBean = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        printStatusBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        printStatusBean.deviceId = printerDetails?.key
        printStatusBean.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(printStatusBean)

        val printBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        printBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
        printBean.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(printBean)

        val sliceBean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        sliceBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
        sliceBean.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(sliceBean)
    }

    private fun observePrinterDetails() {
        // Each success stops the spinner, shows the success page and stores the response. It then
        // redraws, subscribes and sets video visibility in that order, and all three read
        // printerDetails. A failure only stops the spinner and shows a toast, leaving the last
        // good data on screen.
        mViewModel.printerDetails.observe(this) { result ->
            handleResult(result, { response ->
                mViewBind.swipeRefresh.isRefreshing = false
                multiStateContainer.show<SuccessState>()
                printerDetails = response
                updatePrinterInfo()
                subscribeMqttTopics()
                setVideoVisible(response.device_status == 1)
                // When tools is null the previous tool list stays, and the guide is not offered.
                response.tools?.let { tools ->
                    toolsAdapter.setList(tools)
                    // autoPopup is cleared once the guide is offered, so it is shown only once.
                    if (autoPopup && hasNoviceGuide(tools)) {
                        autoPopup = false
                        showBeginnerGuide()
                    }
                }
                advanceAdapter.setList(response.advance)
            }, {
                mViewBind.swipeRefresh.isRefreshing = false
                showToast(it.errorMsg)
            })
        }
    }

    private fun observeDeleteResult() {
        // On success the screen is closed; on error a toast is shown.
        mViewModel.deletePrinterResult.observe(this) { state ->
            parseState(state, {
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    private fun observeUnbindResult() {
        // A successful update fetches the details again, so the screen is redrawn from the server
        // record.
        mViewModel.updatePrinterResult.observe(this) { result ->
            parseState(result, {
                mViewModel.getPrinterDetailsNew(printerId)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    private fun showOfflineState() {
        // Offline look: mask shown, print button disabled, status 0, video switch disabled. The
        // task row is left as it is.
        mViewBind.maskLayout.visibility = View.VISIBLE
        mViewBind.printLayout.isEnabled = false
        mViewBind.printIcon.setImageResource(R.drawable.main_printer_offline_icon)
        mViewBind.printTv.text = getString(R.string.new_printer_offline)
        mViewBind.printTv.setTextColor(
            ContextCompat.getColor(
                this@LCDPrinterDetailsActivity,
                R.color.forget_pwd_color
            )
        )
        mViewBind.printArrowIcon.visibility = View.GONE
        mViewBind.printerStatusLayout.setBackgroundResource(R.drawable.common_printer_status_offline)
        printerStatus = 0
        mViewBind.printerStatus.text = getString(R.string.main_printer_disconnect)
        printerFree = false
        alpha = 0.5f
        setVideoSwitchEnable(false)
    }

    /**
     * 显示打印中（忙碌）状态
     */
    private fun showPrintingState() {
        // Busy look: mask shown and print button disabled, as when offline, but with busy icon and
        // text and status 2. The video switch stays enabled.
        mViewBind.maskLayout.visibility = View.VISIBLE
        mViewBind.printLayout.isEnabled = false
        mViewBind.printIcon.setImageResource(R.drawable.main_printer_start_printing_icon)
        mViewBind.printTv.text = getString(R.string.new_printer_printing)
        mViewBind.printTv.setTextColor(ContextCompat.getColor(this, R.color.forget_pwd_color))
        mViewBind.printArrowIcon.visibility = View.GONE
        mViewBind.printerStatusLayout.setBackgroundResource(R.drawable.common_printer_status_busy)
        mViewBind.printerStatus.text = getString(R.string.main_printer_busy)
        printerFree = false
        printerStatus = 2
        setVideoSwitchEnable(true)
    }

    fun hasNoviceGuide(data: ArrayList<PrinterDetailsTool>): Boolean {
        // Linear scan for any tool of the novice-guide type. The empty check returns false before
        // the loop, which would give the same result anyway.
        if (data.isEmpty()) return false
        for (i in data.indices) {
            if (data[i].type_function_id == PrinterFunctionType.NOVICE_GUIDE.value) {
                return true
            }
        }
        return false
    }

    private fun openBeginnerGuide(title: String) {
        // Reached only from the guide popup's right button, so NOVICE_GUIDE is tracked only when
        // the user continues.
        ARouter.getInstance().build("/control/ControlBeginnerGuideActivity")
            .withInt("printerId", printerDetails?.id ?: 0)
            .withInt("machine_type", printerDetails?.machine_type ?: 0)
            .withInt("printerStatus", printerStatus)
            .withString("DEVICE_ID", printerDetails?.key)
            .withString("title", title)
            .navigation()
        trackToolClick(PrinterFunctionType.NOVICE_GUIDE)
    }

    private fun trackToolClick(type: PrinterFunctionType) {
        // Fills a tracking bean for each type and sends it under the tool tag, or under the
        // advanced tag for the two self-tests and automatic operation. FILE_MANAGER returns
        // without sending, because its click already calls sendClickFileManagement. A type that is
        // not listed is sent with only printer_id set.
        val bean = ClickPrinterDetails()
        bean.printer_id = printerId.toString()
        var trackTag = TrackingManager.TrackingTag.ClickPrinterDetailsTool.name
        when (type) {
            PrinterFunctionType.FILE_MANAGER -> {
                return
            }
            PrinterFunctionType.EXPOSURE_TEST -> {
                bean.click_type = "2"
            }
            PrinterFunctionType.RESIDUE_CLEAN -> {
                bean.click_type = "1"
                bean.vat_cleaning_position = "2"
            }
            PrinterFunctionType.AXLE_MOVEMENT -> {
                bean.click_type = "3"
            }
            PrinterFunctionType.DEVICE_STARTUP_SELF_TEST -> {
                bean.click_type = "1"
                trackTag = TrackingManager.TrackingTag.ClickPrinterDetailsAdvanced.name
            }
            PrinterFunctionType.PRINT_STARTUP_SELF_TEST -> {
                bean.click_type = "2"
                trackTag = TrackingManager.TrackingTag.ClickPrinterDetailsAdvanced.name
            }
            PrinterFunctionType.AUTOMATIC_OPERATION -> {
                bean.click_type = "3"
                trackTag = TrackingManager.TrackingTag.ClickPrinterDetailsAdvanced.name
            }
            PrinterFunctionType.NOVICE_GUIDE -> {
                bean.click_type = "6"
            }
            PrinterFunctionType.RELEASE_FILM ->{
                bean.click_type = "5"
            }
            else -> {

            }
        }
        TrackingManager.getInstance
            .sendClickPrinterDetailsTool(trackTag,LCDPrinterDetailsActivity::class.java.simpleName,mViewBind.toolbar.titleText.text.toString(),bean)
    }

    private fun initClickListeners() {
        // AndroidX accepts this registration only before the activity is started, so it has to
        // stay in setup code. The name from the result is shown directly and is not stored in
        // printerDetails.
        renameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                val data: Intent? = result.data
                 mViewBind.printerName.text  = data?.getStringExtra("name").toString()
            }
        }

        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.closeUpdate.setOnClickListener {
            mViewBind.firmwareLayout.visibility = View.GONE
            // Stores the target version under the printer id key. updatePrinterInfo compares the
            // cached value with the next response's target version to decide whether the banner
            // shows.
            CacheUtil.put(printerId.toString(), printerDetails?.version?.target_version, false)
        }
        mViewBind.gotoUpdate.setOnClickListener {
          onUpdateClick()
        }
        // The more icon starts as the plain icon. updatePrinterInfo switches it to the alternate
        // icon when need_update is 1.
        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
        mViewBind.toolbar.parentLayout.setBackgroundResource(R.color.transparent)
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            showMoreMenu()
        }
    }

    /***
     * 升级
     */
    private fun onUpdateClick() {
        // Only the free state (1) opens the update screen, passing the printer version and the
        // color box versions. Offline, busy, or no state yet (-1) shows a tip dialog instead.
        if (printerStatus ==1) {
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
        }else {
            DialogBuilder(this)
                .setLayout(R.layout.common_default_tips_popup)
                .setTitle(getString(R.string.main_printer_update_firmware))
                .setContent(getString(R.string.mine_holder_not_update_tips))
                .setCancelable(true)
                .setConfirmText(getString(R.string.common_ok))
                .show()
        }
    }

    private fun showMoreMenu() {

        // The popup indices follow this list order: 0 rename, 1 update, 2 delete. The popup also
        // receives needUpdate from the latest details.
        val list = arrayListOf(
            getString(R.string.main_rename),
            getString(R.string.main_printer_firmware_updating_text),
            getString(R.string.common_delete)
        )
        val moreBottomListPopup =
            BottomListPopup(this,list, printerDetails?.name, true)
        XPopup.Builder(this)
            .hasShadowBg(true)
            .hasAnimation(false)
            .dismissOnTouchOutside(false)
            .asCustom(moreBottomListPopup)
            .show()
        moreBottomListPopup.setNeedUpdate(needUpdate)
        moreBottomListPopup.setOnSelectListener { index, text ->
           when (index) {
               0 -> {
                   val intent = Intent(this, RenameActivity::class.java).apply {
                       putExtra("type", "printer")
                       putExtra("id", printerDetails?.id)
                       putExtra("name", printerDetails?.name)
                   }
                   renameLauncher?.launch(intent)

                   moreBottomListPopup.dismiss()

               }
               1-> {
                   moreBottomListPopup.dismiss()
                   onUpdateClick()

               }
               2 ->{
                   moreBottomListPopup.dismiss()
                   showDeleteDialog()
               }
           }
        }
    }

    /**
     * 控制滚动标题显示状态
     */
    private fun initScrollChanged() {
        mViewBind.scrollView.setOnScrollChanged(object : MyScrollView.OnScrollChangedListener {
            override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
                // 仅考虑 0 到 200 的范围，超过 200 保持为 1
                alpha = when {
                    // Example: t = 100 gives alpha 0.5, and t = 300 or a negative t gives 1.0.
                    t in 0..200 -> t / 200f // 从 0 到 200 的范围内，线性变化
                    else -> 1.0f // 当 t 超出范围时，保持 alpha 为 1
                }

                // The title text is written again on every scroll event; only its alpha changes.
                mViewBind.toolbar.titleText.text = getString(R.string.main_printer_details_title)
                mViewBind.toolbar.titleText.alpha = alpha

                // 使用 alpha 值调整背景颜色
                val alphaValue = (alpha * 255).toInt() // 计算 alpha 值
                // The hex is padded to two digits so the string stays in #AARRGGBB form for
                // Color.parseColor. Example: alpha 0.5 gives 127, then '7f' and '#7FFFFFFF'; alpha
                // 0 gives '0', padded to '00', so '#00FFFFFF'.
                val hexColor = Integer.toHexString(alphaValue) // 转为16进制
                val baseColor = "FFFFFF" // 基础颜色（白色）
                val newColor = "#${if (hexColor.length == 2) hexColor else "0$hexColor"}$baseColor"

                mViewBind.toolbar.parentLayout.setBackgroundColor(Color.parseColor(newColor.uppercase()))
                // 修改状态栏颜色
                ImmersionBar.with(this@LCDPrinterDetailsActivity).statusBarColor(newColor.uppercase()).init()
            }


            override fun onTouchStateChanged(b: Boolean) {
            }
        })
    }
}

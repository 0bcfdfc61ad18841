package ac.cloud.workbench.task

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.mqtt.MqttPrintingBean
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.response.PrintProjectResponse
import ac.cloud.common.data.response.Settings
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.mqtt.model.ReceivedMqttMsgBean
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.workbench.task.adapter.PrintingDetailsMiddleAdapter
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.task.databinding.TaskActivityPrintingDetailsBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager

import core.app.base.kit.json.JsonUtil
import core.app.base.net.ext.handleResult
import core.app.base.util.ToastUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Detail screen for one print task, kept current by polling the project on resume and by MQTT
 * events filtered to this task.
 */
@Route(path = "/task/PrintingDetailsActivity")
class PrintingDetailsActivity: BaseActivity<TaskViewModel, TaskActivityPrintingDetailsBinding>() {

    /**
     * Filled by ARouter Autowired injection, which needs a non-private field, hence JvmField.
     * Stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired
    var projectId: Int = 0

    @JvmField
    @Autowired
    var printerId: Int = 0
    var projectResponse: PrintProjectResponse? = null
    var settings: Settings? = null
    private lateinit var mqttJob: Job
    private val sendOrderViewModel by viewModels<SendOrderViewModel>()
    /**
     * Raw state string from the last MQTT event, or one set locally. It decides what the
     * pause/resume and primary buttons do; while empty, both do nothing.
     */
    var printState: String = ""
    var middleItems = ArrayList<PrintingDetailsMiddle>()
    private val adapter: PrintingDetailsMiddleAdapter by lazy {
        PrintingDetailsMiddleAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        //订阅 MQTT 消息
        mqttJob = ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this, 1002, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { message: EventMessage ->
            val type = object : TypeToken<ReceivedMqttMsgBean>() {
            }.type
            // A message without data counts as task 0, so it passes the filter only when projectId
            // is also 0.
            val bean = JsonUtil.getGson().fromJson<ReceivedMqttMsgBean>(message.msgContent, type)
            val data = bean.data as MqttPrintingBean?
            if ((data?.taskid ?: 0) == projectId) {
                when (bean.type) {
                    "print" -> {
                        mViewBind.totalLayer.isVisible = true
                        mViewBind.nowLayer.isVisible = true
                        mViewBind.bottomLayout.isVisible = true
                        val printingBean = bean.data as MqttPrintingBean
                        // Print events are accepted only from the device whose id equals the
                        // loaded project's key. Before the project response arrives, the key is
                        // null, so they are ignored unless deviceId is null too.
                        if (message.deviceId == projectResponse?.key) {
                            // Stored before the when, so "stoped", "downloading" and other states
                            // also reach onPrimaryButtonClick.
                            printState = bean.state.toString()
                            when (bean.state) {
                                "printing", "paused", "pausing", "resuming", "resumed" -> {
                                    // Settings from the live event replace those from the project
                                    // response, and refreshMoreButton then shows or hides the
                                    // settings entry.
                                    printingBean.settings?.run {
                                        settings = Settings(bottom_layers = bottom_layers, bottom_time = bottom_time,
                                            off_time = off_time, on_time = on_time)
                                    }
                                    refreshMoreButton()
                                    updatePrintingInfo(printingBean)
                                    mViewBind.pauseResume.isVisible = true
                                    mViewBind.stop.isVisible = true
                                    mViewBind.stopPreheat.isVisible = false
                                    //修改布局
                                    mViewBind.layoutSlicing.isVisible = false
                                    // The button label names the action to take. "pausing" already
                                    // offers Resume and "resuming" offers Pause, which matches the
                                    // order ids chosen in onPauseResumeClick.
                                    when (bean.state) {
                                        "printing", "resumed" -> {
                                            mViewBind.arcSeekBar.setLabelText(getString(R.string.main_printing))
                                            mViewBind.pauseResume.text = getString(R.string.task_pause)
                                        }
                                        "paused" -> {
                                            mViewBind.arcSeekBar.setLabelText(getString(R.string.main_paused))
                                            mViewBind.pauseResume.text = getString(R.string.task_resume)
                                        }
                                        "pausing" -> {
                                            mViewBind.arcSeekBar.setLabelText(getString(R.string.main_pausing))
                                            mViewBind.pauseResume.text = getString(R.string.task_resume)
                                        }
                                        "resuming" -> {
                                            mViewBind.arcSeekBar.setLabelText(getString(R.string.main_resuming))
                                            mViewBind.pauseResume.text = getString(R.string.task_pause)
                                        }
                                        else -> {}
                                    }
                                }
                                "stoped" -> {
                                    updatePrintingInfo(printingBean)
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_canceled))
                                    mViewBind.pauseResume.isVisible = false
                                    mViewBind.stop.isVisible = false
                                    mViewBind.stopPreheat.isVisible = true
                                    mViewBind.bottomLayout.isVisible = true
                                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                                    mViewBind.layoutFileProgress.isVisible = false
                                    mViewBind.layoutFileTransmissionFailed.isVisible = true
                                    mViewBind.printingProgress.isVisible = false
                                    mViewBind.layoutSlicing.isVisible = false
                                    mViewBind.toolbar.modelMore.isVisible =  false
                                }
                                //完成,查看详情
                                "finished" -> {
                                    printState = "finished"
                                    updatePrintingInfo(printingBean)
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_finished))
                                    mViewBind.pauseResume.isVisible = false
                                    mViewBind.stop.isVisible = false
                                    mViewBind.stopPreheat.isVisible = true
                                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                                    mViewBind.toolbar.modelMore.isVisible =  false
                                }
                                //文件传输中
                                "downloading" -> {
                                    mViewBind.layout2.isVisible = true
                                    // Values above 100 are clamped. The primary bar trails the
                                    // secondary by 2 so both layers show. For example, 50 gives
                                    // primary 48, secondary 50 and "50%". At 2 or below, primary
                                    // is 0 and the thumb is hidden.
                                    var progress = printingBean.progress
                                    if (progress > 100) progress = 100
                                    if ((progress - 2) > 0) {
                                        mViewBind.seekbar.progress = progress - 2
                                        mViewBind.seekbar.thumb = ContextCompat.getDrawable(this, R.drawable.task_seekbar_circle)
                                    } else {
                                        mViewBind.seekbar.progress = 0
                                        mViewBind.seekbar.thumb = null
                                    }
                                    mViewBind.seekbar.secondaryProgress = progress
                                    mViewBind.fileTransmissionProgress.text = "$progress%"
                                    mViewBind.layoutFileProgress.isVisible = true
                                    mViewBind.printingProgress.isVisible = false
                                    mViewBind.layoutSlicing.isVisible = false
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_downloading))
                                }
                                //校验中
                                "checking" -> {
                                    mViewBind.layoutFileProgress.isVisible = true
                                    mViewBind.printingProgress.isVisible = false
                                    mViewBind.layoutSlicing.isVisible = false
                                    mViewBind.fileTransmission.text = getString(R.string.task_file_checking)
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_checking))
                                }
                                "failed" -> {
                                    ToastUtil.show(GlobalConstants.ERROR_MAP[bean.code].toString())
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_canceled))
                                    mViewBind.pauseResume.isVisible = false
                                    mViewBind.stop.isVisible = false
                                    mViewBind.stopPreheat.isVisible = true
                                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                                    mViewBind.toolbar.modelMore.isVisible =  false
                                    mViewBind.layoutFileProgress.isVisible = false
                                    mViewBind.layoutFileTransmissionFailed.isVisible = true
                                    mViewBind.printingProgress.isVisible = false
                                    mViewBind.layoutSlicing.isVisible = false
                                    bean.code?.let { code ->
                                        ToastUtil.show(GlobalConstants.ERROR_MAP[bean.code].toString())
                                    }
                                }
                                "updated" -> {
                                    printingBean.settings?.run {
                                        settings = Settings(bottom_layers = bottom_layers, bottom_time = bottom_time,
                                            off_time = off_time, on_time = on_time)
                                    }
                                    refreshMoreButton()
                                }
                            }
                        }
                    }
                    "slice" -> {
                        // Slice events have no layer counts, so the layer labels are hidden. Only
                        // the primary button stays visible.
                        mViewBind.totalLayer.isVisible = false
                        mViewBind.nowLayer.isVisible = false
                        mViewBind.bottomLayout.isVisible = true
                        mViewBind.pauseResume.isVisible = false
                        mViewBind.stop.isVisible = false
                        mViewBind.stopPreheat.isVisible = true
                        //更新切片剩余时间
                        val remainTime = if (bean.data == null) {
                            0L
                        } else {
                            ((bean.data as MqttPrintingBean).slice_end_timestamp - System.currentTimeMillis() / 1000)
                        }
                        // slice_end_timestamp is compared with the current time in epoch seconds.
                        // An end time 600 s ahead gives 600, and missing data gives 0.
                        mViewBind.sliceTime.text = getString(R.string.main_workbench_slice_remain_time) + DatetimeUtil.sliceTime(remainTime)

                        when (bean.state) {
                            "slicing" -> {
                                mViewBind.layoutSlicing.isVisible = true
                                mViewBind.layout2.isVisible = false
                                mViewBind.slicing.text = getString(R.string.main_workbench_task_slicing)
                                mViewBind.sliceImage.setImageResource(R.drawable.task_seekbar_slicing)
                                printState = "slicing"
                                // Same 2-point offset and thumb rule as the download bar, without
                                // the clamp to 100.
                                val progress = (bean.data as MqttPrintingBean?)?.progress ?: 0
                                if ((progress - 2) > 0) {
                                    mViewBind.sliceSeekbar.progress = progress - 2
                                    mViewBind.sliceSeekbar.thumb = ContextCompat.getDrawable(this, R.drawable.task_seekbar_circle)
                                } else {
                                    mViewBind.sliceSeekbar.progress = 0
                                    mViewBind.sliceSeekbar.thumb = null
                                }
                                mViewBind.sliceSeekbar.secondaryProgress = progress
                                mViewBind.fileSliceProgress.text = "$progress%"
                            }
                            "inQueue" -> {
                                mViewBind.layoutSlicing.isVisible = true
                                mViewBind.layout2.isVisible = false
                                mViewBind.slicing.text = getString(R.string.main_workbench_task_slicing)
                                // Overrides the computed remaining time set just above while the
                                // task waits in the queue.
                                mViewBind.sliceTime.text = getString(R.string.main_workbench_slice_remain_time) + ">60min"
                                mViewBind.sliceImage.setImageResource(R.drawable.task_seekbar_slice_wait)
                            }
                            "sliceSuccessProcessed" -> {
                                // Marked "finished" so the primary button opens the report. The
                                // project is reloaded to pick up the sliced result.
                                printState = "finished"
                                mViewBind.sliceTime.isVisible = false
                                mViewBind.totalLayer.isVisible = false
                                mViewBind.nowLayer.isVisible = false
                                mViewBind.layoutSlicing.isVisible = true
                                mViewBind.slicing.text = getString(R.string.slice_success)
                                mViewModel.getPrintProject(projectId)
                            }
                            "sliceFailed" -> {
                                ToastUtil.show(GlobalConstants.ERROR_MAP[bean.code].toString())
                                // "failed" also routes the primary button to the report.
                                printState = "failed"
                                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_canceled))

                                mViewBind.layoutFileProgress.isVisible = false
                                mViewBind.layoutFileTransmissionFailed.isVisible = true
                                mViewBind.printingProgress.isVisible = false
                                mViewBind.layoutSlicing.isVisible = false
                            }
                            else -> {

                            }
                        }
                    }
                    "lastWill" -> {

                    }
                }
            }
        }
        // Success is ignored here; only errors are shown.
        sendOrderViewModel.sendOrderResult.observe(this) { result ->
            handleResult(result, { }, { ToastUtil.show(it.toString()) })
        }
        // A successful order status reloads the project so times and settings reflect the command.
        sendOrderViewModel.sendOrderStatus.observe(this) { result ->
            handleResult(result, { mViewModel.getPrintProject(projectId) }, { ToastUtil.show(it.toString()) })
        }
        observeViewModels()
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.title.text = getString(R.string.main_task)
        mViewBind.toolbar.modelMore.setImageResource(R.drawable.task_setting)
        multiStateContainer = h.t.a.c.a(mViewBind.layoutContent)
        mViewBind.stopPreheat.text = getString(R.string.task_stop)
        setupPrintingViews()
        bindSeekBarTouch()
        bindClickListeners()
        // Two columns for the two items added in setupPrintingViews.
        mViewBind.detailsCenterRecycler.layoutManager = GridLayoutManager(this,2)
        mViewBind.detailsCenterRecycler.adapter = adapter
    }

    private fun onNoOpClick(view: View) = Unit

    @SuppressLint("SetTextI18n")
    private fun updateProjectTimes(response: PrintProjectResponse?) {
        val format2 = SimpleDateFormat("HH:mm", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        response?.start_time
        // print_time and remain_time are in minutes and are turned into seconds. For example, 90
        // gives 5400. A null response shows zero.
        mViewBind.time1.text = DatetimeUtil.secondToHourMinutes((response?.print_time ?: 0) * 60L)
        mViewBind.time2.text = DatetimeUtil.secondToHourMinutes((response?.remain_time ?: 0) * 60L)
    }

    override fun onDestroy() {
        // mqttJob is lateinit and set in createObserver, so that must have run before destruction.
        mqttJob.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns, for example after the settings or report screens.
        mViewModel.getPrintProject(projectId)
    }

    private fun bindClickListeners() = with(mViewBind) {
        toolbar.back.setOnClickListener { onBackClick() }
        switchVideo.setOnClickListener { onNoOpClick(it) }
        pauseResume.setOnClickListener { onPauseResumeClick() }
        stop.setOnClickListener { onStopClick() }
        stopPreheat.setOnClickListener { onPrimaryButtonClick() }
    }

    private fun onPrimaryButtonClick() {
        // "stoped" is spelled as the state string received in print events. Slicing and
        // downloading send a stop through the task order path, not the print order path.
        when (printState) {
            "failed", "stoped", "finished" -> ARouter.getInstance().build("/task/ProjectReportActivity")
                .withInt("projectId", projectId).navigation()
            "slicing", "downloading" -> confirmStopTask()
            else -> Unit
        }
    }

    private fun confirmStopTask() {
        val popup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.is_stop_task))
        // The listener is attached after show; it sends the stop only from the popup's confirm
        // action.
        h.n.b.a.a(this).j(false).k(false).e(popup).show()
        popup.setListener {
            popup.dismiss()
            val request = SendOrderRequest()
            request.printer_id = printerId
            //4: 停止
            request.order_id = 4
            request.project_id = projectId
            sendOrderViewModel.sendTaskOrder(request)
        }
    }

    private fun onBackClick(view: View? = null) = finish()

    private fun onPauseResumeClick() {
        //2: 暂停, 3: 继续
        val orderId = when (printState) {
            "printing", "resumed", "resuming" -> 2
            "paused", "pausing" -> 3
            else -> return
        }
        // Sent through sendPrintOrder, unlike the task stop in confirmStopTask.
        val request = SendOrderRequest()
        request.printer_id = printerId
        request.order_id = orderId
        request.project_id = projectId
        sendOrderViewModel.sendPrintOrder(request)
    }

    private fun onStopClick() = confirmStopPrint()

    private fun confirmStopPrint() {
        val popup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.is_stop_task))
        h.n.b.a.a(this).j(false).k(false).e(popup).show()
        popup.setListener {
            popup.dismiss()
            val request = SendOrderRequest()
            request.printer_id = printerId
            //4: 停止
            request.order_id = 4
            request.project_id = projectId
            // Order 4 is sent through the print path here, while confirmStopTask sends the same
            // order through sendTaskOrder.
            sendOrderViewModel.sendPrintOrder(request)
        }
    }

    private fun observeViewModels() {
        mViewModel.printProjectResult.observe(this) { result ->
            handleResult(result, { response ->
                projectResponse = response
                // Settings are replaced only when params exist. Otherwise the last values from
                // MQTT are kept.
                response.params?.let { params ->
                    settings = params.settings
                    refreshMoreButton()
                }
                updateProjectTimes(response)
            }, {
                ToastUtil.show(it.toString())
            })
        }
        mViewModel.operateResult.observe(this) { result ->
            handleResult(result, { }, { ToastUtil.show(it.toString()) })
        }
    }

    /**
     * Assumes setupPrintingViews has already filled middleItems. Index 0 is exposure time and
     * index 1 is light-off time, shown with 2 decimals and "s", for example "8.00s".
     */
    private fun updatePrintingInfo(bean: MqttPrintingBean) {
        // Remaining and elapsed times arrive in minutes, like in updateProjectTimes.
        mViewBind.time2.text = DatetimeUtil.secondToHourMinutes(bean.remain_time * 60L)
        mViewBind.time1.text = DatetimeUtil.secondToHourMinutes(bean.print_time * 60L)
        mViewBind.nowLayer.text = bean.curr_layer.toString()
        mViewBind.totalLayer.text = "/" + bean.total_layers+ getString(R.string.task_layer)
        middleItems[0].temp = NumberFormatUtils.format(bean.settings.on_time, 2) + "s"
        middleItems[1].temp = NumberFormatUtils.format(bean.settings.off_time, 2) + "s"
        adapter.notifyDataSetChanged()
        // Progress is clamped to 100, with no lower bound applied.
        mViewBind.arcSeekBar.setProgress(if (bean.progress > 100) 100
        else bean.progress)

        // Switches from the file-transfer panel to the printing panel.
        mViewBind.layoutFileProgress.isVisible = false
        mViewBind.printingProgress.isVisible = true
    }

    private fun refreshMoreButton() {
        if (settings != null) {
            mViewBind.toolbar.modelMore.isVisible = true
            // Replaces any earlier listener. The click reads settings as they are at that moment.
            mViewBind.toolbar.modelMore.setOnClickListener {
                navigateToSettings(it)
            }
        } else {
            mViewBind.toolbar.modelMore.isVisible = false
        }
    }

    private fun navigateToSettings(v: View) {
        val b = Bundle()
        // settings is non-null whenever this is reachable, since refreshMoreButton hides the entry
        // otherwise. set_limit may still be null.
        b.putParcelable("param", settings)
        b.putParcelable("slice_pr", projectResponse?.set_limit)
        b.putInt("printerId", printerId)
        b.putInt("projectId", projectId)
        b.putString("type", "LCD")
        ARouter.getInstance().build("/task/PrintingSettingActivity")
            .withBundle("bundle", b).navigation()
    }

    /**
     * The order of the two items fixes the indices used in updatePrintingInfo. Nozzle and hot-bed
     * views are hidden because this screen only shows the LCD exposure values.
     */
    private fun setupPrintingViews() = with(mViewBind) {
        middleItems.add(
            PrintingDetailsMiddle(
                R.drawable.task_lcd_image1,
                getString(R.string.task_time_of_exposure),
                "",
                ""
            )
        )
        middleItems.add(
            PrintingDetailsMiddle(
                R.drawable.task_lcd_image2,
                getString(R.string.task_light_off_time),
                "",
                ""
            )
        )
        adapter.setList(middleItems)
        seekbar2.isVisible = false
        nozzlePreheating.isVisible = false
        nozzlePreheatingTemperature.isVisible = false
        nozzlePreheatingTemp.isVisible = false
        nozzlePreheatingImage.isVisible = false
        seekbar3.isVisible = false
        hotBed.isVisible = false
        hotBedImage.isVisible = false
        hotBedTemp.isVisible = false
        hotBedTemperature.isVisible = false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSeekBarTouch() = with(mViewBind) {
        // Returning true consumes every touch, so these bars only display progress and cannot be
        // dragged.
        seekbar.setOnTouchListener { _, _ -> true }
        seekbar2.setOnTouchListener { _, _ -> true }
        seekbar3.setOnTouchListener { _, _ -> true }

        arcSeekBar.setOnTouchListener { _, _ -> true }
        sliceSeekbar.setOnTouchListener { v, event -> true }

    }
}

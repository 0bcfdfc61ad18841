/*
 * Shows one print task's live status and lets the user pause, resume or stop it, or open its
 * report. Two sources draw the screen. loadProjectInfo runs on every resume and after a successful
 * order, and its result reaches observeViewModels and bindPrintProject. MQTT print and slice
 * events for this projectId update the same views in createObserver. Both paths write the shared
 * printState, settings and middleItems, and the click handlers read printState to choose an order
 * or open the report.
 */
package ac.cloud.workbench.task

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean as MqttPrintingBean
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.publicbean.main.data.response.Settings
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.handleResult
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean as ReceivedMqttMsgBean
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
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
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.zy.multistatepage.bindMultiState

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@Route(path = "/task/PrintingDetailsActivity")
class PrintingDetailsActivity: BaseActivity<TaskViewModel, TaskActivityPrintingDetailsBinding>() {

    /**
     * Task whose MQTT messages and project info this screen shows. It stays 0 if not supplied, and
     * then a message with null data also matches, because its missing taskid is read as 0.
     */
    @JvmField
    @Autowired
    var projectId: Int = 0

    /**
     * Printer that pause, resume and stop orders are sent to. It goes only into requests and is
     * never compared with an MQTT sender.
     */
    @JvmField
    @Autowired
    var printerId: Int = 0
    /**
     * Last project loaded by observeViewModels, null until the first load succeeds. Print messages
     * are matched against its key, so before the first load they match only a null deviceId.
     */
    var projectResponse: PrintProjectResponse? = null
    /**
     * Exposure settings shown in the rows and passed to the settings screen. They are set from
     * MQTT print and updated messages and from a project response that carries settings, and they
     * are never set back to null. Whether they exist decides if the toolbar settings icon is
     * shown.
     */
    var settings: Settings? = null
    /**
     * MQTT subscription created in createObserver and cancelled in onDestroy. It is lateinit, so
     * onDestroy needs createObserver to have run.
     */
    private lateinit var mqttJob: Job
    /**
     * Sends orders to the printer. confirmStopTask reads its results from this model's own
     * sendResult, while the print buttons send their results to sendOrderStatus.
     */
    private val sendOrderViewModel by viewModels<SendOrderViewModel>()
    /** Results of the print orders (pause, resume, stop); a success reloads the project. */
    private val sendOrderStatus = MutableLiveData<UiState<ApiResponse<SendPrinterResponse>>>()
    /**
     * State text read by the click handlers. It is written from raw MQTT states, such as stoped or
     * checking, and from bindPrintProject. Any value the handlers do not list makes the buttons do
     * nothing.
     */
    var printState: String = ""
    /**
     * Two fixed rows: exposure time at index 0 and light-off time at index 1, added by
     * setupPrintingViews. Updates change their temp text and then refresh the adapter.
     */
    var middleItems = ArrayList<PrintingDetailsMiddle>()
    /**
     * Created empty on first use. setupPrintingViews gives it middleItems, and initView attaches
     * it to the grid.
     */
    private val adapter: PrintingDetailsMiddleAdapter by lazy {
        PrintingDetailsMiddleAdapter(mutableListOf())
    }

    /**
     * Wires the MQTT handler, the two order-result observers and the project-info observer. Each
     * MQTT message is parsed and dropped unless its taskid equals projectId. It is then split by
     * type: print messages are also limited to the device that owns the loaded project, and slice
     * messages are not.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        //订阅 MQTT 消息
        mqttJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, 1002, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { message: EventMessage ->
            val type = object : TypeToken<ReceivedMqttMsgBean>() {
            }.type
            val bean = GsonUtils.getGson().fromJson<ReceivedMqttMsgBean>(message.msgContent, type)
            // Nullable cast: null data stays null and counts as taskid 0 below. Example: with
            // projectId 15, taskid 15 passes, while taskid 16 or null data is ignored.
            val data = bean.data as MqttPrintingBean?
            if ((data?.taskid ?: 0) == projectId) {
                // A print message shows the layer counters and the bottom bar before its state is
                // checked.
                when (bean.type) {
                    "print" -> {
                        mViewBind.totalLayer.isVisible = true
                        mViewBind.nowLayer.isVisible = true
                        mViewBind.bottomLayout.isVisible = true
                        // This is non-null whenever projectId is nonzero, because the taskid check
                        // above could only pass with data present.
                        val printingBean = bean.data as MqttPrintingBean
                        // Only the printer that owns the loaded project may change the print
                        // views: deviceId must equal projectResponse.key.
                        if (message.deviceId == projectResponse?.key) {
                            // printState takes the raw state string so the pause and primary
                            // buttons follow the printer. A null state becomes the text null,
                            // which no handler lists.
                            printState = bean.state.toString()
                            when (bean.state) {
                                "printing", "paused", "pausing", "resuming", "resumed" -> {
                                    // Only the four exposure fields are copied into a new
                                    // Settings. A message without settings keeps the previous
                                    // value.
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
                                    // The label and button text follow the state. pausing already
                                    // offers resume and resuming offers pause, which matches the
                                    // order onPauseResumeClick picks for those same states.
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
                                    // A stop ends the task. Times and progress are redrawn once
                                    // more, the primary button becomes the report button, and the
                                    // failure panel replaces the progress panels. printState is
                                    // now stoped, which onPrimaryButtonClick maps to the report.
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
                                    mViewBind.toolbar.modelMoreImage.isVisible =  false
                                }
                                //完成,查看详情
                                "finished" -> {
                                    printState = "finished"
                                    // The final message's times, layers and ring progress are
                                    // drawn before the label switches to finished and the report
                                    // button replaces pause and stop.
                                    updatePrintingInfo(printingBean)
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_finished))
                                    mViewBind.pauseResume.isVisible = false
                                    mViewBind.stop.isVisible = false
                                    mViewBind.stopPreheat.isVisible = true
                                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                                    mViewBind.toolbar.modelMoreImage.isVisible =  false
                                }
                                //文件传输中
                                "downloading" -> {
                                    mViewBind.layout2.isVisible = true
                                    // Progress is capped at 100. The primary bar trails the
                                    // secondary bar by 2, and the thumb appears only above 2.
                                    // Progress 50 gives primary 48, secondary 50 and the text 50%.
                                    // Progress 2 gives primary 0 and no thumb.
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
                                    // Checking keeps the file panel but changes its label.
                                    // printState becomes checking, and neither button handler acts
                                    // on that value.
                                    mViewBind.layoutFileProgress.isVisible = true
                                    mViewBind.printingProgress.isVisible = false
                                    mViewBind.layoutSlicing.isVisible = false
                                    mViewBind.fileTransmission.text = getString(R.string.task_file_checking)
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_checking))
                                }
                                "failed" -> {
                                    // Failed uses the same panels as stoped but does not redraw
                                    // times. printState is failed, so the primary button opens the
                                    // report.
                                    mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_canceled))
                                    mViewBind.pauseResume.isVisible = false
                                    mViewBind.stop.isVisible = false
                                    mViewBind.stopPreheat.isVisible = true
                                    mViewBind.stopPreheat.text = getString(R.string.task_report)
                                    mViewBind.toolbar.modelMoreImage.isVisible =  false
                                    mViewBind.layoutFileProgress.isVisible = false
                                    mViewBind.layoutFileTransmissionFailed.isVisible = true
                                    mViewBind.printingProgress.isVisible = false
                                    mViewBind.layoutSlicing.isVisible = false
                                    // A toast appears only when the message carries a code. Its
                                    // text is looked up in GlobalConstants.ERROR_MAP.
                                    bean.code?.let { code ->
                                        showToast(GlobalConstants.ERROR_MAP[bean.code].toString())
                                    }
                                }
                                "updated" -> {
                                    // A settings update from the printer only replaces settings
                                    // and refreshes the icon. The rows keep their text until the
                                    // next print message or project load.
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
                        // Slice messages are not tied to a device. The layer counters, pause and
                        // stop are hidden and the primary button is shown; in the slicing state
                        // that button asks to stop the task.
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
                        // The label is the remaining-time text followed by DatetimeUtil.sliceTime
                        // of the seconds computed above.
                        mViewBind.sliceTime.text = getString(R.string.main_workbench_slice_remain_time) + DatetimeUtil.sliceTime(remainTime)

                        when (bean.state) {
                            "slicing" -> {
                                mViewBind.layoutSlicing.isVisible = true
                                mViewBind.layout2.isVisible = false
                                mViewBind.slicing.text = getString(R.string.main_workbench_task_slicing)
                                mViewBind.sliceImage.setImageResource(R.drawable.task_seekbar_slicing)
                                printState = "slicing"
                                // Uses the same 2-point offset as the download bar: progress 30
                                // shows primary 28 and secondary 30. Null data counts as 0, and no
                                // cap is applied.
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
                                // A queued task overwrites the remaining time set above with a
                                // fixed >60min text and shows the waiting image. printState is
                                // left unchanged.
                                mViewBind.layoutSlicing.isVisible = true
                                mViewBind.layout2.isVisible = false
                                mViewBind.slicing.text = getString(R.string.main_workbench_task_slicing)
                                mViewBind.sliceTime.text = getString(R.string.main_workbench_slice_remain_time) + ">60min"
                                mViewBind.sliceImage.setImageResource(R.drawable.task_seekbar_slice_wait)
                            }
                            "sliceSuccessProcessed" -> {
                                // printState becomes finished, so the primary button opens the
                                // report. loadProjectInfo then fetches the project so
                                // bindPrintProject redraws it from the server's data.
                                printState = "finished"
                                mViewBind.sliceTime.isVisible = false
                                mViewBind.totalLayer.isVisible = false
                                mViewBind.nowLayer.isVisible = false
                                mViewBind.layoutSlicing.isVisible = true
                                mViewBind.slicing.text = getString(R.string.slice_success)
                                mViewModel.loadProjectInfo(projectId)
                            }
                            "sliceFailed" -> {
                                // The error text is looked up by the message's code in
                                // GlobalConstants.ERROR_MAP. printState failed makes the primary
                                // button open the report.
                                showToast(GlobalConstants.ERROR_MAP[bean.code].toString())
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
        // Receives the results of stops confirmed in the slicing or downloading state. Success
        // does nothing and failure shows a toast, so the screen changes only through MQTT or the
        // next resume.
        sendOrderViewModel.sendResult.observe(this) { result ->
            handleResult(result, { }, { showToast(it.toString()) })
        }
        // Receives the results of pause, resume and stop from the print buttons. Success reloads
        // the project and failure shows a toast.
        sendOrderStatus.observe(this) { result ->
            handleResult(result, { mViewModel.loadProjectInfo(projectId) }, { showToast(it.toString()) })
        }
        // Registers the projectInfo observer that feeds bindPrintProject.
        observeViewModels()
    }

    /**
     * Sets the toolbar title and icon and binds the multi-state container to the content layout.
     * setupPrintingViews runs before the adapter is attached, so the grid starts with two rows
     * that have empty values. The primary button starts as stop until a state changes it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.main_task)
        mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.task_setting)
        multiStateContainer = mViewBind.layoutContent.bindMultiState()
        mViewBind.stopPreheat.text = getString(R.string.task_stop)
        setupPrintingViews()
        bindSeekBarTouch()
        bindClickListeners()
        // Two columns, so the exposure and light-off rows sit side by side.
        mViewBind.detailsCenterRecycler.layoutManager = GridLayoutManager(this,2)
        mViewBind.detailsCenterRecycler.adapter = adapter
    }

    /**
     * Click target for switchVideo; it does nothing.
     */
    private fun onNoOpClick(view: View) = Unit

    /**
     * Writes the elapsed and remaining time from the project. Each value is multiplied by 60L
     * before secondToHourMinutes: print_time 90 is passed as 5400. A missing response or a null
     * field passes 0.
     */
    @SuppressLint("SetTextI18n")
    private fun updateProjectTimes(response: PrintProjectResponse?) {
        val format2 = SimpleDateFormat("HH:mm", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        response?.start_time
        mViewBind.time1.text = DatetimeUtil.secondToHourMinutes((response?.print_time ?: 0) * 60L)
        mViewBind.time2.text = DatetimeUtil.secondToHourMinutes((response?.remain_time ?: 0) * 60L)
    }

    /**
     * Cancels the MQTT job before the base teardown, so no event handler runs against this
     * destroyed activity's views.
     */
    override fun onDestroy() {
        mqttJob.cancel()
        super.onDestroy()
    }

    /**
     * Reloads the project on every resume, so coming back from the settings or report screen
     * redraws it through observeViewModels.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadProjectInfo(projectId)
    }

    /**
     * Each view maps to one handler. The primary button (stopPreheat) changes meaning with
     * printState.
     */
    private fun bindClickListeners() = with(mViewBind) {
        toolbar.backImage.setOnClickListener { onBackClick() }
        switchVideo.setOnClickListener { onNoOpClick(it) }
        pauseResume.setOnClickListener { onPauseResumeClick() }
        stop.setOnClickListener { onStopClick() }
        stopPreheat.setOnClickListener { onPrimaryButtonClick() }
    }

    /**
     * The primary button has two roles. In failed, stoped or finished it opens the report for
     * projectId. In slicing or downloading it asks to stop the task. Any other state, such as
     * printing or checking, does nothing.
     */
    private fun onPrimaryButtonClick() {
        when (printState) {
            "failed", "stoped", "finished" -> ARouter.getInstance().build("/task/ProjectReportActivity")
                .withInt("projectId", projectId).navigation()
            "slicing", "downloading" -> confirmStopTask()
            else -> Unit
        }
    }

    /**
     * Confirms and stops a task that is slicing or downloading. The popup cannot be closed with
     * back or an outside touch. Confirming closes it and sends the stop order without a result
     * LiveData, so the outcome reaches sendResult and no reload follows.
     */
    private fun confirmStopTask() {
        val popup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.is_stop_task))
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
        popup.setListener {
            popup.dismiss()
            val request = SendOrderRequest()
            request.printer_id = printerId
            //4: 停止
            request.order_id = MQTTConstants.ORDER_ID_STOP
            request.project_id = projectId
            sendOrderViewModel.sendOrder(request)
        }
    }

    /**
     * Closes the screen.
     */
    private fun onBackClick(view: View? = null) = finish()

    /**
     * Picks the order from printState. printing, resumed or resuming send 2; paused or pausing
     * send 3; anything else returns without sending. A project loaded with pause 2 sets printState
     * to paused, so the button then sends 3. The result goes to sendOrderStatus, whose success
     * reloads the project.
     */
    private fun onPauseResumeClick() {
        //2: 暂停, 3: 继续
        val orderId = when (printState) {
            "printing", "resumed", "resuming" -> 2
            "paused", "pausing" -> 3
            else -> return
        }
        val request = SendOrderRequest()
        request.printer_id = printerId
        request.order_id = orderId
        request.project_id = projectId
        sendOrderViewModel.sendOrder(request, resultLiveData = sendOrderStatus)
    }

    private fun onStopClick() = confirmStopPrint()

    /**
     * Same confirmation as confirmStopTask, but for a running print. Its result goes to
     * sendOrderStatus, so a successful stop reloads the project.
     */
    private fun confirmStopPrint() {
        val popup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.is_stop_task))
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
        popup.setListener {
            popup.dismiss()
            val request = SendOrderRequest()
            request.printer_id = printerId
            //4: 停止
            request.order_id = MQTTConstants.ORDER_ID_STOP
            request.project_id = projectId
            sendOrderViewModel.sendOrder(request, resultLiveData = sendOrderStatus)
        }
    }

    /**
     * On success the response is stored first, then settings and the icon, then times, then the
     * full bind. This order means bindPrintProject already sees the new settings. An error only
     * shows a toast and leaves the screen as it was.
     */
    private fun observeViewModels() {
        mViewModel.projectInfo.observe(this) { result ->
            handleResult(result, { response ->
                projectResponse = response
                // Settings are replaced only when the response has them. Otherwise the last values
                // from MQTT are kept.
                response.settings?.let { projectSettings ->
                    settings = projectSettings
                    // The icon is refreshed only when the response carries settings; otherwise it
                    // keeps the state MQTT left.
                    refreshMoreButton()
                }
                updateProjectTimes(response)
                bindPrintProject(response)
            }, {
                showToast(it.toString())
            })
        }
    }

    /**
     * Draws times, layers, exposure rows and ring progress from one MQTT print message, then
     * switches from the file panel to the printing panel. It needs both rows of middleItems to
     * exist. Progress above 100 is capped, so 120 shows 100.
     */
    private fun updatePrintingInfo(bean: MqttPrintingBean) {
        mViewBind.time2.text = DatetimeUtil.secondToHourMinutes((bean.remain_time ?: 0) * 60L)
        mViewBind.time1.text = DatetimeUtil.secondToHourMinutes((bean.print_time ?: 0) * 60L)
        mViewBind.nowLayer.text = bean.curr_layer.toString()
        // curr_layer 15 and total_layers 200 read as 15 and /200 followed by the layer word.
        mViewBind.totalLayer.text = "/" + bean.total_layers+ getString(R.string.task_layer)
        middleItems[0].temp = NumberFormatUtils.format(bean.settings.on_time, 2) + "s"
        middleItems[1].temp = NumberFormatUtils.format(bean.settings.off_time, 2) + "s"
        // Both row texts changed, so the whole grid is redrawn.
        adapter.notifyDataSetChanged()
        mViewBind.arcSeekBar.setProgress(if (bean.progress > 100) 100
        else bean.progress)

        mViewBind.layoutFileProgress.isVisible = false
        mViewBind.printingProgress.isVisible = true
    }

    /**
     * Shows the loaded project: names, image, the panel of its print_status, material, size,
     * layer thickness and the exposure items.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrintProject(projectResponse: PrintProjectResponse?) {
        //任务名
        mViewBind.name.text = projectResponse?.gcode_name
        mViewBind.printerName.text = projectResponse?.printer_name
        ImageLoadUtil.loadWithResources(
            this,
            projectResponse?.img,
            mViewBind.printImage,
            R.drawable.main_file_list_default_icon,
            errorResId = R.drawable.main_file_list_default_icon
        )
        mViewBind.nowLayer.text = projectResponse?.curr_layer.toString()

        // The bottom bar and layer counters are made visible first. The branches below and the
        // slice_status check at the end may hide them again, so this order must hold.
        mViewBind.bottomLayout.setVisibility(View.VISIBLE)
        //层数占比显示
        mViewBind.totalLayer.setVisibility(View.VISIBLE)
        mViewBind.nowLayer.setVisibility(View.VISIBLE)

        // print_status picks the layout. Values not listed here leave the panels and printState as
        // they were.
        when (projectResponse?.print_status) {
            //7 --模型切片中状态
            7 -> {
                // Slicing: printState slicing lets the primary button stop the task. A queued task
                // shows >60min. Otherwise the remaining time is slice_end_timestamp minus the
                // current epoch seconds, or 0 without slice_data.
                mViewBind.layout2.setVisibility(View.GONE)
                printState = "slicing"
                mViewBind.slicing.text = getString(R.string.main_workbench_task_slicing)
                mViewBind.sliceImage.setImageResource(R.drawable.task_seekbar_slicing)
                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_slicing))
                if (projectResponse?.slice_data?.state == "inQueue") {
                    mViewBind.slicing.text =
                        getString(R.string.main_workbench_task_slicing)
                    mViewBind.sliceImage.setImageResource(R.drawable.task_seekbar_slice_wait)
                    mViewBind.slicing.visibility = View.VISIBLE
                    mViewBind.sliceTime.text = getString(
                        R.string.main_workbench_slice_remain_time
                    ) + ">60min"
                } else {
                mViewBind.sliceTime.text = getString(
                    R.string.main_workbench_slice_remain_time
                ) + DatetimeUtil.sliceTime(
                    projectResponse?.slice_data?.let { sliceData ->
                        sliceData.slice_end_timestamp - (System.currentTimeMillis() / 1000)
                    } ?: 0L
                )
                }
                mViewBind.layoutFileProgress.visibility = View.GONE
                mViewBind.printingProgress.visibility = View.GONE
                mViewBind.layoutSlicing.visibility = View.VISIBLE

                mViewBind.stopPreheat.visibility = View.VISIBLE
                mViewBind.totalLayer.visibility = View.GONE
                mViewBind.nowLayer.visibility = View.GONE

                mViewBind.pauseResume.visibility = View.GONE
                mViewBind.stop.visibility = View.GONE

                // The slice bar uses the 2-point offset without a cap: progress 40 shows 38 and
                // 40%.
                val projectProgress = projectResponse?.progress ?: 0
                if (projectProgress - 2 > 0) {
                    mViewBind.sliceSeekbar.progress = projectProgress - 2
                    mViewBind.sliceSeekbar.thumb =
                        ContextCompat.getDrawable(this, R.drawable.task_seekbar_circle)
                } else {
                    mViewBind.sliceSeekbar.progress = 0
                    mViewBind.sliceSeekbar.thumb = null
                }

                mViewBind.sliceSeekbar.secondaryProgress = projectProgress
                mViewBind.fileSliceProgress.text = "$projectProgress%"
            }
            //1 - 打印中 (printing)
            1 -> {
                // Printing: the ring progress is capped at 100, pause and stop are shown, and the
                // primary button is hidden. The pause field sets printState and the labels: 0 is
                // printing, 1 is paused, 2 is paused with the pausing label, and 3 is printing
                // with the resuming label. The pause button therefore sends resume for 1 and 2 and
                // pause for 0 and 3. Other values leave printState as it was.
                mViewBind.layout2.setVisibility(View.VISIBLE)
                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_printing))
                mViewBind.layoutFileProgress.visibility = View.GONE
                mViewBind.printingProgress.visibility = View.VISIBLE
                mViewBind.layoutSlicing.visibility = View.GONE

                val projectProgress = projectResponse?.progress ?: 0
                val progress = if (projectProgress > 100) 100 else projectProgress
                mViewBind.arcSeekBar.setProgress(progress)

                mViewBind.stopPreheat.visibility = View.GONE
                mViewBind.stop.visibility = View.VISIBLE
                mViewBind.pauseResume.visibility = View.VISIBLE

                when (projectResponse?.pause) {
                    0 -> {
                        printState = "printing"
                        mViewBind.arcSeekBar.setLabelText(getString(R.string.main_printing))
                        mViewBind.pauseResume.text = getString(R.string.task_pause)
                    }
                    1 -> {
                        printState = "paused"
                        mViewBind.arcSeekBar.setLabelText(getString(R.string.main_paused))
                        mViewBind.pauseResume.text = getString(R.string.task_resume)
                    }
                    2 -> {
                        printState = "paused"
                        mViewBind.arcSeekBar.setLabelText(getString(R.string.main_pausing))
                        mViewBind.pauseResume.text = getString(R.string.task_resume)
                    }
                    3 -> {
                        printState = "printing"
                        mViewBind.arcSeekBar.setLabelText(getString(R.string.main_resuming))
                        mViewBind.pauseResume.text = getString(R.string.task_pause)
                    }
                }
            }
            //4 - 下载中 (downloading)
            4 -> {
                // Downloading: printState downloading lets the primary button stop the task. The
                // file bar is capped at 100 and uses the 2-point offset, so 100 shows 98 and 100%.
                mViewBind.layout2.setVisibility(View.VISIBLE)
                printState = "downloading"
                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_downloading))
                mViewBind.layoutFileProgress.visibility = View.VISIBLE
                mViewBind.printingProgress.visibility = View.GONE
                mViewBind.layoutSlicing.visibility = View.GONE

                val projectProgress = projectResponse?.progress ?: 0
                val progress = if (projectProgress > 100) 100 else projectProgress

                if (progress - 2 > 0) {
                    mViewBind.seekbar.progress = progress - 2
                    mViewBind.seekbar.thumb =
                        ContextCompat.getDrawable(this, R.drawable.task_seekbar_circle)
                } else {
                    mViewBind.seekbar.progress = 0
                    mViewBind.seekbar.thumb = null
                }

                mViewBind.seekbar.secondaryProgress = progress
                mViewBind.fileTransmissionProgress.text = "$progress%"
            }
            //5 - 检查中(checking)
            5 -> {
                // Checking changes only the label and panels. printState and the buttons keep
                // their earlier values.
                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_checking))
                mViewBind.layoutFileProgress.visibility = View.VISIBLE
                mViewBind.printingProgress.visibility = View.GONE
                mViewBind.layoutSlicing.visibility = View.GONE
            }
            //2 - 已完成 (finished)
            2 -> {
                // Finished: the ring is full, the report button is shown, and the settings icon is
                // hidden.
                printState = "finished"
                mViewBind.arcSeekBar.setProgress(100)
                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_finished))
                mViewBind.pauseResume.visibility = View.GONE
                mViewBind.stop.visibility = View.GONE
                mViewBind.stopPreheat.visibility = View.VISIBLE
                mViewBind.stopPreheat.text = getString(R.string.task_report)
                mViewBind.toolbar.modelMoreImage.visibility = View.GONE

                // For project_type 2 the finished view is the slicing panel drawn complete.
                // Primary 98 and secondary 100 follow the same 2-point offset as a live slice bar
                // at 100.
                if (projectResponse?.project_type == 2) {
                    mViewBind.slicing.text = getString(R.string.slice_success)
                    mViewBind.layoutFileProgress.visibility = View.GONE
                    mViewBind.printingProgress.visibility = View.GONE
                    mViewBind.layoutSlicing.visibility = View.VISIBLE
                    mViewBind.fileSliceProgress.text = "100%"

                    mViewBind.sliceSeekbar.progress = 98
                    mViewBind.sliceSeekbar.secondaryProgress = 100
                    mViewBind.sliceTime.visibility = View.GONE
                    mViewBind.totalLayer.visibility = View.GONE
                    mViewBind.nowLayer.visibility = View.GONE
                }
            }
            //3 - 失败 (failed)
            3 -> {
                // Failed: the ring keeps the capped progress and the primary button opens the
                // report.
                printState = "failed"
                val projectProgress = projectResponse?.progress ?: 0
                val progress = if (projectProgress > 100) 100 else projectProgress
                mViewBind.arcSeekBar.setProgress(progress)
                mViewBind.arcSeekBar.setLabelText(getString(R.string.main_task_canceled))
                mViewBind.pauseResume.visibility = View.GONE
                mViewBind.stop.visibility = View.GONE
                mViewBind.stopPreheat.visibility = View.VISIBLE
                mViewBind.stopPreheat.text = getString(R.string.task_report)
                mViewBind.toolbar.modelMoreImage.visibility = View.GONE

                // For project_type 2 the slice text and percentage are set. The lines after this
                // block still run for every project and hide the slicing panel in favour of the
                // failure panel.
                if (projectResponse?.project_type == 2) {
                    mViewBind.printingProgress.visibility = View.GONE
                    mViewBind.fileSliceProgress.text = "$progress%"
                    mViewBind.slicing.text = getString(R.string.slice_failed)
                    mViewBind.sliceTime.visibility = View.GONE
                    mViewBind.totalLayer.visibility = View.GONE
                    mViewBind.nowLayer.visibility = View.GONE
                }
                mViewBind.layoutFileProgress.visibility = View.GONE
                mViewBind.layoutFileTransmissionFailed.visibility = View.VISIBLE
                mViewBind.printingProgress.visibility = View.GONE
                mViewBind.layoutSlicing.visibility = View.GONE
            }
        }
        // Material, usage, size, layer count and thickness are filled for every status.
        mViewBind.consumableType.text = projectResponse?.slice_param?.material_name
        //耗材
        projectResponse?.slice_result?.let { sliceResult ->
            mViewBind.consumablesConsumption.text = NumberFormatUtils.format(sliceResult.supplies_usage, 2)

            // Any zero dimension shows - instead of a size. Otherwise the three sizes are joined
            // as X * Y * Z, each formatted by NumberFormatUtils.
            if (sliceResult.size_x == 0f || sliceResult.size_y == 0f || sliceResult.size_z == 0f) {
                mViewBind.modelSize.text = "-"
            } else {
                //尺寸大小
                val sizeX = NumberFormatUtils.format(sliceResult.size_x, 2)
                val sizeY = NumberFormatUtils.format(sliceResult.size_y, 2)
                val sizeZ = NumberFormatUtils.format(sliceResult.size_z, 2)
                mViewBind.modelSize.text = "$sizeX * $sizeY * $sizeZ"
            }
            //预估打印层数
            mViewBind.totalLayer.text = "/${sliceResult.layers}${getString(R.string.task_layer)}"
        }
        //分层厚度
        mViewBind.layerThickness.text =
            projectResponse?.slice_param?.zthick?.let { zthick ->
                NumberFormatUtils.format(zthick, 2)
            }
        // The exposure rows use settings from MQTT or the response when one is known. Only
        // otherwise do they fall back to slice_param: exposure_time for the first row and off_time
        // for the second. With neither, the rows keep their text.
        if (null == settings) {
            if (projectResponse?.slice_param != null) {
                middleItems[0].temp =
                    "${
                        NumberFormatUtils.format(projectResponse?.slice_param!!.exposure_time, 2)
                    }s"
                middleItems[1].temp =
                    "${
                        NumberFormatUtils.format(projectResponse?.slice_param!!.off_time, 2)
                    }s"
                adapter.notifyDataSetChanged()
            }
        } else {
            //on
            middleItems[0].temp =
                "${
                    NumberFormatUtils.format(settings!!.on_time, 2)
                }s"
            //off
            middleItems[1].temp =
                "${
                    NumberFormatUtils.format(settings!!.off_time, 2)
                }s"
            adapter.notifyDataSetChanged()
        }
        // 切片状态为 3 时隐藏层数
        if (projectResponse?.slice_status == 3) {
            // slice_status 3 hides the layer counters after every branch, overriding any branch
            // that showed them.
            mViewBind.totalLayer.setVisibility(View.GONE)
            mViewBind.nowLayer.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the toolbar settings icon only when settings is known, and rebinds its click to open
     * the settings screen each time it is shown.
     */
    private fun refreshMoreButton() {
        if (settings != null) {
            mViewBind.toolbar.modelMoreImage.isVisible = true
            mViewBind.toolbar.modelMoreImage.setOnClickListener {
                navigateToSettings(it)
            }
        } else {
            mViewBind.toolbar.modelMoreImage.isVisible = false
        }
    }

    /**
     * Puts the current settings under param, the project's set_limit under slice_pr, both ids, and
     * the type LCD into one bundle, which is sent under the key bundle.
     */
    private fun navigateToSettings(v: View) {
        val b = Bundle()
        b.putParcelable("param", settings)
        b.putParcelable("slice_pr", projectResponse?.set_limit)
        b.putInt("printerId", printerId)
        b.putInt("projectId", projectId)
        b.putString("type", "LCD")
        ARouter.getInstance().build("/task/PrintingSettingActivity")
            .withBundle("bundle", b).navigation()
    }

    /**
     * Adds the two rows in fixed order, exposure then light-off, with empty values, and hands them
     * to the adapter. Also hides the second and third bars and the nozzle and hot-bed rows, which
     * this screen never fills. Must run before any update indexes middleItems.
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

    /**
     * Each listener returns true, which consumes every touch, so the bars and the arc only show
     * progress and cannot be dragged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindSeekBarTouch() = with(mViewBind) {
        seekbar.setOnTouchListener { _, _ -> true }
        seekbar2.setOnTouchListener { _, _ -> true }
        seekbar3.setOnTouchListener { _, _ -> true }

        arcSeekBar.setOnTouchListener { _, _ -> true }
        sliceSeekbar.setOnTouchListener { v, event -> true }

    }
}

/*
 * Drives the workbench screen for one LCD printer. It takes a printer snapshot from the fragment
 * arguments or from updatePrinterData and renders the header, connection status, task card, video
 * panel and temperature, then keeps them current from MQTT messages. applyPrinterData calls
 * refreshHeader, which ends in refreshPrintStatus, so the connection look is settled before
 * applyProjectStatus arranges the task card. MQTT handlers filter by device key and current task
 * id before reaching handlePrintEvent, handleSliceEvent or the showPrinter methods; these write
 * device_status, is_printing or pause back into printerResponse so later refreshes read the same
 * state. sliceTaskFlag, stoppedFlag and the current project decide the go-print button through
 * refreshGoPrintButton, which most state changes call last.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.ext.PrinterCommandSender
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.FdmTaskStatusTextUtils
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo
import ac.cloud.publicbean.main.data.request.SendIgnoreCommandRequest
import ac.cloud.publicbean.main.data.request.SendReadPropertiesCommandRequest
import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse
import ac.cloud.common.ext.BackgroundStyle as ButtonStyle
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchLcdPrinterBinding
import ac.cloud.workbench.main.view.WorkbenchFunctionPanelView
import ac.cloud.workbench.main.video.VideoManager
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.talbenex.lib.video.PeerVideoViewModel
import com.cloud.internet.factory.data.MqttOrder
import printerdata.PrinterLightCommandFactory
import guide.GuideAnchor as WorkbenchPage
import props.onDecimalValue
import props.onIntValue
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.utils.CacheUtil as AppStateStore
import java.math.BigDecimal
import material.PrintStateChecker

class WorkbenchLCDPrinterFragment :
    BaseWorkbenchPrinterFragment<WorkbenchViewModel, MainFragmentWorkbenchLcdPrinterBinding>(),
    WorkbenchPage {

    /**
     * Created in initVideoPanel and released and nulled in onDestroyView. Every use goes through a
     * null-safe call, so video actions are skipped when the panel could not be built.
     */
    private var videoManager: VideoManager? = null
    /**
     * Holds the error tip from handlePrintErrorCode with ui_style 2. While it is non-null,
     * handlePrintTipCode leaves the banner alone. Only resetPrintTip clears it.
     */
    private var tipResponse: ErrorCodeResponse? = null
    /**
     * The last light state reported over MQTT, not the state requested. A camera-light click sends
     * the inverse of this value, and the field changes only when a reply arrives.
     */
    private var cameraLightOn: Boolean = false
    /**
     * Timestamp of the newest accepted light message. The light handlers drop older ones, and a
     * printer switch resets it to 0 so the new printer's first message is accepted.
     */
    private var lightTimestamp: Long = 0L
    /**
     * The last error looked up from a tip code. resetPrintTip(false) shows it again after an error
     * code of 0 or 200 clears the error banner.
     */
    private var failedResponse: ErrorCodeResponse? = null

    private var fodSupport: Boolean = false
    private var preheatingSupport: Boolean = false
    private var sliceTaskFlag: Boolean = false
    private var stoppedFlag: Boolean = false
    /**
     * Set from smart_box_installed (true only for 1). Until that property arrives it stays true,
     * so a positive resin temperature is shown.
     */
    private var firstLoad: Boolean = true
    /**
     * True when type_function_ids contains TEMP_DISPLAY_SUPPORT. The video callback and
     * applyPrinterData read it to decide whether the temperature view may appear.
     */
    private var tempDisplaySupport: Boolean = false
    /**
     * Set from the dual_platform_mode_enable property reply. isDualPlatformMode falls back to it
     * when the current project has no flag of its own.
     */
    private var dualPlatformEnabled: Boolean = false

    fun isTempDisplaySupported() = tempDisplaySupport

    fun isDualPlatformEnabled() = dualPlatformEnabled

    var printerId: Int = 0
    /**
     * Mutated locally as well as replaced. The status methods overwrite device_status, is_printing
     * and the project's pause, and clearCurrentProject drops current_project, so this copy can run
     * ahead of the last server snapshot.
     */
    var printerResponse: PrinterHomePrinterResponse? = null
    /**
     * Written only by the status methods: 0 after showDisconnected, 1 after showPrinterFree, 2
     * after showPrinterBusy, and -1 before any of them has run.
     */
    private var deviceStatus: Int = -1
    /**
     * Copied from model_id in refreshHeader. applyPrinterData passes it to the video manager after
     * refreshHeader has run, and task navigation uses it too.
     */
    private var modelId: Int = 0

    /**
     * Recorded by refreshHeader from the snapshot's version info. The three fields below are
     * filled only when need_update is 1.
     */
    private var needUpdate: Int = 0
    private var targetVersion: String = ""
    private var updateDesc: String = ""
    private var updateTimeCost: Long = 0L

    private var viewInitialized: Boolean = false
    private var deleteBatchSupport: Boolean = false
    private var shengwangRdtSupport: Boolean = false

    /**
     * Scoped to this fragment by viewModels(), so the peer video state survives view recreation
     * but not removal of the fragment.
     */
    private val videoViewModel: PeerVideoViewModel by viewModels()

    /**
     * Builds the light switch and query requests and decides from a reported status whether the
     * light is on. The same instance serves both directions.
     */
    private val commandFactory: PrinterLightCommandFactory = PrinterLightCommandFactory()

    companion object FACTORY {
        // The keys "printerId" and "data" must match those read in initView and rewritten by
        // updatePrinterData.
        fun newInstance(id: Int, data: PrinterHomePrinterResponse?): WorkbenchLCDPrinterFragment {
            val args = Bundle().apply {
                putInt("printerId", id)
                putParcelable("data", data)
            }
            return WorkbenchLCDPrinterFragment().apply { arguments = args }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            printerId = it.getInt("printerId")
            // On API 33 and later the typed getParcelable overload is used. Older devices need the
            // deprecated untyped call and a cast.
            printerResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", PrinterHomePrinterResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("data") as PrinterHomePrinterResponse?
            }
        }
        // Order matters: listeners first, then initVideoPanel, then applyPrinterData.
        // applyPrinterData binds the printer into videoManager, and those calls do nothing while
        // it is still null.
        bindVideoListeners()
        bindTaskViewListeners()
        initVideoPanel()
        applyPrinterData()
    }

    override fun lazyLoadData() {
        // no-op
    }

    /**
     * Subscriptions are added after the base observers. They read printerResponse.key, so the
     * arguments must already have been unpacked in initView.
     */
    override fun createObserver() {
        super.createObserver()
        observeMqttEvents()
    }

    /**
     * Despite the name, this wires the firmware update tip. Dismissing it stores the current
     * target version under the printer id. refreshHeader compares that stored value with
     * target_version and keeps the tip hidden for the same version.
     */
    private fun bindVideoListeners() {
        mViewBind?.let { binding ->
            binding.firmwareUpdateTips.setOnPrimaryClick {
                setGoPrintVisible(false)
                AppStateStore.put(
                    printerId.toString(),
                    printerResponse?.version?.target_version.orEmpty(),
                    false
                )
            }
            binding.firmwareUpdateTips.setOnSecondaryClick {
                openOtaUpdate()
            }
        }
    }

    private fun bindTaskViewListeners() {
        mViewBind?.let { binding ->
            binding.lcdPrinterTask.setOnTaskClickListener {
                // print_status 2 or 3, the statuses that applyProjectStatus treats as ended with a
                // rating, open the printing task screen; any other status opens the task detail.
                // Nothing happens when there is no current project.
                printerResponse?.current_project?.let { project ->
                    if (project.print_status == 2 || project.print_status == 3) {
                        activity?.let { act ->
                            PrinterCommandSender.openPrintingTask(
                                act,
                                modelId,
                                project.task_id,
                                printerId,
                                0,
                                true
                            )
                        }
                    } else {
                        PrinterCommandSender.openTaskDetail(
                            project.task_id,
                            printerId,
                            modelId
                        )
                    }
                }
            }
            binding.lcdPrinterTask.setOnSkipClickListener {
                sendIgnoreTaskCommand()
            }
            binding.lcdPrinterTask.setOnPauseClickListener { actionTag ->
                if (actionTag == "PAUSE_ACTION") {
                    val pauseState = printerResponse?.current_project?.pause
                    if (pauseState == 1 || pauseState == 2) {
                        sendResumeOrder()
                    } else {
                        sendPauseOrder()
                    }
                    return@setOnPauseClickListener
                }

                val functionIds = ArrayList(
                    printerResponse?.tools?.map { it.type_function_id } ?: emptyList()
                )
                // Printers whose tools include P1_RESIDUE_CLEAN get the P1 variant of the clean
                // screen. Every other printer gets the regular one, with the same fixed extras.
                val hasResidueFunc = PrinterFuncUtils.hasFunc(
                    functionIds,
                    PrinterFunctionType.P1_RESIDUE_CLEAN
                )
                val postcard = if (hasResidueFunc) {
                    ARouter.getInstance().build("/control/P1ControlResidueCleanActivity")
                } else {
                    ARouter.getInstance().build("/control/ControlResidueCleanActivity")
                }
                postcard
                    .withInt("printerId", printerId)
                    .withInt("machine_type", printerResponse?.model_id ?: 0)
                    .withInt("printerStatus", 2)
                    .withString("DEVICE_ID", printerResponse?.key)
                    .withString("title", getString(R.string.task_printer_clean))
                    .withInt("orderIdStatus", 901)
                    .navigation()
            }
            binding.lcdPrinterTask.setOnStopClickListener {
                showStopTaskDialog()
            }
            binding.lcdPrinterTask.setOnRatingClickListener { score ->
                val project = printerResponse?.current_project ?: return@setOnRatingClickListener
                // Only print_status 2 counts as done. For example, a task with status 3 rated 4
                // gets the tip toast, and the stars are reset to 0 before any popup. A task that
                // is not done can still submit up to 3 stars.
                val isDone = project.print_status == 2
                if (!isDone && score > 3) {
                    showToast(R.string.main_task_rating_unfinished_high_score_tip)
                    binding.lcdPrinterTask.setRating(0)
                    return@setOnRatingClickListener
                }
                // A completed rating clears the current project so the card disappears. A
                // cancelled popup only resets the stars.
                showRatingPopup(
                    project.task_id,
                    0,
                    score,
                    project.name.orEmpty(),
                    project.img.orEmpty(),
                    isDone,
                    { clearCurrentProject() },
                    { binding.lcdPrinterTask.setRating(0) }
                )
            }

            binding.goPrintButton.applyButtonStyle(
                getString(R.string.main_printing_btn),
                ButtonStyle.SOLID
            ) {
                // isPrinterAvailable is true when the printer is disconnected, so goPrint runs
                // only while deviceStatus is not 0 and device_status is not 2.
                // updateGoPrintEnabled greys the button out in the same case.
                if (!isPrinterAvailable()) {
                    goPrint()
                }
            }

            binding.fdmPrinterControl.onRootClick {
                navigateToZMove()
            }
            binding.videoEntry.onRootClick {
                videoManager?.openVideo()
            }
            binding.videoPanel.setOnCameraLightClickListener {
                // Requests the opposite of the last reported state. The icon flips only when the
                // MQTT light reply arrives.
                sendCameraLightCommand(!cameraLightOn)
            }
            binding.functionPanel.setOnFunctionClickListener { function ->
                navigateToMonitor(function.type)
            }
        }
    }

    private fun initVideoPanel() {
        // Any of the three being absent leaves videoManager null, and later video calls are
        // skipped.
        val binding = mViewBind ?: return
        val ctx = context ?: return
        val act = activity ?: return
        videoManager = VideoManager(
            ctx,
            act,
            lifecycle,
            viewLifecycleOwner,
            binding.videoPanel,
            videoViewModel
        ) { isPlaying: Boolean ->
            setVideoVisible(isPlaying)
            binding.lcdPrinterTemperature.setVisibility(
                if (!isPlaying && tempDisplaySupport && !dualPlatformEnabled) View.VISIBLE else View.GONE
            )
        }.apply {
            bindLifecycleOwner(viewLifecycleOwner)
        }
    }

    /**
     * Called after a rating is submitted. is_printing = 1 makes the next refreshPrintStatus treat
     * the printer as free. Clearing both flags and the project makes isPrintingTaskActive return
     * true, so the go-print button comes back.
     */
    fun clearCurrentProject() {
        printerResponse?.current_project = null
        printerResponse?.is_printing = 1
        sliceTaskFlag = false
        stoppedFlag = false
        mViewBind?.tipPrintFailed?.root?.setVisibility(View.GONE)
        setTaskVisibility(false)
        refreshGoPrintButton()
    }

    fun setTaskVisibility(visible: Boolean) {
        mViewBind?.let { binding ->
            binding.lcdPrinterTask.setVisibility(if (visible) View.VISIBLE else View.GONE)
            // The task card and the statistics block are mutually exclusive. The function panel
            // ignores the argument and follows the project's printer_monitor alone.
            binding.printerStatistics.setVisibility(if (visible) View.GONE else View.VISIBLE)
            mViewBind?.functionPanel?.setVisibility(
                if (printerResponse?.current_project?.printer_monitor == 1) View.VISIBLE else View.GONE
            )
        }
    }

    private fun setVideoVisible(visible: Boolean) {
        mViewBind?.let { binding ->
            binding.videoPanel.setVisibility(if (visible) View.VISIBLE else View.GONE)
            binding.printerPreviewGroup.setVisibility(if (visible) View.GONE else View.VISIBLE)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handlePrintEvent(eventBean: PrinterMqttPrintingBean?) {
        val event = eventBean ?: return
        val data = event.data ?: return
        val binding = mViewBind ?: return

        updateStateFlags(event.state)
        setTaskVisibility(true)

        // Events with action "tip" only update the failure banner. All others go through the error
        // handler, which may toast, show a persistent tip or reset it.
        if (event.action == "tip") {
            handlePrintTipCode(event.code)
        } else {
            handlePrintErrorCode(event.code)
        }

        binding.lcdPrinterTask.bindMqttData(data, isDualPlatformMode())

        // The pause codes written into current_project are the ones applyProjectStatus reads: 0
        // printing or resumed, 1 paused, 2 pausing, 3 resuming. States not listed change only
        // flags, banner and card data.
        when (event.state) {
            "failed" -> {
                // Terminal states ask the listener for a fresh snapshot, which comes back through
                // updatePrinterData.
                onPrinterDataListener?.onRefreshData()
                updateTaskView(pauseTask = false, showPause = false, hasRating = true)
            }

            "downloading" -> {
                setTaskStatus(getString(R.string.printer_downloading_file))
                binding.printerStatus.setText(getString(R.string.main_printer_busy))
                showPrinterBusy()
                refreshStatusTasks()
            }

            "printing" -> {
                setTaskStatus(getString(R.string.main_printing))
                printerResponse?.current_project?.pause = 0
                setTaskPauseState(printerResponse?.current_project?.pause)
                refreshPrintState()
            }

            "paused" -> {
                setTaskStatus(getString(R.string.main_paused))
                printerResponse?.current_project?.pause = 1
                setTaskPauseState(printerResponse?.current_project?.pause)
                refreshPrintState()
            }

            "stoped" -> {
                setTaskStatus(getString(R.string.main_status_terminated))
                onPrinterDataListener?.onRefreshData()
                // resetPrintTip(true) drops both stored tips, so a failure banner does not outlive
                // a stopped task.
                resetPrintTip(true)
                refreshButtonsIdle()
            }

            "auto_leveling" -> {
                setTaskStatus(getString(R.string.printer_fdm_auto_leveling))
                refreshStatusTasks()
            }

            "pausing" -> {
                setTaskStatus(getString(R.string.main_pausing))
                printerResponse?.current_project?.pause = 2
                setTaskPauseState(printerResponse?.current_project?.pause)
                refreshPrintState()
            }

            "finished" -> {
                setTaskStatus(getString(R.string.main_task_finished))
                onPrinterDataListener?.onRefreshData()
                updateTaskView(pauseTask = false, showPause = false, hasRating = true)
            }

            "resuming" -> {
                setTaskStatus(getString(R.string.main_resuming))
                printerResponse?.current_project?.pause = 3
                setTaskPauseState(printerResponse?.current_project?.pause)
                refreshPrintState()
            }

            "fod" -> {
                setTaskStatus(getString(R.string.main_foding))
                refreshStatusTasks()
            }

            "preheating" -> {
                setTaskStatus(getString(R.string.fdm_preheating))
                refreshStatusTasks()
            }

            "resumed" -> {
                setTaskStatus(getString(R.string.main_printing))
                printerResponse?.current_project?.pause = 0
                setTaskPauseState(printerResponse?.current_project?.pause)
                refreshPrintState()
            }

            "waiting" -> {
                setTaskStatus(getString(R.string.file_upload_waiting))
                updateTaskView(pauseTask = true, showPause = false, canStopTask = true)
            }

            "stopping" -> {
                setTaskStatus(getString(R.string.print_stopping))
                resetPrintTip(true)
                refreshButtonsIdle()
            }

            else -> Unit
        }

        refreshGoPrintButton()
    }

    /**
     * Reached from onMqttPrintSliceEvent only for states outside isSliceState. The "slicing"
     * branch shows the card with the live progress from the event rather than the stored
     * project's.
     */
    private fun handleSliceEvent(eventBean: PrinterMqttPrintingBean) {
        updateSliceFlags(eventBean.state)

        when (eventBean.state) {
            "slicing" -> {
                mViewBind?.let { binding ->
                    setTaskStatus(getString(R.string.main_slicing))
                    setTaskVisibility(true)
                    binding.lcdPrinterTask.bindProjectWithProgress(
                        printerResponse?.current_project,
                        eventBean.data?.progress
                    )
                }
            }

            "sliceFailed", "sliceSuccessProcessed" -> {
                val project = printerResponse?.current_project
                if (printerResponse != null && project?.project_type == 2) {
                    setTaskVisibility(false)
                } else {
                    setTaskVisibility(true)
                }
                onPrinterDataListener?.onRefreshData()
            }

            else -> Unit
        }

        refreshGoPrintButton()
    }

    /**
     * Status-only phases such as downloading, levelling and preheating: the pause slot is shown
     * without the pause toggle, and stop is not offered.
     */
    private fun refreshStatusTasks() {
        updateTaskView(pauseTask = true, showPause = false, canStopTask = false)
    }

    /**
     * Active printing phases: the pause toggle is shown and skip is enabled unless the printer is
     * disconnected.
     */
    private fun refreshPrintState() {
        updateTaskView(pauseTask = true, showPause = true, canStopTask = false)
    }

    /**
     * Used for stopped and stopping states, which hide both the pause slot and stop.
     */
    private fun refreshButtonsIdle() {
        updateTaskView(pauseTask = false, showPause = false, canStopTask = false)
    }

    @Synchronized
    private fun refreshPrintStatus() {
        if (printerResponse != null && printerResponse?.device_status == 1) {
            if (printerResponse != null && printerResponse?.is_printing == 1) {
                showPrinterFree()
            } else {
                showPrinterBusy()
            }
        } else {
            showDisconnected()
        }

        printerResponse?.current_project?.let { project ->
            applyProjectStatus(project)
        }

        // With no project both flags are reset, so isPrintingTaskActive returns true and the
        // go-print button is shown.
        if (printerResponse?.current_project == null) {
            sliceTaskFlag = false
            stoppedFlag = false
            setTaskVisibility(false)
            mViewBind?.tipPrintFailed?.root?.setVisibility(View.GONE)
        } else {
            val project = printerResponse?.current_project
            // An ended task keeps what handleTaskNeedComment decided (shown only for a rating),
            // and a project_type 3 task outside print_status 7 keeps what showPrinterFree decided;
            // other tasks are shown.
            if (!PrintStateChecker.isFinishedTask(project?.print_status, project?.need_comment) &&
                !(project?.project_type == 3 && project?.print_status != 7)
            ) {
                setTaskVisibility(true)
            }
        }
        refreshGoPrintButton()
    }

    /**
     * reason_id is applied first, so an error banner can appear even for project_type 2. That type
     * then stops early with the card hidden, unlike the other types, which are shown per
     * print_status.
     */
    private fun applyProjectStatus(project: PrinterProjectResponse) {
        handlePrintErrorCode(project.reason_id)
        val binding = mViewBind ?: return
        binding.lcdPrinterTask.setRatingVisible(false)
        if (project.project_type == 2) {
            setTaskVisibility(false)
            updateTaskView(true, true, false)
            binding.tipPrintFailed.root.setVisibility(View.GONE)
            return
        }
        when (project.print_status) {
            1 -> {
                setTaskVisibility(true)
                updateTaskView(pauseTask = true, showPause = true, canStopTask = false)
                // Pause 4 and 5 replace the printing buttons set just above. Stopping hides them
                // and clears tips, and waiting offers stop instead of pause.
                when (project.pause) {
                    0 -> setTaskStatus(getString(R.string.main_printing))
                    1 -> setTaskStatus(getString(R.string.main_paused))
                    2 -> setTaskStatus(getString(R.string.main_pausing))
                    3 -> setTaskStatus(getString(R.string.main_resuming))
                    4 -> {
                        setTaskStatus(getString(R.string.print_stopping))
                        resetPrintTip(true)
                        updateTaskView(pauseTask = false, showPause = false)
                    }

                    5 -> {
                        setTaskStatus(getString(R.string.file_upload_waiting))
                        updateTaskView(pauseTask = true, showPause = false, canStopTask = true)
                    }
                }
            }

            2 -> {
                setTaskStatus(getString(R.string.main_task_finished))
                handleTaskNeedComment(project)
                updateTaskView(pauseTask = false, showPause = false, hasRating = true)
            }

            // Status 3 gets no fixed text here. handleTaskNeedComment sets it from print_status
            // and pause, and the card stays visible only if need_comment is 1.
            3 -> {
                handleTaskNeedComment(project)
                updateTaskView(pauseTask = false, showPause = false, hasRating = true)
            }

            4 -> {
                setTaskVisibility(true)
                setTaskStatus(getString(R.string.printer_downloading_file))
                updateTaskView(pauseTask = true, showPause = false)
            }

            6 -> {
                updateTaskView(pauseTask = true, showPause = true)
                setTaskVisibility(true)
                setTaskStatus(getString(R.string.fdm_preheating))
                // Preheating text is replaced when the task is paused (1) or pausing (2); other
                // pause values keep it.
                when (project.pause) {
                    1 -> setTaskStatus(getString(R.string.main_paused))
                    2 -> setTaskStatus(getString(R.string.main_pausing))
                }
            }

            7 -> {
                setTaskStatus(getString(R.string.main_slicing))
                setTaskVisibility(true)
                updateTaskView(pauseTask = true, showPause = false)
            }

            // Auto-levelling and the state at 13 allow cancel only when the printer has pre-cancel
            // support. Unlisted print_status values only rebind the card below.
            9 -> {
                setTaskVisibility(true)
                setTaskStatus(getString(R.string.printer_fdm_auto_leveling))
                updateTaskView(
                    pauseTask = PrinterFeaturesUtils.preCancelSupport(printerId),
                    showPause = false
                )
            }

            13 -> {
                setTaskVisibility(true)
                setTaskStatus(getString(R.string.main_foding))
                updateTaskView(
                    pauseTask = PrinterFeaturesUtils.preCancelSupport(printerId),
                    showPause = false
                )
            }
        }
        mViewBind?.lcdPrinterTask?.bindProjectResponse(project)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun refreshHeader() {
        val binding = mViewBind ?: return

        // Removes a fixed substring from model_name before display. A null name leaves the text
        // null.
        binding.printerName.text = printerResponse?.model_name?.replace("Acmeprint", "")
        context?.let { ctx ->
            ImageLoader.loadWithResources(ctx, printerResponse?.img, binding.printerImage, 0, 0)
        }

        // Must be set before bindStatistics and before applyPrinterData hands it to the video
        // manager.
        modelId = printerResponse?.model_id ?: 0
        binding.printerStatistics.bindStatistics(modelId, printerResponse?.statistics)

        val showMonitor = printerResponse?.current_project?.printer_monitor == 1
        binding.functionPanel.showItems(showMonitor, buildFunctionItems())

        printerResponse?.let { printer ->
            val update = printer.version?.need_update ?: 0
            needUpdate = update
            // need_update 1 shows the update tip unless the stored dismissed version equals
            // target_version. For example, stored "x" and target "x" keep it hidden, while a new
            // target "y" shows it again. Values other than 0 and 1 leave the tip as it was.
            when (update) {
                1 -> {
                    printer.version?.let { versionInfo ->
                        val savedVersion = AppStateStore.getString(printerId.toString(), false)
                        if (savedVersion == versionInfo.target_version) {
                            setGoPrintVisible(false)
                        } else {
                            setGoPrintVisible(true)
                        }
                        targetVersion = versionInfo.target_version ?: ""
                        updateDesc = versionInfo.update_desc ?: ""
                        updateTimeCost = versionInfo.time_cost ?: 0L
                    }
                }

                0 -> setGoPrintVisible(false)
            }
        }
        // Always last, so the status text and task card reflect the snapshot just read.
        refreshPrintStatus()
    }

    private fun setCameraLightState(hasLight: Boolean) {
        cameraLightOn = hasLight
        mViewBind?.videoPanel?.setCameraLightStatus(hasLight)
    }

    fun sendCameraLightCommand(turnOn: Boolean) {
        // Unlike the query below, this keeps the default dialog behaviour and adds a timeout
        // toast, since the user triggered it.
        MqttOrder().apply {
            requestBean = commandFactory.buildLightSwitch(printerId, turnOn)
            mqttCountDownFinishCallBack = {
                showToast(getString(R.string.receive_mqtt_msg_time_out_retry))
            }
            sendCommandApiCallErrorCallBack = { _, errorMsg ->
                showToast(errorMsg)
            }
        }.also {
            sendMqttOrder(it)
        }
    }

    /**
     * Silent query with no dialog and no timeout handler. Its reply arrives through
     * onMqttPrinterLightState.
     */
    fun sendPrinterLightQuery() {
        MqttOrder().apply {
            requestBean = commandFactory.buildLightQuery(printerId)
            isShowDialog = false
            sendCommandApiCallErrorCallBack = { _, errorMsg -> showToast(errorMsg) }
        }.also { sendMqttOrder(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun sendSmartBoxProperties() {
        // Asks for smart box presence and resin temperature. project_id is -1 when there is no
        // current task, and the reply is handled in onMqttMessageProperties.
        val request = SendReadPropertiesCommandRequest().apply {
            printer_id = printerResponse?.id ?: 0
            order_id = 1252
            project_id = printerResponse?.current_project?.task_id ?: -1
            data = arrayListOf(
                "smart_box_installed",
                "resin_temp"
            )
        }
        MqttOrder().apply {
            requestBean = request
            isShowDialog = false
            mqttCountDownFinishCallBack = { }
            sendCommandApiCallErrorCallBack = { _, errorMsg -> showToast(errorMsg) }
            sendMqttOrder(this)
        }
    }

    /**
     * First step of the temperature chain. A reply with dual_platform_mode_enable 0 triggers
     * sendSmartBoxProperties, whose reply fills the temperature view.
     */
    private fun sendReadDualPlatformProperties() {
        val request = SendReadPropertiesCommandRequest().apply {
            printer_id = printerResponse?.id ?: 0
            order_id = MQTTConstants.COMMAND_ID_READ_PROPERTIES
            data = arrayListOf("dual_platform_mode_enable")
        }
        MqttOrder().apply {
            requestBean = request
            isShowDialog = false
            mqttCountDownFinishCallBack = { }
            sendCommandApiCallErrorCallBack = { _, errorMsg -> showToast(errorMsg) }
            sendMqttOrder(this)
        }
    }

    /**
     * Controls the firmware update tip, not the go-print button. While disconnected (deviceStatus
     * 0) the tip is always hidden, whatever is requested.
     */
    private fun setGoPrintVisible(visible: Boolean) {
        if (deviceStatus == 0) {
            mViewBind?.firmwareUpdateTips?.setVisibility(View.GONE)
            return
        }
        mViewBind?.firmwareUpdateTips?.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * The button is disabled and drawn at half alpha exactly when isPrinterAvailable is true, the
     * same test that blocks goPrint in the click handler.
     */
    private fun updateGoPrintEnabled() {
        val btn = mViewBind?.goPrintButton ?: return
        val enabled = !isPrinterAvailable()
        btn.setEnabled(enabled)
        btn.setAlpha(if (enabled) 1.0f else 0.5f)
    }

    fun refreshGoPrintButton() {
        // Shown when isPrintingTaskActive returns true, meaning no task occupies the card; enabled
        // state is then set separately.
        mViewBind?.goPrintButton?.setVisibility(
            if (isPrintingTaskActive()) View.VISIBLE else View.GONE
        )
        updateGoPrintEnabled()
    }

    private fun showPrinterFree() {
        // Branches are checked in order: project_type 2, then a pending comment, then project_type
        // 3, then no task. A type 2 project with need_comment 1 therefore takes the first branch.
        val binding = mViewBind ?: return

        binding.printerStatus.setTextColor(R.color.color_35C500.resolveColor())
        binding.printerStatus.setText(getString(R.string.main_printer_free))
        binding.lcdPrinterTask.setTaskClickEnabled(true)

        when {
            printerResponse?.current_project?.project_type == 2 -> {
                updateTaskStatusText(printerResponse?.current_project)
                // Positional arguments: pauseTask true, showPause true, canStopTask false, with
                // the card made unclickable.
                updateTaskView(true, true, false)
                binding.lcdPrinterTask.setTaskClickEnabled(false)
                setTaskVisibility(true)
                binding.lcdPrinterTask.bindProjectResponse(printerResponse?.current_project)
            }

            printerResponse?.current_project?.need_comment == 1 -> {
                printerResponse?.current_project?.let { project ->
                    binding.lcdPrinterTask.bindProjectResponse(project)
                    handleTaskNeedComment(project)
                    updateTaskView(
                        showButtons = false,
                        pauseTask = false,
                        showPause = false,
                        hasRating = true
                    )
                }
            }

            printerResponse?.current_project?.project_type == 3 -> {
                if (printerResponse?.current_project?.print_status == 7) {
                    setTaskStatus(getString(R.string.main_slicing))
                    setTaskVisibility(true)
                    updateTaskView(pauseTask = true, showPause = false)
                    binding.lcdPrinterTask.bindProjectResponse(printerResponse?.current_project)
                } else {
                    setTaskVisibility(false)
                    binding.tipPrintFailed.root.setVisibility(View.GONE)
                }
            }

            else -> {
                setTaskVisibility(false)
                binding.tipPrintFailed.root.setVisibility(View.GONE)
            }
        }

        // Written back so that refreshPrintStatus and isPrinterAvailable read the printer as
        // connected and free.
        deviceStatus = 1
        printerResponse?.let {
            it.device_status = 1
            it.is_printing = 1
        }
        binding.printerImage.setAlpha(1.0f)
        refreshGoPrintButton()
    }

    private fun showPrinterBusy() {
        val binding = mViewBind ?: return

        binding.printerStatus.setTextColor(R.color.printer_busy.resolveColor())
        binding.printerStatus.setText(getString(R.string.main_printer_busy))

        // is_printing 2 makes a later refreshPrintStatus choose busy again.
        deviceStatus = 2
        printerResponse?.device_status = 1
        printerResponse?.is_printing = 2

        binding.printerImage.setAlpha(1.0f)
        refreshGoPrintButton()
    }

    private fun showDisconnected() {
        val binding = mViewBind ?: return

        // deviceStatus 0 makes isPrinterAvailable true, so skip, stop and go-print are disabled.
        // It also makes the setGoPrintVisible call below hide the update tip.
        deviceStatus = 0
        binding.printerStatus.setTextColor(R.color.printer_disconnect.resolveColor())
        binding.printerStatus.setText(getString(R.string.main_printer_disconnect))
        // Placeholder shown instead of a stale reading. The view's visibility is left unchanged.
        binding.lcdPrinterTemperature.showTemperature("--℃")
        printerResponse?.device_status = 2
        binding.printerImage.setAlpha(0.5f)
        binding.lcdPrinterTask.setPauseActionEnabled(false)
        binding.lcdPrinterTask.setSkipActionEnabled(false)
        refreshGoPrintButton()
        setGoPrintVisible(false)
    }

    private fun navigateToZMove() {
        // Without a snapshot there is no id, model or key to pass, so the screen is not opened.
        if (printerResponse == null) {
            showToast(R.string.common_empty_state_no_data)
            return
        }
        ARouter.getInstance().build("/control/ControlZAxleMoveActivity")
            .withInt("printerId", printerResponse?.id ?: 0)
            .withInt("machine_type", printerResponse?.model_id ?: 0)
            .withInt("printerStatus", deviceStatus)
            .withString("DEVICE_ID", printerResponse?.key)
            .withString("title", "移动Z轴")
            .withInt("rotate_deg", printerResponse?.rotate_deg ?: 0)
            .navigation()
    }

    fun navigateToMonitor(type: Int) {
        // Types 1 and 2 match the items built in buildFunctionItems. projectId falls back to 0
        // without a task, and project_type 2 tasks open nothing.
        when (type) {
            1 -> {
                if (printerResponse?.current_project?.project_type == 2) {
                    return
                }
                ARouter.getInstance().build("/task/LCDTaskMonitorActivity")
                    .withString("title", getString(R.string.app_device_startup_self_test))
                    .withInt("projectId", printerResponse?.current_project?.task_id ?: 0)
                    .navigation()
            }

            2 -> {
                if (printerResponse?.current_project?.project_type == 2) {
                    return
                }
                ARouter.getInstance().build("/task/LCDTaskAutoOperationActivity")
                    .withString("title", getString(R.string.task_intelligent_monitoring))
                    .withInt("projectId", printerResponse?.current_project?.task_id ?: 0)
                    .navigation()
            }
        }
    }

    fun sendIgnoreTaskCommand() {
        // Does nothing without a current project. The ignore request carries the same task id in
        // data and project_id.
        val project = printerResponse?.current_project ?: return
        val taskId = project.task_id
        val request = SendIgnoreCommandRequest().apply {
            data = SendIgnoreCommandRequest.Ignore().also {
                it.ignoreType = 1
                it.taskid = taskId
            }
            order_id = 11
            printer_id = printerId
            project_id = taskId
        }
        MqttOrder().apply {
            requestBean = request
            sendCommandApiCallErrorCallBack = { _, msg -> showToast(msg) }
        }.also { sendMqttOrder(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun observeMqttEvents() {
        // The device key is read from printerResponse at registration time. The handlers below
        // still compare the message's deviceId with the current key before acting.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PeerCredentials>().apply {
                eventMessageKey = 1001
                deviceId = printerResponse?.key
                targetClazz = PeerCredentials::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                deviceId = printerResponse?.key
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE
                deviceId = printerResponse?.key
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )

        // The slice subscription has no deviceId; onMqttPrintSliceEvent filters by task id
        // instead.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
                deviceId = printerResponse?.key
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_SET
                deviceId = printerResponse?.key
                targetClazz = BaseReceivedMqttMsgBean::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterLightMqttResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_LIGHT_STATE
                deviceId = printerResponse?.key
                targetClazz = PrinterLightMqttResponse::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterLightChangeMqttResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SET_LIGHT_STATE
                deviceId = printerResponse?.key
                targetClazz = PrinterLightChangeMqttResponse::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<MqttReceivedPropertiesResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PROPERTIES
                deviceId = printerResponse?.key
                targetClazz = MqttReceivedPropertiesResponse::class.java
            }
        )
    }

    /**
     * Logs before the null check, so null codes are logged too. Unknown codes are ignored.
     */
    private fun handlePrintTipCode(code: Int?) {
        ACLogUtil.getLogd(
            ACLogUtil.ACLog("handlePrintTipCode code = $code", "TAG")
        )
        code ?: return
        val errorInfo = GlobalConstants.ERROR_MAP[code] ?: return
        // Stored even when the banner is not updated, so resetPrintTip(false) can show it once the
        // error tip is cleared.
        failedResponse = errorInfo
        // An error tip from handlePrintErrorCode has priority, and this tip does not replace its
        // text.
        if (tipResponse == null) {
            mViewBind?.tipPrintFailed?.let { tipView ->
                tipView.root.setVisibility(View.VISIBLE)
                tipView.tipText.setText(errorInfo.desc)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetPrintTip(resetAll: Boolean) {
        tipResponse = null
        mViewBind?.tipPrintFailed?.let { tipView ->
            if (!resetAll && failedResponse != null) {
                tipView.tipText.setText(failedResponse?.desc)
                tipView.root.setVisibility(View.VISIBLE)
                return
            }

            if (tipView.root.visibility == View.VISIBLE) {
                tipView.root.setVisibility(View.GONE)
                tipView.tipText.setText("")
            }
            failedResponse = null
        }
    }

    /**
     * Skip and stop each need their flag and a connected printer. For example, showPause true
     * while disconnected gives skip disabled. The residue clean button appears when the tools
     * include either clean function.
     */
    fun updateTaskView(
        showButtons: Boolean = true,
        pauseTask: Boolean,
        showPause: Boolean,
        canStopTask: Boolean = false,
        hasRating: Boolean = false
    ) {
        mViewBind?.lcdPrinterTask?.let { taskView ->
            val skipEnabled = showPause && !isPrinterAvailable()
            val stopEnabled = canStopTask && !isPrinterAvailable()
            val functionIds = ArrayList(
                printerResponse?.tools?.map { it.type_function_id } ?: emptyList()
            )
            val showResidue = hasResidueCleanFunc(functionIds)
            taskView.applyTaskState(
                showButtons,
                pauseTask,
                skipEnabled,
                canStopTask,
                stopEnabled,
                hasRating,
                showResidue
            )
        }
    }

    /**
     * The card and rating are shown only when need_comment is 1. The failure banner is always
     * hidden for an ended task.
     */
    private fun handleTaskNeedComment(project: PrinterProjectResponse) {
        updateTaskStatusText(project)
        val needComment = project.need_comment == 1
        mViewBind?.lcdPrinterTask?.setRatingVisible(needComment)
        setTaskVisibility(needComment)
        mViewBind?.tipPrintFailed?.root?.setVisibility(View.GONE)
    }

    /**
     * "stoped" and "finished" set stoppedFlag, and every active state clears it. "failed", null
     * and unknown states leave it unchanged.
     */
    fun updateStateFlags(state: String?) {
        when (state) {
            "downloading", "printing", "paused",
            "auto_leveling", "pausing", "resuming",
            "fod", "preheating", "resumed",
            "waiting", "stopping" -> stoppedFlag = false

            "stoped", "finished" -> stoppedFlag = true
        }
    }

    /**
     * A slice-end state on a project_type 2 task sets sliceTaskFlag, and "slicing" clears it. For
     * example, "sliceSuccess" on a type 2 task sets it, while the same state on a type 1 task
     * leaves it unchanged.
     */
    fun updateSliceFlags(state: String?) {
        if (isSliceState(state) && printerResponse?.current_project != null &&
            printerResponse?.current_project?.project_type == 2
        ) {
            sliceTaskFlag = true
        }
        if (state == "slicing") {
            sliceTaskFlag = false
        }
    }

    /**
     * "slicing" is not in this list. onMqttPrintSliceEvent relies on that to route it to
     * handleSliceEvent.
     */
    fun isSliceState(state: String?): Boolean {
        return state == "sliceSuccessProcessed" ||
            state == "sliceFailed" ||
            state == "sliceSuccess" ||
            state == "sliceCancel"
    }

    /**
     * True means no task holds the card: a type 2 slice has ended, a print stopped or finished,
     * there is no current project, or print_status is 2 or 3. refreshGoPrintButton shows the
     * button on true.
     */
    fun isPrintingTaskActive(): Boolean {
        if (sliceTaskFlag || stoppedFlag) {
            return true
        }
        val project = printerResponse?.current_project ?: return true
        return project.print_status == 2 || project.print_status == 3
    }

    private fun setTaskPauseState(pauseState: Int?) {
        mViewBind?.lcdPrinterTask?.updatePauseIcon(pauseState)
    }

    /**
     * True when the printer is disconnected, by either the local code 0 or the snapshot's
     * device_status 2. Skip, stop and go-print are blocked on true.
     */
    private fun isPrinterAvailable(): Boolean {
        return deviceStatus == 0 || printerResponse?.device_status == 2
    }

    private fun updateTaskStatusText(project: PrinterProjectResponse?) {
        showTaskStatusText(project?.print_status, project?.pause)
    }

    /**
     * A null text from the utility leaves the current status text unchanged.
     */
    private fun showTaskStatusText(
        printStatus: Int?,
        pause: Int? = null,
        refillStat: Int? = null,
        hotBedTempMap: Int? = null,
        resinProgress: Int? = null,
        resinProgressLeft: Int? = null
    ) {
        FdmTaskStatusTextUtils.getHttpStatusText(
            printStatus,
            pause,
            refillStat,
            hotBedTempMap,
            resinProgress,
            resinProgressLeft
        )?.let {
            setTaskStatus(it)
        }
    }

    private fun setTaskStatus(status: String) {
        // Compares against the localized printing string, so only that exact text is swapped for
        // the box-mode tip while dual-platform mode is on.
        val safeText = if (status == getString(R.string.main_printing) && isDualPlatformMode()) {
            getString(R.string.app_box_mode_printing_tip)
        } else {
            status
        }
        mViewBind?.lcdPrinterTask?.setTaskStatus(safeText)
    }

    fun isDualPlatformMode(): Boolean {
        // The project's own flag wins when it is 1. Otherwise the last property reply decides,
        // which is false after a printer switch.
        if (printerResponse?.current_project?.dual_platform_mode_enable == 1) {
            return true
        }
        return dualPlatformEnabled
    }

    private fun hasResidueCleanFunc(functionIds: List<Int>): Boolean {
        val hasRegular = PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.RESIDUE_CLEAN)
        val hasP1 = PrinterFuncUtils.hasFunc(functionIds, PrinterFunctionType.P1_RESIDUE_CLEAN)
        return hasRegular || hasP1
    }

    private fun handlePrintErrorCode(code: Int?) {
        ACLogUtil.getLogd(
            ACLogUtil.ACLog("handlePrintErrorCode code = $code", "TAG")
        )
        val safeCode = code ?: return
        // Codes 0 and 200 clear the error tip and bring back any stored tip. Unknown codes are
        // ignored. ui_style 1 gives a one-off toast, 2 a persistent banner that blocks tip codes,
        // and other styles do nothing.
        when (safeCode) {
            0, 200 -> resetPrintTip(false)
            else -> {
                val errorInfo = GlobalConstants.ERROR_MAP[safeCode] ?: return
                when (errorInfo.ui_style) {
                    1 -> {
                        val desc = errorInfo.desc
                        if (!desc.isNullOrBlank()) {
                            showToast(desc)
                        }
                    }

                    2 -> {
                        tipResponse = errorInfo
                        mViewBind?.let { binding ->
                            binding.tipPrintFailed.let { tipView ->
                                tipView.root.setVisibility(View.VISIBLE)
                                tipView.tipText.setText(errorInfo.desc)
                            }
                        }
                    }
                }
            }
        }
    }

    fun updatePrinterData(printerId: Int, data: PrinterHomePrinterResponse?) {
        // Saves the scroll position before the content is rebuilt.
        mViewBind?.scrollView?.saveAnchor()
        val samePrinter = this.printerId == printerId
        // A different printer invalidates video, light, flag and dual-platform state. The same
        // printer keeps them so that live MQTT state survives a refresh.
        if (!samePrinter) {
            videoManager?.reset()
            lightTimestamp = 0
            cameraLightOn = false
            sliceTaskFlag = false
            stoppedFlag = false
            dualPlatformEnabled = false
        }
        // Arguments can only be replaced while the fragment state is not yet saved
        if (!isAdded || !isStateSaved) {
            arguments = Bundle().apply {
                putInt("printerId", printerId)
                putParcelable("data", data)
            }
        }
        this.printerId = printerId
        // For the same printer, this must run before printerResponse is replaced:
        // isDualPlatformMode() still reads the previous project flag or dualPlatformEnabled, and
        // that result is copied into the incoming project.
        if (samePrinter) {
            data?.current_project?.dual_platform_mode_enable = if (isDualPlatformMode()) 1 else 0
        }
        printerResponse = data
        applyPrinterData()
    }

    override fun prepareGuide() {
        mViewBind?.scrollView?.scrollTo(0, 0)
    }

    override fun currentPrinter(): PrinterHomePrinterResponse? {
        return printerResponse
    }

    override fun getGuideControlView(): View? {
        return mViewBind?.fdmPrinterControl
    }

    /**
     * Returns the raw code: -1 before any status, 0 disconnected, 1 free, 2 busy.
     */
    override fun printerState(): Int {
        return deviceStatus
    }

    override fun getGuideSwitchViews(): List<View> {
        val binding = mViewBind ?: return emptyList()
        return listOf(binding.printerName, binding.printerStatus)
    }

    /**
     * refreshHeader must run first because it sets modelId, which bindPrinter reads below.
     */
    private fun applyPrinterData() {
        viewInitialized = true
        refreshHeader()

        // type_function_ids decides both peer video support and the entry view's visibility. A
        // missing list counts as unsupported.
        val hasVideo = printerResponse?.type_function_ids?.contains(
            PrinterFunctionType.LCD_PEER_VIDEO.value
        ) == true
        videoManager?.bindPrinter(
            printerId,
            printerResponse?.key.orEmpty(),
            modelId,
            rotateDeg = printerResponse?.rotate_deg ?: 0
        )
        videoManager?.setPeerVideoSupported(hasVideo)
        mViewBind?.videoEntry?.setEntryVisible(hasVideo)

        mViewBind?.fdmPrinterControl?.setVisibility(
            if (PrinterFuncUtils.hasControlEntryFunc(
                    printerResponse?.type_function_ids ?: arrayListOf()
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        val hasLightFunc = printerResponse?.type_function_ids?.contains(
            PrinterFunctionType.CAMERA_LIGHT.value
        ) == true
        mViewBind?.videoPanel?.setCameraLightVisible(hasLightFunc)
        // The light state is queried only for printers with the camera light function, and it
        // arrives in onMqttPrinterLightState.
        if (hasLightFunc) {
            sendPrinterLightQuery()
        }

        // Only the four named features are read. Their value replaces the field, and other names
        // are ignored.
        printerResponse?.features?.forEach { feature ->
            when (feature.name) {
                "fod_support" -> fodSupport = feature.value
                "preheating_support" -> preheatingSupport = feature.value
                "delete_batch_support" -> deleteBatchSupport = feature.value
                "shengwang_rdt_support" -> shengwangRdtSupport = feature.value
            }
        }

        tempDisplaySupport = printerResponse?.type_function_ids?.contains(
            PrinterFunctionType.TEMP_DISPLAY_SUPPORT.value
        ) == true
        // Starts the property chain only when temperature display is supported and dual-platform
        // mode is not already known. Otherwise the temperature view is hidden and no request is
        // sent.
        if (tempDisplaySupport && !isDualPlatformMode()) {
            sendReadDualPlatformProperties()
        } else {
            mViewBind?.lcdPrinterTemperature?.setVisibility(View.GONE)
        }
    }

    /**
     * The type values 1 and 2 are the ones navigateToMonitor switches on.
     */
    fun buildFunctionItems(): List<WorkbenchFunctionPanelView.FunctionItem> {
        return listOf(
            WorkbenchFunctionPanelView.FunctionItem(
                type = 1,
                title = getString(R.string.app_device_startup_self_test),
                statusText = getString(R.string.task_printer_status_normal),
                iconRes = R.mipmap.app_icon_device_self_check
            ),
            WorkbenchFunctionPanelView.FunctionItem(
                type = 2,
                title = getString(R.string.task_intelligent_monitoring),
                statusText = getString(R.string.task_continuous_monitoring),
                iconRes = R.mipmap.app_icon_smart_detection
            )
        )
    }

    override fun onDestroyView() {
        // Released before super so the video manager stops while the view and its lifecycle owner
        // still exist.
        videoManager?.release()
        videoManager = null
        super.onDestroyView()
    }

    override fun onMqttMessageProperties(bean: MqttReceivedPropertiesResponse?) {
        super.onMqttMessageProperties(bean)
        // Replies for other printers are ignored. A null bean is also ignored while the current
        // key is non-null.
        if (bean?.deviceId != printerResponse?.key) {
            return
        }
        // 0 marks the box as missing: the view shows the not-installed text, and a click toasts
        // only while that text is still displayed.
        bean?.data?.onIntValue("smart_box_installed") { value ->
            firstLoad = value == 1
            if (value == 0) {
                mViewBind?.lcdPrinterTemperature?.showTemperature(
                    getString(R.string.app_smart_box_un_installed)
                )
                mViewBind?.lcdPrinterTemperature?.setOnClickListener {
                    if (mViewBind?.lcdPrinterTemperature?.currentTemperature ==
                        getString(R.string.app_smart_box_un_installed)
                    ) {
                        showToast(getString(R.string.app_smart_box_un_installed_tip))
                    }
                }
            }
        }
        bean?.data?.onDecimalValue("resin_temp", 2) { resin ->
            if (BigDecimal(resin).compareTo(BigDecimal.ZERO) > 0 && firstLoad) {
                mViewBind?.lcdPrinterTemperature?.showTemperature("$resin℃")
            }
        }
        // 0 shows the temperature view unless the video is playing and asks for smart box
        // properties. Any other value hides the view and makes isDualPlatformMode return true.
        bean?.data?.onIntValue("dual_platform_mode_enable") { value ->
            if (value == 0) {
                dualPlatformEnabled = false
                mViewBind?.lcdPrinterTemperature?.setVisibility(
                    if (mViewBind?.videoEntry?.videoStatus == true) View.GONE else View.VISIBLE
                )
                sendSmartBoxProperties()
            } else {
                dualPlatformEnabled = true
                mViewBind?.lcdPrinterTemperature?.setVisibility(View.GONE)
            }
        }
    }

    override fun onMqttQuerySkipPart(skipPartMqttReceiveInfo: SkipPartMqttReceiveInfo?) {
        super.onMqttQuerySkipPart(skipPartMqttReceiveInfo)
        if (printerResponse?.key == skipPartMqttReceiveInfo?.deviceId) {
            // no-op
        }
    }

    override fun onMqttPrintEvent(event: PrinterMqttPrintingBean) {
        super.onMqttPrintEvent(event)
        // When the base check returns true the event is not processed here. Otherwise only events
        // for the current task id reach handlePrintEvent.
        if (checkPrintingTask(event)) {
            return
        }
        val data = event?.data ?: return
        val project = printerResponse?.current_project ?: return

        if (data.taskid == project.task_id) {
            handlePrintEvent(event)
        }
    }

    override fun onMqttPrintSliceEvent(event: PrinterMqttPrintingBean) {
        super.onMqttPrintSliceEvent(event)
        val data = event?.data ?: return
        val project = printerResponse?.current_project ?: return
        // Events for other tasks, or with no current project, are ignored.
        if (data.taskid != project.task_id) {
            return
        }
        updateSliceFlags(event.state)
        // Slice-end states hide the card only for project_type 2 and ask for a fresh snapshot.
        // Other states, including "slicing", go through handleSliceEvent.
        if (isSliceState(event.state)) {
            val projectType = printerResponse?.current_project
            if (printerResponse == null || projectType?.project_type != 2) {
                setTaskVisibility(true)
            } else {
                setTaskVisibility(false)
            }
            onPrinterDataListener?.onRefreshData()
        } else {
            handleSliceEvent(event)
        }
        refreshGoPrintButton()
    }

    override fun onMqttPrintStatusEvent(receivedData: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(receivedData)
        val statusData = receivedData ?: return
        if (printerResponse?.key != statusData.deviceId) {
            return
        }

        // Only these three states change the display. Any other state value is ignored.
        when (statusData.state) {
            "free" -> showPrinterFree()
            "busy" -> showPrinterBusy()
            "offline" -> showDisconnected()
        }
    }

    override fun onMqttPrintVideoCaptureEvent(bean: PeerCredentials) {
        super.onMqttPrintVideoCaptureEvent(bean)
        // Credentials are forwarded to the video manager and dropped while no manager exists.
        videoManager?.onPeerCredentials(bean)
    }

    override fun onMqttPrinterLightState(lightState: PrinterLightMqttResponse?) {
        super.onMqttPrinterLightState(lightState)
        var response: PrinterLightMqttResponse? = lightState
        // A message for another device is treated as absent and ignored.
        if (printerResponse?.key != response?.deviceId) {
            response = null
        }
        response ?: return

        // Equal timestamps are accepted and older ones dropped. For example, after 1000 is
        // accepted, 900 is ignored and 1000 is taken again. A null timestamp counts as 0, so it is
        // dropped once a positive one was stored.
        if (lightTimestamp > (response.timestamp ?: 0L)) {
            return
        }

        lightTimestamp = response.timestamp ?: 0L
        // Only the light with type 3 drives the camera light icon. A reply without it advances the
        // timestamp but leaves the icon unchanged.
        val lightData = response.data?.lights?.find { it?.type == 3 }
        val status = lightData?.status
        if (lightData != null) {
            setCameraLightState(commandFactory.isLightOn(status))
        }
    }

    override fun onMqttPrinterLightStateChange(lightState: PrinterLightChangeMqttResponse?) {
        super.onMqttPrinterLightStateChange(lightState)
        var response: PrinterLightChangeMqttResponse? = lightState
        if (printerResponse?.key != response?.deviceId) {
            response = null
        }
        response ?: return

        // The same ordering check as above, shared through lightTimestamp, so a stale change reply
        // cannot override a newer state.
        if (lightTimestamp > (response.timestamp ?: 0L)) {
            return
        }

        lightTimestamp = response.timestamp ?: 0L
        if (response.isSuccessful()) {
            val lightData = response.data?.takeIf { it.type == 3 }
            val status = lightData?.status
            if (lightData != null) {
                setCameraLightState(commandFactory.isLightOn(status))
            }
        } else {
            // A failed switch shows the mapped error text. A null code is looked up as 0, and a
            // missing entry falls back to the unknown-error string.
            val errorDesc =
                GlobalConstants.ERROR_MAP[response.code ?: 0]?.desc ?: getString(R.string.unknown_error)
            showToast(errorDesc)
        }
    }

    override fun onMqttTempSet(bean: BaseReceivedMqttMsgBean?) {
        super.onMqttTempSet(bean)
        if (printerResponse?.key != bean?.deviceId) {
            return
        }
        // Temperature-set replies share the print error path, so code 0 or 200 clears the error
        // tip and other codes may toast or show the banner.
        handlePrintErrorCode(bean?.code)
    }
}

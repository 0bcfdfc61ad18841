package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.response.PrintProjectV2Response
import ac.cloud.common.ext.openReportByMachineType
import ac.cloud.common.ext.showToast
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.ACCountDownTimer
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.publicbean.main.data.response.Settings
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.viewmodel.TaskViewModel
import android.os.Bundle
import app.state.UiState
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.zy.multistatepage.MultiStatePage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.talbenex.lib.video.PeerVideoViewModel
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.widget.ACPeerVideoView

/** The printing report of a task, as the printer sends it (MQTT 10009). */
typealias PrinterPrintingInfo = MqttPrintingDataBean

/** The temperatures of the printer that prints the task, from its last printing report. */
class Printer(private val report: MqttPrintingDataBean) {
    fun updNozzleTemp(): Int = report.curr_nozzle_temp
    fun updTargetTemp(): Int = report.target_nozzle_temp
    fun updCuringTemp(): Int = report.curr_hotbed_temp
    fun updTargetCuringTemp(): Int = report.target_hotbed_temp
}

/** The extras a task screen may be opened with. */
object PrinterConstant {
    const val P_MODEL = "p_model"
}

/** A printer model with the print stages its task screens show; no file of this version lists the models. */
class PrinterModel(val supportStages: List<String>)

/** The stage strip: one name per stage. */
class PrintStageAdapter(stages: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.task_print_stage_item, stages.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.stageName, item)
    }
}

/** A result of the printer camera's detection; nothing in this version receives one. */
class EmotionDetectResponse

/**
 * Base of the task screens that show a print project with the printer's peer video: holds the
 * loaded project with its settings and display mode, opens and closes the video (orders 1001
 * and 1002 to the printer, answered by MQTT 1001) as the video switch asks, and controls the
 * print: the status and the buttons of its print state, pause (2), resume (3) and stop (4).
 */
abstract class BasePeerProjectControlActivity<VM : TaskViewModel, VB : ViewBinding> : BaseMqttHandleActivity<VM, VB>() {

    abstract fun getVideoPlayerContainer(): ViewGroup

    abstract fun getPeerVideoView(): ACPeerVideoView?

    abstract fun getVideoSwitch(): SwitchCompat

    abstract fun isUsbPrinter(): Boolean

    abstract fun isVideoFragmentVisible(): Boolean

    /** Waits for the printer's answer to a video order. */
    open var videoTimer: ACCountDownTimer? = null

    var printProject: PrintProjectV2Response? = null
        private set

    var printSettings: Settings? = null
        private set

    var displayMode: Int = 1
        private set

    val projectName: String
        get() = printProject?.gcode_name ?: ""

    /** Whether this page is in the background (between onPause and onResume). */
    var isCurrPagePause = false

    private val peerVideoViewModel by viewModels<PeerVideoViewModel>()

    private var peerCredentials: PeerCredentialsDataBean? = null

    private var playerReady = false

    /**
     * The task's print state in the printer's spelling (printing, paused, stoped...), as its reports
     * or the loaded project give it; it decides what pause/resume sends.
     */
    private var printState = ""

    fun setPrintProject(project: PrintProjectV2Response) {
        printProject = project
        // Pause sub-status: 0 printing, 1 paused, 2 pausing, 3 resuming.
        when (project.print_status) {
            1 -> listOf("printing", "paused", "pausing", "resuming").getOrNull(project.pause)?.let { showPrintState(it) }
            2 -> showPrintState("finished")
            3 -> showPrintState("stoped")
        }
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PeerCredentials>().apply {
            eventMessageKey = 1001
            deviceId = project.key
            targetClazz = PeerCredentials::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
            deviceId = project.key
            targetClazz = PrinterMqttPrintingBean::class.java
        })
    }

    fun setSettings(settings: Settings?) {
        printSettings = settings
    }

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    /** Whether the project's print is paused. */
    fun isPause(): Boolean = printProject?.pause == 1

    /** Loads the project again: its print settings come with it (device_message.settings). */
    fun getPrintSettings(projectId: Int, refresh: Boolean) {
        if (refresh) {
            mViewModel.loadProjectInfoV2(projectId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.root)
        peerVideoViewModel.sendCommandResult.observe(this) { result ->
            if (result.isSuccess) {
                getPeerVideoView()?.mPeerConnectionClient?.mPeerConfiguration?.setChannelName(printProject?.key ?: "")
                result.getOrNull()?.let { peerCredentials = it.token }
            } else {
                videoTimer?.stopCountDown()
                result.exceptionOrNull()?.message?.let { showToast(it) }
                getPeerVideoView()?.setupErrorContent(getString(R.string.error_peer_video_load), true)
                getVideoSwitch().isEnabled = true
            }
        }
        showButtons()
        initListener()
    }

    open fun initListener() {
        findViewById<View>(R.id.pauseResume).setOnClickListener {
            //2: 暂停, 3: 继续
            when (printState) {
                "printing", "resumed", "resuming" -> sendOrder(2)
                "paused", "pausing" -> sendOrder(3)
            }
        }
        findViewById<View>(R.id.maxCancel).setOnClickListener { confirmStop() }
        findViewById<View>(R.id.minCancel).setOnClickListener { confirmStop() }
        findViewById<View>(R.id.report).setOnClickListener { openReport() }
        findViewById<View>(R.id.sliceReport).setOnClickListener { openReport() }
    }

    /** Shows the status and the buttons of a print state; a state that is none of the task's leaves them. */
    private fun showPrintState(state: String) {
        val status = when (state) {
            "printing", "resumed" -> R.string.task_printing
            "resuming" -> R.string.main_resuming
            "paused" -> R.string.main_paused
            "pausing" -> R.string.main_pausing
            "finished" -> R.string.main_task_finished
            "stoped", "failed" -> R.string.main_task_canceled
            else -> return
        }
        printState = state
        findViewById<TextView>(R.id.bigStatus).text = getString(R.string.main_printing)
        findViewById<TextView>(R.id.smallStatus).text = getString(status)
        when (state) {
            "finished", "stoped", "failed" -> showButtons(reportButton())
            else -> {
                showButtons(R.id.pauseResume, R.id.minCancel)
                val paused = state == "paused" || state == "pausing"
                findViewById<TextView>(R.id.pauseResume).text = getString(if (paused) R.string.task_resume else R.string.task_pause)
            }
        }
    }

    /** Shows just these of the task's buttons. */
    private fun showButtons(vararg shown: Int) {
        listOf(R.id.pauseResume, R.id.maxCancel, R.id.minCancel, R.id.report, R.id.sliceReport, R.id.clear, R.id.waiting_cancel, R.id.waiting_ignore)
            .forEach { findViewById<View>(it).isVisible = it in shown }
    }

    /** An ended task offers its print report where the printer cleans residue, else its slice report. */
    private fun reportButton(): Int {
        val project = printProject
        return if (project != null && project.project_type != 2 && project.slice_status != 3 &&
            PrinterFuncUtils.hasResidueCleanFunc(project.type_function_ids)
        ) R.id.report else R.id.sliceReport
    }

    private fun openReport() {
        printProject?.let { openReportByMachineType(it.machine_type, it.id) }
    }

    private fun confirmStop() {
        val popup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.is_stop_task))
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
        popup.setListener {
            popup.dismiss()
            //4: 停止
            sendOrder(4)
        }
    }

    /** Sends a print order to the task's printer; a refusal (printer busy or offline) shows the cloud's message. */
    private fun sendOrder(orderId: Int) {
        sendMqttOrder(SendMqttOrderParamBean().apply {
            requestBean = SendOrderRequest().apply {
                printer_id = intent.getIntExtra("printerId", 0)
                order_id = orderId
                project_id = printProject?.id ?: 0
            }
        })
    }

    override fun onResume() {
        super.onResume()
        isCurrPagePause = false
    }

    override fun onPause() {
        super.onPause()
        isCurrPagePause = true
    }

    /** The player's view follows this page's lifecycle and asks for the video again on reload. */
    fun initPlayer() {
        val videoView = getPeerVideoView() ?: return
        if (playerReady) return
        playerReady = true
        videoView.setPeerVideoListener(object : PeerVideoListener {
            override fun onReload() {
                handleVideoSwitch(true)
            }

            override fun onStatusChange(state: PeerVideoUiState) {
                if (state == PeerVideoUiState.Waiting || state is PeerVideoUiState.Failed) {
                    getVideoSwitch().isEnabled = true
                }
            }
        })
        lifecycle.addObserver(videoView)
    }

    fun stopPlayer() {
        val videoView = getPeerVideoView() ?: return
        videoView.stopPull()
        videoView.disconnect()
        if (playerReady) {
            lifecycle.removeObserver(videoView)
            playerReady = false
        }
    }

    /** Opens the video when the page shows the player: as if the user turned the switch on. */
    fun openVideoLogic() {
        if (getVideoPlayerContainer().visibility == View.VISIBLE && !getVideoSwitch().isChecked) {
            getVideoSwitch().isChecked = true
        }
    }

    /** Sends the open (1001) or close (1002) video order; the switch waits for the answer. */
    fun handleVideoSwitch(open: Boolean) {
        getVideoSwitch().isEnabled = false
        val videoView = getPeerVideoView()
        if (open) videoView?.startPull() else videoView?.stopPull()
        val request = BaseOrderRequest().apply {
            order_id = if (open) 1001 else 1002
            printer_id = intent.getIntExtra("printerId", 0)
        }
        peerVideoViewModel.sendCommandPeer(request, open)
        if (open) videoTimer?.startCountDown() else getVideoSwitch().isEnabled = true
    }

    open fun updateVideoView(open: Boolean) {
        if (open) initPlayer() else stopPlayer()
    }

    /** A printing report of the task's printer: the screen shows it. */
    open fun refreshPrintInfoUI(lifecycleOwner: LifecycleOwner, printInfo: PrinterPrintingInfo, printer: Printer?) {}

    override fun onMqttPrintEvent(mqttPrintingBean: PrinterMqttPrintingBean?) {
        super.onMqttPrintEvent(mqttPrintingBean)
        mqttPrintingBean?.data?.let {
            mViewModel.printInfoLiveData.value = UiState.success(it)
            refreshPrintInfoUI(this, it, Printer(it))
            if (it.taskid == printProject?.id) showPrintState(mqttPrintingBean.state ?: "")
        }
    }

    /** No model table: the stage strip stays hidden. */
    fun getPrinterModel(model: String?): PrinterModel? = null

    open fun onEmotionResultReceived(data: EmotionDetectResponse, isTimelapseMode: Boolean) {}

    fun handleEmotionResult(data: EmotionDetectResponse, projectName: String, onHandled: () -> Unit) {
        onHandled()
    }

    override fun onMqttPrintVideoCaptureEvent(credentials: PeerCredentials?) {
        super.onMqttPrintVideoCaptureEvent(credentials)
        videoTimer?.stopCountDown()
        getVideoSwitch().isEnabled = true
        when (credentials?.state ?: return) {
            "initSuccess" -> peerCredentials?.let { getPeerVideoView()?.createConnection(it) }
            "initFailed", "pushFailed" -> getPeerVideoView()?.setupErrorContent(getString(R.string.error_peer_video_load), true)
            "pushStopped" -> getPeerVideoView()?.disconnect()
        }
    }

    override fun onDestroy() {
        videoTimer?.stopCountDown()
        peerVideoViewModel.cancelAllCountTimer()
        super.onDestroy()
    }
}

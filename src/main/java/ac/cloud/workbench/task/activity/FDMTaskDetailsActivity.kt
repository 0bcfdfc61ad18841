/*
 * Shows one FDM print project from the workbench and lets the user watch and steer it. onResume
 * loads the project through TaskViewModel, and the result reaches ProjectLoadHandler or
 * ProjectErrorHandler. A successful load is stored in printProject and drawn by bindPrintProject
 * once the screen is resumed, which builds the parameter and model rows and picks the layout from
 * print_status. MQTT print, slice, fan and temperature events then patch taskState and those rows
 * in place; each is filtered by projectId and by the shared lastTimestamp. User actions and peer
 * video commands go out as MQTT orders, and the video's results are tracked with two keyed count
 * timers.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.lxj.xpopup.XPopup
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.publicbean.main.data.FDMPrinterTemp
import ac.cloud.common.data.request.SendFDMPrintFanSpeedRequest
import ac.cloud.common.data.request.SendFDMPrintHotbedTempRequest
import ac.cloud.common.data.request.SendFDMPrintNozzleTempRequest
import ac.cloud.common.data.request.SendFDMPrintSpeedRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.PrintProjectV2Response
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import dialog.DialogBuilder
import ac.cloud.common.multiStatePage.ErrorState
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.popup.StringsCallback
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.adapter.PrintingModelInfoAdapter
import ac.cloud.workbench.task.adapter.PrintingParamInfoAdapter
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.talbenex.lib.video.widget.ACPeerVideoView
import dimen.DimenUtils
import drawable.GradientDrawableBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import com.zy.multistatepage.MultiStatePage
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PeerCredentialsDataBean
import ac.cloud.common.data.response.SpeedModel
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.getTaskFinishTips
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.popup.BottomSinglePopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.common.utils.TimeoutUtils
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.task.data.PrintingDetailsMiddle
import ac.cloud.workbench.task.databinding.TaskActivityFdmDetailsBinding
import ac.cloud.workbench.task.popup.TaskPrintingFanSpeedPopup
import ac.cloud.workbench.task.popup.TaskPrintingSpeedPopup
import ac.cloud.workbench.task.popup.TaskPrintingTempPopup
import ac.cloud.workbench.task.viewmodel.TaskViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talbenex.lib.video.PeerVideoViewModel
import com.talbenex.lib.video.peer.PeerVideoListener
import com.talbenex.lib.video.peer.PeerVideoUiState
import drawable.createGradientDrawable
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Workbench#FDMTaskDetailsActivity 作业详情
 *
 */
@Route(path = "/task/FDMTaskDetailsActivity")
class FDMTaskDetailsActivity : BaseMqttHandleActivity<TaskViewModel, TaskActivityFdmDetailsBinding>() {
    /**
     * Project shown by this screen, filled by ARouter route argument injection and left at -1 when
     * no argument is injected. It keys every project reload and order, and MQTT handlers drop any
     * message whose taskid differs from it.
     */
    @Autowired
    @JvmField
    var projectId: Int = -1

    /**
     * Printer that receives every order sent from this screen, including the pause/resume, stop,
     * setting and video commands. It stays -1 when the route supplies no value.
     */
    @Autowired
    @JvmField
    var printerId: Int = -1

    /**
     * 图片模型状态/参数 adapter
     */
    private val modelInfoAdapter: PrintingModelInfoAdapter by lazy(LazyThreadSafetyMode.NONE, ModelInfoAdapterFactory)

    /**
     * 操作参数 adapter
     */
    private val paramInfoAdapter: PrintingParamInfoAdapter by lazy(LazyThreadSafetyMode.NONE, ParamInfoAdapterFactory)

    /**
     * Last successfully loaded project, or null until the first load succeeds. bindPrintProject
     * and updateStatusViews read it throughout. The speed and fan callbacks write their new values
     * straight into it, so a later re-open of a popup starts from the edited value.
     */
    private var printProject: PrintProjectV2Response? = null

    /**
     * Set from the project's task_mode on each successful load, falling back to 1 when that is
     * null.
     */
    private var taskMode: Int = 1

    /**
     * Current speed mode, preselected when the speed popup opens. bindPrintProject, an "updated"
     * MQTT event whose mode matches a known speed model, and PrintSpeedModeCallback each write it.
     */
    private var printSpeedMode: Int = 0

    /**
     * Target nozzle temperature that seeds the nozzle popup. It comes from the project's temp
     * block, then from temperature and "updated" MQTT events, and from NozzleTempCallback.
     */
    private var targetNozzleTemp: Int = 0

    /**
     * Target hotbed temperature that seeds the hotbed popup. It is kept in step the same way as
     * targetNozzleTemp, from the project, from MQTT events and from HotbedTempCallback.
     */
    private var targetHotbedTemp: Int = 0

    /**
     * Fan speed percentage that seeds the fan popup. It is refreshed by bind, by fan and "updated"
     * events (null becomes 0) and by FanSpeedCallback.
     */
    private var fanSpeed: Int = 0

    /**
     * Video view, created by setVideoVisible(true) and set back to null when video is hidden.
     * Every other use reaches it through ?. so calls made while it is absent do nothing.
     */
    private var peerVideoView: ACPeerVideoView? = null

    /**
     * Forwards to setVideoSwitchEnable so that TimerFinishHandler can re-enable the switch.
     */
    private fun callSetVideoSwitchEnable(enable: Boolean) {
        setVideoSwitchEnable(enable)
    }

    /**
     * Forwards to setVideoVisible for ProjectLoadHandler, which decides visibility from the
     * project's function ids.
     */
    private fun callSetVideoVisible(visible: Boolean) {
        setVideoVisible(visible)
    }

    /**
     * launchWhenResumed holds bindPrintProject back until the activity is at least RESUMED, so a
     * load that finishes in the background draws on return. flowOf emits a single value, so each
     * call binds exactly once. bindPrintProject reads the printProject field itself rather than
     * the emitted value.
     */
    private fun callBindPrintProject() {
        lifecycleScope.launchWhenResumed {
            flowOf(printProject).collectLatest {
                bindPrintProject()
            }
        }
    }

    /**
     * 倒计时结束后重新启用视频开关
     */
    class TimerFinishHandler(private val activity: FDMTaskDetailsActivity) : Function0<Unit> {
        /**
         * Finish block of the SWITCH_TIMER_KEY timer started on every switch toggle. After 5000 ms
         * it re-enables the switch that the toggle disabled, unless the timer was cancelled first.
         */
        override fun invoke() {
            Log.d(activity.logTag, "Count timer finish, enable switch.")
            activity.callSetVideoSwitchEnable(true)
        }
    }

    /**
     * 视频命令等待结果超时: 提示并显示视频加载错误
     */
    class VideoCommandTimeoutHandler(private val time: Long, private val activity: FDMTaskDetailsActivity) :
        Function0<Unit> {
        /**
         * Finish block of the MQTT_RESULT_TIMER_KEY timer, which is started after a video command
         * succeeds. It runs only if no video capture event or Idle video state cancelled the timer
         * within time milliseconds. It then logs the wait, toasts a retry hint and puts the video
         * view into its error content with the retry flag set.
         */
        override fun invoke() {
            ACLogUtil.getLoge(
                ACLogUtil.ACLog(
                    "Send video command wait result timeout: ${time}.",
                    activity.logTag
                )
            )
            showToastResource(R.string.receive_mqtt_msg_time_out_retry)
            activity.peerVideoView?.setupErrorContent(
                activity.getString(R.string.error_peer_video_load),
                true
            )
        }
    }

    /**
     * Used by bindPrintProject inside createGradientDrawable to round the top-left and top-right
     * corners by 8 dp. It also sets the fill color on the outer shape builder, so the color is
     * applied only because this corner block runs.
     */
    class ShapeCornersConfigurer(private val shape: GradientDrawableBuilder, private val activity: FDMTaskDetailsActivity) :
        Function1<GradientDrawableBuilder.CornerBuilder, Unit> {
        override fun invoke(corners: GradientDrawableBuilder.CornerBuilder) {
            corners.topLeft = DimenUtils.dp(8f)
            corners.topRight = DimenUtils.dp(8f)
            shape.setSolidColor(ContextCompat.getColor(activity, R.color.common_first_title_bg))
        }
    }

    /**
     * Builds modelInfoAdapter on first access with an empty mutable list, which bindPrintProject
     * later fills with setList. LazyThreadSafetyMode.NONE takes no lock, so first access has to
     * come from a single thread.
     */
    object ModelInfoAdapterFactory : Function0<PrintingModelInfoAdapter> {
        override fun invoke(): PrintingModelInfoAdapter {
            return PrintingModelInfoAdapter(mutableListOf())
        }
    }

    /**
     * Builds paramInfoAdapter lazily with an empty list, which bindPrintProject fills with the
     * four parameter rows.
     */
    object ParamInfoAdapterFactory : Function0<PrintingParamInfoAdapter> {
        override fun invoke(): PrintingParamInfoAdapter {
            return PrintingParamInfoAdapter(mutableListOf())
        }
    }

    /**
     * Returns the activity's default ViewModelProvider.Factory as a no-argument function.
     */
    class ViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    /**
     * Returns the activity's ViewModelStore as a no-argument function.
     */
    class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * 打印速度模式选择后发送MQTT命令, 速度模式取第二个值
     */
    class PrintSpeedModeCallback(private val activity: FDMTaskDetailsActivity) : StringsCallback {
        /**
         * Reads the mode from the second string, so the popup has to pass at least two values with
         * an integer in index 1. Otherwise !! or toInt throws. The activity field and the project
         * copy are changed before the setting order is sent. The row text changes only when an
         * "updated" MQTT event later reports the mode.
         */
        override fun onMessages(vararg string: String?) {
            activity.printSpeedMode = string[1]!!.toInt()
            activity.printProject?.print_speed_mode = activity.printSpeedMode
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintSpeedRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintSpeedRequest.SpeedData().apply {
                            settings = SendFDMPrintSpeedRequest.SpeedData.SetSpeedMode().apply {
                                print_speed_mode = activity.printSpeedMode
                            }
                        }
                    }
                }
            )
        }
    }

    class NozzleTempCallback(private val temp: FDMPrinterTemp, private val activity: FDMTaskDetailsActivity) :
        StringsCallback {
        /**
         * Takes the first string as the new target. It writes that value into the project's temp
         * object, so the next popup open and any rebind see it, and into targetNozzleTemp. It then
         * sends the setting order. The nozzle row text is left to the next temperature or
         * "updated" MQTT event.
         */
        override fun onMessages(vararg string: String?) {
            temp.target_nozzle_temp = string[0]!!.toInt()
            activity.targetNozzleTemp = string[0]!!.toInt()
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintNozzleTempRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintNozzleTempRequest.NozzleTempData().apply {
                            settings = SendFDMPrintNozzleTempRequest.NozzleTempData.SetNozzleTemp().apply {
                                target_nozzle_temp = activity.targetNozzleTemp
                            }
                        }
                    }
                }
            )
        }
    }

    class HotbedTempCallback(private val temp: FDMPrinterTemp, private val activity: FDMTaskDetailsActivity) :
        StringsCallback {
        /**
         * Same flow as NozzleTempCallback for the hotbed. The first string must parse as an
         * integer, and the project temp object and targetHotbedTemp are both set before the
         * setting order goes out.
         */
        override fun onMessages(vararg string: String?) {
            temp.target_hotbed_temp = string[0]!!.toInt()
            activity.targetHotbedTemp = string[0]!!.toInt()
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintHotbedTempRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintHotbedTempRequest.HotbedTempData().apply {
                            settings = SendFDMPrintHotbedTempRequest.HotbedTempData.SetHotbedTemp().apply {
                                target_hotbed_temp = activity.targetHotbedTemp
                            }
                        }
                    }
                }
            )
        }
    }

    class FanSpeedCallback(private val activity: FDMTaskDetailsActivity) : StringsCallback {
        /**
         * Parses the first string three times, for the project copy, the fanSpeed field and the
         * order body, so all three get the same integer. The fan row text waits for a fan or
         * "updated" MQTT event.
         */
        override fun onMessages(vararg string: String?) {
            activity.printProject?.fan_speed_pct = string[0]!!.toInt()
            activity.fanSpeed = string[0]!!.toInt()
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintFanSpeedRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintFanSpeedRequest.FanSpeedData().apply {
                            settings = SendFDMPrintFanSpeedRequest.FanSpeedData.SetFanSpeed().apply {
                                fan_speed_pct = string[0]!!.toInt()
                            }
                        }
                    }
                }
            )
        }
    }

    class ProjectLoadHandler(private val activity: FDMTaskDetailsActivity) :
        Function1<ApiResponse<PrintProjectV2Response>, Unit> {
        /**
         * Success path of a project load. It switches the page to its content state, stores the
         * response and queues a bind for when the screen is resumed. It also shows the video
         * switch and view only when the project's function ids contain the FDM peer video value.
         * Failure path: it toasts the server message and shows the error page, whose retry reloads
         * the project.
         */
        override fun invoke(it: ApiResponse<PrintProjectV2Response>) {
            if (it.isSuccess) {
                activity.multiStateContainer.show<SuccessState>()
                activity.printProject = it.data
                activity.taskMode = activity.printProject?.task_mode ?: 1
                activity.callBindPrintProject()
                val videoVisible = it.data.type_function_ids.contains(PrinterFunctionType.FDM_PEER_VIDEO.value)
                activity.callSetVideoVisible(videoVisible)
            } else {
                showToast(it.msg)
                activity.multiStateContainer.onErrorState(ProjectRetryAction(activity))
            }
        }

        class ProjectRetryAction(private val activity: FDMTaskDetailsActivity) : Function1<ErrorState, Unit> {
            /**
             * The retry re-requests the project. Its result comes back through the projectInfoV2
             * observer into the same handlers, so a repeated failure shows the error page again.
             */
            override fun invoke(state: ErrorState) {
                state.retry { reload() }
            }

            private val reload: () -> Unit
                get() = {
                    activity.mViewModel.loadProjectInfoV2(activity.projectId)
                }
        }
    }

    class ProjectErrorHandler(private val activity: FDMTaskDetailsActivity) : Function1<NetworkError, Unit> {
        /**
         * Network failure path. It shows the error page with a retry but no toast, unlike the
         * server-failure branch of ProjectLoadHandler.
         */
        override fun invoke(it: NetworkError) {
            activity.multiStateContainer.onErrorState(ErrorRetryAction(activity))
        }

        class ErrorRetryAction(private val activity: FDMTaskDetailsActivity) : Function1<ErrorState, Unit> {
            /**
             * Same reload as ProjectRetryAction. The getter builds a fresh lambda each time it is
             * read, and that lambda reads projectId when it runs.
             */
            override fun invoke(state: ErrorState) {
                state.retry { reload() }
            }

            private val reload: () -> Unit
                get() = {
                    activity.mViewModel.loadProjectInfoV2(activity.projectId)
                }
        }
    }

    /**
     * Tag for the Log and ACLogUtil calls, including those made by the nested timer and video
     * handlers.
     */
    private val logTag = FDMTaskDetailsActivity::class.java.simpleName

    /**
     * Parameter rows, replaced with a new list on every bind and handed to paramInfoAdapter. The
     * MQTT handlers change the temp text of its elements and call notifyDataSetChanged. Because
     * those row objects are the ones passed to setList, the change shows on screen.
     */
    private var detailItems: ArrayList<PrintingDetailsMiddle> = arrayListOf()
    /**
     * Model rows in a fixed order: size, layer thickness, material and estimated consumption.
     * updatePrintingProgress rewrites index 3.
     */
    private var modelInfoItems: ArrayList<PrintingDetailsMiddle> = arrayListOf()
    /**
     * Speed modes offered by the project. They map a mode number to the title shown in row 0, both
     * in bind and in the "updated" event.
     */
    private var speedModels: ArrayList<SpeedModel> = arrayListOf()

    //是否有点击动作
    private var stopPending = false

    /**
     * Created only when the project carries a speed model list. While it is null, tapping the
     * speed row does nothing.
     */
    private var speedPopup: TaskPrintingSpeedPopup? = null


    /**
     * Activity-scoped video state: the video command result LiveData and the count timers keyed by
     * SWITCH_TIMER_KEY and MQTT_RESULT_TIMER_KEY.
     */
    private val peerVideoViewModel by viewModels<PeerVideoViewModel>()
    /**
     * Token taken from the last successful video command. An "initSuccess" capture event uses it
     * to open the connection, and nothing connects while it is null.
     */
    private var peerCredentials: PeerCredentialsDataBean? = null

    private var displayMode = 1



    /**
     * Text state that drives the screen's behavior. The pause/resume button picks its order from
     * it, openReport refuses while it is "stopping", and updateStatusViews branches on "finished".
     * Bind, MQTT events and print_status all set it. An MQTT "stoped" and a slice failure both
     * store "failed".
     */
    private var taskState = ""

    //util start

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun observeMqttEvents() {
        // 视频相关
        val videoParam = ReceivedMqttMsgEventParamBean<PeerCredentials>().apply {
            // deviceId is read from printProject at registration time, so the key in force when
            // observers are created is the one used here. A later load does not change it.
            eventMessageKey = 1001
            deviceId = printProject?.key
            targetClazz = PeerCredentials::class.java
        }
        observeMQTTReceiveEvent(videoParam)

        // The slice registration, and the two below it, pass no deviceId. Their handlers narrow
        // messages down by comparing the payload's taskid with projectId instead.
        val paramsStatus = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLICE
            targetClazz = PrinterMqttPrintingBean::class.java
        }
        observeMQTTReceiveEvent(paramsStatus)

        val paramsModelSlice = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT
            deviceId = printProject?.key
            targetClazz = PrinterMqttPrintingBean::class.java
        }
        observeMQTTReceiveEvent(paramsModelSlice)

        val fanParam = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE
            targetClazz = PrinterMqttPrintingBean::class.java
        }
        observeMQTTReceiveEvent(fanParam)

        val temperatureParam = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_FAN
            targetClazz = PrinterMqttPrintingBean::class.java
        }
        observeMQTTReceiveEvent(temperatureParam)
    }

    private fun observeVideoCommand() {
        // On success it names the channel after the project key ("" when absent) and keeps the
        // token. It then starts the result timer. The timeout for the peer video function is
        // scaled by 1000 to get milliseconds, for example 30 gives 30000 ms. If no capture event
        // cancels the timer in time, VideoCommandTimeoutHandler reports a timeout. On failure it
        // logs, toasts the exception message if there is one and shows the video error content.
        peerVideoViewModel.sendCommandResult.observe(this) { result ->
            if (result.isSuccess) {
                peerVideoView?.mPeerConnectionClient?.mPeerConfiguration?.setChannelName(printProject?.key ?: "")
                result.getOrNull()?.let {
                    peerCredentials = it.token
                    val worTime = TimeoutUtils.getTimeoutValue(PrinterFunctionType.FDM_PEER_VIDEO.value) * 1000L
                    peerVideoViewModel.startCountTimer(MQTT_RESULT_TIMER_KEY, worTime, finishBlock = VideoCommandTimeoutHandler(worTime, this))
                }
            } else {
                Log.e(logTag, "Send video command fail.")
                result.exceptionOrNull()?.message?.let {
                    showToast(it)
                }
                peerVideoView?.setupErrorContent(getString(R.string.error_peer_video_load), true)
            }
        }
    }

    private fun observeProjectData() {
        // Every project load comes through here: onResume, retries, and reloads after final MQTT
        // states or a force cancel. parseState routes the result to the success/failure handler or
        // the network error handler.
        mViewModel.projectInfoV2.observe(this) { result ->
            parseState(result, ProjectLoadHandler(this), ProjectErrorHandler(this))
        }
    }

    private fun getPeerErrorMessage(code: Int?): String {
        // Only the five listed codes are turned into text through getErrorMessage. Any other code,
        // null included, returns "", so the error content then shows an empty message.
        Log.e(logTag, "Peer video error code $code")
        return when (code) {
            11401,
            11402,
            11403,
            11404,
            11405,
            -> code.getErrorMessage()
            else -> ""
        }
    }

    private fun sendVideoCommand(isOpenVideo: Boolean) {
        // Starts or stops the local stream first, then sends the printer an order. Opening and
        // closing use different order ids. The result arrives on sendCommandResult, which
        // observeVideoCommand handles.
        if (isOpenVideo) {
            peerVideoView?.startPull()
        } else {
            peerVideoView?.stopPull()
        }
        val request = BaseOrderRequest().apply {
            order_id = if (isOpenVideo) 1001 else 1002
            printer_id = printerId
        }
        peerVideoViewModel.sendCommandPeer(request, isOpenVideo)
    }

    private fun setVideoVisible(visible: Boolean) {
        // Visible: shows the switch, then creates the video view only once. The early return keeps
        // repeated loads from adding a second view. Hidden: detaches the view from the lifecycle
        // and the container and drops it. In the listener, setting isChecked also fires the switch
        // listener from initView, which disables the switch and sends a video command. The
        // isChecked checks skip that when the switch already matches the state.
        mViewBind.switchVideo.isVisible = visible
        if (visible) {
            if (peerVideoView != null) return
            peerVideoView = ACPeerVideoView(this)
            peerVideoView?.setPeerVideoListener(
                object : PeerVideoListener {
                    override fun onReload() {
                        sendVideoCommand(true)
                    }

                    override fun onStatusChange(state: PeerVideoUiState) {
                        if (state == PeerVideoUiState.Loading) {
                            mViewBind.videoContainer.visibility = View.VISIBLE
                            if (!mViewBind.switchVideo.isChecked) {
                                mViewBind.switchVideo.isChecked = true
                            }
                        } else if (state == PeerVideoUiState.Idle) {
                            mViewBind.videoContainer.visibility = View.INVISIBLE
                            if (mViewBind.switchVideo.isChecked) {
                                mViewBind.switchVideo.isChecked = false
                            }
                            // Reaching Idle ends any wait for a capture event, so the timeout
                            // toast cannot fire after the video has closed.
                            peerVideoViewModel.cancelCountTimer(MQTT_RESULT_TIMER_KEY)
                        } else if (state == PeerVideoUiState.Waiting || state is PeerVideoUiState.Failed) {
                            setVideoSwitchEnable(true)
                        }
                    }
                },
            )
            // As a lifecycle observer the view receives the activity's lifecycle callbacks until
            // setVideoVisible(false) removes it.
            lifecycle.addObserver(peerVideoView!!)
            mViewBind.videoContainer.addView(peerVideoView)
        } else {
            peerVideoView?.let {
                lifecycle.removeObserver(it)
                mViewBind.videoContainer.removeView(it)
            }
            peerVideoView = null
        }
    }

    private fun setVideoSwitchEnable(enable: Boolean) {
        // Posts to the main dispatcher, so the switch is changed on the main thread whatever
        // thread the caller, such as a timer finish block, runs on. The launch is tied to
        // lifecycleScope and is dropped once the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            mViewBind.switchVideo.isEnabled = enable
        }
    }

    private fun openReport() {
        // Both report buttons come here. A task in "stopping" gets a toast instead, and any other
        // state opens the report route with projectId.
        if (taskState == "stopping") {
            showToast(getString(R.string.task_stopping_tips))
            return
        }
        ARouter.getInstance()
            .build("/task/FDMProjectReportActivity")
            .withInt("projectId", projectId)
            .navigation()
    }

    /**
     * Shared by the print, fan, slice and temperature handlers. A message is applied only if its
     * timestamp is at least the last applied one, so an older message on any of those channels is
     * dropped. A missing timestamp counts as 0. With lastTimestamp at 500, such a message fails
     * 500 <= 0 and is ignored. At 0 it passes and leaves the value at 0.
     */
    private var lastTimestamp = 0L

    //打印机空闲状态
    private fun updateStatusViews() {
        // Draws the end-of-task layout: no cancel or pause buttons, no parameter, model or mode
        // sections, and one of the two report buttons. Slice projects (type 2), and other projects
        // whose slice_status is 3 or which lack the residue-clean function, get sliceReport. The
        // rest get report. Callers set taskState first, because the stop reason branch reads it.
        // "finished" shows the finish tips (hidden for type 2), and any other state shows the
        // project's reason.
        if (printProject?.project_type == 2) {
            mViewBind.maxCancel.isGone = true
            mViewBind.minCancel.isGone = true
            mViewBind.pauseResume.isGone = true
            mViewBind.report.isGone = true
            mViewBind.sliceReport.isVisible = true
        } else {
            mViewBind.maxCancel.isGone = true
            mViewBind.minCancel.isGone = true
            mViewBind.pauseResume.isGone = true
            if (printProject?.slice_status == 3) {
                mViewBind.report.isGone = true
                mViewBind.sliceReport.isVisible = true
            } else if (PrinterFuncUtils.hasResidueCleanFunc(printProject?.type_function_ids ?: arrayListOf())) {
                mViewBind.report.isVisible = true
                mViewBind.sliceReport.isGone = true
            } else {
                mViewBind.report.isGone = true
                mViewBind.sliceReport.isVisible = true
            }
        }
        mViewBind.printParamLayout.isGone = true
        mViewBind.modelInfoRecycler.isGone = true
        mViewBind.taskMode.isGone = true
        mViewBind.stopReason.isVisible = true
        if (taskState == "finished") {
            if (printProject?.project_type == 2) {
                mViewBind.stopReason.isGone = true
            } else {
                mViewBind.stopReason.isVisible = true
                mViewBind.stopReason.text = getTaskFinishTips(2)
            }
        } else {
            mViewBind.stopReason.text = printProject?.reason
        }
    }

    private fun showStopDialog() {
        // Neither back nor an outside tap closes this popup. Confirm sends the stop order without
        // setting stopPending, so the screen changes only when later MQTT states or a reload
        // arrive.
        val popup = DeletePopup(this, getString(R.string.main_tips), getString(R.string.is_stop_task))
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show()
        popup.setListener {
            popup.dismiss()
            val requestBody = SendOrderRequest().apply {
                printer_id = printerId
                order_id = MQTTConstants.ORDER_ID_STOP
                project_id = projectId
            }
            sendOrder(requestBody)
        }
    }

    private fun showForceCancelDialog() {
        // Confirm sends the force-stop order and then sets stopPending. That makes the order's
        // success callback in sendOrder reload the project once.
        DialogBuilder(this)
            .setLayout(R.layout.common_default_tips_popup)
            .setTitle(getString(R.string.force_cancel_task))
            .setMessage(getString(R.string.force_cancel_task_tips))
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.common_ok))
            .setOnConfirmListener {
                val requestBody = SendOrderRequest().apply {
                    printer_id = printerId
                    order_id = MQTTConstants.ORDER_ID_STOP_FORCE
                    project_id = projectId
                }
                sendOrder(requestBody)
                stopPending = true
            }.show()
    }

    private fun showMoreMenu() {
        // The sheet has one entry, so position 0 is the only choice and it leads to the
        // force-cancel confirmation.
        val popup = BottomSinglePopup(this, getString(R.string.force_cancel_task))
        val view = XPopup.Builder(this).dismissOnBackPressed(true).isDestroyOnDismiss(true).enableDrag(false).dismissOnTouchOutside(false).asCustom(popup).show()
        popup.setOnSelectListener { position, item ->
            if (position == 0) {
                view.dismiss()
                showForceCancelDialog()
            }
        }
    }

    //util end

    override fun initView(savedInstanceState: Bundle?) {
        // The scroll view is wrapped in a multi-state container and stays in its loading state
        // until a project load succeeds or fails.
        super.initView(savedInstanceState)
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollView)
        multiStateContainer.onLoadingState()

        mViewBind.toolbarBinding.titleText.text = getString(R.string.task_detail_title)
        mViewBind.toolbarBinding.backImage.setOnClickListener { finish() }
        mViewBind.toolbarBinding.modelMoreImage.isVisible = true
        mViewBind.toolbarBinding.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
        mViewBind.toolbarBinding.modelMoreImage.setOnClickListener {
            showMoreMenu()
        }

        mViewBind.modelInfoRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.modelInfoRecycler.adapter = modelInfoAdapter

        mViewBind.paramInfoRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.paramInfoRecycler.adapter = paramInfoAdapter

        mViewBind.pauseResume.setOnClickListener {
            // Running states ("printing", "resuming", "preheating", "resumed") send order 2, while
            // "paused" and "pausing" send order 3. Any other state, such as downloading, slicing
            // or finished, sends nothing.
            val orderType = when (taskState) {
                "printing", "resuming", "preheating", "resumed",
                -> 2
                "paused", "pausing",
                -> 3
                else -> return@setOnClickListener
            }
            val requestBody = SendOrderRequest().apply {
                printer_id = printerId
                order_id = orderType
                project_id = projectId
            }
            sendOrder(requestBody)
        }

        mViewBind.maxCancel.setOnClickListener {
            showStopDialog()
        }

        mViewBind.minCancel.setOnClickListener {
            showStopDialog()
        }

        mViewBind.report.setOnClickListener {
            openReport()
        }

        mViewBind.sliceReport.setOnClickListener {
            openReport()
        }

        mViewBind.taskPrintTime.setOnClickListener {
            showToast(getString(R.string.main_cloud_printing_time))
        }
        mViewBind.remainTime.setOnClickListener {
            showToast(getString(R.string.task_remaining_time))
        }

        mViewBind.taskLayer.setOnClickListener {
            showToast(getString(R.string.task_print_layer))
        }

        // Moves the video view by the same distance the scroll view has scrolled, for example
        // scrollY 240 sets translationY to 240 px, and then redraws it.
        mViewBind.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                peerVideoView?.let { it.translationY = scrollY.toFloat();it.invalidate() }
            },
        )

        // Every change, user or programmatic, disables the switch for up to 5000 ms until
        // TimerFinishHandler or a Waiting/Failed video state enables it again. The change also
        // sends the matching open or close command.
        mViewBind.switchVideo.setOnCheckedChangeListener { _, isChecked ->
            setVideoSwitchEnable(false)
            peerVideoViewModel.startCountTimer(SWITCH_TIMER_KEY, 5000L, finishBlock = TimerFinishHandler(this))
            sendVideoCommand(isChecked)
        }
    }

    /**
     * Cancelling every count timer stops their finish blocks from touching the view after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        peerVideoViewModel.cancelAllCountTimer()
    }

    /**
     * Drops null messages, messages without data and messages for another task, then applies the
     * timestamp gate. The timestamp advances before the state null check, so a stateless message
     * still moves it forward. "failed", "stoped" and "finished" draw the end layout and reload the
     * project so that bind redraws everything. The running states redraw the controls, while
     * "updated" and "stopping" patch the screen. An unknown state changes nothing.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onMqttPrintEvent(mqttPrintingBean: PrinterMqttPrintingBean?) {
        super.onMqttPrintEvent(mqttPrintingBean)
        if (mqttPrintingBean == null) return
        val data = mqttPrintingBean.data ?: return
        if (data.taskid != projectId) {
            return
        }
        if (lastTimestamp <= (mqttPrintingBean.timestamp ?: 0L)) {
            lastTimestamp = mqttPrintingBean.timestamp ?: 0L
            when (mqttPrintingBean.state ?: return) {
                "failed" -> {
                    taskState = "failed"
                    updateStatusViews()
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewModel.loadProjectInfoV2(projectId)
                }
                "downloading" -> {
                    // The percentage is capped at 100, so a reported 130 shows "100%".
                    val percent = min(data.progress, 100)
                    taskState = "downloading"
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.smallStatus.text = getString(R.string.printer_downloading_file)
                    mViewBind.statusProgress.text = "$percent%"
                    mViewBind.statusProgress.isVisible = true
                    mViewBind.printParamLayout.isGone = true
                    showSlicingControls()
                }
                "preheating" -> {
                    taskState = "preheating"
                    mViewBind.name.isGone = true
                    mViewBind.layoutTask.background = null
                    mViewBind.printParamLayout.isVisible = true
                    mViewBind.modelInfoRecycler.isVisible = true
                    mViewBind.timeLayout.isVisible = true
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.smallStatus.text = getString(R.string.fdm_preheating)
                    mViewBind.statusProgress.isGone = true
                    showPrintingControls()
                    updatePrintingProgress(data)
                }
                "resuming" -> {
                    taskState = "resuming"
                    showPrintingControls()
                    mViewBind.printParamLayout.isVisible = true
                    mViewBind.modelInfoRecycler.isVisible = true
                    mViewBind.timeLayout.isVisible = true
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.statusProgress.isGone = true
                    mViewBind.pauseResume.text = getString(R.string.task_pause)
                    mViewBind.smallStatus.text = getString(R.string.main_resuming)
                }
                "finished" -> {
                    taskState = "finished"
                    updateStatusViews()
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.reportImage.isVisible = true
                    mViewBind.reportImage.setImageResource(R.drawable.task_finish_logo)
                    mViewBind.progressBar.progress = 100
                    mViewBind.progressNumber.text = "100%"
                    mViewBind.smallStatus.text = getString(R.string.main_task_finished)
                    mViewModel.loadProjectInfoV2(projectId)
                }
                "paused" -> {
                    taskState = "paused"
                    showPrintingControls()
                    mViewBind.printParamLayout.isVisible = true
                    mViewBind.modelInfoRecycler.isVisible = true
                    mViewBind.timeLayout.isVisible = true
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.statusProgress.isGone = true
                    mViewBind.pauseResume.text = getString(R.string.task_resume)
                    mViewBind.smallStatus.text = getString(R.string.main_paused)
                }
                "pausing" -> {
                    taskState = "pausing"
                    showPrintingControls()
                    mViewBind.printParamLayout.isVisible = true
                    mViewBind.modelInfoRecycler.isVisible = true
                    mViewBind.timeLayout.isVisible = true
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.statusProgress.isGone = true
                    mViewBind.pauseResume.text = getString(R.string.task_resume)
                    mViewBind.smallStatus.text = getString(R.string.main_pausing)
                }
                "resumed" -> {
                    taskState = "resumed"
                    showPrintingControls()
                    mViewBind.printParamLayout.isVisible = true
                    mViewBind.modelInfoRecycler.isVisible = true
                    mViewBind.timeLayout.isVisible = true
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.statusProgress.isGone = true
                    mViewBind.pauseResume.text = getString(R.string.task_pause)
                    mViewBind.smallStatus.text = getString(R.string.task_printing)
                }
                "stoped" -> {
                    taskState = "failed"
                    updateStatusViews()
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.smallStatus.text = getString(R.string.main_task_canceled)
                    mViewModel.loadProjectInfoV2(projectId)
                }
                "printing" -> {
                    taskState = "printing"
                    showPrintingControls()
                    mViewBind.printParamLayout.isVisible = true
                    mViewBind.modelInfoRecycler.isVisible = true
                    mViewBind.timeLayout.isVisible = true
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.statusProgress.isGone = true
                    mViewBind.pauseResume.text = getString(R.string.task_pause)
                    mViewBind.smallStatus.text = getString(R.string.task_printing)
                    updatePrintingProgress(data)
                }
                "updated" -> {
                    // detailItems rows are fixed by bindPrintProject as 0 speed, 1 nozzle, 2
                    // hotbed, 3 fan, and its click listener uses the same positions. This guard
                    // skips the update until the project is bound, and while the list holds fewer
                    // rows than the adapter shows.
                    if (detailItems.isEmpty() || detailItems.size < paramInfoAdapter.data.size) return
                    // Only a mode that matches a known speed model changes the row title and
                    // printSpeedMode. An unknown mode leaves both as they were.
                    speedModels.forEach {
                        if (it.print_speed_mode == data.settings.print_speed_mode) {
                            detailItems[0].temp = it.title
                            printSpeedMode = data.settings.print_speed_mode
                        }
                    }
                    // Rows 1 and 2 show current over target, for example 198/210, taken from the
                    // message's current values and its settings targets.
                    detailItems[1].temp =
                        data.curr_nozzle_temp.toString() + "/" +
                        data.settings.target_nozzle_temp.toString()
                    detailItems[2].temp =
                        data.curr_hotbed_temp.toString() +
                        "/" + data.settings.target_hotbed_temp.toString()
                    detailItems[3].temp =
                        data.settings.fan_speed_pct.toString()
                    targetHotbedTemp = data.settings.target_hotbed_temp
                    targetNozzleTemp = data.settings.target_nozzle_temp
                    fanSpeed = data.settings.fan_speed_pct ?: 0
                    paramInfoAdapter.notifyDataSetChanged()
                }
                "stopping" -> {
                    taskState = "stopping"
                    updateStatusViews()
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.reportImage.isGone = true
                    mViewBind.smallStatus.text = getString(R.string.task_stopping)
                    mViewBind.stopReason.isGone = true
                }
            }
        }
    }

    /**
     * The destructuring takes the message's first component as data. The filters and timestamp
     * gate match the print handler. Only row 3 and fanSpeed change, and a null speed is stored as
     * 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintFanEvent(mqttPrintingBean: PrinterMqttPrintingBean?) {
        super.onMqttPrintFanEvent(mqttPrintingBean)
        if (mqttPrintingBean == null) return
        val (data) = mqttPrintingBean
        if (data.taskid != projectId) {
            return
        }
        if (lastTimestamp <= (mqttPrintingBean.timestamp ?: 0L)) {
            lastTimestamp = mqttPrintingBean.timestamp ?: 0L
            if (detailItems.isEmpty() || detailItems.size < paramInfoAdapter.data.size) return
            detailItems[3].temp = data.fan_speed_pct.toString()
            fanSpeed = data.fan_speed_pct ?: 0
            paramInfoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * After the filters and gate, taskState becomes "slicing" and the big status shows slicing
     * before the state is read. The success and failure branches below then overwrite taskState. A
     * null state returns after those two changes are made.
     */
    @SuppressLint("SetTextI18n")
    override fun onMqttPrintSliceEvent(mqttPrintingBean: PrinterMqttPrintingBean?) {
        super.onMqttPrintSliceEvent(mqttPrintingBean)
        if (mqttPrintingBean == null) return
        val data = mqttPrintingBean.data ?: return
        if (data.taskid != projectId) {
            return
        }
        if (lastTimestamp <= (mqttPrintingBean.timestamp ?: 0L)) {
            lastTimestamp = mqttPrintingBean.timestamp ?: 0L
            taskState = "slicing"
            mViewBind.bigStatus.text = getString(R.string.main_slicing)
            when (mqttPrintingBean.state ?: return) {
                "slicing" -> {
                    mViewBind.smallStatus.text = getString(R.string.task_slicing)
                    mViewBind.statusProgress.text = "${mqttPrintingBean.data?.progress ?: 0}%"
                    mViewBind.statusProgress.isVisible = true
                    showSlicingControls()
                }
                "sliceSuccessProcessed" -> {
                    // No layout change here. The reload leads to a rebind, which draws the final
                    // layout from print_status.
                    taskState = "finished"
                    mViewModel.loadProjectInfoV2(projectId)
                }
                "inQueue" -> {
                    mViewBind.smallStatus.text = getString(R.string.task_slicing)
                    // A queued slice shows as slicing at a fixed 0%.
                    mViewBind.statusProgress.text = "0%"
                    mViewBind.statusProgress.isVisible = true
                    showSlicingControls()
                }
                "sliceFailed", "sliceCancel" -> {
                    // Sets "failed" before updateStatusViews, so its stop reason shows the
                    // project's reason text rather than the finish tips.
                    taskState = "failed"
                    mViewBind.smallStatus.text = getString(R.string.main_task_canceled)
                    mViewBind.statusProgress.isGone = true
                    mViewModel.loadProjectInfoV2(projectId)
                    updateStatusViews()
                }
            }
        }
    }

    /**
     * Same filters and gate as the fan handler. It rewrites rows 1 and 2 as current/target, for
     * example 60/60 for the hotbed, and stores both targets and both current values.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMqttPrintTemperatureEvent(mqttPrintingBean: PrinterMqttPrintingBean?) {
        super.onMqttPrintTemperatureEvent(mqttPrintingBean)
        if (mqttPrintingBean == null) return
        val (data) = mqttPrintingBean
        if (data.taskid != projectId) {
            return
        }
        if (lastTimestamp <= (mqttPrintingBean.timestamp ?: 0L)) {
            lastTimestamp = mqttPrintingBean.timestamp ?: 0L
            if (detailItems.isEmpty() || detailItems.size < paramInfoAdapter.data.size) return
            detailItems[1].temp = "${data.curr_nozzle_temp}/${data.target_nozzle_temp}"
            detailItems[2].temp = "${data.curr_hotbed_temp}/${data.target_hotbed_temp}"
            targetHotbedTemp = data.target_hotbed_temp
            targetNozzleTemp = data.target_nozzle_temp
            currHotbedTemp = data.curr_hotbed_temp
            currNozzleTemp = data.curr_nozzle_temp
            paramInfoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The result timer is cancelled before the state is read, so any capture message, even one
     * without a state, ends the wait. "initSuccess" connects only when a token was kept from a
     * successful command. The failure states show an error unless the code is 200 and stop the
     * switch timer. "pushStopped" disconnects, and "pushStarted" needs no action.
     */
    override fun onMqttPrintVideoCaptureEvent(peerCredentials: PeerCredentials?) {
        super.onMqttPrintVideoCaptureEvent(peerCredentials)
        // 去除“监听等待结果超时”轮询
        peerVideoViewModel.cancelCountTimer(MQTT_RESULT_TIMER_KEY)
        when (peerCredentials?.state ?: return) {
            "initSuccess" -> {
                this.peerCredentials?.let {
                    peerVideoView?.createConnection(it)
                }
            }
            "initFailed", "pushFailed" -> {
                if (peerCredentials?.code != 200) {
                    val errorMessage = getPeerErrorMessage(peerCredentials?.code)
                    peerVideoView?.setupErrorContent(errorMessage, true)
                }
                peerVideoViewModel.cancelCountTimer(SWITCH_TIMER_KEY)
            }
            "pushStopped" -> {
                peerVideoView?.disconnect()
            }
            "pushStarted" -> {}
        }
    }

    /**
     * Reloads on every resume, so coming back from the report screen or from the background
     * redraws the project through ProjectLoadHandler.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadProjectInfoV2(projectId)
    }

    /**
     * Registers the video command result, the MQTT channels and the project result observers, all
     * tied to this activity's lifecycle.
     */
    override fun createObserver() {
        super.createObserver()
        observeVideoCommand()
        observeMqttEvents()
        observeProjectData()
    }

    // util binder
    private fun showPrintingControls() {
        // Running layout: the small cancel and the pause/resume button, with the big cancel and
        // the report hidden.
        mViewBind.maxCancel.isGone = true
        mViewBind.minCancel.isVisible = true
        mViewBind.pauseResume.isVisible = true
        mViewBind.report.isGone = true
    }

    /**
     * Pre-print layout for slicing, queueing, downloading and file checking: the big cancel only.
     */
    private fun showSlicingControls() {
        mViewBind.maxCancel.isVisible = true
        mViewBind.minCancel.isGone = true
        mViewBind.pauseResume.isGone = true
        mViewBind.report.isGone = true
    }

    /**
     * Sets the same four visibilities as showSlicingControls. Bind uses it for pause value 5.
     */
    private fun showCancelMaxOnly() {
        mViewBind.maxCancel.isVisible = true
        mViewBind.minCancel.isGone = true
        mViewBind.pauseResume.isGone = true
        mViewBind.report.isGone = true
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun updatePrintingProgress(data: MqttPrintingDataBean) {
        mViewBind.progressBar.progress = data.progress
        mViewBind.progressNumber.text = "${data.progress}%"
        mViewBind.remainTime.text = if ((data.remain_time ?: -1) >= 0) {
            DatetimeUtil.secondToHourMinutes((data.remain_time ?: 0) * 60L)
        } else {
            "-"
        }
        mViewBind.taskPrintTime.text = DatetimeUtil.secondToHourMinutes((data.print_time ?: 0) * 60L)
        if (data.curr_layer != -1 && data.total_layers != -1) {
            mViewBind.taskLayer.text = "${data.curr_layer}/${data.total_layers}"
        } else {
            mViewBind.taskLayer.text = "-"
        }
        if (modelInfoAdapter.data.size == modelInfoItems.size && modelInfoItems.size != 0) {
            // Slice projects (type 2) show supplies_usage as is, and others divide it by 1000
            // first. Both round up with no decimals, so 2350 becomes 2.35 and shows as 3.
            val amount =
                if (printProject?.project_type == 2) {
                    NumberFormatUtils.formatCeiling(printProject?.device_message?.supplies_usage ?: 0f, 0)
                } else {
                    NumberFormatUtils.formatCeiling((printProject?.device_message?.supplies_usage ?: 0f) / 1000, 0)
                }
            modelInfoItems[3].temp = amount
            modelInfoAdapter.notifyDataSetChanged()
        }
    }

    private fun sendOrder(request: SendOrderRequest) {
        // Wraps the order with two callbacks. Success reloads the project only when a force cancel
        // set stopPending. Failure toasts the message and clears stopPending so that a later
        // ordinary order does not reload.
        val sendMqttOrderParamBean = SendMqttOrderParamBean()
        sendMqttOrderParamBean.requestBean = request
        sendMqttOrderParamBean.sendCommandApiCallSuccessCallBack = {
            if (stopPending) {
                mViewModel.loadProjectInfoV2(projectId)
                stopPending = false
            }
        }
        sendMqttOrderParamBean.sendCommandApiCallErrorCallBack = { _: Int, errorMsg: String ->
            showToast(errorMsg)
            stopPending = false
        }
        sendMqttOrder(sendMqttOrderParamBean)
    }

    /**
     * Draws the whole screen from printProject, which may be null, in which case the row-building
     * blocks are skipped. It first fills the times, layers, names, image and the four parameter
     * rows with their click popups, then the four model rows. Finally it picks the status layout
     * and taskState from print_status and pause. A status value that no branch names leaves the
     * layout and taskState as they were.
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrintProject() {
        // Minutes become seconds before formatting, for example 45 becomes 2700. A negative or
        // missing remaining time shows "-".
        mViewBind.remainTime.text = if ((printProject?.device_message?.remain_time ?: -1) >= 0) {
            DatetimeUtil.secondToHourMinutes((printProject?.device_message?.remain_time ?: 0).toLong() * 60)
        } else {
            "-"
        }
        mViewBind.taskPrintTime.text = DatetimeUtil.secondToHourMinutes(
            (printProject?.device_message?.print_time ?: 0).toLong() * 60,
        )
        // Either count at -1 gives "-". A missing device_message passes this test and shows "0/0".
        mViewBind.taskLayer.text = if (printProject?.device_message?.curr_layer == -1 ||
            printProject?.device_message?.total_layers == -1
        ) {
            "-"
        } else {
            "${printProject?.device_message?.curr_layer ?: 0}/${printProject?.device_message?.total_layers ?: 0}"
        }
        mViewBind.name.text = printProject?.gcode_name
        mViewBind.fileName.text = printProject?.gcode_name
        // Both labels end up showing the gcode name without its extension.
        mViewBind.name.text = FileUtil.removeExtensionName(printProject?.gcode_name)
        mViewBind.fileName.text = FileUtil.removeExtensionName(printProject?.gcode_name)
        mViewBind.name.background = createGradientDrawable {
            corners(ShapeCornersConfigurer(this, this@FDMTaskDetailsActivity))
        }
        mViewBind.printerName.text = printProject?.printer_name
        val imgSource = printProject?.img
        ImageLoadUtil.loadWithOptions(
            this,
            imgSource,
            mViewBind.printImage,
            R.drawable.main_file_list_default_icon,
            errorResId = R.drawable.main_file_list_default_icon,
            centerCrop = true,
        )
        // 取打印时取的参数
        printProject?.let {
            // The rows are rebuilt in the fixed order that the click positions and the MQTT
            // handlers rely on: speed, nozzle, hotbed, fan.
            detailItems = arrayListOf()
            printSpeedMode = it.print_speed_mode
            fanSpeed = it.fan_speed_pct
            if (it.print_speed_model_des != null) {
                speedModels = it.print_speed_model_des ?: arrayListOf()
                speedPopup = TaskPrintingSpeedPopup(this, speedModels)
                // Only a model whose mode equals the current one adds a row. If none matches, the
                // speed row shows "-".
                speedModels.forEach { model ->
                    if (model.print_speed_mode == printSpeedMode) {
                        detailItems.add(
                            PrintingDetailsMiddle(
                                R.drawable.task_fdm_speed_status_icon,
                                getString(R.string.task_printing_speed),
                                model.title,
                            ),
                        )
                    }
                }
                if (detailItems.isEmpty()) {
                    detailItems.add(
                        PrintingDetailsMiddle(
                            R.drawable.task_fdm_speed_status_icon,
                            getString(R.string.task_printing_speed),
                            "-",
                        ),
                    )
                }
            } else {
                // A project without a speed model list gets the smooth mode label, and speedPopup
                // is not created here for it.
                detailItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_fdm_speed_status_icon,
                        getString(R.string.task_printing_speed),
                        getString(R.string.smooth_mode),
                    ),
                )
            }

            // The temp object is destructured by component order: current nozzle, current hotbed,
            // target nozzle, target hotbed. Without it both rows show "0/0" and the stored targets
            // keep their previous values.
            it.temp?.let { temp ->
                val (currNozzle, currHotbed, targetNozzle, targetHotbed) = temp
                targetHotbedTemp = targetHotbed
                targetNozzleTemp = targetNozzle
                detailItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_fdm_nozzle_temp_icon,
                        getString(R.string.task_nozzle_temperature),
                        "$currNozzle/$targetNozzle",
                    ),
                )
                detailItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_fdm_hotbed_temp_icon,
                        getString(R.string.task_hot_bed_temperature_c),
                        "$currHotbed/$targetHotbed",
                    ),
                )
            } ?: run {
                detailItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_fdm_nozzle_temp_icon,
                        getString(R.string.task_nozzle_temperature),
                        "0/0",
                    ),
                )
                detailItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_fdm_hotbed_temp_icon,
                        getString(R.string.task_hot_bed_temperature_c),
                        "0/0",
                    ),
                )
            }

            detailItems.add(
                PrintingDetailsMiddle(
                    R.drawable.task_fdm_cooling_fan_icon,
                    getString(R.string.cooling_fan),
                    it.fan_speed_pct.toString(),
                ),
            )
            // The adapter now shows the four rows, and that matches the size checks the MQTT
            // handlers make before changing rows.
            paramInfoAdapter.setList(detailItems)

            // New popups are made on each bind, and the click listener set below replaces the
            // previous one, so the popups from the latest bind are the ones used.
            val nozzleTempPopup = TaskPrintingTempPopup(this, getString(R.string.task_nozzle_temperature), 1)
            val hotbedTempPopup = TaskPrintingTempPopup(this, getString(R.string.task_hot_bed_temperature_c), 2)
            val fanSpeedPopup = TaskPrintingFanSpeedPopup(this, getString(R.string.task_fan_speed))

            // Row 0 needs speedPopup. Rows 1 and 2 need the project's temp block and its limit,
            // which caps the popup. Row 3 needs fan_limit. When the needed data is missing a tap
            // does nothing. The confirm callback is attached again on each open.
            paramInfoAdapter.setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        speedPopup?.let { speed ->
                            speed.setSelectId(printSpeedMode)
                            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(speed).show()
                            speed.setOnInputMoreConfirmListener(PrintSpeedModeCallback(this)) // 模式选择回调
                        }
                    }
                    1 -> {
                        printProject?.temp?.let { tempController ->
                            // 最高温度限制
                            tempController.limit?.let { limit ->
                                nozzleTempPopup.updateTemperature(targetNozzleTemp, limit.nozzle_temp_limit)
                                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(nozzleTempPopup).show()
                                nozzleTempPopup.setOnInputMoreConfirmListener(NozzleTempCallback(tempController, this))
                            }
                        }
                    }
                    2 -> {
                        printProject?.temp?.let { tempController ->
                            // 最高温度限制
                            tempController.limit?.let { tempLimit ->
                                hotbedTempPopup.updateTemperature(targetHotbedTemp, tempLimit.hotbed_temp_limit)
                                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(hotbedTempPopup).show()
                                hotbedTempPopup.setOnInputMoreConfirmListener(HotbedTempCallback(tempController, this))
                            }
                        }
                    }
                    3 -> {
                        printProject?.fan_limit?.let { fanLimit ->
                            fanSpeedPopup.updateSpeed(fanSpeed, fanLimit)
                            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(fanSpeedPopup).show()
                            fanSpeedPopup.setOnInputMoreConfirmListener(FanSpeedCallback(this))
                        }
                    }
                }
            }
        }
        // A zero in any dimension shows "-". Otherwise the three sizes are formatted to two
        // decimals and joined with " * ".
        printProject?.slice_result?.let {
            val size =
                if (it.size_x == 0f || it.size_y == 0f || it.size_z == 0f) {
                    "-"
                } else {
                    "${NumberFormatUtils.format(it.size_x, 2)} * " +
                        "${NumberFormatUtils.format(it.size_y, 2)} * " +
                        NumberFormatUtils.format(it.size_z, 2)
                }
            // A thickness of -1 shows "-" in the thickness row. Any other value is formatted to
            // two decimals.
            zThick = printProject?.z_thick ?: 0f
            val amount =
                if (printProject?.project_type == 2) {
                    NumberFormatUtils.formatCeiling(printProject?.device_message?.supplies_usage ?: 0f, 0)
                } else {
                    NumberFormatUtils.formatCeiling((printProject?.device_message?.supplies_usage ?: 0f) / 1000, 0)
                }
            // Four rows in the order updatePrintingProgress expects, with consumption last at
            // index 3.
            modelInfoItems = ArrayList()
            modelInfoItems.add(
                PrintingDetailsMiddle(
                    R.drawable.task_model_info_icon,
                    getString(R.string.task_model_size_mm),
                    size,
                ),
            )
            if (zThick == -1f) {
                modelInfoItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_model_info_icon,
                        getString(R.string.main_thickness_type),
                        "-",
                    ),
                )
            } else {
                modelInfoItems.add(
                    PrintingDetailsMiddle(
                        R.drawable.task_model_info_icon,
                        getString(R.string.main_thickness_type),
                        NumberFormatUtils.format(zThick, 2),
                    ),
                )
            }
            modelInfoItems.add(
                PrintingDetailsMiddle(
                    R.drawable.task_model_info_icon,
                    getString(R.string.main_model_consumable_type),
                    "${printProject?.slice_param?.material_name}",
                ),
            )
            modelInfoItems.add(
                PrintingDetailsMiddle(
                    R.drawable.task_model_info_icon,
                    getString(R.string.task_estimated_consumable_consumption_m, printProject?.material_unit),
                    amount,
                ),
            )
            modelInfoAdapter.setList(modelInfoItems)
        }
        when (printProject?.print_status) {
            1 -> {
                showPrintingControls()
                mViewBind.name.isGone = true
                mViewBind.layoutTask.background = null
                mViewBind.printParamLayout.isVisible = true
                mViewBind.modelInfoRecycler.isVisible = true
                mViewBind.timeLayout.isVisible = true
                mViewBind.bigStatus.text = getString(R.string.main_printing)
                mViewBind.progressBar.progress = printProject?.progress ?: 0
                mViewBind.progressNumber.text = "${printProject?.progress ?: 0}%"
                mViewBind.statusProgress.isGone = true
                // Pause values 0 and 3 give taskState "printing" and values 1 and 2 give "paused",
                // so the pause/resume button sends the matching order. Value 4 switches to the
                // stopping layout. Value 5 shows upload waiting with only the big cancel. Any
                // other value leaves taskState and the small status untouched.
                when (printProject?.pause) {
                    0 -> {
                        taskState = "printing"
                        mViewBind.smallStatus.text = getString(R.string.task_printing)
                        mViewBind.pauseResume.text = getString(R.string.task_pause)
                    }
                    1 -> {
                        taskState = "paused"
                        mViewBind.smallStatus.text = getString(R.string.main_paused)
                        mViewBind.pauseResume.text = getString(R.string.task_resume)
                    }
                    2 -> {
                        taskState = "paused"
                        mViewBind.smallStatus.text = getString(R.string.main_pausing)
                        mViewBind.pauseResume.text = getString(R.string.task_resume)
                    }
                    3 -> {
                        taskState = "printing"
                        mViewBind.smallStatus.text = getString(R.string.main_resuming)
                        mViewBind.pauseResume.text = getString(R.string.task_pause)
                    }
                    4 -> {
                        taskState = "stopping"
                        updateStatusViews()
                        mViewBind.smallStatus.text = getString(R.string.task_stopping)
                        mViewBind.stopReason.isGone = true
                        mViewBind.modelInfoRecycler.isGone = true
                        mViewBind.printParamLayout.isGone = true
                    }
                    5 -> {
                        mViewBind.smallStatus.text = getString(R.string.file_upload_waiting)
                        showCancelMaxOnly()
                    }
                }
            }
            // taskState stays "slicing" in every sub-case, including slice_status 2 and 3. Their
            // updateStatusViews call therefore takes the non-finished branch and shows the
            // project's reason text.
            7 -> {
                mViewBind.bigStatus.text = getString(R.string.main_slicing)
                taskState = "slicing"
                when (printProject?.slice_status) {
                    4 -> {
                        mViewBind.smallStatus.text = getString(R.string.task_slicing)
                        mViewBind.statusProgress.text = "0%"
                        mViewBind.statusProgress.isVisible = true
                        showSlicingControls()
                    }
                    1 -> {
                        mViewBind.smallStatus.text = getString(R.string.task_slicing)
                        mViewBind.statusProgress.text = "${printProject?.progress}%"
                        mViewBind.statusProgress.isVisible = true
                        showSlicingControls()
                    }
                    2 -> {
                        mViewBind.smallStatus.text = getString(R.string.main_task_finished)
                        mViewBind.statusProgress.isGone = true
                        mViewBind.reportImage.setImageResource(R.drawable.task_finish_logo)
                        mViewBind.reportImage.isVisible = true
                        updateStatusViews()
                    }
                    3 -> {
                        mViewBind.smallStatus.text = getString(R.string.main_task_canceled)
                        mViewBind.statusProgress.isGone = true
                        mViewBind.reportImage.setImageResource(R.drawable.task_stop_logo)
                        mViewBind.reportImage.isVisible = true
                        updateStatusViews()
                    }
                }
            }
            // Preheating layout with "preheating" state. Pause values 1 and 2 turn it into
            // "paused" with the resume label.
            6 -> {
                showPrintingControls()
                taskState = "preheating"
                mViewBind.name.isGone = true
                mViewBind.layoutTask.background = null
                mViewBind.printParamLayout.isVisible = true
                mViewBind.modelInfoRecycler.isVisible = true
                mViewBind.timeLayout.isVisible = true
                mViewBind.bigStatus.text = getString(R.string.main_printing)
                mViewBind.smallStatus.text = getString(R.string.fdm_preheating)
                mViewBind.progressBar.progress = printProject?.progress ?: 0
                mViewBind.progressNumber.text = "${printProject?.progress ?: 0}%"
                mViewBind.statusProgress.isGone = true
                when (printProject?.pause) {
                    1 -> {
                        taskState = "paused"
                        mViewBind.smallStatus.text = getString(R.string.main_paused)
                        mViewBind.pauseResume.text = getString(R.string.task_resume)
                    }
                    2 -> {
                        taskState = "paused"
                        mViewBind.smallStatus.text = getString(R.string.main_pausing)
                        mViewBind.pauseResume.text = getString(R.string.task_resume)
                    }
                }
            }
            // Sets "finished" before updateStatusViews, so non-slice projects show the finish
            // tips. Slice projects (type 2) also show slicing at 100%.
            2 -> {
                mViewBind.smallStatus.text = getString(R.string.main_task_finished)
                taskState = "finished"
                updateStatusViews()
                if (printProject?.project_type == 2) {
                    mViewBind.bigStatus.text = getString(R.string.main_slicing)
                    mViewBind.statusProgress.text = "100%"
                    mViewBind.statusProgress.isVisible = true
                }
                mViewBind.reportImage.isVisible = true
                mViewBind.reportImage.setImageResource(R.drawable.task_finish_logo)
                mViewBind.progressBar.progress = 100
                mViewBind.progressNumber.text = "100%"
            }
            3 -> {
                // Reads taskState before overwriting it, so a task seen as "stopping" hides the
                // result image. Any other task shows the stop logo.
                if (taskState == "stopping") {
                    mViewBind.reportImage.isGone = true
                } else {
                    mViewBind.reportImage.setImageResource(R.drawable.task_stop_logo)
                    mViewBind.reportImage.isVisible = true
                }
                taskState = "failed"
                updateStatusViews()
                if (printProject?.project_type == 2) {
                    mViewBind.bigStatus.text = getString(R.string.main_slicing)
                    mViewBind.statusProgress.text = "${printProject?.progress}%"
                } else if (printProject?.slice_status == 3) {
                    mViewBind.bigStatus.text = getString(R.string.main_slicing)
                    mViewBind.statusProgress.text = "${printProject?.progress}%"
                } else {
                    mViewBind.bigStatus.text = getString(R.string.main_printing)
                    mViewBind.progressBar.progress = printProject?.progress ?: 0
                    mViewBind.progressNumber.text = "${printProject?.progress ?: 0}%"
                }
                mViewBind.smallStatus.text = getString(R.string.main_task_canceled)
            }
            // File check layout at 100% with only the big cancel; taskState is left unchanged.
            5 -> {
                mViewBind.bigStatus.text = getString(R.string.main_printing)
                mViewBind.smallStatus.text = getString(R.string.task_verify_file)
                mViewBind.statusProgress.text = "100%"
                mViewBind.statusProgress.isVisible = true
                showSlicingControls()
            }
            // Download layout with "downloading" state and the project's progress. The parameter
            // section is hidden until printing starts.
            4 -> {
                taskState = "downloading"
                mViewBind.bigStatus.text = getString(R.string.main_printing)
                mViewBind.smallStatus.text = getString(R.string.printer_downloading_file)
                mViewBind.statusProgress.text = "${printProject?.progress}%"
                mViewBind.statusProgress.isVisible = true
                mViewBind.printParamLayout.isGone = true
                showSlicingControls()
            }
        }
    }

    /**
     * Layer thickness from the last bind; -1 is shown as "-".
     */
    private var zThick = 0f

    /**
     * Current temperatures, written only by the temperature MQTT handler.
     */
    private var currNozzleTemp = 0
    private var currHotbedTemp = 0

    /**
     * Separate keys let the switch timer and the video result timer be started and cancelled
     * independently of each other.
     */
    companion object {
        private const val SWITCH_TIMER_KEY = "fdm_switch_timer"
        private const val MQTT_RESULT_TIMER_KEY = "fdm_mqtt_result_timer"
    }
}

package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.bean.FDMPrinterTemp
import ac.cloud.common.data.request.SendFDMPrintFanSpeedRequest
import ac.cloud.common.data.request.SendFDMPrintHotbedTempRequest
import ac.cloud.common.data.request.SendFDMPrintNozzleTempRequest
import ac.cloud.common.data.request.SendFDMPrintSpeedRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.PrintProjectV2Response
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastRes
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onContentState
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

/**
 * Workbench#FDMTaskDetailsActivity 作业详情
 *
 */
class FDMTaskDetailsActivity : BaseMqttHandleActivity<FDMTaskDetailsViewModel, ActivityFdmTaskDetailsBinding>() {
    /**
     * Stays -1 if the route did not supply it, and -1 is then passed to loadProject.
     */
    @Autowired
    @JvmField
    var projectId: Int = -1

    @Autowired
    @JvmField
    var printerId: Int = -1

    /**
     * 标题状态相关UI绑定实现
     */
    private var commonTaskDetailsHeaderView: CommonTaskDetailsHeaderView? = null

    /**
     * 图片模型状态/参数 adapter
     */
    private val modelInfoAdapter: PrintingModelInfoAdapter by lazyOnMainThread(ModelInfoAdapterFactory)

    /**
     * 操作参数 adapter
     */
    private val paramInfoAdapter: PrintingParamInfoAdapter by lazyOnMainThread(ParamInfoAdapterFactory)

    private var printProject: PrintProjectV2Response? = null

    /**
     * Starts at 1, the same fallback used when a loaded project has no task_mode.
     */
    private var taskMode: Int = 1

    private var printSpeedMode: Int = 0

    private var targetNozzleTemp: Int = 0

    private var targetHotbedTemp: Int = 0

    private var fanSpeed: Int = 0

    private var peerVideoView: ACPeerVideoView? = null

    /**
     * The switch is disabled while a countdown runs, and TimerFinishHandler turns it back on.
     */
    private fun callSetVideoSwitchEnable(enable: Boolean) {
        binding.fdmWorkbenchVideoInfo.switchVideo.isEnabled = enable
    }

    private fun callSetVideoVisible(visible: Boolean) {
        binding.fdmWorkbenchVideoInfo.root.isVisible = visible
    }

    private fun callBindPrintProject() {
        lifecycleScope.launchWhenResumed {
            // flowOf emits a single item, and the block reads the printProject field when it runs
            // rather than the emitted value. Binding waits until the activity is resumed, and each
            // call launches a new coroutine.
            flowOf(printProject).collectLatest {
                bindProjectInfo(printProject, this@FDMTaskDetailsActivity, commonTaskDetailsHeaderView)
            }
        }
    }

    /**
     * 倒计时结束后重新启用视频开关
     */
    class TimerFinishHandler(private val activity: FDMTaskDetailsActivity) : Function0<Unit> {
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
        override fun invoke() {
            ACLogUtil.getLoge(
                ACLogUtil.ACLog(
                    "Send video command wait result timeout: ${time}.",
                    activity.logTag
                )
            )
            showToastRes(R.string.receive_mqtt_msg_time_out_retry)
            // Replaces the video area with the load error text after the toast.
            activity.peerVideoView?.setupErrorContent(
                activity.getString(R.string.error_peer_video_load),
                true
            )
        }
    }

    class ShapeCornersConfigurer(private val shape: GradientDrawableBuilder, private val activity: FDMTaskDetailsActivity) :
        Function1<GradientDrawableBuilder.CornerBuilder, Unit> {
        override fun invoke(corners: GradientDrawableBuilder.CornerBuilder) {
            // Only the top corners are rounded at 8dp, so the bottom edge stays square.
            corners.topLeft = DimenUtils.dpToPx(8f)
            corners.topRight = DimenUtils.dpToPx(8f)
            shape.solidColor = ContextCompat.getColor(activity, R.color.common_first_title_bg)
        }
    }

    /**
     * Each adapter starts with an empty mutable list and is filled once data arrives.
     */
    object ModelInfoAdapterFactory : Function0<PrintingModelInfoAdapter> {
        override fun invoke(): PrintingModelInfoAdapter {
            return PrintingModelInfoAdapter(mutableListOf())
        }
    }

    object ParamInfoAdapterFactory : Function0<PrintingParamInfoAdapter> {
        override fun invoke(): PrintingParamInfoAdapter {
            return PrintingParamInfoAdapter(mutableListOf())
        }
    }

    class ViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.getDefaultViewModelProviderFactory()
        }
    }

    class ViewModelStoreGetter(private val activity: ComponentActivity) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * 打印速度模式选择后发送MQTT命令, 速度模式取第二个值
     */
    class PrintSpeedModeCallback(private val activity: FDMTaskDetailsActivity) : StringsCallback {
        override fun onMessages(vararg string: String) {
            // Only the second value is used as the speed mode; the first is ignored. Fewer than
            // two values throws IndexOutOfBoundsException, and a non-numeric value throws
            // NumberFormatException before any command is sent.
            activity.printSpeedMode = string[1].toInt()
            // The loaded project is updated before sending, so a rebind shows the new mode. If no
            // project has loaded yet, only the local field changes.
            activity.printProject?.print_speed_mode = activity.printSpeedMode
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintSpeedRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        // All four settings commands share this order_id. The request type and its
                        // settings field decide which value the printer changes.
                        order_id = 6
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
        override fun onMessages(vararg string: String) {
            // The shared temperature bean and the cached target are both updated before sending. A
            // non-numeric value throws NumberFormatException, leaving both unchanged and sending
            // nothing.
            temp.target_nozzle_temp = string[0].toInt()
            activity.targetNozzleTemp = string[0].toInt()
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintNozzleTempRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = 6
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
        override fun onMessages(vararg string: String) {
            // Same order as the nozzle callback: the bean, then the cached target, then the MQTT
            // command.
            temp.target_hotbed_temp = string[0].toInt()
            activity.targetHotbedTemp = string[0].toInt()
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintHotbedTempRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = 6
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
        override fun onMessages(vararg string: String) {
            activity.printProject?.fan_speed_pct = string[0].toInt()
            activity.fanSpeed = string[0].toInt()
            activity.sendMqttOrder(
                SendMqttOrderParamBean().apply {
                    requestBean = SendFDMPrintFanSpeedRequest().apply {
                        project_id = activity.projectId
                        printer_id = activity.printerId
                        order_id = 6
                        data = SendFDMPrintFanSpeedRequest.FanSpeedData().apply {
                            settings = SendFDMPrintFanSpeedRequest.FanSpeedData.SetFanSpeed().apply {
                                // The value is parsed from the string again rather than taken from
                                // fanSpeed. Both give the same number.
                                fan_speed_pct = string[0].toInt()
                            }
                        }
                    }
                }
            )
        }
    }

    class ProjectLoadHandler(private val activity: FDMTaskDetailsActivity) :
        Function1<ApiResponse<PrintProjectV2Response>, Unit> {
        override fun invoke(it: ApiResponse<PrintProjectV2Response>) {
            if (it.isSuccess) {
                // The content state is switched before binding so the bound views are visible.
                activity.multiStateContainer.onContentState()
                activity.printProject = it.data
                // Falls back to 1 when the response carries no project, matching the field's
                // initial value.
                activity.taskMode = activity.printProject?.task_mode ?: 1
                activity.callBindPrintProject()
                // The peer video panel is shown only when the project's function ids include the
                // FDM peer video function.
                val videoVisible = it.data.type_function_ids.contains(PrinterFunctionType.FDM_PEER_VIDEO.value)
                activity.callSetVideoVisible(videoVisible)
            } else {
                // On failure the server message is shown, and the error page offers a retry that
                // reloads the same project.
                showToast(it.msg)
                activity.multiStateContainer.onErrorState(ProjectRetryAction(activity))
            }
        }

        class ProjectRetryAction(private val activity: FDMTaskDetailsActivity) : Function1<ErrorState, Unit> {
            override fun invoke(state: ErrorState) {
                state.retry(reload)
            }

            /**
             * The lambda reads projectId when it runs, so a retry uses the current id.
             */
            private val reload: () -> Unit
                get() = {
                    activity.mViewModel.loadProject(activity.projectId)
                }
        }
    }

    class ProjectErrorHandler(private val activity: FDMTaskDetailsActivity) : Function1<NetworkError, Unit> {
        override fun invoke(it: NetworkError) {
            // The NetworkError detail is not shown. Only the error page with a reload retry
            // appears, with no toast.
            activity.multiStateContainer.onErrorState(ErrorRetryAction(activity))
        }

        class ErrorRetryAction(private val activity: FDMTaskDetailsActivity) : Function1<ErrorState, Unit> {
            override fun invoke(state: ErrorState) {
                state.retry(reload)
            }

            private val reload: () -> Unit
                get() = {
                    activity.mViewModel.loadProject(activity.projectId)
                }
        }
    }
}

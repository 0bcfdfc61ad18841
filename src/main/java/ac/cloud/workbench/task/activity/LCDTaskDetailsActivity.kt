/*
 * Drives the running-task screen for an LCD printer. It shows temperatures, the limits of the
 * speed and consumable adjustments, the print stages, model info and a peer video feed. initView
 * sets up the lists and posts loadProjectInfoV2(projectId). The projectInfoV2 observer then stores
 * the project, settings and display mode, shows or hides video by the LCD_PEER_VIDEO function id,
 * and refreshes the adjustment controls and print info. Video runs through the switch, the base
 * class and a 50-second timer that reports a timeout. Each resume re-enables the switch, opens
 * video and requests print settings again.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onCustomState as onContentState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.ACCountDownTimer
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.adapter.PrintingModelInfoAdapter
import ac.cloud.workbench.task.databinding.TaskActivityLcdDetailsBinding
import ac.cloud.workbench.task.viewmodel.TaskViewModel

import android.os.Bundle
import android.util.Log
import android.view.View

import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbenex.lib.video.widget.ACPeerVideoView
import com.google.android.flexbox.FlexboxLayoutManager

@Route(path = "/task/LCDTaskDetailsActivity")
class LCDTaskDetailsActivity : BasePeerProjectControlActivity<TaskViewModel, TaskActivityLcdDetailsBinding>() {

    @Autowired
    @JvmField
    var projectId: Int = 0

    @Autowired
    @JvmField
    var printerId: Int = 0

    /**
     * Hands the base class the views it drives for video playback.
     */
    override fun getVideoPlayerContainer(): FrameLayout {
        return mViewBind.videoContainer
    }

    override fun getPeerVideoView(): ACPeerVideoView? {
        return mViewBind.printVideoView
    }

    override fun getVideoSwitch(): SwitchCompat {
        return mViewBind.switchVideo
    }

    /**
     * The timer passes in the time it reports. The method logs it, shows a retry toast and puts an
     * error message in the peer video view.
     */
    private fun onVideoTimeout(time: Long) {
        ACLog("Send video command wait result timeout: $time.", "LCDTaskDetailsActivity").loge
        CommonExtUtils.showToastResource(R.string.receive_mqtt_msg_time_out_retry)
        getPeerVideoView()?.setupErrorContent(getString(R.string.error_peer_video_load), true)
    }

    /**
     * The countdown is 50000 ms (50 s), and its callback forwards the reported time to
     * onVideoTimeout.
     */
    override var videoTimer: ACCountDownTimer? = ACCountDownTimer(50000, { onVideoTimeout(it) }, 0)

    /**
     * Tells the base class that this screen never handles a USB printer.
     */
    override fun isUsbPrinter(): Boolean = false

    override fun isVideoFragmentVisible(): Boolean {
        return false
    }

    /**
     * Both branches cancel a running timer, so onVideoTimeout cannot fire once the player has been
     * started or stopped.
     */
    override fun updateVideoView(open: Boolean) {
        if (open) {
            initPlayer()
        } else {
            stopPlayer()
        }
        videoTimer?.run {
            if (timerIsWorking()) {
                stopCountDown()
            }
        }
    }

    /**
     * Hides the container too, so a printer without peer video shows no video area, and its player
     * is stopped.
     */
    private fun updateVideoViewStatic(open: Boolean) {
        getVideoPlayerContainer().visibility = if (open) {
            View.VISIBLE
        } else {
            View.GONE
        }
        updateVideoView(open)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The `?.` chain means a missing model and a model without supportStages both hide the
        // stage list; otherwise the stages show as a horizontal row.
        val supportStages = getPrinterModel(intent.getStringExtra(PrinterConstant.P_MODEL))?.supportStages
        if (supportStages == null) {
            mViewBind.taskDetailStage.isGone = true
        } else {
            mViewBind.taskDetailStage.isVisible = true
            mViewBind.taskDetailStage.adapter = PrintStageAdapter(supportStages)
            mViewBind.taskDetailStage.layoutManager =
                LinearLayoutManager(this@LCDTaskDetailsActivity, LinearLayoutManager.HORIZONTAL, false)

        }
        mViewBind.modelInfoRecycler.layoutManager = FlexboxLayoutManager(this@LCDTaskDetailsActivity)
        mViewBind.modelInfoRecycler.adapter = printingModelAdapter
        // Posting queues the load on the root view, so it runs after the rest of initView,
        // including the switch listener setup.
        mViewBind.rootView.post {
            mViewModel.loadProjectInfoV2(projectId)
        }
        mViewBind.switchVideo.setOnCheckedChangeListener { _, isChecked ->
            handleVideoSwitch(isChecked)
        }
    }

    /**
     * Only enabled state changes here; the checked state is left as it is.
     */
    private fun setVideoSwitchEnableStatic(enable: Boolean) {
        Log.d("LCDTaskDetailsActivity", "setVideoSwitchEnableStatic: $enable");
        mViewBind.switchVideo.isEnabled = enable
    }

    // Called when the count-down timer ends; makes the video switch usable again.
    private val onCountTimerFinish: () -> Unit = {
        Log.d("LCDTaskDetailsActivity", "Count timer finish, enable switch.")
        setVideoSwitchEnableStatic(true)
    }

    override fun onResume() {
        super.onResume()
        // 这里设置一下视频按钮的状态为true。
        // 进入页面默认打开视频
        mViewBind.switchVideo.isEnabled = true
        openVideoLogic()
        getPrintSettings(projectId, true)
    }

    override fun initListener() {
        super.initListener()
    }

    /**
     * Each of the four temperatures shows as a number only when the printer is present and the
     * value is above zero; null, zero or negative values show "--". For example, a curing temp of
     * 0 shows "--℃", and a target curing temp of 45 shows "/45℃". The platform fields show the
     * curing temps, and the nozzle fields show the nozzle temp and updTargetTemp.
     */
    override fun refreshPrintInfoUI(lifecycleOwner: LifecycleOwner, printInfo: PrinterPrintingInfo, printer: Printer?) {
        mViewBind.printInfo = printInfo
        val curr = printer?.updCuringTemp()
        val target = printer?.updTargetCuringTemp()
        val temp = printer?.updNozzleTemp()
        val platTarget = printer?.updTargetTemp()

        val updTargetCuringTemp = if (target != null) {
            if (target > 0) {
                target.toString()
            } else {
                "--"
            }
        } else {
            "--"
        }
        val updCuringTemp = if (curr != null) {
            if (curr > 0) {
                curr.toString()
            } else {
                "--"
            }
        } else {
            "--"
        }
        val updNozzleTemp = if (temp != null) {
            if (temp > 0) {
                temp.toString()
            } else {
                "--"
            }
        } else {
            "--"
        }

        val updTargetTemp = if (platTarget != null) {
            if (platTarget > 0) {
                platTarget.toString()
            } else {
                "--"
            }
        } else {
            "--"
        }
        mViewBind.nozzleTemperature.text = String.format("%s℃", updNozzleTemp)
        mViewBind.nozzleTargetTemperature.text = String.format("/%s℃", updTargetTemp)
        mViewBind.platformTemperature.text = String.format("%s℃", updCuringTemp)
        mViewBind.platformTargetTemperature.text = String.format("/%s℃", updTargetCuringTemp)
    }

    override fun onEmotionResultReceived(data: EmotionDetectResponse, isTimelapseMode: Boolean) {
        // The result is skipped only when both isPause() and isCurrPagePause are true. When it is
        // handled, the callback re-enables the video switch.
        if(!isPause() || !isCurrPagePause) {
            handleEmotionResult(data, projectName) {
                mViewBind.switchVideo.isEnabled = true
            }
        }
    }



    /**
     * Starts empty; the base class flow fills it once the project has loaded.
     */
    private val printingModelAdapter: PrintingModelInfoAdapter by lazy {
        PrintingModelInfoAdapter(
            mutableListOf()
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.projectInfoV2.observe(this) {
            parseState(it, { result ->
                if (result.isSuccess()) {
                    // On success, task_mode falls back to 1 when the project or its task_mode is
                    // null, and video shows only if type_function_ids contains the LCD peer video
                    // value.
                    multiStateContainer.onContentState()
                    setPrintProject(result.data)
                    setSettings(printProject?.device_message?.settings)
                    setDisplayMode(printProject?.task_mode ?: 1)
                    val typeFunctionIds = result.data.type_function_ids
                    updateVideoViewStatic(typeFunctionIds.contains(PrinterFunctionType.LCD_PEER_VIDEO.value))
                    mViewBind.taskMode.setSupportTaskMode(PrinterFuncUtils.hasSupportTaskModeFunc(typeFunctionIds))
                    // 调节速度/耗材
                    refreshChangeParam()
                    // 刷新打印数据
                    refreshPrintInfoStatic()
                } else {
                    // A failed result shows its message and an error page; a failed request shows
                    // only the error page. Both retry buttons reload the same projectId.
                    CommonExtUtils.showToast(result.msg)
                    multiStateContainer.onErrorState({ errorState ->
                        errorState.retry {
                            mViewModel.loadProjectInfoV2(projectId)
                        }
                    })
                }
            }, {
                multiStateContainer.onErrorState({ errorState ->
                    errorState.retry {
                        mViewModel.loadProjectInfoV2(projectId)
                    }
                })
            })
        }

    }

    /**
     * Only a success handler is passed, so errors from printInfoLiveData leave the current print
     * info shown.
     */
    private fun refreshPrintInfoStatic() {
        mViewModel.printInfoLiveData.observe(this) {
            parseState(it, { result ->
                // 更新界面打印信息
                mViewBind.printInfo = result
            })
        }
    }

    /**
     * The bounds default to 0 when settings are null. Speed and consumable share the same
     * change_max and change_min. For example, original_speed 100, speed_ratio 10 and change_max
     * 120 give 110, so the up icon stays active; a speed_ratio of 20 reaches 120 and shows the
     * disabled icon. With both bounds at 0, any positive sum disables the up icon and leaves the
     * down icon active. Only icons change here.
     */
    private fun refreshChangeParam() {
        printProject?.let {
            mViewBind.speedEdit.text = it.original_speed.toString()
            mViewBind.extrusionRatioEdit.text = it.original_consumable_coefficient.toString()
            mViewBind.name.text = it.gcode_name

            val maxChange = it.device_message.settings?.change_max ?: 0
            val minChange = it.device_message.settings?.change_min ?: 0
            //对边界状态进行设置
            if (it.original_speed + it.speed_ratio >= maxChange) {
                mViewBind.speedUpImg.setImageResource(R.drawable.ic_add_disable)
            } else {
                mViewBind.speedUpImg.setImageResource(R.drawable.ic_btn_speed_up)
            }

            if (it.original_speed + it.speed_ratio <= minChange) {
                mViewBind.speedDownImg.setImageResource(R.drawable.ic_decrease_disable)
            } else {
                mViewBind.speedDownImg.setImageResource(R.drawable.ic_btn_speed_down)
            }

            if (it.original_consumable_coefficient + it.consumable_coefficient >= maxChange) {
                mViewBind.increaseImg.setImageResource(R.drawable.ic_add_disable)
            } else {
                mViewBind.increaseImg.setImageResource(R.drawable.ic_btn_speed_up)
            }

            if (it.original_consumable_coefficient + it.consumable_coefficient <= minChange) {
                mViewBind.cutDownImg.setImageResource(R.drawable.ic_decrease_disable)
            } else {
                mViewBind.cutDownImg.setImageResource(R.drawable.ic_btn_speed_down)
            }
        }
    }

}

/*
 * Runs the cyclic cleaning flow for a printer's materials box over MQTT. It first loads text and
 * images through the view model and shows a start step whose button sends the one-key cleaning
 * command. It then reacts to the device's cyclic cleaning messages by switching between the
 * running, paused, complete and error views. A local pageState (1 initial, 2 running, 3 complete)
 * decides whether the back button asks before leaving and whether later messages are ignored.
 * initView must bind multiStateContainer before requestMaterials, because the response handler in
 * createObserver shows states on it.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.bean.SmartResinVatRemainTimeInfo
import ac.cloud.common.data.request.SendCyclicCleaningCommandRequest
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityCircleCleanMaterialBinding
import ac.cloud.workbench.control.response.IntelligentMaterialsTranslateResponse
import ac.cloud.workbench.control.viewmodel.ControlIntelligentMaterialsViewModel
import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dialog.DialogBuilder
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState

@Route(path = "/control/CircleCleanMaterialsActivity")
class CircleCleanMaterialsActivity() :
    BaseMqttHandleActivity<ControlIntelligentMaterialsViewModel, ActivityCircleCleanMaterialBinding>() {
    /**
     * Put into printer_id of every command sent by sendCleaningCommand.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    // 清洗页面使用的文案和图片
    private var materialsResponse: IntelligentMaterialsTranslateResponse? = null

    /**
     * Filters the cyclic cleaning MQTT subscription made in createObserver to this device.
     */
    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId: String = ""

    @JvmField
    @Autowired(name = "title")
    var pageTitle: String = ""

    // 当前清洗模式
    private var cleaningType: Int = -1

    // 当前UI状态-本地维护 1.初始化 2.执行中 3.清洗完成
    private var pageState = 1


    /**
     * Command codes sent to the device, also compared against the type the device reports back;
     * exit/cancel is sent as a literal 0.
     */
    companion object {
        // 一键清洗
        private val ONE_KEY_CLEANING: Int = 1

        // 暂停
        private val PAUSE_CLEANING: Int = 2

        // 恢复
        private val RESUME_CLEANING: Int = 3

    }

    override fun createObserver() {
        super.createObserver()
        // 获取到材料中获取到的材料盒的信息
        mViewModel.translateLiveData.observe(this) {
            // Only a success result whose response isSuccess binds data; a failed response or an
            // error both show the error state with a retry.
            parseState(
                it,
                onSuccess = { response ->
                    if (response.isSuccess) {
                        multiStateContainer.show<SuccessState>()
                        bindResponse(response.data)
                    } else {
                        showErrorState()
                    }
                },
                onError = {
                    showErrorState()
                },
            )
        }
        // 监听模式， 1:一键收到清洗, 2:暂停,3:恢复, 0:退出一键清洗
        val mqttEventBean = ReceivedMqttMsgEventParamBean<SmartResinVatRemainTimeInfo>()
        // Subscribes to cyclic cleaning messages for deviceId, parsed into
        // SmartResinVatRemainTimeInfo.
        mqttEventBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_CYCLIC_CLEANING
        mqttEventBean.deviceId = deviceId
        mqttEventBean.targetClazz = SmartResinVatRemainTimeInfo::class.java
        observeMQTTReceiveEvent(mqttEventBean)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // 绑定状态布局
        multiStateContainer = (mViewBind.container).bindMultiState()
        mViewBind.tbTitle.setText(pageTitle)
        // Called after the container is bound, since the result handler calls show and
        // onErrorState on multiStateContainer.
        requestMaterials()
    }

    private fun showCleaningProgress(remainTime: Int) {
        // A remaining time of 0, including a missing remain_time, skips the progress view and goes
        // straight to the complete state.
        if (remainTime == 0) {
            mViewBind.vCircleCleaningProgressBar.reset()
            showCompleteState()
            return
        }
        pageState = 2
        // 控制父布局的显示和隐藏
        with(mViewBind) {
            groupOperateBt.isVisible = true
            btNextStep.isInvisible = true
            groupCyclicCleanStepOne.isVisible = false
            groupCyclicCleanStepTwo.isVisible = true

            // Texts come from materialsResponse, so they stay null if a message arrives before the
            // materials request succeeds.
            tvCyclicCleaningTitle.text = materialsResponse?.cycle_cleaning_up
            tvCyclicCleanMaterialWaitingTip.text = materialsResponse?.cycle_cleaning_up_tip
            tvCircleCleaningMaterialDes.text = materialsResponse?.cycle_cleanup_in_progress

            // The end of the countdown changes nothing; the page only completes on a message with
            // remain_time 0 or type 0.
            vCircleCleaningProgressBar.startCountDown(remainTime) {

            }

            btCancel.applyButtonStyle(formatString(R.string.common_cancel), BackgroundStyle.CHEEK) {
                // 取消 0
                sendCleaningCommand(0)
            }

            // 暂停
            btConfirm.applyButtonStyle(formatString(R.string.task_pause), BackgroundStyle.SOLID) {
                // 如果当前是暂停 那么点击了传3 否则传2
                val type =
                    if (cleaningType == PAUSE_CLEANING) RESUME_CLEANING else PAUSE_CLEANING
                // cleaningType holds the last type the device reported, so after a paused message
                // (2) this sends resume (3), and in any other case pause (2).
                sendCleaningCommand(type)
            }
        }
    }

    private fun showCompleteState() {
        // State 3 makes onMqttPrintCyclicCleaningEvent drop every later message and makes the back
        // button finish without a dialog.
        pageState = 3
        // 控制父布局的显示和隐藏
        with(mViewBind) {
            groupOperateBt.isVisible = false
            btNextStep.isVisible = true
            groupCyclicCleanStepOne.isVisible = true
            groupCyclicCleanStepTwo.isVisible = false
            // 加载文本图片
            val completeImg = materialsResponse?.cycle_cleaning_complete_img ?: ""
            ImageLoadUtil.loadSimple(this@CircleCleanMaterialsActivity, completeImg, ivCyclicCleanMaterialIcon)
            tvCircleCleaningMaterialDes.text = materialsResponse?.cycle_cleaning_complete
            // 完成按钮 不需要发送命令 直接关闭
            btNextStep.applyButtonStyle(formatString(R.string.common_finish)) {
                finish()
            }
        }
    }

    private fun requestMaterials() {
        mViewModel.getInfoByTypeFunctionId(PrinterFunctionType.LCD_INTELLIGENT_MATERIALS_BOX.value, true)
    }

    /**
     * 绑定
     */
    private fun bindResponse(response: IntelligentMaterialsTranslateResponse) {
        // Kept so the progress and complete views can read their texts and images later.
        this.materialsResponse = response
        with(mViewBind) {
            // 加载文本
            tvCircleCleaningMaterialDes.text = response.cycle_start_cleaning
            // 加载图片
            val startImg = materialsResponse?.cycle_start_cleaning_img ?: ""
            ImageLoadUtil.loadSimple(this@CircleCleanMaterialsActivity, startImg, ivCyclicCleanMaterialIcon)
            // 点击开始清洗按钮 发送清洗指令 开启一键清洗
            btNextStep.applyButtonStyle(formatString(R.string.login_next)) {
                sendCleaningCommand(ONE_KEY_CLEANING)
            }
        }
        // The back handler is only replaced once materials are bound; while running (state 2) it
        // asks for confirmation first.
        mViewBind.tbTitle.findViewById<ImageView>(ac.cloud.common.R.id.iv_back).setOnClickListener {
            // 判断当前是否是进行中 是则弹窗提示
            if (pageState == 2) {
                showExitDialog()
            } else {
                finish()
            }
        }
    }

    /**
     * 展示退出提示弹窗
     */
    private fun showExitDialog() {
        // On confirm, an exit command (0) is sent before the page closes, so the device stops
        // cleaning as well.
        DialogBuilder(this).setMessage(formatString(R.string.backtracking_terminates))
            .setCancelText(formatString(R.string.common_cancel))
            .setConfirmText(formatString(R.string.common_ok)).setOnConfirmListener {
                // 退出 0
                sendCleaningCommand(0)
                finish()
            }.show()
    }

    private fun showErrorState() {
        multiStateContainer.onErrorState {
            // Retry re-runs the same materials request, whose result again goes through the
            // translateLiveData observer.
            it.retry {
                requestMaterials()
            }
        }
    }

    /**
     * 发送清洗指令
     */
    private fun sendCleaningCommand(type: Int) {
        val request = SendCyclicCleaningCommandRequest()
        // Every command shares one order id; the action is chosen only by data.type (0 exit, 1
        // start, 2 pause, 3 resume).
        request.order_id = MQTTConstants.COMMAND_ID_CYCLIC_CLEANING
        request.printer_id = printerId
        val data = SendCyclicCleaningCommandRequest.CyclicCleaningData()
        data.type = type
        request.data = data
        sendMqttOrder(
            SendMqttOrderParamBean().apply {
                requestBean = request
            },
        )
    }

    /**
     * MQTT消息响应
     * @param data 数据
     */
    override fun onMqttPrintCyclicCleaningEvent(data: SmartResinVatRemainTimeInfo?) {
        super.onMqttPrintCyclicCleaningEvent(data)
        // Null messages are ignored entirely.
        if (data != null) {
            ACLogUtil.getLogd("bean----->MQTT:$data")
            // 清洗完成状态已经展示完成了，不需要展示其他
            if (pageState == 3) {
                return
            }
            if (data.isSuccessful()) {
                // 清洗模式-暂停、开始、进行中、已完成
                cleaningType = data.data?.type ?: -1
                when (cleaningType) {
                    ONE_KEY_CLEANING -> { // 一键清洗中
                        // Each type-1 message restarts the countdown from the reported remain_time
                        // and re-applies the button handlers.
                        showCleaningProgress(data.data?.remain_time ?: 0)
                    }

                    PAUSE_CLEANING -> {
                        // 当前是暂停状态
                        mViewBind.tvCyclicCleaningTitle.text = getString(R.string.main_paused) // 已暂停
                        mViewBind.btConfirm.text = getString(R.string.task_resume) // 恢复
                        // Pause stops the timer, and resume calls restart on the same progress bar
                        // instead of starting a new countdown.
                        mViewBind.vCircleCleaningProgressBar.cancelTimer()
                    }

                    RESUME_CLEANING -> { // 恢复
                        mViewBind.tvCyclicCleaningTitle.text = getString(R.string.printer_control_start_cleaning) // 开始清洗
                        mViewBind.btConfirm.text = getString(R.string.task_pause) // 暂停
                        mViewBind.vCircleCleaningProgressBar.restart()
                    }

                    // Type 0 from the device means cleaning ended, even without a zero
                    // remain_time.
                    0 -> {
                        showCompleteState()
                    }

                }
            } else {
                // 异常判断
                if (data.code == 1505) {
                    val desc: String = GlobalConstants.ERROR_MAP[data.code]?.desc ?: ""
                    showToast(desc)
                } else {
                    showErrorPage(data.code ?: -1)
                }
            }

        }
    }

    /**
     * 展示错误页
     */
    private fun showErrorPage(code: Int) {
        // Resetting to 1 means the back button now finishes without the exit dialog.
        pageState = 1
        with(mViewBind) {
            groupPageError.isVisible = true
            container.isVisible = false
            // Only code 1601 gets a title; the description falls back to null when the code is not
            // in ERROR_MAP.
            tvPageErrorTitle.text = if (1601 == code) formatString(
                R.string.cycle_cleaning,
            ) else ""
            tvPageErrorDes.text = GlobalConstants.ERROR_MAP[code]?.desc
            // 点击完成 关闭页面
            btPageError.applyButtonStyle(formatString(R.string.common_finish)) {
                finish()
            }
        }
    }
}

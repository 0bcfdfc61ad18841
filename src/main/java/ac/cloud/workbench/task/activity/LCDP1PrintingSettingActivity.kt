/*
 * Lets the user edit nine print parameters of a printer through stepper views, then sends the
 * edited set over MQTT. Routing injects the starting Settings and the SetLimit min/max pairs.
 * initView binds each stepper to its range and starting value only when both of these are present,
 * then sends a status request. Each stepper change shows its refresh icon and compares every
 * stepper against the injected Settings again, so the save button is visible only while some value
 * differs. Status messages for the matching deviceId turn the two descending-wait steppers on or
 * off, and saving checks every value against its range before the request is built.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.common.data.mqtt.CurrentStatusData
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.request.SendCommandP1SettingRequest
import ac.cloud.common.data.request.SendStatusCommandRequest
import ac.cloud.publicbean.main.data.response.P1Settings
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.publicbean.main.data.response.Settings
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskActivityLcdP1PrintSettingBinding
import ac.cloud.workbench.task.view.PrintSettingStepperView

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.factory.data.MqttOrder
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.cloud.mqttservice.apiservice.SendCommandViewModel

import java.math.BigDecimal

@Route(path = "/task/LCDP1PrintingSettingActivity")
class LCDP1PrintingSettingActivity :
    BaseMqttHandleActivity<SendCommandViewModel, TaskActivityLcdP1PrintSettingBinding>() {
    /**
     * Holds one [min, max] pair per parameter: index 0 is the lower bound and index 1 the upper.
     * Wherever these are read, an absent array or element counts as 0.
     */
    @Autowired(name = "slice_pr")
    @JvmField
    var setLimit: SetLimit? = null

    /**
     * Supplies the starting values shown in the steppers. It is also the baseline that
     * matchesSettings and the refresh icons compare against, and nothing here reassigns it after
     * injection.
     */
    @Autowired(name = "param")
    @JvmField
    var settings: Settings? = null

    /**
     * Stays 0 when the intent carries no printerId, because the injector passes the current value
     * as the fallback; projectId below behaves the same way.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    @Autowired(name = "projectId")
    @JvmField
    var projectId: Int = 0

    /**
     * Compared with the deviceId of each incoming status message, so messages for other devices
     * are ignored.
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    //设备id
    var deviceId: String = ""

    /**
     * Applied wherever the two descending-wait values are read from settings, so the starting
     * value, the refresh reset and the comparison all use the same substitute. For example, 0
     * becomes 0.1 and 0.5 stays 0.5.
     */
    private fun ensureMinValue(value: Float): Float {
        // 将 0 替换为 0.1
        return if (value == 0f) 0.1f else value
    }

    // 判断当前 UI 数据是否与初始 settings 数据不一致
    private fun matchesSettings(settings: Settings): Boolean {
        // Returns true as soon as any stepper differs from its injected value, and false only when
        // all nine match. The checks run in a fixed order and stop at the first difference.
        // bottom_layers is an Int, so it is widened to Float for the comparison.
        if (mViewBind.stepperBottomLayer.isDifferentFrom(settings.bottom_layers.toFloat())) return true
        if (mViewBind.stepperBottomExposeTime.isDifferentFrom(settings.bottom_time)) return true
        if (mViewBind.stepperExposeTime.isDifferentFrom(settings.on_time)) return true
        if (mViewBind.stepperBottomWaitBeforeLifting.isDifferentFrom(settings.bottom_up_before_wait)) return true
        if (mViewBind.stepperBottomWaitFinishLifting.isDifferentFrom(settings.bottom_up_after_wait)) return true
        // Compares against ensureMinValue of the stored value, which is what bindStepperRanges put
        // in the stepper. A stored 0 shown as 0.1 therefore does not count as a change.
        if (mViewBind.stepperBottomWaitFinishDescending.isDifferentFrom(ensureMinValue(settings.bottom_down_after_wait))) return true
        if (mViewBind.stepperWaitBeforeLifting.isDifferentFrom(settings.normal_up_before_wait)) return true
        if (mViewBind.stepperWaitFinishLifting.isDifferentFrom(settings.normal_up_after_wait)) return true
        if (mViewBind.stepperWaitFinishDescending.isDifferentFrom(ensureMinValue(settings.off_time))) return true
        return false
    }

    // 步进器当前值与目标值相差超过 0.001 视为不同
    private fun PrintSettingStepperView.isDifferentFrom(target: Float): Boolean {
        // The tolerance absorbs float rounding. For example, 2.0004 against 2.0 differs by 0.0004
        // and is not a change, while 2.1 against 2.0 is.
        return Math.abs(value - target) > 0.001f
    }

    /**
     * Called after every stepper change and every refresh reset. With no injected settings there
     * is no baseline, so the button stays hidden.
     */
    private fun updateSaveButtonVisibility() {
        val current = settings
        if (current == null) {
            mViewBind.btSave.visibility = View.GONE
            return
        }
        mViewBind.btSave.visibility = if (matchesSettings(current)) View.VISIBLE else View.GONE
    }

    /**
     * Each refresh icon restores its stepper to the injected value, hides itself and then checks
     * the save button again. The icons are made visible by the change callbacks bound in
     * bindStepperRanges.
     */
    private fun bindClickListeners(settings: Settings) {
        mViewBind.exposeTimeRefresh.setOnClickListener {
            mViewBind.stepperExposeTime.setValue(settings.on_time)
            // The icon is hidden after setValue. If setValue fires the change callback, which
            // makes the icon visible, the icon still ends up hidden.
            mViewBind.exposeTimeRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.bottomExposeTimeRefresh.setOnClickListener {
            mViewBind.stepperBottomExposeTime.setValue(settings.bottom_time)
            mViewBind.bottomExposeTimeRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.bottomLayerRefresh.setOnClickListener {
            mViewBind.stepperBottomLayer.setValue(settings.bottom_layers.toFloat())
            mViewBind.bottomLayerRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.ivBottomWaitBeforeLiftingRefresh.setOnClickListener {
            mViewBind.stepperBottomWaitBeforeLifting.setValue(settings.bottom_up_before_wait)
            mViewBind.ivBottomWaitBeforeLiftingRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.ivBottomWaitFinishLiftingRefresh.setOnClickListener {
            mViewBind.stepperBottomWaitFinishLifting.setValue(settings.bottom_up_after_wait)
            mViewBind.ivBottomWaitFinishLiftingRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.ivBottomWaitFinishDescendingRefresh.setOnClickListener {
            mViewBind.stepperBottomWaitFinishDescending.setValue(ensureMinValue(settings.bottom_down_after_wait))
            mViewBind.ivBottomWaitFinishDescendingRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.ivWaitBeforeLiftingRefresh.setOnClickListener {
            mViewBind.stepperWaitBeforeLifting.setValue(settings.normal_up_before_wait)
            mViewBind.ivWaitBeforeLiftingRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.ivWaitFinishLiftingRefresh.setOnClickListener {
            mViewBind.stepperWaitFinishLifting.setValue(settings.normal_up_after_wait)
            mViewBind.ivWaitFinishLiftingRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
        mViewBind.ivWaitFinishDescendingRefresh.setOnClickListener {
            mViewBind.stepperWaitFinishDescending.setValue(ensureMinValue(settings.off_time))
            mViewBind.ivWaitFinishDescendingRefresh.visibility = View.GONE
            updateSaveButtonVisibility()
        }
    }

    /**
     * Sets up one stepper with its unit, range and one-digit precision, and forwards every value
     * change to onValueChanged. The starting value is set last, after the range is in place.
     */
    private fun bindStepper(
        view: PrintSettingStepperView,
        min: Float,
        max: Float,
        unit: String = "s",
        value: Float,
        onValueChanged: () -> Unit,
    ) {
        view.setUnit(unit)
        view.setRange(min,max)
        // Every stepper uses one digit, the bottom-layer count included, so its text can read like
        // "5.0".
        view.setDigits(1)
        view.setOnValueChangeListener { _, _ ->
            onValueChanged.invoke()
        }
        view.setValue(value)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        //标题
        mViewBind.toolbar.titleText.text = getString(R.string.task_printer_setting)
        mViewBind.toolbar.modelMoreImage.visibility = View.GONE
        mViewBind.toolbar.parentLayout.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.main_workbench_bg
            )
        )

        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        // Steppers and refresh listeners are configured only when both settings and setLimit were
        // injected. If either is missing, the steppers keep their defaults and the refresh icons
        // get no listener.
        settings?.let { settings ->
            setLimit?.let { applySettings(settings, it) }
        }
        mViewBind.btSave.setOnClickListener { validateAndSave() }
        // 初始默认不显示保存按钮
        mViewBind.btSave.visibility = View.GONE
        sendStatusRequest()

    }

    override fun onMqttPrintM7proAutoOperationEvent(data: CurrentStatusData?) {
        super.onMqttPrintM7proAutoOperationEvent(data)
        // A null message gives a null deviceId, which never equals the non-null deviceId field.
        // Null data therefore also returns here, so data is non-null below.
        if (deviceId != data?.deviceId) {
            return
        }
        // True only if the currentStatus list has an entry named offLightCompensation with status
        // 1. A missing list, a missing entry or any other status gives false, which leaves the
        // descending steppers enabled.
        val enabled = data.data.currentStatus?.find { it.name == "offLightCompensation" }?.status == 1
        // UI 决策
        if (enabled) {
            setDescendingEnabled(true)
        } else {
            setDescendingEnabled(false)
        }
    }

    /**
     * Ranges and starting values are bound first, then the refresh listeners that reset to those
     * same starting values.
     */
    private fun applySettings(settings: Settings, setLimit: SetLimit) {
        bindStepperRanges(settings, setLimit)
        bindClickListeners(settings)
    }

    private fun bindStepperRanges(settings: Settings, setLimit: SetLimit) {
        // Bottom-layer limits are integers, with index 0 as the minimum and index 1 as the
        // maximum. For example, [1, 10] gives the range 1..10, and a null array gives 0..0.
        val bottomLayerMin = setLimit.bottom_layers?.getOrNull(0) ?: 0
        val bottomLayerMax = setLimit.bottom_layers?.getOrNull(1) ?: 0
        // The unit is empty because this stepper shows a count; every other stepper keeps the
        // default "s".
        bindStepper(
            view = mViewBind.stepperBottomLayer,
            min = bottomLayerMin.toFloat(),
            max = bottomLayerMax.toFloat(),
            unit = "",
            value = settings.bottom_layers.toFloat(),
            onValueChanged = {
                mViewBind.bottomLayerRefresh.visibility = View.VISIBLE
                // 根据值差异更新保存按钮显示
                updateSaveButtonVisibility()
            }
        )

        // Float limit arrays fall back to 0f for each missing element. For example, the
        // single-element array [2.0] gives min 2.0 and max 0.0.
        val bottomExposeTimeMin = setLimit.bottom_time?.getOrElse(0) { 0f } ?: 0f
        val bottomExposeTimeMax = setLimit.bottom_time?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperBottomExposeTime,
            min = bottomExposeTimeMin,
            max = bottomExposeTimeMax,
            value = settings.bottom_time,
            onValueChanged = {
                mViewBind.bottomExposeTimeRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val exposeTimeMin = setLimit.on_time?.getOrElse(0) { 0f } ?: 0f
        val exposeTimeMax = setLimit.on_time?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperExposeTime,
            min = exposeTimeMin,
            max = exposeTimeMax,
            value = settings.on_time,
            onValueChanged = {
                mViewBind.exposeTimeRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val bottomWaitBeforeLiftingMin = setLimit.bottom_up_before_wait?.getOrElse(0) { 0f } ?: 0f
        val bottomWaitBeforeLiftingMax = setLimit.bottom_up_before_wait?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperBottomWaitBeforeLifting,
            min = bottomWaitBeforeLiftingMin, max = bottomWaitBeforeLiftingMax,
            value = settings.bottom_up_before_wait,
            onValueChanged = {
                mViewBind.ivBottomWaitBeforeLiftingRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val bottomWaitFinishLiftingMin = setLimit.bottom_up_after_wait?.getOrElse(0) { 0f } ?: 0f
        val bottomWaitFinishLiftingMax = setLimit.bottom_up_after_wait?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperBottomWaitFinishLifting,
            min = bottomWaitFinishLiftingMin, max = bottomWaitFinishLiftingMax,
            value = settings.bottom_up_after_wait,
            onValueChanged = {
                mViewBind.ivBottomWaitFinishLiftingRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val bottomWaitFinishDescendingMin = setLimit.bottom_down_after_wait?.getOrElse(0) { 0f } ?: 0f
        val bottomWaitFinishDescendingMax = setLimit.bottom_down_after_wait?.getOrElse(1) { 0f } ?: 0f
        // Starts from ensureMinValue, so a stored 0 opens at 0.1. This stepper and the off_time
        // stepper below are the two that setDescendingEnabled switches.
        bindStepper(
            view = mViewBind.stepperBottomWaitFinishDescending,
            min = bottomWaitFinishDescendingMin, max = bottomWaitFinishDescendingMax,
            value = ensureMinValue(settings.bottom_down_after_wait),
            onValueChanged = {
                mViewBind.ivBottomWaitFinishDescendingRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val waitBeforeLiftingMin = setLimit.normal_up_before_wait?.getOrElse(0) { 0f } ?: 0f
        val waitBeforeLiftingMax = setLimit.normal_up_before_wait?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperWaitBeforeLifting,
            min = waitBeforeLiftingMin, max = waitBeforeLiftingMax,
            value = settings.normal_up_before_wait,
            onValueChanged = {
                mViewBind.ivWaitBeforeLiftingRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val waitFinishLiftingMin = setLimit.normal_up_after_wait?.getOrElse(0) { 0f } ?: 0f
        val waitFinishLiftingMax = setLimit.normal_up_after_wait?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperWaitFinishLifting,
            min = waitFinishLiftingMin, max = waitFinishLiftingMax,
            value = settings.normal_up_after_wait,
            onValueChanged = {
                mViewBind.ivWaitFinishLiftingRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )

        val waitFinishDescendingMin = setLimit.off_time?.getOrElse(0) { 0f } ?: 0f
        val waitFinishDescendingMax = setLimit.off_time?.getOrElse(1) { 0f } ?: 0f
        bindStepper(
            view = mViewBind.stepperWaitFinishDescending,
            min = waitFinishDescendingMin, max = waitFinishDescendingMax,
            value = ensureMinValue(settings.off_time),
            onValueChanged = {
                mViewBind.ivWaitFinishDescendingRefresh.visibility = View.VISIBLE
                updateSaveButtonVisibility()
            }
        )
    }

    /**
     * Only the two descending-wait steppers change here; their refresh icons and the save button
     * are left as they are.
     */
    private fun setDescendingEnabled(enabled: Boolean) {
        // 补偿打开 -> 禁用；补偿关闭 -> 启用
        mViewBind.stepperBottomWaitFinishDescending.isEnabled = !enabled
        mViewBind.stepperWaitFinishDescending.isEnabled = !enabled
    }

    /**
     * Builds a status request for printerId with no payload and sends it through sendMqttOrder.
     * Unlike the save request, it attaches no success callback.
     */
    private fun sendStatusRequest() {
        val data = SendStatusCommandRequest()
        data.data = null
        data.printer_id = printerId
        data.order_id = 1228
        val order = MqttOrder()
        order.requestBean = data
        sendMqttOrder(order)
    }

    override fun createObserver() {
        super.createObserver()

        // Subscribes to the auto-operation message key with CurrentStatusData as the target type,
        // the type the auto-operation handler above receives.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<CurrentStatusData>().apply {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_M7PRO_AUTO_OPERATION
                this.targetClazz = CurrentStatusData::class.java
            }
        )

    }


    /**
     * Compares as BigDecimal so that the text and the bounds are checked in decimal. The Float
     * bound 0.1f prints as "0.1", so the text "0.1" counts as equal to it. A range of [1, 20]
     * accepts "20.0" and rejects "20.1". Empty text returns false, and text BigDecimal cannot
     * parse throws NumberFormatException. A null range makes both bounds 0, so only zero passes.
     */
    private fun isInRange(value: String, range: FloatArray?): Boolean {
        if (value.isEmpty()) return false
        val big = BigDecimal(value)
        if (big > BigDecimal((range?.getOrNull(1) ?: 0).toString())) return false
        if (big < BigDecimal((range?.getOrNull(0) ?: 0).toString())) return false
        return true
    }

    /**
     * Appends the bounds to the prefix as min-max, for example prefix + "1.0-20.0". A null range
     * prints "0-0".
     */
    private fun showRangeToast(prefix: String, range: FloatArray?) {
        val min = range?.getOrNull(0) ?: 0
        val max = range?.getOrNull(1) ?: 0
        showToast(prefix + min + "-" + max)
    }

    /**
     * Reads the text of each stepper. The range checks run only when setLimit is present; without
     * it, the texts go straight to parsing below.
     */
    private fun validateAndSave() {
        // 获取 UI 上的值
        val strBottomLayer = mViewBind.stepperBottomLayer.valueText
        val strBottomExposeTime = mViewBind.stepperBottomExposeTime.valueText
        val strExposeTime = mViewBind.stepperExposeTime.valueText
        val strBottomWaitBeforeLifting = mViewBind.stepperBottomWaitBeforeLifting.valueText
        val strBottomWaitFinishLifting = mViewBind.stepperBottomWaitFinishLifting.valueText
        val strBottomWaitFinishDescending = mViewBind.stepperBottomWaitFinishDescending.valueText
        val strWaitBeforeLifting = mViewBind.stepperWaitBeforeLifting.valueText
        val strWaitFinishLifting = mViewBind.stepperWaitFinishLifting.valueText
        val strWaitFinishDescending = mViewBind.stepperWaitFinishDescending.valueText

        // 校验范围
        setLimit?.let {
            // Because let is inline, each return leaves validateAndSave itself. The first field
            // out of range shows its toast and nothing is sent. The checks follow the on-screen
            // order.
            if (!isInRange(strBottomLayer, it.bottom_layers)) {
                showRangeToast(getString(R.string.app_task_bottom_layer_range), it.bottom_layers); return
            }
            if (!isInRange(strBottomExposeTime, it.bottom_time)) {
                showRangeToast(
                    getString(R.string.app_task_bottom_layer_exposure_time_range),
                    it.bottom_time
                ); return
            }
            if (!isInRange(strExposeTime, it.on_time)) {
                showRangeToast(getString(R.string.exposure_time_range), it.on_time); return
            }
            if (!isInRange(strBottomWaitBeforeLifting, it.bottom_up_before_wait)) {
                showRangeToast(
                    getString(R.string.app_task_bottom_wait_before_lifting_scope),
                    it.bottom_up_before_wait
                ); return
            }
            if (!isInRange(strBottomWaitFinishLifting, it.bottom_up_after_wait)) {
                showRangeToast(
                    getString(R.string.app_task_bottom_wait_finish_lifting_scope),
                    it.bottom_up_after_wait
                ); return
            }
            if (!isInRange(strBottomWaitFinishDescending, it.bottom_down_after_wait)) {
                showRangeToast(
                    getString(R.string.app_task_bottom_wait_finish_descending_scope),
                    it.bottom_down_after_wait
                ); return
            }
            if (!isInRange(strWaitBeforeLifting, it.normal_up_before_wait)) {
                showRangeToast(
                    getString(R.string.app_task_wait_before_lifting_scope),
                    it.normal_up_before_wait
                ); return
            }
            if (!isInRange(strWaitFinishLifting, it.normal_up_after_wait)) {
                showRangeToast(
                    getString(R.string.app_task_wait_finish_lifting_scope),
                    it.normal_up_after_wait
                ); return
            }
            if (!isInRange(strWaitFinishDescending, it.off_time)) {
                showRangeToast(
                    getString(R.string.app_task_wait_finish_descending_scope),
                    it.off_time
                ); return
            }
        }

        //打印机配置修改
        val extra = P1Settings(
            off_time = strWaitFinishDescending.toFloat(),
            on_time = strExposeTime.toFloat(),
            bottom_time = strBottomExposeTime.toFloat(),
            bottom_layers = BigDecimal(strBottomLayer).toInt(),
            bottom_up_before_wait = strBottomWaitBeforeLifting.toFloat(),
            normal_up_before_wait = strWaitBeforeLifting.toFloat(),
            bottom_up_after_wait = strBottomWaitFinishLifting.toFloat(),
            normal_up_after_wait = strWaitFinishLifting.toFloat(),
            bottom_down_after_wait = strBottomWaitFinishDescending.toFloat(),
        )

        // The payload above parses bottom_layers through BigDecimal because the one-digit stepper
        // text, such as "5.0", is not accepted by String.toInt. toInt then drops the fraction,
        // giving 5.
        val data = SendCommandP1SettingRequest()
        data.printer_id = printerId
        data.order_id = MQTTConstants.ORDER_ID_SETTING
        data.project_id = projectId
        data.data = extra
        val order = MqttOrder()
        order.requestBean = data
        // Runs only when the send succeeds: it shows the server message, hides the loading
        // indicator and closes the screen. The only other path here that calls finish is the back
        // button.
        order.sendCommandApiCallSuccessCallBack = { response: ApiResponse<SendPrinterResponse> ->
            showToast(response.msg)
            dismissLoading()
            finish()
        }
        // Both this request and the status request go through the same sendMqttOrder path. Only
        // this one carries a callback.
        sendMqttOrder(order) //发送给mqtt通道
    }

    companion object
}

/*
 * Shows one printer's details from printerInfo, lets the user copy its CN code and rename the
 * printer, and shows usage statistics read over MQTT. initView fills the fixed fields first. For a
 * device whose device_status isn't 0 it then sends a read-properties command. The reply comes
 * through the observer registered in createObserver to onMqttMessageProperties, which parses four
 * counters and passes them to bindStatistics. Helper methods turn counts into "k" units and hour
 * values into minutes, hour-minute pairs or hours, while the nickname field tracks the current
 * name through the rename dialog and the server update.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.SendReadPropertiesCommandRequest
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.showToast
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityLcdDeviceInfoBinding
import ac.cloud.workbench.main.popup.DeviceNicknameInputPopup
import ac.cloud.workbench.main.view.PrinterStatisticItemView
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import mapext.getDecimalString
import mapext.getIntValue
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

@Route(path = "/main/LcdDeviceInfoActivity")
class LcdDeviceInfoActivity : BaseMqttHandleActivity<WorkbenchViewModel, MainActivityLcdDeviceInfoBinding>() {

    /**
     * Filled from the "printer_info" intent extra by the injector; every later step reads it and
     * does nothing, or shows blanks, when it is null.
     */
    @Autowired(name = "printer_info")
    @JvmField
    var printerInfo: PrinterHomePrinterResponse? = null

    /**
     * Holds the current name, first set by bindPrinterInfo; submitNickname compares the dialog
     * input with it so that an unchanged name closes the dialog without a server call.
     */
    private var nickname = ""

    /**
     * The fixed fields are bound before the property request is sent, so the screen is filled even
     * if no MQTT reply arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar()
        bindPrinterInfo()
        bindClickListeners()
        requestProperties()
    }

    override fun createObserver() {
        super.createObserver()
        // Subscribes to property messages for this printer's key; the key is read at this point,
        // so printerInfo must already be set.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<MqttReceivedPropertiesResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PROPERTIES
                deviceId = printerInfo?.key
                targetClazz = MqttReceivedPropertiesResponse::class.java
            }
        )
    }

    override fun onMqttMessageProperties(mqttReceivedPropertiesResponse: MqttReceivedPropertiesResponse?) {
        super.onMqttMessageProperties(mqttReceivedPropertiesResponse)
        // Drops replies for other devices. When both ids are null, the defaults below stay
        // unchanged and nothing is bound.
        if (mqttReceivedPropertiesResponse?.deviceId != printerInfo?.key) return
        // These locals keep their defaults unless a getter's callback assigns them; the two usage
        // values are read as two-decimal strings.
        var times = 0
        var exposureUsage = ""
        var lightUsage = ""
        var layers = 0
        mqttReceivedPropertiesResponse?.data?.getIntValue("times") { times = it }
        mqttReceivedPropertiesResponse?.data?.getDecimalString("exposure_usage", 2) { exposureUsage = it }
        mqttReceivedPropertiesResponse?.data?.getDecimalString("light_usage", 2) { lightUsage = it }
        mqttReceivedPropertiesResponse?.data?.getIntValue("layers") { layers = it }
        // Binds when at least one value was filled in. A usage of "0.00" still counts as filled,
        // and bindStatistics then hides the group itself.
        if (layers != 0 || lightUsage.isNotEmpty() || exposureUsage.isNotEmpty() || times != 0)
            bindStatistics(times, exposureUsage, lightUsage, layers)
    }

    private fun setupTitleBar() {
        mViewBind.toolBar.setVisibility(View.VISIBLE)
        mViewBind.toolBar.setLineSplitVisibility(View.GONE)
        mViewBind.toolBar.setBackground(R.color.color_fff1f2f3)
        mViewBind.toolBar.setTitle(R.string.main_device_setting_printer_info.formatString())
    }

    @SuppressLint("SetTextI18n")
    private fun bindPrinterInfo() = mViewBind.run {
        printerInfo?.run {
            nickname = name
            nameValue.text = name
            cnValue.text = cn_code
            versionValue.text = "v${version?.firmware_version}"
            modelValue.text = model_name
            macValue.text = machine_mac
            // create_time is treated as a timestamp in seconds by formatTime.
            timeValue.text = formatTime(create_time.toLong())
            printerStatisticsLayout.bindStatistics(model_id, statistics)
        }
    }

    private fun bindClickListeners() = mViewBind.run {
        copyIcon.setOnClickListener {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the CN code as plain text under the label "copy_cn".
            val clipData = ClipData.newPlainText("copy_cn", printerInfo?.cn_code)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showShort(R.string.main_copy_success.formatString())
        }

        // The label, the value and the arrow share one listener, so tapping any of them opens the
        // rename dialog.
        val listener =
            View.OnClickListener { showNicknameDialog() }
        nameLabel.setOnClickListener(listener)
        nameValue.setOnClickListener(listener)
        nextText.setOnClickListener(listener)
    }

    private fun requestProperties() {
        // Sends no request when the id is null or device_status is 0; the keys requested match the
        // four that onMqttMessageProperties reads, and no loading dialog is shown.
        val printerId = printerInfo?.id ?: return
        if (printerInfo?.device_status != 0) {
            sendMqttOrder(SendMqttOrderParamBean().apply {
                isShowDialog = false
                requestBean = (SendReadPropertiesCommandRequest().apply {
                    order_id = MQTTConstants.COMMAND_ID_READ_PROPERTIES
                    printer_id = printerId
                    data = arrayListOf("times", "exposure_usage", "light_usage", "layers")
                })
            })
        }
    }

    private fun showNicknameDialog() {
        // A new popup is built on each tap with the current nickname and destroyed on dismiss; the
        // confirm callback passes the popup so that submitNickname can close it.
        val dialog = DeviceNicknameInputPopup(this, nickname).apply {
            setOnConfirmListener { text -> submitNickname(text, this) }
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    private fun submitNickname(text: String, popup: DeviceNicknameInputPopup) {
        // Empty input shows a hint and leaves the popup open. Unchanged input only closes the
        // popup. On success the name is updated and the popup closes; on error the message is
        // shown and the popup stays open for another try.
        val newNickname = text.trim()
        if (newNickname.isEmpty()) return showToast(R.string.main_input_printer_name.formatString())
        if (newNickname == nickname) return popup.dismiss()
        val printerId = printerInfo?.id ?: return
        mViewModel.updatePrinterName(printerId, newNickname, onSuccess = {
            updateNickname(newNickname)
            popup.dismiss()
        }, onError = {
            showToast(it.errorMsg)
        })
    }

    /**
     * Keeps the field, printerInfo.name and the label in step, so reopening the dialog shows the
     * new name.
     */
    private fun updateNickname(value: String) {
        nickname = value
        printerInfo?.name = value
        mViewBind.nameValue.text = value
    }

    fun formatTime(timestamp: Long, pattern: String = DatetimeUtil.DATE_PATTERN_MM): String {
        // Zero or negative gives an empty string; other values are seconds, multiplied by 1000 to
        // get milliseconds and formatted in the default locale.
        if (timestamp <= 0) return ""
        return Calendar.getInstance().apply { timeInMillis = timestamp * 1000 }.let {
            SimpleDateFormat(pattern, Locale.getDefault()).format(it.timeInMillis)
        }
    }

    /**
     * Values of 1000 and more are shown in thousands with at most one decimal: 1250 becomes 1.25,
     * then ("1.3", "k"); 2000 becomes ("2", "k"); 999 stays ("999", "").
     */
    fun formatCount(value: Int): Pair<String, String> {
        return if (value >= 1000) {
            formatHours(value / 1000F) to "k"
        } else {
            "$value" to ""
        }
    }

    /**
     * Rounds to tenths and drops a trailing ".0": 2.96 gives tenth 30 and so "3", while 2.94 gives
     * 29 and so "2.9". Locale.US keeps the dot as the decimal separator.
     */
    fun formatHours(value: Float): String {
        val tenth = (value * 10).roundToInt()
        return if (tenth % 10 == 0) {
            "${tenth / 10}"
        } else {
            String.format(Locale.US, "%.1f", tenth / 10F)
        }
    }

    sealed class UsageValue {
        data class HourMinute(val hours: Int, val minutes: Int) : UsageValue()
        data class Simple(val value: String, val unit: String = "") : UsageValue()
    }

    /**
     * Input is in hours. Text that isn't numeric, zero or a negative value gives "0". Below 1, 0.5
     * gives ("30", "min"). Below 100, 2.5 gives 2 hours 30 minutes. From 100 up, 150.25 gives
     * ("150.3", "h").
     */
    fun parseUsageTime(value: String): UsageValue {
        val hours = value.toFloatOrNull() ?: 0f
        if (hours <= 0f) return UsageValue.Simple("0")
        return when {
            hours < 1f -> {
                val minutes = (hours * 60).roundToInt()
                UsageValue.Simple("$minutes", "min")
            }

            hours < 100f -> {
                val totalHours = hours.toInt()
                // Minutes are rounded to tenths and then cut to an integer: 2.999 hours leaves
                // about 59.94 minutes, which gives "59.9" and then 59.
                val minutes =
                    formatHours((hours - totalHours) * 60).toBigDecimal().toInt()
                UsageValue.HourMinute(totalHours, minutes)
            }

            else -> {
                UsageValue.Simple(formatHours(hours), "h")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindStatistics(
        times: Int,
        exposureUsage: String,
        lightUsage: String,
        layers: Int
    ): Unit = mViewBind.run {
        // The group shows only if some value is nonzero; usage strings that don't parse count as
        // zero. All four items are set whether the group is shown or not.
        val shouldShow =
            times.toBigDecimal().compareTo(BigDecimal.ZERO) != 0
                    || (exposureUsage.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) != 0
                    || (lightUsage.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) != 0
                    || layers.toBigDecimal().compareTo(BigDecimal.ZERO) != 0
        groupView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        formatCount(times).also { timesItem.setValueAndUnit(it.first, it.second) }
        parseUsageTime(exposureUsage).also { exposureItem.applyUsage(it) }
        parseUsageTime(lightUsage).also { lightItem.applyUsage(it) }
        formatCount(layers).also { layerItem.setValueAndUnit(it.first, it.second) }
    }

    /**
     * Hour-minute values go to setDuration and plain values go to setValueAndUnit.
     */
    fun PrinterStatisticItemView.applyUsage(value: UsageValue) {
        when (value) {
            is UsageValue.HourMinute -> setDuration(value.hours, value.minutes)
            is UsageValue.Simple -> setValueAndUnit(value.value, value.unit)
        }
    }

}

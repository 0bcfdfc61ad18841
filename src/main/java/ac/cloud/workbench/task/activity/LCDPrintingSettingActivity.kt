/*
 * Lets the user edit four print settings for one printer and send them as a settings order. The
 * settings are exposure time, light-off time, bottom exposure time and bottom layer count.
 * initView reads the current Settings and the SetLimit ranges from the routed bundle and fills the
 * fields. It then attaches focus checks that reset an out-of-range entry, and calls onRefresh so
 * that each field can be put back to its original value. The send button checks the fields again
 * against the same ranges, in a fixed order. It then builds a SendOrderSettingRequest, wraps it in
 * a SendMqttOrderParamBean and hands it to sendMqttOrder, and it closes the screen when the call
 * succeeds.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.common.data.request.SendOrderSettingRequest
import ac.cloud.publicbean.main.data.response.Settings
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.EdittextInputFilter
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskActivityLcdPrintSettingBinding
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dialog.DialogHelper

@Route(path = "/task/LCDPrintingSettingActivity")
class LCDPrintingSettingActivity :
    BaseMqttHandleActivity<SendOrderViewModel, TaskActivityLcdPrintSettingBinding>() {
    /**
     * Filled by ARouter from the extra named "bundle"; every value the screen uses is read from it
     * in initView.
     */
    @JvmField
    @Autowired(name = "bundle")
    var arguments: Bundle? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.task_printer_setting)
        mViewBind.toolbar.modelMoreImage.visibility = View.GONE
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }

        // Missing keys or a null bundle give null settings or limits, and 0 for both ids, so the
        // form still opens.
        val settings = arguments?.getParcelable<Settings>("param")
        val setLimit = arguments?.getParcelable<SetLimit>("slice_pr")
        val projectId = arguments?.getInt("projectId") ?: 0
        val printerId = arguments?.getInt("printerId") ?: 0
        // The fields are filled and the range checks attached only when both objects are present;
        // otherwise the placeholder keeps showing and the content stays hidden.
        if (settings != null && setLimit != null) {

            mViewBind.placeholder.visibility = View.GONE
            mViewBind.content.visibility = View.VISIBLE

            // Each time field gets an input filter whose argument matches the digit count used to
            // format its starting value: 1 for exposure and bottom exposure, 2 for light-off.
            mViewBind.etExposeTime.setText(NumberFormatUtils.format(settings.on_time, 1).toString())
            mViewBind.etExposeTime.filters = arrayOf(EdittextInputFilter(1))

            mViewBind.etLightOffTime.setText(NumberFormatUtils.format(settings.off_time, 2).toString())
            mViewBind.etLightOffTime.filters = arrayOf(EdittextInputFilter(2))

            mViewBind.etBottomExposeTime.setText(NumberFormatUtils.format(settings.bottom_time, 1).toString())
            mViewBind.etBottomExposeTime.filters = arrayOf(EdittextInputFilter(1))

            mViewBind.etBottomLayer.setText("${settings.bottom_layers}")

            // Watchers are added only after the starting text is set, so filling the fields does
            // not show the refresh buttons.
            onRefresh(settings)

            // In each SetLimit array, index 0 is the minimum and index 1 the maximum; onRangeFocus
            // takes the maximum first, hence [1] before [0].
            mViewBind.etExposeTime.onRangeFocus(
                getString(R.string.exposure_time_range),
                setLimit.exposure_time!![1],
                setLimit.exposure_time!![0],
                settings.on_time,
                1
            )
            mViewBind.etLightOffTime.onRangeFocus(
                getString(R.string.off_time_range),
                setLimit.off_time!![1],
                setLimit.off_time!![0],
                settings.off_time,
                2
            )
            mViewBind.etBottomExposeTime.onRangeFocus(
                getString(R.string.bottom_exposure_time_range),
                setLimit.bott_time!![1],
                setLimit.bott_time!![0],
                settings.bottom_time,
                1
            )
            // The three time fields place the cursor inside onRangeFocus; the layer count has no
            // such helper, so it is done here.
            mViewBind.etBottomLayer.setSelection(mViewBind.etBottomLayer.text.toString().length)
            mViewBind.etBottomLayer.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val curtText = mViewBind.etBottomLayer.text.toString()
                    val maxBottomLayers = setLimit.bott_layers!![1]
                    val minBottomLayers = setLimit.bott_layers!![0]
                    // An empty field is not accepted: the original layer count comes back and the
                    // allowed range is shown, for example "…1-10".
                    if (curtText.isEmpty()) {
                        mViewBind.bottomLayerWarn.visibility = View.GONE
                        mViewBind.etBottomLayer.setText("${settings.bottom_layers}")
                        CommonExtUtils.showToast(getString(R.string.bottom_layers_range) + "${minBottomLayers}-${maxBottomLayers}")
                        return@setOnFocusChangeListener
                    }
                    // The text is compared as a float; for a range of [1, 10], an entry of "12" is
                    // replaced by the original count.
                    if (curtText.toFloat() > maxBottomLayers || curtText.toFloat() < minBottomLayers) {
                        mViewBind.bottomLayerWarn.visibility = View.GONE
                        mViewBind.etBottomLayer.setText("${settings.bottom_layers}")
                        CommonExtUtils
                            .showToast(getString(R.string.bottom_layers_range) + "${minBottomLayers}-${maxBottomLayers}")
                        return@setOnFocusChangeListener
                    }
                }
            }
        }

        // Registered even when settings or limits were missing; it reads whatever text the fields
        // hold at click time.
        mViewBind.send.setOnClickListener {
            //下发
            val onTime = mViewBind.etExposeTime.text.toString()
            val bottTime = mViewBind.etBottomExposeTime.text.toString()
            val offTime = mViewBind.etLightOffTime.text.toString()
            val bottomLayers = mViewBind.etBottomLayer.text.toString()

            // Range checks run only when limits exist. They go in this order: bottom layers, off
            // time, bottom time, exposure. The first failure shows its range and stops the send.
            if (setLimit != null) {
                val bottLayerRange = setLimit.bott_layers!!
                if (bottomLayers.isEmpty()) {
                    CommonExtUtils.showToast(getString(R.string.bottom_layers_range) + "${bottLayerRange[0]}-${bottLayerRange[1]}")
                    return@setOnClickListener
                }
                // Unlike the focus check, the layer count is parsed as an integer here. With a
                // range of [1, 10], "0" and "11" are rejected.
                if (bottomLayers.toInt() > bottLayerRange[1] || bottomLayers.toInt() < bottLayerRange[0]) {
                    CommonExtUtils.showToast(getString(R.string.bottom_layers_range) + "${bottLayerRange[0]}-${bottLayerRange[1]}")
                    return@setOnClickListener
                }

                val offTimeRange = setLimit.off_time!!
                if (offTime.isEmpty()) {
                    CommonExtUtils.showToast(getString(R.string.off_time_range) + "${offTimeRange[0]}-${offTimeRange[1]}")
                    return@setOnClickListener
                }
                if (offTime.toFloat() > offTimeRange[1] || offTime.toFloat() < offTimeRange[0]) {
                    CommonExtUtils.showToast(getString(R.string.off_time_range) + "${offTimeRange[0]}-${offTimeRange[1]}")
                    return@setOnClickListener
                }

                val timeRange = setLimit.bott_time!!
                if (bottTime.isEmpty()) {
                    CommonExtUtils.showToast(getString(R.string.bottom_exposure_time_range) + "${timeRange[0]}-${timeRange[1]}")
                    return@setOnClickListener
                }
                if (bottTime.toFloat() > timeRange[1] || bottTime.toFloat() < timeRange[0]) {
                    CommonExtUtils.showToast(getString(R.string.bottom_exposure_time_range) + "${timeRange[0]}-${timeRange[1]}")
                    return@setOnClickListener
                }

                val exposureTimeRangeRange = setLimit.exposure_time!!
                if (onTime.isEmpty()) {
                    CommonExtUtils.showToast(getString(R.string.exposure_time_range) + "${exposureTimeRangeRange[0]}-${exposureTimeRangeRange[1]}")
                    return@setOnClickListener
                }
                if (onTime.toFloat() > exposureTimeRangeRange[1] || onTime.toFloat() < exposureTimeRangeRange[0]) {
                    CommonExtUtils.showToast(getString(R.string.exposure_time_range) + "${exposureTimeRangeRange[0]}-${exposureTimeRangeRange[1]}")
                    return@setOnClickListener
                }
            }

            // The Settings arguments are positional: layer count, bottom time, off time, exposure
            // time. This differs from the order the fields are checked in.
            val requestSetting = Settings(bottomLayers.toInt(), bottTime.toFloat(), offTime.toFloat(), onTime.toFloat())

            val requestData = SendOrderSettingRequest()
            requestData.printer_id = printerId
            // The order id marks the request as a settings change; the printer and project ids
            // come from the bundle.
            requestData.order_id = MQTTConstants.ORDER_ID_SETTING
            requestData.project_id = projectId
            requestData.data = requestSetting

            val bean = SendMqttOrderParamBean()
            bean.requestBean = requestData
            // No countdown is requested for this order.
            bean.needCountDown = false
            // On success, the returned message is shown, the loading dialog is dismissed, and the
            // screen closes.
            bean.sendCommandApiCallSuccessCallBack = {
                CommonExtUtils.showToast(it.msg)
                DialogHelper.dismissLoading(this)
                finish()
            }
            sendMqttOrder(bean)
        }
    }

    /**
     * Restores a time field when it loses focus with bad input. On blur, empty text or a value
     * outside [minVal, maxValue] is replaced by curtVal, formatted with decimalPoint digits, and a
     * toast shows tv followed by "min-max". Because the limits are floats, a range of 1 to 10
     * prints as "1.0-10.0". curtVal is the value that came in, not the last valid entry. Input
     * inside the range is left as typed.
     */
    private fun EditText.onRangeFocus(
        tv: String, maxValue: Float, minVal: Float, curtVal: Float, decimalPoint: Int
    ) {

        // Places the cursor after the text already in the field.
        this.setSelection(text.length)

        setOnFocusChangeListener { _, hasFocus -> // 失去焦点处理，提示
            if (hasFocus) return@setOnFocusChangeListener

            val curtText = text.toString()
            if (curtText.isEmpty()) {
                setText("${NumberFormatUtils.format(curtVal, decimalPoint)}")
                CommonExtUtils.showToast("$tv$minVal-$maxValue")
                return@setOnFocusChangeListener
            }
            if (curtText.toFloat() > maxValue || curtText.toFloat() < minVal) {
                setText("${NumberFormatUtils.format(curtVal, decimalPoint)}")
                CommonExtUtils.showToast("$tv$minVal-$maxValue")
                return@setOnFocusChangeListener
            }
        }
    }

    /**
     * Wires a show/hide refresh button to each of the four fields. Any text change, including a
     * reset done by the focus checks, makes that field's button visible. Clicking the button
     * writes back the value from curtVal, moves the cursor to the end and hides the button.
     */
    private fun onRefresh(curtVal: Settings) {

        //实时监听输入文本框的值
        mViewBind.etExposeTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs for changes made in code as well as typing, so any setText here makes
                // the button appear.
                mViewBind.exposeTimeRefresh.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        //刷新
        mViewBind.exposeTimeRefresh.setOnClickListener {
            // Uses the same single digit as the starting text, so a restored exposure time looks
            // the same as when the screen opened.
            mViewBind.etExposeTime.setText("${NumberFormatUtils.format(curtVal.on_time, 1)}")
            mViewBind.etExposeTime.setSelection(mViewBind.etExposeTime.length())
            // Must come after setText: the watcher has just made the button visible again, and
            // this line hides it.
            mViewBind.exposeTimeRefresh.visibility = View.GONE
        }

        //实时监听输入文本框的值
        mViewBind.etLightOffTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewBind.lightOffTimeRefresh.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        //刷新
        mViewBind.lightOffTimeRefresh.setOnClickListener {
            // Two digits, matching the light-off field's filter and starting text.
            mViewBind.etLightOffTime.setText("${NumberFormatUtils.format(curtVal.off_time, 2)}")
            mViewBind.etLightOffTime.setSelection(mViewBind.etLightOffTime.length())
            // Hidden last, for the same reason as the exposure refresh.
            mViewBind.lightOffTimeRefresh.visibility = View.GONE
        }

        //实时监听输入文本框的值
        mViewBind.etBottomExposeTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewBind.bottomExposeTimeRefresh.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        //刷新
        mViewBind.bottomExposeTimeRefresh.setOnClickListener {
            // Formatted with one digit, like the bottom exposure field's starting text.
            mViewBind.etBottomExposeTime.setText("${NumberFormatUtils.format(curtVal.bottom_time, 1)}")
            mViewBind.etBottomExposeTime.setSelection(mViewBind.etBottomExposeTime.length())
            // Hidden after the watcher has shown it again.
            mViewBind.bottomExposeTimeRefresh.visibility = View.GONE
        }

        //实时监听输入文本框的值
        mViewBind.etBottomLayer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mViewBind.bottomLayerRefresh.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        //刷新
        mViewBind.bottomLayerRefresh.setOnClickListener {
            // The layer count is written without formatting, matching how it was first shown.
            mViewBind.etBottomLayer.setText("${curtVal.bottom_layers}")
            mViewBind.etBottomLayer.setSelection(mViewBind.etBottomLayer.length())
            // Hidden after setText so that the watcher's effect is undone.
            mViewBind.bottomLayerRefresh.visibility = View.GONE
        }

    }
}

/*
 * Shows and edits a printer's settings, then sends them to the printer. The router bundle supplies
 * a printer type, the current Settings, a SetLimit holding min/max pairs, and the project and
 * printer ids. For any type other than "FDM", bindSettings fills four inputs and attaches refresh
 * buttons and focus-loss range checks, but only when both Settings and SetLimit are present. Save
 * checks the inputs against the limits, builds a new Settings and passes it to
 * SendOrderViewModel.sendOrder. The result comes back through sendResult, which createObserver
 * watches: it shows a toast and closes the screen on success.
 */
package ac.cloud.workbench.task

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.common.data.request.SendOrderSettingRequest
import ac.cloud.publicbean.main.data.response.Settings
import ac.cloud.common.utils.EdittextInputFilter
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.workbench.task.databinding.TaskActivityPrinterSettingBinding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/task/PrintingSettingActivity")
class PrintingSettingActivity : BaseActivity<SendOrderViewModel, TaskActivityPrinterSettingBinding>() {

    /**
     * Injected by ARouter under the key "bundle". initView reads the keys "type", "param",
     * "slice_pr", "projectId" and "printerId" from it.
     */
    @Autowired(name = "bundle")
    @JvmField
    var arguments: Bundle? = null

    /**
     * maxValue 最大值
     * minValue 最小值
     * originValue 原始值
     * decimal 小数位数
     */
    fun bindRangeEditText(
        s: String,
        editText: EditText,
        maxValue: Float,
        minValue: Float,
        originValue: Float,
        decimal: Int = 2
    ) {
        // Moves the cursor to the end of the prefilled text, so typing appends to the value
        // instead of inserting before it.
        editText.setSelection(editText.text.length)
        // The check runs only when the field loses focus. Empty or out-of-range text is replaced
        // by originValue formatted to decimal places. Both bounds are inclusive. For example, with
        // min 1.0, max 60.0, originValue 8.0 and decimal 1, leaving "75" in the field resets it to
        // 8.0 and shows the label followed by "1.0-60.0", because Float concatenation prints the
        // ".0".
        editText.setOnFocusChangeListener { view, focus ->
            if (!focus) {
                if (editText.text.toString().isEmpty()) {
                    editText.setText(NumberFormatUtils.format(originValue, decimal).toString())
                    showToast(s + minValue + "-" + maxValue)
                } else if (editText.text.toString().toFloat() > maxValue || editText.text.toString()
                        .toFloat() < minValue
                ) {
                    editText.setText(NumberFormatUtils.format(originValue, decimal).toString())
                    showToast(s + minValue + "-" + maxValue)
                }
            }
        }
    }


    /**
     * Each of the four inputs gets the same pair: any edit reveals its refresh button, and
     * clicking the button restores the value from settings. The restored value uses the decimal
     * places bindSettings used: 1 for exposure, 2 for light-off, 1 for bottom exposure and an
     * integer for bottom layers.
     */
    fun bindTextWatchers(settings: Settings) {
        mViewBind.exposeTimeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBind.exposeTimeRefresh.visibility = View.VISIBLE
            }
        })

        mViewBind.exposeTimeRefresh.setOnClickListener {
            mViewBind.exposeTimeInput.setText(NumberFormatUtils.format(settings.on_time, 1).toString())
            mViewBind.exposeTimeInput.setSelection(mViewBind.exposeTimeInput.length())
            // Hiding must come after setText, because setText itself fires afterTextChanged, which
            // makes the button visible again.
            mViewBind.exposeTimeRefresh.visibility = View.GONE
        }

        mViewBind.lightOffTimeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBind.lightOffTimeRefresh.visibility = View.VISIBLE
            }
        })

        mViewBind.lightOffTimeRefresh.setOnClickListener {
            mViewBind.lightOffTimeInput.setText(NumberFormatUtils.format(settings.off_time, 2).toString())
            mViewBind.lightOffTimeInput.setSelection(mViewBind.lightOffTimeInput.length())
            mViewBind.lightOffTimeRefresh.visibility = View.GONE
        }

        mViewBind.bottomExposeTimeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBind.bottomExposeTimeRefresh.visibility = View.VISIBLE
            }
        })

        mViewBind.bottomExposeTimeRefresh.setOnClickListener {
            mViewBind.bottomExposeTimeInput.setText(NumberFormatUtils.format(settings.bottom_time, 1).toString())
            mViewBind.bottomExposeTimeInput.setSelection(mViewBind.bottomExposeTimeInput.length())
            mViewBind.bottomExposeTimeRefresh.visibility = View.GONE
        }

        mViewBind.bottomLayerInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewBind.bottomLayerRefresh.visibility = View.VISIBLE
            }
        })

        mViewBind.bottomLayerRefresh.setOnClickListener {
            mViewBind.bottomLayerInput.setText(settings.bottom_layers.toString())
            mViewBind.bottomLayerInput.setSelection(mViewBind.bottomLayerInput.length())
            mViewBind.bottomLayerRefresh.visibility = View.GONE
        }
    }

    override fun createObserver() {
        super.createObserver()
        // parseState routes the result. On success the message is always shown, but the screen
        // closes only when isSuccess() holds. On error only errorMsg is shown.
        mViewModel.sendResult.observe(this) {
            parseState(this, it, success = {
                showToast(it.msg)
                if (it.isSuccess()) {
                    finish()
                }
            }, error = {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.task_printer_setting)
        mViewBind.toolbar.modelMoreImage.visibility = View.GONE
        mViewBind.toolbar.backImage.setOnClickListener { v -> finish() }

        val type = arguments?.getString("type")
        val printerSetting = arguments?.getParcelable<Settings>("param")
        val printerLimit = arguments?.getParcelable<SetLimit>("slice_pr")
        // Bundle.getInt already returns 0 for a missing key, so the elvis operator only applies
        // when arguments itself is null.
        val projectId = arguments?.getInt("projectId") ?: 0
        val printerId = arguments?.getInt("printerId") ?: 0

        // "FDM" switches to the fdm group without filling anything. Any other type, including
        // null, goes to bindSettings, but only when both parcelables arrived. Otherwise this step
        // changes neither group's visibility.
        when (type) {
            "FDM" -> {
                mViewBind.fdmGroup.visibility = View.VISIBLE
                mViewBind.lcdGroup.visibility = View.GONE
            }

            else -> {
                if (printerSetting != null && printerLimit != null) {
                    bindSettings(printerSetting, printerLimit)
                }
            }
        }

        mViewBind.saveButton.setOnClickListener {
            // Saving does nothing for "FDM"; only the other branch validates and sends.
            when (type) {
                "FDM" -> {}
                else -> {
                    val bottomOpsDarkNumber = mViewBind.bottomLayerInput.text.toString()
                    val bottomLightTime = mViewBind.bottomExposeTimeInput.text.toString()
                    val lightOffTime = mViewBind.lightOffTimeInput.text.toString()
                    val lightTime = mViewBind.exposeTimeInput.text.toString()

                    // Validation runs only when limits exist. It checks the fields in a fixed
                    // order: bottom layers, light-off time, bottom exposure, exposure. Index 0 of
                    // each pair is the minimum and index 1 the maximum. The first failure shows a
                    // toast and aborts the save. For example, bott_layers [1, 10] with input "12"
                    // shows the range "1-10" and nothing is sent.
                    printerLimit?.let {
                        val bottomOpsDarkNumberArray = printerLimit.bott_layers!!
                        if (bottomOpsDarkNumber.isEmpty()) {
                            showToast(getString(R.string.bottom_layers_range) + bottomOpsDarkNumberArray[0] + "-" + bottomOpsDarkNumberArray[1])
                            return@setOnClickListener
                        } else if (bottomOpsDarkNumber.toInt() > bottomOpsDarkNumberArray[1] || bottomOpsDarkNumber.toInt() < bottomOpsDarkNumberArray[0]) {
                            showToast(getString(R.string.bottom_layers_range) + bottomOpsDarkNumberArray[0] + "-" + bottomOpsDarkNumberArray[1])
                            return@setOnClickListener
                        }

                        val lightOffTimeArray = printerLimit.off_time!!
                        if (lightOffTime.isEmpty()) {
                            showToast(getString(R.string.off_time_range) + lightOffTimeArray[0] + "-" + lightOffTimeArray[1])
                            return@setOnClickListener
                        } else if (lightOffTime.toFloat() > lightOffTimeArray[1] || lightOffTime.toFloat() < lightOffTimeArray[0]) {
                            showToast(getString(R.string.off_time_range) + lightOffTimeArray[0] + "-" + lightOffTimeArray[1])
                            return@setOnClickListener
                        }

                        val bottomExposureTimeArray = printerLimit.bott_time!!
                        if (bottomLightTime.isEmpty()) {
                            showToast(getString(R.string.bottom_exposure_time_range) + bottomExposureTimeArray[0] + "-" + bottomExposureTimeArray[1])
                            return@setOnClickListener
                        } else if (bottomLightTime.toFloat() > bottomExposureTimeArray[1] || bottomLightTime.toFloat() < bottomExposureTimeArray[0]) {
                            showToast(getString(R.string.bottom_exposure_time_range) + bottomExposureTimeArray[0] + "-" + bottomExposureTimeArray[1])
                            return@setOnClickListener
                        }

                        val lightTimeArray = printerLimit.exposure_time!!
                        if (lightTime.isEmpty()) {
                            showToast(getString(R.string.exposure_time_range) + lightTimeArray[0] + "-" + lightTimeArray[1])
                            return@setOnClickListener
                        } else if (lightTime.toFloat() > lightTimeArray[1] || lightTime.toFloat() < lightTimeArray[0]) {
                            showToast(getString(R.string.exposure_time_range) + lightTimeArray[0] + "-" + lightTimeArray[1])
                            return@setOnClickListener
                        }
                    }

                    // The constructor arguments are positional: bottom layers, bottom exposure
                    // time, light-off time, exposure time. Any value that fails to parse ends the
                    // click without a message. When limits are absent, this parse is the only
                    // check.
                    val settings = Settings(
                        bottomOpsDarkNumber.toIntOrNull() ?: return@setOnClickListener,
                        bottomLightTime.toFloatOrNull() ?: return@setOnClickListener,
                        lightOffTime.toFloatOrNull() ?: return@setOnClickListener,
                        lightTime.toFloatOrNull() ?: return@setOnClickListener
                    )
                    // The request carries the ids from the bundle and the fixed setting order id.
                    // The outcome reaches the sendResult observer registered in createObserver.
                    mViewModel.sendOrder(
                        SendOrderSettingRequest().apply {
                            printer_id = printerId
                            order_id = MQTTConstants.ORDER_ID_SETTING
                            project_id = projectId
                            data = settings
                        }
                    )
                }
            }
        }
    }

    /**
     * Switches to the lcd group and prefills the fields from settings. The three time inputs get
     * an EdittextInputFilter with the same digit count as their display format. The bottom-layer
     * input gets no filter.
     */
    fun bindSettings(settings: Settings, limit: SetLimit) {
        mViewBind.fdmGroup.visibility = View.GONE
        mViewBind.lcdGroup.visibility = View.VISIBLE
        mViewBind.exposeTimeInput.setText(NumberFormatUtils.format(settings.on_time, 1).toString())
        mViewBind.exposeTimeInput.filters = arrayOf(EdittextInputFilter(1))
        mViewBind.lightOffTimeInput.setText(NumberFormatUtils.format(settings.off_time, 2).toString())
        mViewBind.lightOffTimeInput.filters = arrayOf(EdittextInputFilter(2))
        mViewBind.bottomExposeTimeInput.setText(NumberFormatUtils.format(settings.bottom_time, 1).toString())
        mViewBind.bottomExposeTimeInput.filters = arrayOf(EdittextInputFilter(1))
        mViewBind.bottomLayerInput.setText(settings.bottom_layers.toString())
        // The watchers are attached only after the initial setText calls, so prefilling does not
        // reveal the refresh buttons.
        bindTextWatchers(settings)
        var numberString = getString(R.string.exposure_time_range)
        // Each SetLimit pair is stored as [min, max] but passed here as max, then min, to match
        // bindRangeEditText's parameter order.
        bindRangeEditText(
            numberString,
            mViewBind.exposeTimeInput,
            limit.exposure_time!![1],
            limit.exposure_time!![0],
            settings.on_time,
            1
        )

        numberString = getString(R.string.off_time_range)
        // Omits decimal, so the reset uses the default of 2 places, matching the 2-place display
        // and filter of this field.
        bindRangeEditText(
            numberString,
            mViewBind.lightOffTimeInput,
            limit.off_time!![1],
            limit.off_time!![0],
            settings.off_time,
        )

        numberString = getString(R.string.bottom_exposure_time_range)
        bindRangeEditText(
            numberString,
            mViewBind.bottomExposeTimeInput,
            limit.bott_time!![1],
            limit.bott_time!![0],
            settings.bottom_time,
            1
        )

        mViewBind.bottomLayerInput.setSelection(mViewBind.bottomLayerInput.text.toString().length)
        // Same focus-loss rule as bindRangeEditText, written inline for the integer field. The
        // text is parsed as Float and compared inclusively with bott_layers. On a reset the field
        // gets settings.bottom_layers back and bottomLayerWarn is hidden.
        mViewBind.bottomLayerInput.setOnFocusChangeListener { view, focus ->
            if (!focus) {
                val bottomLayers = mViewBind.bottomLayerInput.text.toString()
                val max = limit.bott_layers!![1]
                val min = limit.bott_layers!![0]
                when {
                    bottomLayers.isEmpty() -> {
                        mViewBind.bottomLayerWarn.visibility = View.GONE
                        mViewBind.bottomLayerInput.setText(settings.bottom_layers.toString())
                        showToast(getString(R.string.bottom_layers_range) + min + "-" + max)
                    }
                    bottomLayers.toFloat() > max || bottomLayers.toFloat() < min -> {
                        mViewBind.bottomLayerWarn.visibility = View.GONE
                        mViewBind.bottomLayerInput.setText(settings.bottom_layers.toString())
                        showToast(getString(R.string.bottom_layers_range) + min + "-" + max)
                    }
                }
            }
        }
    }
}

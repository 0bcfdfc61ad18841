/*
 * Shows a full-screen form for editing a slicing template's print parameters and sends the edited
 * values back as a template edit request. onCreate binds the layout and fills every field from
 * response.setting. Only when response.set_limit exists does it attach per-field range checks and
 * the commit handler, so without limits the commit button does nothing. Every range array in the
 * limit object is read as [min, max]. The auto-support section is driven by the switch through
 * updateSupportVisibility, and its state is kept in isAutoSupport, isSetValue and autoSupport.
 * Commit checks every field in a fixed order and calls viewModel.editTemplate with
 * customResponse.id.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.data.model.AutoSupport
import ac.cloud.common.data.model.ItemData
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.EdittextInputFilter
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.request.SliceTemplateRequest
import ac.cloud.workbench.onlineSlice.data.response.SliceTemplateResponse
import ac.cloud.workbench.onlineSlice.data.response.TemplateSetting
import ac.cloud.workbench.onlineSlice.databinding.FileLcdParamEditPopupBinding
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.transition.TransitionManager
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * response supplies the starting values and the limits, while customResponse supplies the
 * description text and the id the edit is sent under.
 */
class OnlineLCDParamEditPopup(
    context: Context,
    private val viewModel: OnlineSliceViewModel,
    private val response: SliceTemplateResponse,
    private val customResponse: SliceTemplateResponse
) : FullScreenPopupView(context) {
    /**
     * Null until onCreate binds it to popupImplView; the other methods take the binding as a
     * parameter instead of reading this field.
     */
    var binding: FileLcdParamEditPopupBinding? = null
    /**
     * Holds the auto-support values. fillFromSetting sets it to the template's values or to
     * defaults, and updateSupportVisibility copies it into empty fields. A commit replaces it with
     * the entered values, or with null when the switch is off.
     */
    var autoSupport: AutoSupport? = null
    /**
     * Mirrors the switch; a commit checks and sends the four auto-support fields only while this
     * is true.
     */
    var isAutoSupport = false
    // 自动支撑的默认值尚未填入输入框
    var isSetValue = false
    var list: MutableList<ItemData> = mutableListOf()


    /**
     * Layout that the popup base class inflates; onCreate binds popupImplView to it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.file_lcd_param_edit_popup
    }

    /**
     * Adds focus-loss range checks to each field, passing index 1 of each limit array as max and
     * index 0 as min. Each !! throws if the limit lacks that range, and a missing auto-support
     * range falls back to 0..0. Restore values are read at this call, so later edits to
     * autoSupport do not change what a field resets to. In onCreate, fillFromSetting has already
     * assigned autoSupport, so the 0, 60, 60 and 3 fallbacks apply only when this is called
     * without that.
     */
    fun bindLimits(
        binding: FileLcdParamEditPopupBinding,
        limit: SetLimit,
        setting: TemplateSetting
    ) {
        // 层厚
        setupRangeField(
            context.getString(R.string.thickness_range),
            binding.etThicknessType,
            limit.zthick!![1],
            limit.zthick!![0],
            setting.zthick,
        )
        // 曝光时间
        setupRangeField(
            context.getString(R.string.exposure_time_range),
            binding.etExposeTime,
            limit.exposure_time!![1],
            limit.exposure_time!![0],
            setting.exposure_time, 1
        )
        // 光照停留
        setupRangeField(
            context.getString(R.string.off_time_range),
            binding.etLightOffTime,
            limit.off_time!![1],
            limit.off_time!![0],
            setting.off_time,
        )

        // 底层曝光时间
        setupRangeField(
            context.getString(R.string.bottom_exposure_time_range),
            binding.etBottomExposeTime,
            limit.bott_time!![1],
            limit.bott_time!![0],
            setting.bott_time, 1
        )
        // 底层层数
        binding.etBottomNum.setOnFocusChangeListener { _, hasFocus ->

            if (!hasFocus) {
                // Handled inline rather than through setupRangeField, because the restore value is
                // the Int setting shown as plain text with no decimal formatting.
                val value: String = binding.etBottomNum.text.toString()
                val max: Int = limit.bott_layers!![1]
                val min: Int = limit.bott_layers!![0]
                if (value.isEmpty()) {
                    binding.etBottomNum.setText(setting.bott_layers.toString())
                    CommonExtUtils.showToast(context.getString(R.string.bottom_layers_range) + min + "-" + max)
                } else {
                    try {
                        // Compared as Float, so text such as 3.5 that lies in range passes here
                        // and is rejected only at commit by toIntOrNull. Text that is not a number
                        // makes toFloat throw, and the catch leaves that text as typed, with no
                        // toast.
                        if (value.toFloat() > max || value.toFloat() < min) {
                            binding.etBottomNum.setText(setting.bott_layers.toString())
                            CommonExtUtils.showToast(context.getString(R.string.bottom_layers_range) + min + "-" + max)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Z轴单打印高度
        setupRangeField(
            context.getString(R.string.z_up_height_range),
            binding.etZUpHeight,
            limit.zup_height!![1],
            limit.zup_height!![0],
            setting.zup_height,
        )
        // Z轴打印速度
        setupRangeField(
            context.getString(R.string.z_up_speed_range),
            binding.etZUpSpeed,
            limit.zup_speed!![1],
            limit.zup_speed!![0],
            setting.zup_speed, 1
        )
        // Z轴回程速度
        setupRangeField(
            context.getString(R.string.z_down_speed_range),
            binding.etZDownSpeed,
            limit.zdown_speed!![1],
            limit.zdown_speed!![0],
            setting.zdown_speed, 1
        )
        // 上拉高度
        setupRangeField(
            context.getString(R.string.up_height_range),
            binding.etUpHeight,
            limit.auto_support!!.lift_height?.get(1) ?: 0f,
            limit.auto_support!!.lift_height?.get(0) ?: 0f,
            autoSupport?.lift_height ?: 0f,
        )
        // 支撑点密度
        setupRangeField(
            context.getString(R.string.density_range),
            binding.etAutoSupportDensity,
            limit.auto_support!!.density?.get(1) ?: 0f,
            limit.auto_support!!.density?.get(0) ?: 0f,
            autoSupport?.density ?: 60f,
        )
        // 倾斜角度
        setupRangeField(
            context.getString(R.string.angle_range),
            binding.etAutoSupportAngle,
            limit.auto_support!!.angle?.get(1) ?: 0f,
            limit.auto_support!!.angle?.get(0) ?: 0f,
            autoSupport?.angle ?: 60f,
        )
        // 最短支撑长度
        setupRangeField(
            context.getString(R.string.min_length_range),
            binding.etSupportMinLength,
            limit.auto_support!!.min_length?.get(1) ?: 0f,
            limit.auto_support!!.min_length?.get(0) ?: 0f,
            autoSupport?.min_length ?: 3f,
        )
    }

    /**
     * Registers the commit handler. Each tap reads the texts and checks the fields in a fixed
     * order. The first empty or out-of-range value shows that field's range toast and ends the
     * tap, so at most one toast appears per tap. Example: thickness limits [0.01, 0.2] and text
     * 0.3 give a toast ending 0.01-0.2, and nothing is sent.
     */
    fun bindSaveButton(limit: SetLimit, binding: FileLcdParamEditPopupBinding) {
        binding.commitBtn.setOnClickListener {
            // All texts are read before any check, so the checks and the setting built below work
            // on the same snapshot.
            val etSupportAngle = binding.etAutoSupportAngle.text.toString()
            val etAutoSupportDensity = binding.etAutoSupportDensity.text.toString()
            val etSupportMinLength = binding.etSupportMinLength.text.toString()
            val etUpHeight = binding.etUpHeight.text.toString()
            val etBottomNum = binding.etBottomNum.text.toString()
            val etBottomExposeTime = binding.etBottomExposeTime.text.toString()
            val etExposeTime = binding.etExposeTime.text.toString()
            val etLightOffTime = binding.etLightOffTime.text.toString()
            val etThicknessType = binding.etThicknessType.text.toString()

            val etZDownSpeed = binding.etZDownSpeed.text.toString()
            val etZUpHeight = binding.etZUpHeight.text.toString()
            val etZUpSpeed = binding.etZUpSpeed.text.toString()
            // toFloat throws on text that is not a number, while the bottom layer count is checked
            // with toIntOrNull first and gets a range toast. For the other fields the catch below ends the save
            // with only a stack trace, so no toast appears and editTemplate is not called.
            try {
                // 层厚
                var max = limit.zthick!![1]
                // max and min are reused for every Float range below and are reassigned before
                // each check.
                var min = limit.zthick!![0]
                if (etThicknessType.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.thickness_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etThicknessType.toFloat() > max || etThicknessType.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.thickness_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // 曝光时间
                max = limit.exposure_time!![1]
                min = limit.exposure_time!![0]
                if (etExposeTime.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.exposure_time_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etExposeTime.toFloat() > max || etExposeTime.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.exposure_time_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // 光照停留
                max = limit.off_time!![1]
                min = limit.off_time!![0]
                if (etLightOffTime.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.off_time_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etLightOffTime.toFloat() > max || etLightOffTime.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.off_time_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // 底层曝光时间

                max = limit.bott_time!![1]
                min = limit.bott_time!![0]
                if (etBottomExposeTime.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.bottom_exposure_time_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etBottomExposeTime.toFloat() > max || etBottomExposeTime.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.bottom_exposure_time_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // 底层数量
                val maxInt = limit.bott_layers!![1]
                // The layer count uses Int limits, and toIntOrNull sends decimals such as 3.5 to
                // the range toast before toInt could throw on them.
                val minInt = limit.bott_layers!![0]
                if (etBottomNum.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.bottom_layers_range) + minInt + "-" + maxInt)
                    return@setOnClickListener
                } else if (etBottomNum.toIntOrNull() == null || etBottomNum.toInt() > maxInt || etBottomNum.toInt() < minInt) {
                    CommonExtUtils.showToast(context.getString(R.string.bottom_layers_range) + minInt + "-" + maxInt)
                    return@setOnClickListener
                }

                // Z轴单打印高度
                max = limit.zup_height!![1]
                min = limit.zup_height!![0]
                if (etZUpHeight.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.z_up_height_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etZUpHeight.toFloat() > max || etZUpHeight.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.z_up_height_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // Z 打印速度
                max = limit.zup_speed!![1]
                min = limit.zup_speed!![0]
                if (etZUpSpeed.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.z_up_speed_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etZUpSpeed.toFloat() > max || etZUpSpeed.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.z_up_speed_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // Z 轴回程速度
                max = limit.zdown_speed!![1]
                min = limit.zdown_speed!![0]
                if (etZDownSpeed.isEmpty()) {
                    CommonExtUtils.showToast(context.getString(R.string.z_down_speed_range) + min + "-" + max)
                    return@setOnClickListener
                } else if (etZDownSpeed.toFloat() > max || etZDownSpeed.toFloat() < min) {
                    CommonExtUtils.showToast(context.getString(R.string.z_down_speed_range) + min + "-" + max)
                    return@setOnClickListener
                }
                // 支撑高度
                if (isAutoSupport) {
                    val liftHeightRange = limit.auto_support!!.lift_height
                    // If the limit has no range for this field, the tap ends with no toast and
                    // nothing is sent; the three checks below behave the same way.
                    if (liftHeightRange != null) {
                        max = liftHeightRange[1]
                        min = liftHeightRange[0]
                    } else
                        return@setOnClickListener
                    if (etUpHeight.isEmpty()) {
                        CommonExtUtils.showToast(context.getString(R.string.up_height_range) + min + "-" + max)
                        return@setOnClickListener
                    } else if (etUpHeight.toFloat() > max || etUpHeight.toFloat() < min) {
                        CommonExtUtils.showToast(context.getString(R.string.up_height_range) + min + "-" + max)
                        return@setOnClickListener
                    }
                    // 密度
                    val densityRange = limit.auto_support!!.density
                    if (densityRange != null) {
                        max = densityRange[1]
                        min = densityRange[0]
                    } else
                        return@setOnClickListener
                    if (etAutoSupportDensity.isEmpty()) {
                        CommonExtUtils.showToast(context.getString(R.string.density_range) + min + "-" + max)
                        return@setOnClickListener
                    } else if (etAutoSupportDensity.toFloat() > max || etAutoSupportDensity.toFloat() < min) {
                        CommonExtUtils.showToast(context.getString(R.string.density_range) + min + "-" + max)
                        return@setOnClickListener
                    }
                    // 倾斜角度

                    val angleRange = limit.auto_support!!.angle
                    if (angleRange != null) {
                        max = angleRange[1]
                        min = angleRange[0]
                    } else
                        return@setOnClickListener
                    if (etSupportAngle.isEmpty()) {
                        CommonExtUtils.showToast(context.getString(R.string.angle_range) + min + "-" + max)
                        return@setOnClickListener
                    } else if (etSupportAngle.toFloat() > max || etSupportAngle.toFloat() < min) {
                        CommonExtUtils.showToast(context.getString(R.string.angle_range) + min + "-" + max)
                        return@setOnClickListener
                    }
                    // 柱长度
                    val minLengthRange = limit.auto_support!!.min_length
                    if (minLengthRange != null) {
                        max = minLengthRange[1]
                        min = minLengthRange[0]
                    } else
                        return@setOnClickListener
                    if (etSupportMinLength.isEmpty()) {
                        CommonExtUtils.showToast(context.getString(R.string.min_length_range) + min + "-" + max)
                        return@setOnClickListener
                    } else if (etSupportMinLength.toFloat() > max || etSupportMinLength.toFloat() < min) {
                        CommonExtUtils.showToast(context.getString(R.string.min_length_range) + min + "-" + max)
                        return@setOnClickListener
                    }
                }
                // Stored back into the field, so autoSupport holds the last submitted values, or
                // null if the switch was off.
                autoSupport =
                    if (isAutoSupport)
                        AutoSupport(
                            angle = etSupportAngle.toFloat(),
                            density = etAutoSupportDensity.toFloat(),
                            min_length = etSupportMinLength.toFloat(),
                            lift_height = etUpHeight.toFloat()
                        )
                     else null

                // Each toFloat and toInt here parses a text that passed its check above, so the
                // values sent are the ones that were checked.
                val setting2edit = TemplateSetting(
                    bott_layers = etBottomNum.toInt(),
                    bott_time = etBottomExposeTime.toFloat(),
                    exposure_time = etExposeTime.toFloat(),
                    off_time = etLightOffTime.toFloat(),
                    zthick = etThicknessType.toFloat(),
                    zdown_speed = etZDownSpeed.toFloat(),
                    zup_height = etZUpHeight.toFloat(),
                    zup_speed = etZUpSpeed.toFloat(),
                    auto_support = autoSupport
                )
                // Sent under customResponse.id, although the starting values came from
                // response.setting.
                val request = SliceTemplateRequest(
                    customResponse.id,
                    setting2edit
                )
                // The popup stays open after the request, because nothing in this handler
                // dismisses it.
                viewModel.editTemplate(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the setting into the fields with a fixed number of decimals per field and installs an
     * EdittextInputFilter with the same count. Thickness, light-off time, Z lift height and the
     * auto-support fields use 2 decimals, while the exposure times and Z speeds use 1. Filters are
     * set after setText, so the starting text is not passed through them.
     */
    fun fillFromSetting(
        setting: TemplateSetting,
        binding: FileLcdParamEditPopupBinding
    ) {
        binding.etThicknessType.setText(
            NumberFormatUtils.format(setting.zthick.toFloat(), 2))
        binding.etThicknessType.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

        binding.etExposeTime.setText(
            NumberFormatUtils.format(setting.exposure_time.toFloat(), 1))
        binding.etExposeTime.filters = arrayOf<InputFilter>(EdittextInputFilter(1))

        binding.etLightOffTime.setText(
            NumberFormatUtils.format(setting.off_time.toFloat(), 2))
        binding.etLightOffTime.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

        binding.etBottomExposeTime.setText(
            NumberFormatUtils.format(setting.bott_time.toFloat(), 1))
        binding.etBottomExposeTime.filters = arrayOf<InputFilter>(EdittextInputFilter(1))

        // The layer count gets no filter and is shown as the plain Int.
        binding.etBottomNum.setText(setting.bott_layers.toString())

        binding.etZUpHeight.setText(
            NumberFormatUtils.format(setting.zup_height.toFloat(), 2))
        binding.etZUpHeight.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

        binding.etZUpSpeed.setText(
            NumberFormatUtils.format(setting.zup_speed.toFloat(), 1))
        binding.etZUpSpeed.filters = arrayOf<InputFilter>(EdittextInputFilter(1))

        binding.etZDownSpeed.setText(
            NumberFormatUtils.format(setting.zdown_speed.toFloat(), 1))
        binding.etZDownSpeed.filters = arrayOf<InputFilter>(EdittextInputFilter(1))

        // With no auto support, the switch is turned off and the group is hidden with INVISIBLE,
        // which keeps its space. The fields stay empty, and isSetValue tells
        // updateSupportVisibility to fill them from autoSupport on first reveal.
        if (setting.auto_support == null) {
            isAutoSupport = false
            isSetValue = true
            binding.switchAddSupport.isChecked = false
            binding.gpSupport.visibility = View.INVISIBLE
            // Defaults are given positionally in the same order as the copy below, so angle and
            // density are 60, min length is 3 and lift height is 0.
            autoSupport = AutoSupport(60f, 60f, 3f, 0f)
        } else {
            // The fields are filled right here, so isSetValue is cleared and no later fill
            // happens.
            isAutoSupport = true
            isSetValue = false

            setting.auto_support?.let {
                autoSupport = AutoSupport(
                    it.angle,
                    it.density,
                    it.min_length,
                    it.lift_height
                )
                binding.switchAddSupport.isChecked = true
                binding.gpSupport.visibility = View.VISIBLE

                binding.etAutoSupportDensity.setText(
                    NumberFormatUtils.format(it.density.toFloat(), 2))
                binding.etAutoSupportDensity.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

                binding.etAutoSupportAngle.setText(NumberFormatUtils.format(it.angle.toFloat(), 2))
                binding.etAutoSupportAngle.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

                binding.etSupportMinLength.setText(
                    NumberFormatUtils.format(it.min_length.toFloat(), 2))
                binding.etSupportMinLength.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

                binding.etUpHeight.setText(
                    NumberFormatUtils.format(it.lift_height.toFloat(), 2))
                binding.etUpHeight.filters = arrayOf<InputFilter>(EdittextInputFilter(2))

            }
        }
    }

    /**
     * Order matters here. fillFromSetting runs before the switch listener is attached, so setting
     * isChecked there does not reach updateSupportVisibility, and it assigns autoSupport before
     * bindLimits reads restore values from it.
     */
    override fun onCreate() {
        super.onCreate()
        binding = FileLcdParamEditPopupBinding.bind(popupImplView)
        val setting = response.setting
        val setLimit = response.set_limit

        binding?.let { binding ->
            fillFromSetting(setting, binding)

            // The description row is shown only for a non-empty customResponse.des; GONE removes
            // its space otherwise.
            if (!TextUtils.isEmpty(customResponse.des)) {
                binding.tvModelDes.visibility = View.VISIBLE
                binding.tvModelDes.text = customResponse.des
            } else {
                binding.tvModelDes.visibility = View.GONE
            }
            // Animates the show or hide. Turning the switch on also scrolls the form to its end.
            binding.switchAddSupport.setOnCheckedChangeListener { _, isChecked ->
                TransitionManager.beginDelayedTransition(binding.root)
                if (isChecked) {
                    updateSupportVisibility(true, binding)
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                } else {
                    updateSupportVisibility(false, binding)
                }
            }

            // Both close controls dismiss the popup without sending anything.
            binding.fileStow.setOnClickListener { dismiss() }
            binding.cancelButton.setOnClickListener { dismiss() }
            // Without set_limit the fields get no range checks and the commit button gets no
            // listener.
            if (setLimit != null) {
                bindLimits(binding, setLimit, setting)
                bindSaveButton(setLimit, binding)
            }
        }
    }

    /**
     * Adds a focus-loss check to one numeric field. Empty or out-of-range text is replaced by
     * defaultValue formatted to digits decimals, and a toast shows label followed by min-max.
     * Example: with min 1, max 10 and default 2, the text 12 is replaced by the formatted 2 and
     * the toast ends 1.0-10.0, since a Float prints with a decimal point.
     */
    fun setupRangeField(
        label: String,
        text: EditText,
        max: Float,
        min: Float,
        defaultValue: Float,
        digits: Int = 2,
    ) {
        // Moves the cursor to the end of the text that fillFromSetting already put in the field.
        text.setSelection(text.text.length)
        text.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val value = text.text.toString()
                if (value.isEmpty()) {
                    text.setText(NumberFormatUtils.format(defaultValue, digits).toString())
                    CommonExtUtils.showToast(label + min + "-" + max)
                } else {
                    try {
                        // Text that is not a number makes toFloat throw, and the catch below
                        // leaves it as typed, with no toast.
                        if (value.toFloat() > max || value.toFloat() < min) {
                            text.setText(
                                NumberFormatUtils.format(defaultValue, digits).toString()
                            )
                            CommonExtUtils.showToast(label + min + "-" + max)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the auto-support group and keeps isAutoSupport in step with it. The early
     * return makes a call with the current state do nothing.
     */
    fun updateSupportVisibility(
        isVisible: Boolean,
        binding: FileLcdParamEditPopupBinding
    ) {
        if (isAutoSupport == isVisible) return
        isAutoSupport = isVisible
        TransitionManager.beginDelayedTransition(binding.root)
        if (isAutoSupport) {
            binding.gpSupport.visibility = View.VISIBLE
            // Fills the fields from autoSupport only on the first reveal after fillFromSetting
            // left them empty. Clearing isSetValue keeps later toggles from overwriting what was
            // typed.
            if (isSetValue) {
                binding.etUpHeight.setText(
                    NumberFormatUtils.format(autoSupport?.lift_height ?: 0f, 2))
                // These three use Float toString, so a default of 60f appears as 60.0, while lift
                // height goes through the 2-decimal format.
                binding.etAutoSupportDensity.setText(autoSupport?.density.toString())
                binding.etAutoSupportAngle.setText(autoSupport?.angle.toString())
                binding.etSupportMinLength.setText(autoSupport?.min_length.toString())
                isSetValue = false
            }
        } else {
            // INVISIBLE keeps the group's space and its typed values, but they are neither checked
            // nor sent while the switch is off.
            binding.gpSupport.visibility = View.INVISIBLE
        }
    }
}

/*
 * A numeric stepper whose minus and plus buttons move a Float value by step, clamped to [minValue,
 * maxValue]. init reads unit, step, range and digits from XML attributes, and later setters can
 * override each of them. Every change goes through updateText, which formats with digits and
 * writes tvValue. Only stepBy passes notify = true, so setValue, setRange and setDigits change the
 * display without calling the listener.
 */
package ac.cloud.workbench.task.view

import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.workbench.task.R
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/*
 * 带加减按钮的数值输入控件。
 * 支持：
 * - XML 配置 step / min / max / unit / digits
 * - 代码动态设置 value / range
 */
class PrintSettingStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STEP = 0.1f
    }

    // ===== View =====
    private val btnMinus: AppCompatTextView
    private val btnPlus: AppCompatTextView
    private val tvValue: AppCompatTextView
    private val tvUnit: AppCompatTextView

    // ===== State =====
    private var currentValue = 0f
    /**
     * Both bounds default to 0, so unless XML or setRange widens them, every clamp yields 0 and
     * stepping has no effect.
     */
    private var minValue = 0f
    private var maxValue = 0f
    private var step = DEFAULT_STEP
    /**
     * Passed to NumberFormatUtils.format; only the text is formatted, while currentValue keeps the
     * raw Float.
     */
    private var digits = 1

    private var valueChangeListener: OnValueChangeListener? = null

    /**
     * Returns the unformatted Float; use valueText for what the user sees.
     */
    val value: Float get() = currentValue

    /**
     * 获取已按 digits 格式化后的展示文本。
     */
    val valueText: String
        get() = formatValue(currentValue)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = drawable(R.drawable.task_setting_stepper_bg)

        LayoutInflater.from(context).inflate(
            R.layout.task_view_print_setting_stepper,
            this,
            true
        )

        btnMinus = findViewById(R.id.btn_minus)
        btnPlus = findViewById(R.id.btn_plus)
        tvValue = findViewById(R.id.tv_value)
        tvUnit = findViewById(R.id.tv_unit)

        // 读取 XML 配置
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrintSettingStepperView)
        // Sets only the text; the GONE handling for an empty unit lives in setUnit.
        tvUnit.text = ta.getString(R.styleable.PrintSettingStepperView_stepperUnit) ?: ""
        step = ta.getFloat(R.styleable.PrintSettingStepperView_stepperStep, DEFAULT_STEP)
        minValue = ta.getFloat(R.styleable.PrintSettingStepperView_stepperMin, 0f)
        maxValue = ta.getFloat(R.styleable.PrintSettingStepperView_stepperMax, 0f)
        digits = ta.getInt(R.styleable.PrintSettingStepperView_stepperDigits, 1)
        ta.recycle()

        // 加减点击
        btnMinus.setOnClickListener { stepBy(-step) }
        // The lambdas read the step field on each click, so a later setStep takes effect without
        // rebinding.
        btnPlus.setOnClickListener { stepBy(step) }
    }

    /**
     * 按 step 调整值：
     * 1. 不可用状态下不处理；
     * 2. 限制在 [min, max]；
     * 3. 更新显示；
     * 4. 回调 listener
     */
    fun stepBy(delta: Float) {
        // setEnabled already disables both buttons; this guard also blocks direct calls while
        // disabled.
        if (!isEnabled) return

        // With currentValue 1.0, step 0.1 and max 1.05, the sum 1.1 is clamped to 1.05. The next
        // press yields 1.05 again and returns at the check below.
        val newValue = (currentValue + delta).coerceIn(minValue, maxValue)
        // This check skips the listener when the value is already at a bound, so callbacks fire
        // only on a real change.
        if (newValue == currentValue) return

        currentValue = newValue
        updateText(true)
    }

    /**
     * 将数值按 digits 格式化为字符串。
     */
    fun formatValue(value: Float): String {
        return NumberFormatUtils.format(value, digits).toString()
    }

    /**
     * 动态设置取值范围。
     * 设置后会自动限制当前值。
     */
    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
        // Kotlin coerceIn throws IllegalArgumentException when min > max, so callers must pass an
        // ordered pair.
        currentValue = currentValue.coerceIn(min, max)
        updateText(false)
    }

    /**
     * 刷新 TextView 显示。
     * @param notify 是否触发 ValueChangeListener
     */
    fun updateText(notify: Boolean) {
        val text = formatValue(currentValue)
        tvValue.text = text

        if (notify) {
            // The listener gets both the raw value and the formatted text.
            valueChangeListener?.onValueChanged(currentValue, text)
        }
    }

    /**
     * 设置数值保留位数并刷新显示（不触发回调）。
     */
    fun setDigits(digits: Int) {
        this.digits = digits
        // The digit count changes only the text; currentValue is not rounded.
        updateText(false)
    }

    /**
     * 控制组件可用状态：
     * - 同步按钮/文本的启用状态；
     * - 更新透明度用于视觉反馈。
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        btnMinus.isEnabled = enabled
        btnPlus.isEnabled = enabled
        tvValue.isEnabled = enabled
        // Half opacity marks the disabled state; the child views are disabled directly above.
        alpha = if (enabled) 1f else 0.5f
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.valueChangeListener = listener
    }

    fun setStep(step: Float) {
        // Does not touch currentValue or the text; it only changes the delta of later clicks.
        this.step = step
    }

    /**
     * 动态设置单位文本，并处理空单位时隐藏 TextView。
     */
    fun setUnit(unit: String) {
        tvUnit.text = unit
        // 单位为空时隐藏
        tvUnit.visibility = if (unit.isEmpty()) View.GONE else View.VISIBLE
    }


    fun setValue(value: Float) {
        // The value is clamped against the current range, so call setRange first when both change;
        // the listener is not notified.
        currentValue = value.coerceIn(minValue, maxValue)
        updateText(false)
    }

    fun interface OnValueChangeListener {
        fun onValueChanged(value: Float, displayText: String)
    }
}

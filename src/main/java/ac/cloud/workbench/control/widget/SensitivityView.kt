/*
 * A three-level sensitivity selector. Each level has a click area and a text label, and both route
 * to selectSensitivity. selectSensitivity ignores a repeat of the current level and otherwise
 * calls applySensitivity with notify true. applySensitivity stores the level and calls
 * refreshLabels, which moves the indicator by rewriting its constraints and recolours the three
 * labels. Outside code calls applySensitivity, where notify defaults to false, to set the level
 * without a callback.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ViewSensitivityBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

/**
 * 灵敏度选择控件，通过移动指示条在三档灵敏度之间切换。
 */
class SensitivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class SensitivityLevel(val value: Int) {
        LOW(0),
        MIDDLE(1),
        HIGH(2)
    }

    private val binding = ViewSensitivityBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_sensitivity, this, true)
    )

    private var sensitivityListener: ((SensitivityLevel) -> Unit)? = null

    /**
     * Starts at LOW. It is changed only by applySensitivity.
     */
    var sensitivity: SensitivityLevel = SensitivityLevel.LOW
        private set

    init {
        bindClicks()
        // Places the indicator under LOW and colours the labels before any click happens.
        refreshLabels()
    }

    private fun bindClicks() {
        binding.lowClickArea.setOnClickListener { onLowAreaClick() }
        binding.middleClickArea.setOnClickListener { onMiddleAreaClick() }
        binding.highClickArea.setOnClickListener { onHighAreaClick() }
        binding.lowText.setOnClickListener { onLowTextClick() }
        binding.middleText.setOnClickListener { onMiddleTextClick() }
        binding.highText.setOnClickListener { onHighTextClick() }
    }

    private fun onLowAreaClick() = selectSensitivity(SensitivityLevel.LOW)

    private fun onMiddleAreaClick() = selectSensitivity(SensitivityLevel.MIDDLE)

    private fun onHighAreaClick() = selectSensitivity(SensitivityLevel.HIGH)

    private fun onLowTextClick() = selectSensitivity(SensitivityLevel.LOW)

    private fun onMiddleTextClick() = selectSensitivity(SensitivityLevel.MIDDLE)

    private fun onHighTextClick() = selectSensitivity(SensitivityLevel.HIGH)

    /**
     * 设置灵敏度档位，切换指示条位置、高亮对应文案并通知监听。
     *
     * @param level 目标灵敏度档位。
     */
    private fun selectSensitivity(level: SensitivityLevel) {
        // A tap on the level that is already selected is ignored, so no callback fires.
        if (sensitivity == level) return
        applySensitivity(level, true)
    }

    /**
     * 应用灵敏度状态。
     *
     * @param level 目标灵敏度档位。
     * @param notify 是否触发状态监听。
     */
    fun applySensitivity(level: SensitivityLevel, notify: Boolean = false) {
        // This method does not check for equality, so calling it with the current level and notify
        // true still invokes the listener.
        sensitivity = level
        refreshLabels()
        if (notify) {
            sensitivityListener?.invoke(level)
        }
    }

    private fun clickAreaIdFor(level: SensitivityLevel): Int {
        // The when has no else branch, so a new enum level fails to compile until it is mapped to
        // a click area.
        return when (level) {
            SensitivityLevel.LOW -> R.id.lowClickArea
            SensitivityLevel.MIDDLE -> R.id.middleClickArea
            SensitivityLevel.HIGH -> R.id.highClickArea
        }
    }

    private fun refreshLabels() {
        moveIndicator()
        styleLabel(binding.lowText, sensitivity == SensitivityLevel.LOW)
        styleLabel(binding.middleText, sensitivity == SensitivityLevel.MIDDLE)
        styleLabel(binding.highText, sensitivity == SensitivityLevel.HIGH)
    }

    /**
     * 将指示条对齐到当前灵敏度对应的点击区域。
     */
    private fun moveIndicator() {
        val targetAreaId = clickAreaIdFor(sensitivity)
        val constraintSet = ConstraintSet()
        // Cloning copies all current constraints of trackLayout, so only the indicator's
        // horizontal anchors change when the set is applied.
        constraintSet.clone(binding.trackLayout)
        constraintSet.clear(R.id.selectedIndicator, ConstraintSet.START)
        constraintSet.clear(R.id.selectedIndicator, ConstraintSet.END)
        // The indicator is pinned to both the start and end edges of the target area, so it lines
        // up with that area. applyTo moves it at once, without animation.
        constraintSet.connect(R.id.selectedIndicator, ConstraintSet.START, targetAreaId, ConstraintSet.START)
        constraintSet.connect(R.id.selectedIndicator, ConstraintSet.END, targetAreaId, ConstraintSet.END)
        constraintSet.applyTo(binding.trackLayout)
    }

    private fun styleLabel(textView: android.widget.TextView, selected: Boolean) {
        // The selected label gets the darker colour, and the other two get grey.
        val color = if (selected) R.color.color_303133 else R.color.color_909399
        textView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设置灵敏度状态切换监听。
     *
     * @param listener 灵敏度切换后的回调。
     */
    fun setOnSensitivityChangeListener(listener: (SensitivityLevel) -> Unit) {
        sensitivityListener = listener
    }
}

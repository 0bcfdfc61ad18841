/*
 * Shows a centered popup with a wheel of integer levels and reports the chosen level as a string.
 * Callers set levels, whose first two elements give an inclusive range, and currentValue before
 * the popup is created, because onCreate reads them once to build the wheel. setupWheel fills both
 * the display strings and the parallel values list. onConfirmClick maps the wheel's current index
 * back through values before dismissing.
 */
package ac.cloud.workbench.task.popup

import ac.cloud.common.ext.resolveColor
import ac.cloud.uikit.popup.InputConfirmListener
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.databinding.TaskTempPopupBoxFanLayoutBinding

import android.content.Context
import android.graphics.Color
import android.view.View

import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.CenterPopupView

class TaskPrintingBoxFanLevelPopup(context: Context) : CenterPopupView(context) {
    private var binding: TaskTempPopupBoxFanLayoutBinding? = null
    /**
     * Parallel to the wheel's item strings: index i holds the integer shown at wheel position i.
     */
    private val values = mutableListOf<Int>()
    var levels = intArrayOf()
    var currentValue = 0
    private var inputListener: InputConfirmListener? = null

    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: InputConfirmListener) {
        this.inputListener = onInputMoreConfirmListener
    }

    private fun onConfirmClick(binding: TaskTempPopupBoxFanLayoutBinding, view: View) {
        val currentItem = binding.wheelFan.currentItem
        // An index outside values yields an empty string instead of a level.
        inputListener?.onConfirm(values.getOrNull(currentItem)?.toString() ?: "")
        dismiss()
    }

    private fun setupWheel(wheelView: WheelView, range: IntArray, selected: Int) {
        var items = mutableListOf<String>()
        var defIndex = 0
        // Example: levels [1, 3] with currentValue 2 gives items "1", "2", "3" and defIndex 1. If
        // currentValue lies outside the range, defIndex stays 0 and the first level is
        // preselected. When the start exceeds the end, the range is empty and the wheel gets no
        // items.
        for (v in range[0]..range[1]) {
            items.add(v.toString())
            values.add(v)
            if (selected == v) defIndex = items.size - 1
        }
        wheelView.setItemsVisibleCount(3)
        wheelView.setAlphaGradient(false)
        wheelView.setTextSize(15f)
        wheelView.setCyclic(false)
        wheelView.setDividerColor(Color.TRANSPARENT)
        wheelView.setDividerType(WheelView.DividerType.FILL)
        wheelView.setLineSpacingMultiplier(3f)
        wheelView.setTextColorOut(R.color.color_909399.resolveColor())
        wheelView.setTextColorCenter(R.color.textColor.resolveColor())
        wheelView.isCenterLabel(false)
        wheelView.setCurrentItem(defIndex)
        wheelView.setAdapter(ArrayWheelAdapter(items))
        wheelView.setDividerWidth(2)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.task_temp_popup_box_fan_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = TaskTempPopupBoxFanLayoutBinding.bind(popupImplView)
        binding?.apply {
            setupWheel(wheelFan, levels, currentValue)
            confirmText.setOnClickListener { view ->
                onConfirmClick(this, view)
            }
            cancelText.setOnClickListener { view ->
                onCancelClick(view)
            }
        }
    }
}

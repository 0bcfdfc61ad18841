/*
 * Inflates its own layout into itself and binds it. It then fills the value and unit text, either
 * from the given strings or from an hour and minute duration.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutPrinterStatisticItemViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * 一项打印机统计值：数值和单位（LCD 设备信息页的打印次数、层数、曝光与光源用时）。
 */
class PrinterStatisticItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutPrinterStatisticItemViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_printer_statistic_item_view, this, true)
        // The binding is taken from this view after inflating, because the layout was attached to
        // it.
        binding = LayoutPrinterStatisticItemViewBinding.bind(this)
    }

    fun setValueAndUnit(value: String, unit: String) {
        binding.value.text = value
        binding.unit.text = unit
    }

    /** A duration of hours and minutes, e.g. 12 h 30 min. */
    fun setDuration(hours: Int, minutes: Int) {
        // For example, 12 and 30 give a value of "12h 30" with the unit "min". Minutes are not
        // zero-padded, so 5 shows as "12h 5".
        binding.value.text = "${hours}h $minutes"
        binding.unit.text = "min"
    }
}

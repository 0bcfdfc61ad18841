package ac.cloud.workbench.main.view

import ac.cloud.publicbean.main.data.response.PrinterHomeStatisticsResponse
import ac.cloud.workbench.main.databinding.LayoutPrinterStatisticsViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 打印机使用统计：累计打印时长、耗材用量和打印次数（工作台打印机卡片与设备信息页）。
 */
class PrinterStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutPrinterStatisticsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the totals of [statistics]; a printer without statistics shows zeros. The minutes are
     * shown in hours, and print counts of 1000 or more in thousands with a "k" unit.
     */
    fun bindStatistics(modelId: Int, statistics: PrinterHomeStatisticsResponse?) {
        val data = statistics ?: PrinterHomeStatisticsResponse()
        binding.printTimeValue.text = "${formatDecimal((data.print_total_minutes / 60).toFloat())}h"
        binding.materialUsedValue.text = formatDecimal(data.material_used_value)
        binding.materialUnit.text = data.material_unit
        binding.material.text = data.material_type
        val count = data.print_count.roundToInt()
        binding.printCountValue.text = if (count >= 1000) formatDecimal(count / 1000F) else "$count"
        binding.printCountUnit.text = if (count >= 1000) "k" else ""
    }

    /** One decimal, without a trailing ".0": 2.46 → "2.5", 2.0 → "2". */
    private fun formatDecimal(value: Float): String {
        val tenth = (value * 10).roundToInt()
        return if (tenth % 10 == 0) "${tenth / 10}" else String.format(Locale.US, "%.1f", tenth / 10F)
    }
}

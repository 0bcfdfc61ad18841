package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutPrinterTemperatureViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * The FDM printer card's temperature chip (nozzle or platform): the current temperature, and the
 * target after a "/" when there is one.
 */
class PrinterTemperatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedClipFrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        LayoutPrinterTemperatureViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_printer_temperature_view, this)
        )
    }

    init {
        binding.frostedGlassBackground.setExcludedView(this)
        context.obtainStyledAttributes(attrs, R.styleable.PrinterTemperatureView).apply {
            val iconResource = getResourceId(R.styleable.PrinterTemperatureView_printerTemperatureIcon, 0)
            if (iconResource != 0) {
                binding.temperatureIcon.setImageResource(iconResource)
            }
            recycle()
        }
        setTemperatureText("--℃")
    }

    /** Shows [text] as the current temperature, with no target. */
    fun setTemperatureText(text: String) {
        binding.currentTemperature.text = text
        binding.targetTemperature.visibility = View.GONE
    }

    /** The current temperature ("--℃" when unknown), and the target when it is known. */
    fun setTemperatures(current: Int?, target: Int?) {
        binding.currentTemperature.text = "${current ?: "--"}℃"
        setTargetTemperature(target)
    }

    /** Shows "/target℃" after the current temperature, or hides it for a null or negative target. */
    fun setTargetTemperature(target: Int?) {
        val value = target?.takeIf { it >= 0 }
        binding.targetTemperature.text = "/${value}℃"
        binding.targetTemperature.visibility = if (value != null) View.VISIBLE else View.GONE
    }
}

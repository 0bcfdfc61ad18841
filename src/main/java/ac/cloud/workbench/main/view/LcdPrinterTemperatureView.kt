/*
 * A temperature readout that shows a current value and an optional "/target" value over a
 * frosted-glass background. Text changes go through showTemperature, which then posts a resize so
 * the glass and its mask take the content's new size after layout. onSizeChanged triggers the same
 * resize.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutLcdPrinterTemperatureViewBinding

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes

class LcdPrinterTemperatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedClipFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but the init block touches it first, so the layout is inflated into this view during
     * construction.
     */
    private val binding by lazy {
        LayoutLcdPrinterTemperatureViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_lcd_printer_temperature_view, this)
        )
    }

    init {
        binding.frostedGlassBackground.setExcludedView(this)
        context.obtainStyledAttributes(attrs, R.styleable.PrinterTemperatureView).apply {
            // A resource id of 0 means the attribute was not set, so the icon from the layout is
            // kept.
            val iconResource = getResourceId(R.styleable.PrinterTemperatureView_printerTemperatureIcon, 0)
            if (iconResource != 0) {
                setIcon(iconResource)
            }
            recycle()
        }

        // Starts with the placeholder reading until real data arrives.
        showTemperature("--℃")
    }

    /**
     * Gives "25℃" for 25 and "--℃" for null.
     */
    fun formatTemperature(temperature: Int?): String = "${temperature ?: "--"}℃"

    @SuppressLint("SetTextI18n")
    fun showTemperature(currentTemperature: String, targetTemperature: String? = null) {
        binding.currentTemperature.text = currentTemperature
        // A null or blank target still sets this text, but the next statement hides the view, so
        // it never shows.
        binding.targetTemperature.text = "/$targetTemperature"
        binding.targetTemperature.visibility =
            if (targetTemperature.isNullOrBlank().not()) View.VISIBLE else View.GONE
        // Posted so the content has been measured with the new text before the glass is resized.
        post {
            updateGlassSize()
        }
    }

    // Keeps the frosted glass and its mask the same size as the content.
    fun updateGlassSize() {
        val width = binding.contentLayout.width
        val height = binding.contentLayout.height
        // Skips the resize while the content is not laid out yet; the later post or onSizeChanged
        // call does it.
        if (width <= 0 || height <= 0) return

        resizeView(binding.frostedGlassBackground, width, height)
        resizeView(binding.glassMask, width, height)
    }

    fun resizeView(view: View, width: Int, height: Int) {
        val layoutParams = view.layoutParams
        // Returns early because assigning layoutParams requests a new layout even when nothing
        // changed.
        if (layoutParams.width == width && layoutParams.height == height) return
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    val currentTemperature: String get() = binding.currentTemperature.text.toString()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGlassSize()
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.temperatureIcon.setImageResource(resId)
    }

    /**
     * Keeps the shown current value and only replaces the target. For example, 60 shows "/60℃",
     * while null or -1 hides the target part.
     */
    fun setTargetTemperature(temperature: Int?) {
        showTemperature(
            currentTemperature = binding.currentTemperature.text.toString(),
            targetTemperature = temperature?.takeIf { value -> value >= 0 }?.let(::formatTemperature)
        )
    }

    companion object
}

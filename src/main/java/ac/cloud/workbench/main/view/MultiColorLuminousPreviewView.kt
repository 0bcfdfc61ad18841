package ac.cloud.workbench.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Preview of a luminous colour: the chosen colours side by side as a rounded bar, blended from
 * the first to the last. With no colour it shows a light grey bar.
 */
class MultiColorLuminousPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun setColors(colors: List<Int>) {
        val barColors = when (colors.size) {
            0 -> intArrayOf(EMPTY_COLOR, EMPTY_COLOR)
            1 -> intArrayOf(colors[0], colors[0])
            else -> colors.toIntArray()
        }
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, barColors).apply {
            cornerRadius = resources.displayMetrics.density * CORNER_RADIUS_DP
        }
    }

    companion object {
        private val EMPTY_COLOR = Color.parseColor("#F2F3F5")
        private const val CORNER_RADIUS_DP = 8f
    }
}

package ac.cloud.workbench.main.popup

import dimen.dpToPx
import ac.cloud.uikit.ext.getColorRes
import ac.cloud.workbench.main.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import drawable.ShapeType
import drawable.shape

/**
 * Splits the padded inner width evenly across columns; columnCount must be positive. Example:
 * 360px wide with 20px padding each side and 4 columns gives 80px. Before measurement the width is
 * 0, so the fixed dp fallback is used.
 */
private fun getColorItemContainerSize(container: ViewGroup, columnCount: Int, fallbackDp: Float): Int {
    val availableWidth = (container.measuredWidth - container.paddingStart - container.paddingEnd).coerceAtLeast(0)
    if (availableWidth > 0) return availableWidth / columnCount
    return fallbackDp.dpToPx()
}

/**
 * Position 0 gets the sun icon; every other position gets the moon.
 */
private fun getSelectedIconRes(position: Int): Int {
    return if (position == 0) R.drawable.main_ic_multi_color_luminous_sun
    else R.drawable.main_ic_multi_color_luminous_moon
}

/**
 * The fill is transparent, so only the 3dp ring in ringColor is drawn.
 */
private fun getSelectedRingBackground(ringColor: Int): GradientDrawable {
    return shape(ShapeType.OVAL) {
        solidColor(Color.TRANSPARENT)
        stroke { width(3f.dpToPx()); color(ringColor) }
    }
}

private fun getSolidOvalBackground(color: Int): GradientDrawable {
    // A white fill gets a light border so it stays visible on a white background
    return if (color == Color.WHITE) {
        shape(ShapeType.OVAL) {
            solidColor(color)
            stroke { width(1f.dpToPx()); color(getColorRes(R.color.color_EAEBEC)) }
        }
    } else {
        shape(ShapeType.OVAL) { solidColor(color) }
    }
}

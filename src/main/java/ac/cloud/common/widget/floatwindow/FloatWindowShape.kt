/*
 * Builds the float window's background drawables. Each is a rectangle with the same solid color
 * resource and 4dp padding, and they differ only in which corners get an 18dp radius.
 */
package ac.cloud.common.widget.floatwindow

import ac.cloud.common.R
import ac.cloud.common.ext.resolveColor
import android.graphics.drawable.GradientDrawable
import dimen.dpToFloat
import dimen.dpToPx
import drawable.ShapeType
import drawable.createGradientDrawable

/**
 * Desc:背景样式
 */

/**
 * 左右侧都有圆角背景
 */
fun cornerBg(): GradientDrawable =
    createGradientDrawable(ShapeType.RECTANGLE) {
        setSolidColor(resolveColor(R.color.color_fff6faff))
        // One radius applies to all four corners, so both sides are rounded.
        setCornerRadius(dpToFloat(18f))
        padding(dpToPx(4f))
    }


/**
 * 左侧直角，右侧圆角背景
 */
fun leftNotCornerBg(): GradientDrawable = createGradientDrawable(ShapeType.RECTANGLE) {
    setSolidColor(resolveColor(R.color.color_fff6faff))
    // These are per-corner radii. Only the two right corners are rounded, so the left edge stays
    // square.
    corners {
        topLeft = dpToFloat(0f)
        topRight = dpToFloat(18f)
        bottomRight = dpToFloat(18f)
        bottomLeft = dpToFloat(0f)

    }
    padding(dpToPx(4f))
}

/**
 * 右侧直角，左侧圆角背景
 */
fun rightNotCornerBg(): GradientDrawable = createGradientDrawable(ShapeType.RECTANGLE) {
    setSolidColor(resolveColor(R.color.color_fff6faff))
    // This mirrors leftNotCornerBg: the left corners are rounded and the right edge stays square.
    corners {
        topLeft = dpToFloat(18f)
        topRight = dpToFloat(0f)
        bottomRight = dpToFloat(0f)
        bottomLeft = dpToFloat(18f)

    }
    padding(dpToPx(4f))
}

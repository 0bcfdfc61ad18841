/*
 * Builds the rounded color swatch backgrounds used by the materials check screen, and splits hex
 * color strings into RGB parts. Both functions are standalone and keep no state; the swatch
 * builder only varies the stroke, by color.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.main.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.ShapeType
import drawable.createGradientDrawable

// White colors get an extra light stroke around the rounded rectangle.
fun createColorBackground(color: Int): GradientDrawable {
    // Only an exact opaque-white int matches here, so a translucent white such as 0x80FFFFFF gets
    // no stroke.
    return if(color == Color.parseColor("#FFFFFFFF") || color == Color.parseColor("#FFFFFF")) {
        createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(color)
            stroke {
                width = DimenUtils.dpToPxInt(1f)
                this.color = resolveColor(R.color.color_EAEBEC)
            }
            setCornerRadius(DimenUtils.dp2px(8f))
        }
    } else {
        createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(color)
            setCornerRadius(DimenUtils.dp2px(8f))
        }
    }
}

// Splits a "#RRGGBB" string into its red, green and blue components.
fun String.parseHexRgb(): ArrayList<Int> {
    // Every '#' is removed, and at least six hex digits must remain, or substring or toInt throws;
    // "#1A2B3C" gives [26, 43, 60].
    val colorStr = this.replace("#", "")
    val r = colorStr.substring(0, 2).toInt(16)
    val g = colorStr.substring(2, 4).toInt(16)
    val b = colorStr.substring(4, 6).toInt(16)
    return arrayListOf(r, g, b)
}

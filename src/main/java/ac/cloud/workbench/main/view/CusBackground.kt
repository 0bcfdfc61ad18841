/*
 * Builds rounded rectangle backgrounds from a color int through the shared gradient drawable
 * builder; the white branch and the other branch differ only in the border.
 */
package ac.cloud.workbench.main.view

import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.main.R
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.ShapeType
import drawable.createGradientDrawable

/**
 * Rounded rectangle filled with this color; a white fill also gets a 1px light grey stroke.
 */
fun Int.getCusBackground(): GradientDrawable {
    // Both strings parse to the same opaque white, 0xFFFFFFFF, so a white with any transparency,
    // such as 0x80FFFFFF, falls to the branch without a border.
    return if (this == Color.parseColor("#FFFFFFFF") || this == Color.parseColor("#FFFFFF")) {
        createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(this@getCusBackground)
            stroke {
                width = DimenUtils.dp2pxInt(1f)
                color = resolveColor(R.color.color_EAEBEC)
            }
            setCornerRadius(DimenUtils.dp2px(17f))
        }
    } else {
        createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(this@getCusBackground)
            setCornerRadius(DimenUtils.dp2px(17f))
        }
    }
}

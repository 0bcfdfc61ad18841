/*
 * Builds three shop background drawables through the createGradientDrawable builder, with sizes
 * converted from dp to px by DimenUtils.
 */
package ac.cloud.workbench.shop.order

import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.shop.R
import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.createGradientDrawable

/**
 * White fill with all corners rounded to 8 dp, and 12 dp of padding on the bottom only.
 */
fun whiteRoundedBackground(): GradientDrawable {
    return createGradientDrawable {
        setSolidColor(resolveColor(R.color.white))
        setCornerRadius(DimenUtils.dpToPxFloat(8F))
        padding {
            bottom = DimenUtils.dpToPx(12F)
        }
    }
}

/**
 * No fill is set, so only the 1 dp gray border shows; padding is 12 dp left and right and 4 dp top
 * and bottom, with 5 dp corners.
 */
fun grayBorderBackground(): GradientDrawable {
    return createGradientDrawable {
        stroke {
            width = DimenUtils.dpToPx(1F)
            color = resolveColor(R.color.color_909399)
        }
        padding {
            left = DimenUtils.dpToPx(12F)
            right = DimenUtils.dpToPx(12F)
            top = DimenUtils.dpToPx(4F)
            bottom = DimenUtils.dpToPx(4F)
        }
        corners {
            topLeft = DimenUtils.dpToPxFloat(5F)
            topRight = DimenUtils.dpToPxFloat(5F)
            bottomLeft = DimenUtils.dpToPxFloat(5F)
            bottomRight = DimenUtils.dpToPxFloat(5F)
        }
    }
}

/**
 * White fill with 8 dp top corners and square bottom corners; no padding is set.
 */
fun topRoundedBackground(): GradientDrawable {
    return createGradientDrawable {
        setSolidColor(resolveColor(R.color.white))
        corners {
            topLeft = DimenUtils.dpToPxFloat(8F)
            topRight = DimenUtils.dpToPxFloat(8F)
            bottomLeft = DimenUtils.dpToPxFloat(0F)
            bottomRight = DimenUtils.dpToPxFloat(0F)
        }
    }
}

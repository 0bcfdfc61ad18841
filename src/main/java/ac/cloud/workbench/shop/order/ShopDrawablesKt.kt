package ac.cloud.workbench.shop.order

import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.shop.R
import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.createGradientDrawable

/**
 * All four corners are 8dp. Only bottom padding is set (12dp), and the other sides are left unset.
 */
fun whiteRoundedBackground(): GradientDrawable {
    return createGradientDrawable {
        setSolidColor(resolveColor(R.color.white))
        setCornerRadius(DimenUtils.dpToPxFloat(8F))
        configurePadding {
            setBottom(DimenUtils.dpToPx(12F))
        }
    }
}

/**
 * A 1dp border with 5dp corners, 12dp horizontal padding and 4dp vertical padding. It has no solid
 * fill.
 */
fun grayBorderBackground(): GradientDrawable {
    return createGradientDrawable {
        configureStroke {
            setWidth(DimenUtils.dpToPx(1F))
            setColor(resolveColor(R.color.color_909399))
        }
        configurePadding {
            setLeft(DimenUtils.dpToPx(12F))
            setRight(DimenUtils.dpToPx(12F))
            setTop(DimenUtils.dpToPx(4F))
            setBottom(DimenUtils.dpToPx(4F))
        }
        configureCorners {
            setTopLeft(DimenUtils.dpToPxFloat(5F))
            setTopRight(DimenUtils.dpToPxFloat(5F))
            setBottomLeft(DimenUtils.dpToPxFloat(5F))
            setBottomRight(DimenUtils.dpToPxFloat(5F))
        }
    }
}

/**
 * Only the top corners are rounded (8dp). The bottom corners are square, and no padding is set.
 */
fun topRoundedBackground(): GradientDrawable {
    return createGradientDrawable {
        setSolidColor(resolveColor(R.color.white))
        configureCorners {
            setTopLeft(DimenUtils.dpToPxFloat(8F))
            setTopRight(DimenUtils.dpToPxFloat(8F))
            setBottomLeft(DimenUtils.dpToPxFloat(0F))
            setBottomRight(DimenUtils.dpToPxFloat(0F))
        }
    }
}

/*
 * Builds three solid-color GradientDrawable backgrounds through the createGradientDrawable
 * builder: a red one with 8 dp rounding on every corner plus inner padding, and two white ones
 * that are each rounded on one edge only.
 */
package ac.cloud.workbench.usercenter.i18n

import ac.cloud.common.ext.resolveColor
import android.graphics.drawable.GradientDrawable
import dimen.dpF
import dimen.dpInt
import drawable.createGradientDrawable

@Suppress("NOTHING_TO_INLINE")
inline fun createRedPaddedShape(): GradientDrawable = createGradientDrawable {
    setSolidColor(resolveColor(R.color.red_normal))
    setCornerRadius(8f.dpF)
    // Horizontal padding is three times the vertical: 6 dp at the left and right against 2 dp at
    // the top and bottom.
    padding {
        top = 2f.dpInt
        bottom = 2f.dpInt
        left = 6f.dpInt
        right = 6f.dpInt
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun createWhiteBottomShape(): GradientDrawable = createGradientDrawable {
    setSolidColor(resolveColor(R.color.white))
    // Only the two bottom corners get the 8 dp radius, so the top edge stays square.
    corners {
        topLeft = 0f.dpF
        topRight = 0f.dpF
        bottomLeft = 8f.dpF
        bottomRight = 8f.dpF
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun createWhiteTopShape(): GradientDrawable = createGradientDrawable {
    setSolidColor(resolveColor(R.color.white))
    // This mirrors the bottom shape, with the top corners rounded 8 dp and the bottom corners
    // square.
    corners {
        topLeft = 8f.dpF
        topRight = 8f.dpF
        bottomLeft = 0f.dpF
        bottomRight = 0f.dpF
    }
}

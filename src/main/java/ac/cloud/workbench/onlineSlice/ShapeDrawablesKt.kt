/*
 * Builds rounded, solid-colour GradientDrawable backgrounds. The three functions differ only in
 * corner radius (5dp or 8dp, converted through DimenUtils.dp) and colour resource.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.ext.resolveColor
import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.createGradientDrawable as shape

fun roundCorner5Background(): GradientDrawable {
    return shape {
        setSolidColor(R.color.color_252D3A.resolveColor())
        setCornerRadius(DimenUtils.dp(5f))
    }
}

fun roundCorner8Background(): GradientDrawable {
    return shape {
        setSolidColor(R.color.color_252D3A.resolveColor())
        setCornerRadius(DimenUtils.dp(8f))
    }
}

/**
 * Same 8dp radius as roundCorner8Background, but filled with color_313949 instead of color_252D3A.
 */
fun roundCorner8DarkBackground(): GradientDrawable {
    return shape {
        setSolidColor(R.color.color_313949.resolveColor())
        setCornerRadius(DimenUtils.dp(8f))
    }
}

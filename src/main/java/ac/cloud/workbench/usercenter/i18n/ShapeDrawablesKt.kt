package ac.cloud.workbench.usercenter.i18n

import ac.cloud.common.ext.resolveColor
import android.graphics.drawable.GradientDrawable
import dimen.dp
import dimen.dpInt
import drawable.createGradientDrawable

@Suppress("NOTHING_TO_INLINE")
inline fun createRedPaddedShape(): GradientDrawable = createGradientDrawable {
    solidColor = resolveColor(R.color.red_normal)
    cornerRadius = 8f.dp
    // This gives the badge 2dp of space above and below and 6dp on each side.
    configurePadding {
        top = 2f.dpInt
        bottom = 2f.dpInt
        left = 6f.dpInt
        right = 6f.dpInt
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun createWhiteBottomShape(): GradientDrawable = createGradientDrawable {
    solidColor = resolveColor(R.color.white)
    // This mirrors createWhiteTopShape: only the bottom corners are 8dp round.
    configureCorners {
        topLeft = 0f.dp
        topRight = 0f.dp
        bottomLeft = 8f.dp
        bottomRight = 8f.dp
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun createWhiteTopShape(): GradientDrawable = createGradientDrawable {
    solidColor = resolveColor(R.color.white)
    configureCorners {
        topLeft = 8f.dp
        topRight = 8f.dp
        bottomLeft = 0f.dp
        bottomRight = 0f.dp
    }
}

package guide

import android.graphics.Rect
import androidx.annotation.StringRes

/**
 * One step of the workbench guide: the area to highlight (in the overlay's coordinates), the text
 * shown beside it, and the corner radius of the highlight.
 */
data class GuideStep(
    val targetRect: Rect,
    @StringRes val textRes: Int,
    val cornerRadius: Float,
)

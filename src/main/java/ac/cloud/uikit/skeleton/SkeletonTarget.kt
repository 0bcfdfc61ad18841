package ac.cloud.uikit.skeleton

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * The corner radius of a skeleton target's own rounded background, or null when it has none.
 */
val View.cornerRadius: Float?
    get() = (background as? GradientDrawable)?.cornerRadius?.takeIf { it > 0f }

package ac.cloud.uikit.ext

import app.context.AppContext
import androidx.core.content.ContextCompat

/** The colour of this colour resource id. */
val Int.colorInt: Int
    get() = ContextCompat.getColor(AppContext.appContext, this)

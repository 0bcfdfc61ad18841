package ac.cloud.common.ext

import android.view.View

/**
 * Each returned function keeps its own lastTime, so the first call always runs.
 */
fun <T> throttle(windowDuration: Long, action: (T) -> Unit): (T) -> Unit {
    var lastTime = 0L
    return object : (T) -> Unit {
        override fun invoke(param: T) {
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - lastTime
            // Strictly greater: a call exactly windowDuration ms later is dropped, not deferred.
            if (delta > windowDuration) {
                lastTime = currentTime
                action.invoke(param)
            }
        }
    }
}

/**
 * Called in a view's click handler: the view takes no click for the next windowDuration ms, so a
 * double tap acts once.
 */
fun View.debounceClick(windowDuration: Long = 500L) {
    isEnabled = false
    postDelayed({ isEnabled = true }, windowDuration)
}

/** The same for a listener that is handed the view. */
fun handleViewClick(view: View, windowDuration: Long = 500L) {
    view.debounceClick(windowDuration)
}

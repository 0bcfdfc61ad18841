package ac.cloud.common.ext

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
 * Called from a click listener: the view takes no further click for [windowDuration] ms, so a
 * quick second tap does not run the listener again.
 */
fun handleViewClick(view: android.view.View, windowDuration: Long = 500L) {
    view.isClickable = false
    view.postDelayed({ view.isClickable = true }, windowDuration)
}

package callback

import android.view.View

/**
 * A click action that a screen hands to ac.cloud.common.ext.throttle.
 */
typealias ThrottleCallback = (View) -> Unit

package viewext

import android.view.View

/**
 * The active look of a view (its activated state, which its drawables and colours follow).
 */
object ViewStateHelper {
    fun setActive(view: View, active: Boolean) {
        view.isActivated = active
    }
}

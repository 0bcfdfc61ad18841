/*
 * Companion-object constants: a collapsed line limit, spacing and ellipsis strings, and a default
 * animation duration.
 */
package ac.cloud.common.widget

class Constants {
    companion object {
        const val COLLAPSED_MAX_LINES: Int = Int.MAX_VALUE
        const val EMPTY_SPACE: String = "  "
        const val DEFAULT_ANIM_DURATION: Int = 450
        const val DEFAULT_ELLIPSIZED_TEXT: String = "... "
    }
}

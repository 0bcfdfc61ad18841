/*
 * Holds an error's id, reason and description plus display hints, with named integer constants for
 * the ui_style and popup values.
 */
package ac.cloud.publicbean.main.data.response

data class ErrorCodeResponse(
    val id: Int,
    val reason: Int,
    val desc: String,
    val push: Int=0,
    val type: String = "",
    val ui_style: Int=0,
    val popup: Int=0,
    val help_url: String = ""
){
    object UiStyle {
        const val DEFAULT = 0
        const val TOAST = 1
        const val POPUP = 2
    }
    object PopupStyle {
        const val DEFAULT = 0
        const val FIRST = 1
        const val SECOND = 2
        const val THIRD = 3
        const val FOURTH = 4
        const val FIVE = 5
        const val SIX = 6
    }
}

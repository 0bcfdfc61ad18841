/*
 * A selectable option with an optional image, an integer value, a description and a mutable check
 * state.
 */
package ac.cloud.workbench.control.response

data class ViewBean(
    val img: String? = null,
    val value: Int = 0,
    val des: String = "",
    var isCheck: Boolean = false
)

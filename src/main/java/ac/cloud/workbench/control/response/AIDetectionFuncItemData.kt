/*
 * Holds one selectable option: title, integer value and selection flag.
 */
package ac.cloud.workbench.control.response

data class AIDetectionFuncItemData(
    var title: String,
    var value: Int,
    var isSelect: Boolean = false
)

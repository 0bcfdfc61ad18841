/*
 * Holds the drying mode as an Int, defaulting to DRY_MODE_NONE, hidden and disabled until set.
 */
package ac.cloud.workbench.task.data

data class FDMTaskDryModeControl(
    var mode: Int = DRY_MODE_NONE,
    var visible: Boolean = false,
    var enabled: Boolean = false
) {
    companion object {
        const val DRY_MODE_NONE = 0
        const val DRY_MODE_DRY_WHILE_PRINTING = 1
        const val DRY_MODE_DRY_FIRST = 2
    }
}

/*
 * Pairs a title with a mode number; enabled is mutable and starts true.
 */
package ac.cloud.workbench.task.data

data class FDMTaskSpeedModeControl(
    val title: String,
    val mode: Int,
    var enabled: Boolean = true
)

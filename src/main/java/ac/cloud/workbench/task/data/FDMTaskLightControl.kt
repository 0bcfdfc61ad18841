/*
 * Pairs an integer light type with its on state, visible and enabled by default.
 */
package ac.cloud.workbench.task.data

data class FDMTaskLightControl(val type: Int,
                               var checked: Boolean,
                               var visible: Boolean = true,
                               var enabled: Boolean = true)

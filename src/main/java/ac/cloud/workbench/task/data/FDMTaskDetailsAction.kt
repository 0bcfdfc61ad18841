/*
 * Describes each user action on the task-details controls as a value that carries only what its
 * handler needs, such as the fan type and percent or the light type and checked state.
 */
package ac.cloud.workbench.task.data

sealed class FDMTaskDetailsAction {
    data class TemperatureClick(
        val type: FDMTaskControlTemperatureType
    ) : FDMTaskDetailsAction()

    data class LightToggle(
        val type: Int,
        val checked: Boolean
    ) : FDMTaskDetailsAction()

    data class FanChanged(
        val type: FDMTaskControlFanType,
        val percent: Int
    ) : FDMTaskDetailsAction()

    data class DryModeClick(
        val mode: Int
    ) : FDMTaskDetailsAction()

    data class SpeedModeClick(
        val mode: Int
    ) : FDMTaskDetailsAction()

    data object CameraClick : FDMTaskDetailsAction()
}

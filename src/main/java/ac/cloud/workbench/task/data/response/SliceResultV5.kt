/*
 * Holds optional x, y and z size values, each null when absent.
 */
package ac.cloud.workbench.task.data.response

data class SliceResultV5(
    val size_x: Float? = null,
    val size_y: Float? = null,
    val size_z: Float? = null
)

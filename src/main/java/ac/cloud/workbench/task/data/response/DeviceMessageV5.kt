/*
 * Holds device print progress values; every field defaults to null, so omitted values stay null.
 */
package ac.cloud.workbench.task.data.response

data class DeviceMessageV5 (
    val remain_time: Long? = null,
    val heating_remain_time: Long? = null,
    val supplies_usage: Float? = null,
    val total_layers: Int? = null,
    val curr_layer: Int? = null,
    val print_time: Long? = null,
    val taskid : String? = null
)

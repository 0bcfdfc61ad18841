/*
 * Plain data holder, not Parcelable, whose every property has a default value, so it can be built
 * with no arguments or with any subset of named arguments; time_cost alone is a Long.
 */
package ac.cloud.common.data.response

data class BoxUpdateResponse(
    val need_update: Int = 0,
    val target_version: String = "",
    val id: Int = 0,
    val model_id: Int = 0,
    val machine_version: String = "",
    val peripheral_version: String = "",
    val firmware_name: String = "",
    val firmware_version: String = "",
    val firmware_url: String = "",
    val firmware_size: Int = 0,
    val firmware_md5: String = "",
    val parent_id: Int = 0,
    val force_update: Int = 0,
    val time_cost: Long = 0,
    val update_desc: String = "",
    val create_date: Int = 0,
    val not_support_function:String = "",
)

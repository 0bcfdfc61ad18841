/*
 * Holds the result of a firmware update check. It carries the update flags, the target, machine,
 * peripheral and firmware versions, and the download URL, size and MD5 for the package. It also
 * has an update description and a parent id. Every field defaults to zero or an empty string.
 */
package ac.cloud.publicbean.main.data.response

data class BoxUpdateResponse(
    val need_update: Int = 0,
    val target_version: String = "",//string
    val id: Int = 0,
    val model_id: Int = 0,
    val machine_version: String = "",//string
    val peripheral_version: String = "",//string
    val firmware_name: String = "",//string
    val firmware_version: String = "",//string
    val firmware_url: String = "",//string
    val firmware_size: Int = 0,
    val firmware_md5: String = "",//string
    val parent_id: Int = 0,
    val force_update: Int = 0,
    val time_cost: Long = 0,
    val update_desc: String = "",//string
    val create_date: Int = 0,
    val not_support_function: String = "",//string 升级后不再支持的功能
)

/*
 * One printer setting option: key, label, integer value and description, each nullable.
 */
package ac.cloud.publicbean.main.data

data class PrinterSettingOptionResponse(
    val key: String?,
    val label: String?,
    val value: Int?,
    val desc: String?
)

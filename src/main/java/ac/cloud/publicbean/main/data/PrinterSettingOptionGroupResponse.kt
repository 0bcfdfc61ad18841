/*
 * Groups printer setting options under one key; both parts may be null.
 */
package ac.cloud.publicbean.main.data

data class PrinterSettingOptionGroupResponse(
    val key: String?,
    val value: List<PrinterSettingOptionResponse>?
)

/*
 * Carries the printer option list and tips, plus drying ranges and defaults that may be absent.
 */
package ac.cloud.workbench.onlineSlice.data.response

data class PrinterOptionsResponse(
    val list: List<OptionsListBean>?,
    val tips: TipsBean?,
    val dry_duration_range: List<Int>? = null,
    val dry_temperature_range: List<Int>? = null,
    val dry_duration: Int? = null,
    val dry_temperature: Int? = null
)

/*
 * Wraps a light list that stays null when none is supplied.
 */
package ac.cloud.publicbean.main.data.response

data class PrinterLightListData(
    val lights: List<PrinterLightData>? = null  // 灯光列表
)

/*
 * Drying command for one box; target temperature and duration default to null.
 */
package ac.cloud.publicbean.main.data.request

data class PrinterMultiColorBoxDryCommand(
    val boxId: Int,
    val status: Int,
    val targetTemp: Int? = null,
    val durationMinutes: Int? = null
)

/*
 * Carries one notice's code, message and level, listed in PrinterStatusState's runningNotice.
 */
package ac.cloud.publicbean.mqtt

data class PrinterRunningNotice(
    val code: Int? = null,
    val message: String? = null,
    val level: Int? = null
)

/*
 * Holds one OTA update status report for a printer component; every field is nullable and defaults
 * to null, so a report with only some keys still builds.
 */
package ac.cloud.publicbean.main.data.mqtt

/**
 * In otaProgress, current_progress 150 gives 100, and both progress fields null gives 0.
 */
data class PrinterOtaUpdateStatusState(
    val component_type: String? = null,
    val component_id: Int? = null,
    val state: String? = null,
    val progress:Int? = null,
    val total_step: Int? = null,
    val current_step: Int? = null,
    val current_progress: Int? = null,
    val time_cost: Int? = null,
    val remaining_time: Int? = null,
    val code: Int? = null,
    val msg: String? = null,

    
) {
    // Prefers current_progress, falls back to progress, limited to 0..100
    val otaProgress: Int get() = (current_progress ?: progress ?: 0).coerceIn(0, 100)
}

/*
 * Holds update step totals, the current step and progress, each defaulting to 0.
 */
package ac.cloud.common.data.mqtt

data class OtaUpdatingBean(
    val total_step: Int = 0,
    val current_step: Int = 0,
    val current_progress: Int = 0
)

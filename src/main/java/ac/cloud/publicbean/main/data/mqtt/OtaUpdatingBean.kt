/*
 * Holds three step and progress counters, each defaulting to zero.
 */
package ac.cloud.publicbean.main.data.mqtt

data class OtaUpdatingBean(
    val total_step: Int = 0,
    val current_step: Int = 0,
    val current_progress: Int = 0
)

/*
 * Carries bed and nozzle temperatures and fan speed lists; every field may be absent.
 */
package ac.cloud.publicbean.main.data.mqtt

data class Temperatures(
    val bed_temp: Int?,
    val nozzle_temp: Int?,
    val fan_max_speed: List<Int>?,
    val fan_min_speed: List<Int>?
)

/*
 * Holds an exposure type and last time, both defaulting to zero.
 */
package ac.cloud.publicbean.main.data.mqtt

data class MqttExposureStart(
        var exposure_type: Int = 0,
        var last_time: Int = 0
)

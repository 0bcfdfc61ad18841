package ac.cloud.common.protocol.mqtt

/** Print progress from an MQTT report: a report without progress keeps the previous value. */
object MqttProgressCalculator {
    fun calculate(previous: Int, reported: Int?): Int = reported ?: previous
}

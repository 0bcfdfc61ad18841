package ac.cloud.common.mqtt

/**
 * Log output of the MQTT client (set with MqttAndroidClient.setTraceCallback); app.mqtt.MqttLogger
 * writes it to the app log.
 */
interface MqttLogListener {
    fun onError(message: String, e: Exception)

    fun onDebug(message: String)

    fun onInfo(message: String)
}

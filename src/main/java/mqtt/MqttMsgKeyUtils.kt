package mqtt

import ac.cloud.common.mqtt.manager.getMessageKey

/**
 * Which received MQTT messages end the loading view that a sent order shows.
 */
object MqttMsgKeyUtils {
    /**
     * True for the reply that the order in flight waits for: its key is the key of the running
     * countdown (startMqttMsgCountDown).
     */
    fun needDismissLoading(key: Int): Boolean = key == getMessageKey()
}

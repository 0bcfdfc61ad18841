/*
 * Adds an optional MqttExposureStart payload to BaseReceivedMqttMsgBean's fields.
 */
package ac.cloud.publicbean.main.data.mqtt

data class MqttExposureStartBean(
        var data: MqttExposureStart? = null,
): BaseReceivedMqttMsgBean()

/*
 * Holds an outgoing MQTT message's id, which can be reassigned after construction.
 */
package ac.cloud.publicbean.main.data.mqtt

data class PublishMqttMsg(
    var msgid: String,
)

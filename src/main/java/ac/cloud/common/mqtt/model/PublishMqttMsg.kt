/*
 * Holds a single mutable message id, compared by value.
 */
package ac.cloud.common.mqtt.model

data class PublishMqttMsg(
    var msgid: String
)

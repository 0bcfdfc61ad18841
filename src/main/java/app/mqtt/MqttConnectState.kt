/*
 * Lists the outcomes of connecting, subscribing and publishing over MQTT.
 */
package app.mqtt

enum class MqttConnectState {
    CONNECT_SUCCESS, CONNECT_FAIL,
    SUBSCRIBE_SUCCESS, SUBSCRIBE_FAIL,
    PUBLISH_SUCCESS, PUBLISH_FAIL
}

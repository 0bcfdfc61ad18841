/*
 * Lists success and failure outcomes for connecting, subscribing and publishing.
 */
package ac.cloud.publicbean.main.data.mqtt

enum class MqttState {
    CONNECT_SUCCESS,
    CONNECT_FAIL,
    SUBSCRIBE_SUCCESS,
    SUBSCRIBE_FAIL,
    PUBLISH_SUCCESS,
    PUBLISH_FAIL
}

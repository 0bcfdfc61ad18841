/*
 * Received MQTT message whose data is an optional self-test result.
 */
package ac.cloud.publicbean.main.data.mqtt

data class SelfTestData(
    var data: SelfTestDataBean? = null
) : BaseReceivedMqttMsgBean()

/*
 * Carries one CheckStatus payload in data, extending BaseReceivedMqttMsgBean.
 */
package ac.cloud.publicbean.main.data.mqtt

data class FeedResin(
    val data: CheckStatus
) : BaseReceivedMqttMsgBean()

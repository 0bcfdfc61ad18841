/*
 * Pairs a LevelStatus payload, named data, with the base received-message type.
 */
package ac.cloud.publicbean.main.data.mqtt

data class LevelStatusResponse(
    val data:LevelStatus
):BaseReceivedMqttMsgBean()

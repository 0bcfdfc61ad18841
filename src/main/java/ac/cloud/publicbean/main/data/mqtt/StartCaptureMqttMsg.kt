package ac.cloud.publicbean.main.data.mqtt

/**
 * A video capture status report published over MQTT. data is null except for the agoraFailed
 * (AgoraErrorCodeBean) and connectError (AgoraConnectErrorBean) states.
 */
data class StartCaptureMqttMsg(
    val msgId: String,
    val state: String,
    val timestamp: Long,
    val code: Int,
    val msg: String,
    val data: Any?
)

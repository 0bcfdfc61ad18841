package ac.cloud.publicbean.main.data.mqtt

import s6.c_2

/**
 * data defaults to null, so check it before reading any fan values.
 */
data class FDMBasicFanMqttResponse(
    @c_2("data")
    val data: FDMBasicFanMqttData? = null
) : BaseReceivedMqttMsgBean()

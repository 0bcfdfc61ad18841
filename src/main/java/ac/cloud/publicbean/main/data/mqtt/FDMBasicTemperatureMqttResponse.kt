package ac.cloud.publicbean.main.data.mqtt

import s6.c_2

/**
 * data defaults to null, so readers must allow for a missing payload.
 */
data class FDMBasicTemperatureMqttResponse(
    @c_2("data")
    val data: FDMBasicTemperatureMqttData? = null
) : BaseReceivedMqttMsgBean()

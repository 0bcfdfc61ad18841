package ac.cloud.common.data.response

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * @Des 设备处理耗材response
 **/
data class FilamentControlResponse(
    val data: FilamentControlData? = null
) : BaseReceivedMqttMsgBean()

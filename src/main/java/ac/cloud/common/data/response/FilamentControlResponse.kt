package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.response.FilamentControlData

/**
 * @Des 设备处理耗材response
 **/
data class FilamentControlResponse(
    val data: FilamentControlData? = null
) : BaseReceivedMqttMsgBean()

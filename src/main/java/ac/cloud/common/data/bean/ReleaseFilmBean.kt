package ac.cloud.common.data.bean

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * Carries a ReleaseFilmData payload on top of BaseReceivedMqttMsgBean.
 */
data class ReleaseFilmBean(
    var data: ReleaseFilmData
) : BaseReceivedMqttMsgBean()

/*
 * Pairs a ReleaseFilmData payload with the received-MQTT-message base class.
 */
package ac.cloud.common.data.bean

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class ReleaseFilmBean(
    var data: ReleaseFilmData
) : BaseReceivedMqttMsgBean()

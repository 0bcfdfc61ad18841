/*
 * MQTT message carrying one integer status for each peripheral, with every status defaulting to 0
 * when not given.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class PeripheralStateResponse(
    val data: PeripheralState? = null
) : BaseReceivedMqttMsgBean() {
    data class PeripheralState(
        val camera: Int = 0,
        val udisk: Int = 0,
        val airpure: Int = 0,
        val smartResinVat: Int = 0,
        val multiColorBox: Int = 0,
        )
}

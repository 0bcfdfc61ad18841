/*
 * Carries an external rack's slot data in a received MQTT message bean, deriving a slot index from
 * loaded.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class ExternalRackSlotInfoResponse(
    val data: SetSlotInfoData? = null
) : BaseReceivedMqttMsgBean() {
    data class SetSlotInfoData(
        val type: String = "",
        val loaded: Int = -1,
        val color: List<Int>? = null,
        val status_type: Int = -1,
        val current_status: Int = -1,
    ) {
        /**
         * Maps loaded == 1 to slot 0; any other value, including the default -1, gives -1.
         */
        val loaded_slot: Int
            get() {
                return if (loaded == 1) {
                    0
                } else {
                    -1
                }
            }
    }
}

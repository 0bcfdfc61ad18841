/*
 * Extends BaseReceivedMqttMsgBean with optional loaded-slot data whose id and loaded_slot default
 * to -1 and task_id to 0.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class SlotLoadedUpdateResponse(
    val data: SlotLoadedData? = null,
): BaseReceivedMqttMsgBean() {
    data class SlotLoadedData(
        val task_id: Long = 0,
        val id: Int = -1,
        val loaded_slot: Int = -1
    )
}

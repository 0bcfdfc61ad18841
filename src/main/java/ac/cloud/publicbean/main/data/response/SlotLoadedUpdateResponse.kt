/*
 * Adds to BaseReceivedMqttMsgBean an optional payload of task_id, id and loaded_slot, defaulting
 * to 0, -1 and -1.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class SlotLoadedUpdateResponse(

    val data: SlotLoadedData? = null,

    ) : BaseReceivedMqttMsgBean() {
    data class SlotLoadedData(
        val task_id: Long = 0,
        val id: Int = -1,
        val loaded_slot: Int = -1,
    )
}

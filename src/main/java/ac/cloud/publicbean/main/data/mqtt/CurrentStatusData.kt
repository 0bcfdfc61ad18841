/*
 * Adds a CurrentStatusInfo payload to the shared received-message fields.
 */
package ac.cloud.publicbean.main.data.mqtt

import ac.cloud.publicbean.main.data.request.SendM7AutoOperationCommandRequest

data class CurrentStatusData(
    val data: SendM7AutoOperationCommandRequest.CurrentStatusInfo
) : BaseReceivedMqttMsgBean()

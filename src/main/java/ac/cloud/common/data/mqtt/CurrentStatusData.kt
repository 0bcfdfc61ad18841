/*
 * Received MQTT message whose data payload is the CurrentStatusInfo type nested in
 * SendM7AutoOperationCommandRequest.
 */
package ac.cloud.common.data.mqtt

import ac.cloud.common.data.request.SendM7AutoOperationCommandRequest
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class CurrentStatusData(
	val data: SendM7AutoOperationCommandRequest.CurrentStatusInfo
) : BaseReceivedMqttMsgBean()

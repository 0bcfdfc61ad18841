package mqtt

import ac.cloud.common.mqtt.model.ConnectionModel
import app.context.AppContext
import app.mqtt.ConnectionRegistry
import com.cloud.mqttservice.QoS
import com.cloud.mqttservice.model.Subscription

/**
 * Subscribes the app's MQTT connection to a printer's topics (its app channel and its public
 * channel), as the details screens do. New- and legacy-protocol printers report on the same topics.
 */
class SubscriptionManager private constructor() {

    fun subscribe(modelId: Int, deviceId: String) {
        val connection = ConnectionRegistry.getInstance(AppContext.appContext).getConnection(ConnectionModel.clientHandle) ?: return
        connection.addNewSubscription(Subscription("talbenex/talbenexCloud/v1/printer/app/$modelId/$deviceId/#", QoS.AtMostOnce, ConnectionModel.clientHandle, false))
        connection.addNewSubscription(Subscription("talbenex/talbenexCloud/v1/+/public/$modelId/$deviceId/#", QoS.AtMostOnce, ConnectionModel.clientHandle, false))
    }

    fun subscribeLegacy(modelId: Int, deviceId: String) = subscribe(modelId, deviceId)

    fun restore(modelId: Int, deviceId: String) = subscribe(modelId, deviceId)

    fun restoreLegacy(modelId: Int, deviceId: String) = subscribe(modelId, deviceId)

    companion object {
        private val instance = SubscriptionManager()

        @JvmStatic
        fun getInstance(): SubscriptionManager = instance
    }
}

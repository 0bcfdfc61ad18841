package com.cloud.mqttservice

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Implementation of the IMqttDeliveryToken interface for use from within the MqttAndroidClient implementation
 *
 */
class MqttDeliveryTokenAndroid(client: MqttAndroidClient,
                               userContext: Any?, listener: IMqttActionListener?,
                               private var message: MqttMessage) : MqttTokenAndroid(client, userContext, listener), IMqttDeliveryToken {

    /**
     * Returns the message which relates to this token.
     * @return the message which relates to this token.
     */
    override fun getMessage(): MqttMessage {
        return message
    }

    /**
     * Replaces the message without completing the token.
     */
    fun setMessage(message: MqttMessage) {
        this.message = message
    }

    /**
     * Notifies the token that it is complete
     * @param delivered the message associated with the token, which will be returned by getMessage()
     */
    fun notifyDelivery(delivered: MqttMessage) {
        // Store the delivered message before completing, so anything notified by completion reads
        // it from getMessage.
        message = delivered
        super.notifyComplete()
    }
}

package com.talbenex.lib.video.kvs.signaling.model

import android.util.Base64
import org.webrtc.SessionDescription

/**
 * A message sent on the signalling channel; messagePayload is Base64 of the JSON body.
 */
class Message(
    val action: String,
    val recipientClientId: String?,
    val senderClientId: String,
    val messagePayload: String
) {
    companion object {
        /**
         * SDP_OFFER message whose payload is {"type":"offer","sdp":...}.
         */
        fun createOfferMessage(sessionDescription: SessionDescription?, clientId: String): Message {
            val description = sessionDescription?.description.orEmpty()
            val offerPayload = "{\"type\":\"offer\",\"sdp\":\"${description.replace("\r\n", "\\r\\n")}\"}"
            val encodedString = String(
                Base64.encode(offerPayload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
            )
            return Message("SDP_OFFER", "", clientId, encodedString)
        }
    }
}

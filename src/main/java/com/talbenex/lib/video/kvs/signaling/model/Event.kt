package com.talbenex.lib.video.kvs.signaling.model

import android.util.Base64
import org.json.JSONObject
import org.webrtc.IceCandidate

/**
 * A message received on the signalling channel; messagePayload is Base64 of the JSON body.
 */
class Event(
    val senderClientId: String,
    val messageType: String,
    val messagePayload: String
) {
    override fun toString(): String =
        "Event(senderClientId='$senderClientId', messageType='$messageType', messagePayload='$messagePayload')"

    companion object {
        private fun payloadJson(event: Event): JSONObject =
            JSONObject(String(Base64.decode(event.messagePayload, Base64.DEFAULT)))

        /**
         * The SDP of an SDP_OFFER event.
         */
        fun parseOfferEvent(offerEvent: Event): String = payloadJson(offerEvent).optString("sdp")

        /**
         * The SDP of an SDP_ANSWER event.
         */
        fun parseSdpEvent(answerEvent: Event): String = payloadJson(answerEvent).optString("sdp")

        /**
         * The candidate of an ICE_CANDIDATE event; null when the payload holds none.
         */
        fun parseIceCandidate(event: Event?): IceCandidate? {
            if (event == null) return null
            val json = payloadJson(event)
            if (!json.has("candidate")) return null
            return IceCandidate(json.optString("sdpMid"), json.optInt("sdpMLineIndex"), json.getString("candidate"))
        }
    }
}

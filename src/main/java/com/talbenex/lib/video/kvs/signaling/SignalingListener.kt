package com.talbenex.lib.video.kvs.signaling

import com.talbenex.lib.video.kvs.signaling.model.Event

/**
 * Receives the events that the signalling channel delivers, by message type.
 */
interface SignalingListener {
    fun onSdpOffer(offerEvent: Event)

    fun onSdpAnswer(answerEvent: Event)

    fun onIceCandidate(message: Event?)

    fun onError(errorMessage: Event)

    fun onException(e: Exception)
}

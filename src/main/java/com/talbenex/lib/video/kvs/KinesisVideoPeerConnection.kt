package com.talbenex.lib.video.kvs

import android.util.Log
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * Peer connection observer that logs each event; callers override the events they act on.
 */
open class KinesisVideoPeerConnection : PeerConnection.Observer {
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        Log.d(TAG, "onIceConnectionChange(): iceConnectionState = $iceConnectionState")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Log.d(TAG, "onIceCandidate(): iceCandidate = $iceCandidate")
    }

    override fun onAddStream(mediaStream: MediaStream) {
        Log.d(TAG, "onAddStream(): mediaStream = $mediaStream")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        Log.d(TAG, "onDataChannel(): dataChannel = $dataChannel")
    }

    companion object {
        private const val TAG = "KVSPeerConnection"
    }
}

/*
 * Implements every PeerConnection.Observer callback by writing a debug line under the tag
 * KVSPeerConnection, so a subclass need only override the callbacks it acts on. Arrays are logged
 * by their length, and other arguments through their toString.
 */
package com.talbenex.lib.video.kvs

import android.util.Log
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

/**
 * Peer connection observer that logs each event; callers override the events they act on.
 */
open class KinesisVideoPeerConnection : PeerConnection.Observer {
    /**
     * Nullable parameters log as "null". For the non-null ones (arrays, streams, candidates,
     * receivers, channels), Kotlin throws a NullPointerException on entry if Java passes null.
     */
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
        Log.d(TAG, "onSignalingChange(): signalingState = $signalingState")
    }

    override fun onIceConnectionReceivingChange(connectionChange: Boolean) {
        Log.d(TAG, "onIceConnectionReceivingChange(): connectionChange = $connectionChange")
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState?) {
        Log.d(TAG, "onIceGatheringChange(): iceGatheringState = $iceGatheringState")
    }

    /**
     * Logs only the count of removed candidates, not the candidates themselves.
     */
    override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
        Log.d(TAG, "onIceCandidatesRemoved(): iceCandidates Length = ${iceCandidates.size}")
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
        Log.d(TAG, "onRemoveStream(): mediaStream = $mediaStream")
    }

    /**
     * Nothing is renegotiated here; a subclass must override this method to act on it.
     */
    override fun onRenegotiationNeeded() {
        Log.d(TAG, "onRenegotiationNeeded():")
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<MediaStream>) {
        Log.d(TAG, "onAddTrack(): rtpReceiver = $rtpReceiver, mediaStreams Length = ${mediaStreams.size}")
    }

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

    /**
     * TAG is shared by all callbacks, so filtering the log by it shows every event of this
     * observer.
     */
    companion object {
        private const val TAG = "KVSPeerConnection"
    }
}

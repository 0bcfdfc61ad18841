/*
 * Callback contract for a WebRTC peer client: surface binding with the EGL context, remote stream
 * arrival, ICE connection state changes and optional data channel messages.
 */
package com.talbenex.lib.video.peer

import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

interface IPeerConnectionClientCallback {
    // Optional callback; does nothing by default
    fun onReceiveDataChannelMessage(msg: String){
    }
    fun onBindSurfaceView(eglBaseContext: EglBase.Context?)
    fun onAddRemoteStream(mediaStream: MediaStream?)
    fun onConnectionStateChange(newState: PeerConnection.IceConnectionState?)
}

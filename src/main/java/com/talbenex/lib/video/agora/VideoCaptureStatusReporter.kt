/*
 * Common contract that both the HTTP and the MQTT video-capture status reporters implement.
 */
package com.talbenex.lib.video.agora

interface VideoCaptureStatusReporter {
    fun report(status: VideoCaptureStatus)
}

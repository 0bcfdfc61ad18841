/*
 * Logs each SDP create and set result under the tag KVSSdpObserver, with successes at debug level
 * and failures at error level.
 */
package com.talbenex.lib.video.kvs

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * SDP observer that logs each result; callers override the results they act on.
 */
open class KinesisVideoSdpObserver : SdpObserver {
    override fun onCreateSuccess(description: SessionDescription?) {
        // A null description logs as "null" rather than throwing.
        Log.d(TAG, "onCreateSuccess(): SDP = ${description?.description}")
    }

    override fun onSetSuccess() {
        Log.d(TAG, "onSetSuccess(): SDP")
    }

    override fun onCreateFailure(error: String?) {
        Log.e(TAG, "onCreateFailure(): Error = $error")
    }

    override fun onSetFailure(error: String?) {
        Log.e(TAG, "onSetFailure(): Error = $error")
    }

    companion object {
        private const val TAG = "KVSSdpObserver"
    }
}

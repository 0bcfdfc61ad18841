/*
 * Opens one connection in the constructor, which blocks the calling thread until OkHttp reports
 * open or failure, or until ten seconds pass. The volatile open flag is written on OkHttp's
 * callback threads and read by send and isOpen. Incoming text moves from OkHttp's reader thread to
 * the executor, where dispatch parses it and routes it by message type. Outgoing messages are
 * written as Gson JSON of Message, and only while open is true. disconnect closes the socket and
 * shuts the executor down, which ends this client's use.
 */
package com.talbenex.lib.video.kvs.signaling.tyrus

import android.util.Log
import com.google.gson.Gson
import com.talbenex.lib.video.kvs.signaling.SignalingListener
import com.talbenex.lib.video.kvs.signaling.model.Event
import com.talbenex.lib.video.kvs.signaling.model.Message
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * WebSocket client of the signalling channel (on OkHttp). The constructor connects to the presigned
 * uri and waits for the socket to open; received messages are parsed into Events and handed to the
 * listener on the executor. A failed connect is reported to the listener and leaves isOpen() false.
 */
class SignalingServiceWebSocketClient(
    uri: String,
    private val signalingListener: SignalingListener,
    private val executorService: ExecutorService
) {
    private val gson = Gson()
    /**
     * Released by whichever of onOpen or onFailure comes first, so the constructor waits only as
     * long as the handshake takes.
     */
    private val openLatch = CountDownLatch(1)

    /**
     * Volatile because OkHttp's threads write it while the caller's thread reads it.
     */
    @Volatile
    private var open = false
    private var webSocket: WebSocket? = null

    init {
        try {
            webSocket = OkHttpClient().newWebSocket(Request.Builder().url(uri).build(), object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    open = true
                    openLatch.countDown()
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Parsing and listener calls run on the executor, off OkHttp's reader thread,
                    // so a slow listener does not hold up reading.
                    executorService.submit { dispatch(text) }
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    open = false
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    open = false
                    openLatch.countDown()
                    signalingListener.onException(Exception(t))
                }
            })
            // If the timeout passes first, the constructor returns with open still false, and a
            // later onOpen can still set it to true.
            openLatch.await(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        } catch (e: Exception) {
            // Reached when building the request throws, for example on a malformed uri, or when
            // the wait is interrupted.
            Log.e(TAG, "Signaling connect failed: $e")
            signalingListener.onException(e)
        }
    }

    private fun dispatch(text: String) {
        if (text.isEmpty()) return
        try {
            val event = gson.fromJson(text, Event::class.java) ?: return
            // Matching ignores case, so "sdp_offer" also reaches onSdpOffer; any other type,
            // including an unknown one, goes to onError.
            when (event.messageType.uppercase()) {
                "SDP_OFFER" -> signalingListener.onSdpOffer(event)
                "SDP_ANSWER" -> signalingListener.onSdpAnswer(event)
                "ICE_CANDIDATE" -> signalingListener.onIceCandidate(event)
                else -> signalingListener.onError(event)
            }
        } catch (e: Exception) {
            // Bad JSON reaches the listener as an exception instead of failing the executor task
            // silently.
            signalingListener.onException(e)
        }
    }

    fun isOpen(): Boolean = open

    fun sendSdpOffer(offer: Message) {
        send(offer)
    }

    fun sendIceCandidate(candidate: Message) {
        send(candidate)
    }

    private fun send(message: Message) {
        // A message sent before the open callback or after a close is logged and dropped, not
        // queued.
        if (!open) {
            Log.e(TAG, "Signaling not open, ${message.action} not sent")
            return
        }
        // Gson writes the four Message properties as JSON keys with the same names.
        webSocket?.send(gson.toJson(message))
    }

    fun disconnect() {
        webSocket?.close(1000, "Disconnect")
        open = false
        executorService.shutdown()
    }

    companion object {
        private const val TAG = "SignalingClient"
        private const val CONNECT_TIMEOUT_SECONDS = 10L
    }
}

/*
 * Keeps at most one pending reconnect posted on the main-thread handler and tracks the attempt
 * count passed to the backoff policy. Each request first checks the connection and network
 * callbacks: an active connection resets the backoff, a missing network drops the request, and a
 * second request while one is pending is ignored. The posted runnable checks both conditions again
 * when it fires, and only then invokes reconnect. Public methods are synchronized on the scheduler
 * instance.
 */
package com.cloud.mqttservice.reconnect

import android.os.Handler
import android.os.Looper
import com.cloud.mqttservice.internal.logd

class MqttReconnectScheduler(
    private val policy: MqttReconnectBackoffPolicy = MqttReconnectBackoffPolicy(),
    private val isNetworkAvailable: () -> Boolean,
    private val isConnectionActive: () -> Boolean,
    private val reconnect: (String) -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var pendingReconnect: Runnable? = null
    private var attempt: Int = 0

    @Synchronized
    fun requestReconnect(reason: String) {
        if (isConnectionActive()) {
            reset("active connection: $reason")
            return
        }
        if (!isNetworkAvailable()) {
            cancelPendingLocked()
            logd("MQTT reconnect skipped, network unavailable. reason=$reason")
            return
        }
        if (pendingReconnect != null) {
            logd("MQTT reconnect already scheduled. reason=$reason")
            return
        }

        // The attempt counter grows only here, so successive failed requests double the delay
        // until reset runs; for example, the third consecutive request waits about 4 s under the
        // default policy.
        val delayMillis = policy.delayMillis(++attempt)
        scheduleLocked(delayMillis, reason, attempt)
    }

    @Synchronized
    fun requestImmediateReconnect(reason: String, resetAttempt: Boolean = true) {
        cancelPendingLocked()
        // With resetAttempt false the count is kept, so the next backoff delay continues from
        // where it left off.
        if (resetAttempt) attempt = 0
        if (isConnectionActive()) {
            reset("active connection: $reason")
            return
        }
        if (!isNetworkAvailable()) {
            logd("MQTT immediate reconnect skipped, network unavailable. reason=$reason")
            return
        }
        scheduleLocked(0L, reason, attempt)
    }

    @Synchronized
    fun reset(reason: String) {
        attempt = 0
        cancelPendingLocked()
        logd("MQTT reconnect backoff reset. reason=$reason")
    }

    @Synchronized
    fun cancel(reason: String) {
        cancelPendingLocked()
        logd("MQTT reconnect canceled. reason=$reason")
    }

    private fun cancelPendingLocked() {
        pendingReconnect?.let(handler::removeCallbacks)
        pendingReconnect = null
    }

    @Synchronized
    private fun scheduleLocked(delayMillis: Long, reason: String, attempt: Int) {
        val runnable: Runnable = Runnable {
            synchronized(this) {
                // Clearing the pending slot first lets a reconnect request made during or after
                // this run schedule a new attempt.
                pendingReconnect = null
            }
            if (isConnectionActive()) {
                reset("active before reconnect: $reason")
            } else if (!isNetworkAvailable()) {
                logd("MQTT reconnect postponed, network unavailable. reason=$reason")
            } else {
                reconnect(reason)
            }
        }
        pendingReconnect = runnable
        logd("MQTT reconnect scheduled. attempt=$attempt delay=${delayMillis}ms reason=$reason")
        handler.postDelayed(runnable, delayMillis)
    }
}

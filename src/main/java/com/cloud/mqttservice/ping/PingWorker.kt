/*
 * Sends one MQTT keep-alive ping as a WorkManager job, using the client connection held by
 * AlarmPingSender. The ping's outcome becomes the work result.
 */
package com.cloud.mqttservice.ping

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cloud.mqttservice.internal.logd

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import od.MqttActionListener
import od.MqttToken

class PingWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * The coroutine stays suspended until the ping listener resumes it, so the work finishes only
     * after the ping succeeds or fails; cancelling the work cancels the wait.
     */
    override suspend fun doWork(): Result = suspendCancellableCoroutine { continuation ->
        logd("MQTT Sending Ping at: ${System.currentTimeMillis()}")
        // Without a client connection (or a ping token) the work fails right away
        AlarmPingSender.clientComms?.let { comms ->
            comms.ping(object : MqttActionListener {
                override fun onSuccess(token: MqttToken?) {
                    logd("MQTT Ping Success.")
                    continuation.resume(Result.success())
                }

                override fun onFailure(token: MqttToken?, cause: Throwable?) {
                    logd("MQTT Ping Failure ${cause}")
                    continuation.resume(Result.failure())
                }
            })
        } ?: run {
            logd("MQTT Ping kotlin.run")
            continuation.resume(Result.failure())
        }
    }
}

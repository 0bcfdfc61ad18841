/*
 * Keeps pending timeout requests in a concurrent queue and checks them with one CountDownTimer
 * that ticks every second. addRequest starts the timer if it is not already running. Each tick
 * fires and removes the requests that are due, and stops the timer once the queue is empty.
 * Because of this, a request fires at the first tick after its deadline, up to about a second
 * late.
 */
package com.cloud.mqttservice.manager

import android.os.CountDownTimer
import com.cloud.mqttservice.internal.logd
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Mqtt消息超时时间计时管理类
 */
internal class MqttTimerManager private constructor() {
    companion object {
        @Volatile
        private var INSTANCE: MqttTimerManager? = null

        fun getInstance(): MqttTimerManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check stops two threads from both creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MqttTimerManager().also { INSTANCE = it }
            }
        }
    }

    private val requestQueue = ConcurrentLinkedQueue<MqttCountTimeRequest>()
    private var globalTimer: CountDownTimer? = null
    private var isTimerRunning = false

    // 统一的定时器处理逻辑
    private fun processTimeoutRequests() {
        val currentTime = System.currentTimeMillis()

        requestQueue.iterator().apply {
            while (hasNext()) {
                val request = next()
                val elapsedTime = currentTime - request.startTime
                // Example: with a 5000 ms timeout, a tick at elapsed 4990 skips the request, and
                // the next tick, near 5990, fires it.
                if (elapsedTime >= request.timeoutMillis) {
                    try {
                        logd("MqttTimerManager request timeout key: ${request.eventKey}")
                        request.onTimeout?.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Removal is in finally, so a request whose callback throws is still
                        // dropped and does not fire again.
                        remove() // 安全移除当前元素
                    }
                }
            }
        }

        // 如果队列为空，停止定时器
        if (requestQueue.isEmpty()) {
            stopGlobalTimer()
        }
    }

    private fun startGlobalTimerIfNeeded() {
        if (isTimerRunning || requestQueue.isEmpty()) return

        // Long.MAX_VALUE makes the countdown effectively endless. In practice onFinish is not
        // reached, and the timer stops only through stopGlobalTimer.
        globalTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                processTimeoutRequests()
            }

            override fun onFinish() {
                isTimerRunning = false // 定时器完成后停止
            }
        }.start()

        isTimerRunning = true
        logd("MqttTimerManager global timer started")
    }

    private fun stopGlobalTimer() {
        globalTimer?.cancel()
        globalTimer = null
        isTimerRunning = false
        logd("MqttTimerManager global timer stopped")
    }

    fun addRequest(request: MqttCountTimeRequest) {
        requestQueue.offer(request)
        logd("MqttTimerManager addRequest key: ${request.eventKey}")
        startGlobalTimerIfNeeded()
    }

    fun removeRequest(eventKey: Int): Boolean {
        // Removes every request with a matching key, not only the first, and returns true if any
        // matched.
        val removed = requestQueue.removeIf { it.eventKey == eventKey }
        logd("MqttTimerManager removeRequest key: $eventKey, success: $removed")
        return removed
    }

    fun clearAllRequests() {
        requestQueue.clear()
        stopGlobalTimer()
        logd("MqttTimerManager all requests cleared")
    }

    fun containsRequest(eventKey: Int?): Boolean {
        requestQueue.forEach {
            if (it.eventKey == eventKey) return true
        }
        return false
    }
}

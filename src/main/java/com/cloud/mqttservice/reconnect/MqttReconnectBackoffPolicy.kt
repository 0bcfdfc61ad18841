/*
 * Computes reconnect delays that double with each attempt from a base interval, stop growing at a
 * maximum, and are then scaled by a random factor spread evenly around 1.0 by the jitter ratio.
 */
package com.cloud.mqttservice.reconnect

import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random

data class MqttReconnectBackoffPolicy(
    val baseIntervalMillis: Long = DEFAULT_BASE_INTERVAL_MILLIS,
    val maxIntervalMillis: Long = DEFAULT_MAX_INTERVAL_MILLIS,
    val jitterRatio: Double = DEFAULT_JITTER_RATIO
) {
    init {
        require(baseIntervalMillis > 0) { "baseIntervalMillis must be positive" }
        require(maxIntervalMillis >= baseIntervalMillis) {
            "maxIntervalMillis must be greater than or equal to baseIntervalMillis"
        }
        require(jitterRatio in 0.0..1.0) { "jitterRatio must be in 0.0..1.0" }
    }

    fun delayMillis(
        attempt: Int,
        randomFactor: () -> Double = { Random.nextDouble() }
    ): Long {
        // Attempts below 1 count as the first attempt, which gives the base interval.
        val safeAttempt = attempt.coerceAtLeast(1)
        val rawDelay = baseIntervalMillis.toDouble() * 2.0.pow(safeAttempt - 1)
        val cappedDelay = min(rawDelay, maxIntervalMillis.toDouble())
        // With the default ratio of 0.2 the factor spans 0.8 to 1.2; attempt 3 gives 1000 × 4 =
        // 4000 ms under the cap, and a random value of 0.5 yields 0.8 + 0.2 = 1.0, so it returns
        // 4000.
        val jitterFactor = 1.0 - jitterRatio + randomFactor().coerceIn(0.0, 1.0) * (jitterRatio * 2.0)
        return (cappedDelay * jitterFactor).toLong().coerceAtLeast(0L)
    }

    companion object {
        const val DEFAULT_BASE_INTERVAL_MILLIS: Long = 1_000L
        const val DEFAULT_MAX_INTERVAL_MILLIS: Long = 60_000L
        const val DEFAULT_JITTER_RATIO: Double = 0.2
    }
}

package com.talbenex.lib.video.engine

import java.util.concurrent.atomic.AtomicInteger

/**
 * Session counter: a captured value stays current until the next [beginSession] or [invalidate].
 */
class VideoSessionEpochGate {

    /**
     * Starts at 0, so the first beginSession returns 1.
     */
    private val epoch = AtomicInteger(0)

    fun beginSession(): Int = epoch.incrementAndGet()

    /**
     * Bumps the counter without handing out the new value, so every previously captured value
     * stops being current.
     */
    fun invalidate() {
        epoch.incrementAndGet()
    }

    fun isCurrent(captured: Int): Boolean = captured == epoch.get()
}

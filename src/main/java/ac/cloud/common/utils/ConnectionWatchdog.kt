/*
 * Runs one cancellable countdown on the main dispatcher and calls onTimeout if nothing resets or
 * stops it within timeoutMillis. startOrReset replaces any pending countdown, stop cancels it
 * without firing, and destroy also cancels the scope, after which new launches never run their
 * body.
 */
package ac.cloud.common.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionWatchdog(
    private val timeoutMillis: Long = 50000,
    private val onTimeout: () -> Unit
) {
    private val TAG = "ConnectionWatchdog"

    // 定义此类的协程作用域，使用 Main 调度器和监督 Job
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 记录当前的超时任务 Job
    private var watchdogJob: Job? = null

    fun destroy()
    {
        stop()
        scope.cancel()
    }

    /**
     * Cancelling first keeps at most one countdown pending, so each call pushes the deadline a
     * full timeoutMillis out.
     */
    fun startOrReset() {
        // 如果已经有一个任务在运行，则先取消它
        watchdogJob?.cancel()
        watchdogJob = scope.launch {
            Log.d(TAG, "Watchdog started: waiting for $timeoutMillis ms...")
            kotlinx.coroutines.delay(timeoutMillis)
            Log.e(TAG, "Watchdog timeout reached!")
            onTimeout.invoke()
        }
    }

    fun stop() {
        if (watchdogJob?.isActive == true) {
            Log.d(TAG, "Watchdog stopped manually.")
        }
        watchdogJob?.cancel()
        watchdogJob = null
    }
}

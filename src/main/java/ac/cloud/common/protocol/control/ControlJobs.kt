package ac.cloud.common.protocol.control

import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.delay

/**
 * A command sent to the printer that waits for its confirmation: when no report confirms it
 * within [timeoutMillis], the job's action runs (the screen then falls back to the last shown value).
 */
data class ControlJob(val key: String, val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS) {
    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 10_000L
    }
}

/**
 * The value a control shows while a command is on its way: the target asked for stays until a
 * report carries it, the job times out, or the control is reset.
 */
class ControlValue<T> {
    private var target: T? = null

    fun setTarget(value: T) {
        target = value
    }

    fun onReported(value: T) {
        if (target == value) target = null
    }

    fun isPending(): Boolean = target != null

    /** True when the timed-out command is still the pending one; the target is then dropped. */
    fun onTimeout(value: T): Boolean {
        if (target != value) return false
        target = null
        return true
    }

    fun reset() {
        target = null
    }

    fun resolve(base: T): T = target ?: base
}

/** Runs [action] when [job] times out; a job with the same key is replaced. */
fun BaseViewModel.scheduleControlJob(job: ControlJob, action: () -> Unit) {
    launchUniqueJob(job.key) {
        delay(job.timeoutMillis)
        action()
    }
}

fun BaseViewModel.cancelControlJob(job: ControlJob) {
    cancelUniqueJob(job.key)
}

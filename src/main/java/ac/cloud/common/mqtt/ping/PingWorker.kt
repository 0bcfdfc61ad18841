/*
 * Runs one scheduled MQTT ping and reports the outcome as the worker's Result. The worker suspends
 * until a PingListener callback or the fallback branch resumes the continuation.
 */
package ac.cloud.common.mqtt.ping

import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PingWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The coroutine stays suspended until the continuation is resumed, so doWork returns only
        // once the ping succeeds or fails.
        return suspendCancellableCoroutine { cont ->
            ACLogUtil.getLogd("MQTT Sending Ping at: " + System.currentTimeMillis())
            // No comms registered or no ping sent: report failure
            PingScheduler.getComms()?.checkForActivity(PingListener(cont)) ?: run {
                ACLogUtil.getLogd("MQTT Ping kotlin.run")
                cont.resume(Result.failure())
            }
        }
    }
}

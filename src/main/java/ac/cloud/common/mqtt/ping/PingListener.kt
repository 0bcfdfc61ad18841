package ac.cloud.common.mqtt.ping

import ac.cloud.common.utils.ACLogUtil
import androidx.work.ListenableWorker
import f9.a
import f9.e_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns the callbacks into a WorkManager Result: a resumes with failure and b with success, ending
 * PingWorker's suspension.
 */
class PingListener(private val cont: CancellableContinuation<ListenableWorker.Result>) : a {

    override fun a(token: e_2?, exception: Throwable?) {
        ACLogUtil.getLogd("MQTT Ping Failure " + exception)
        cont.resume(ListenableWorker.Result.failure())
    }

    override fun b(token: e_2?) {
        ACLogUtil.getLogd("MQTT Ping Success.")
        cont.resume(ListenableWorker.Result.success())
    }
}

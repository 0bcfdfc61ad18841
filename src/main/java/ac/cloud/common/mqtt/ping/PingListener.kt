package ac.cloud.common.mqtt.ping

import ac.cloud.common.utils.ACLogUtil
import androidx.work.ListenableWorker
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns the callbacks into a WorkManager Result: onFailure resumes with failure and onSuccess with success, ending
 * PingWorker's suspension.
 */
class PingListener(private val cont: CancellableContinuation<ListenableWorker.Result>) : IMqttActionListener {

    override fun onFailure(token: IMqttToken?, exception: Throwable?) {
        ACLogUtil.getLogd("MQTT Ping Failure " + exception)
        cont.resume(ListenableWorker.Result.failure())
    }

    override fun onSuccess(token: IMqttToken?) {
        ACLogUtil.getLogd("MQTT Ping Success.")
        cont.resume(ListenableWorker.Result.success())
    }
}

/*
 * Schedules MQTT keep-alive pings through WorkManager on behalf of the Paho client. init stores
 * the client's ClientComms in a companion field shared by every instance, and PingWorker later
 * reads it from there to send the ping. start plans the first ping one keep-alive interval ahead,
 * while schedule and stop manage one uniquely named work request. init must therefore come before
 * start, or no ping is ever planned.
 */
package ac.cloud.common.mqtt.ping

import android.content.Context
import ac.cloud.common.utils.ACLogUtil
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import org.eclipse.paho.client.mqttv3.MqttPingSender
import org.eclipse.paho.client.mqttv3.internal.ClientComms
import java.util.concurrent.TimeUnit

class PingScheduler(service: Context) : MqttPingSender {
    private val service: Context = service
    private val workManager: WorkManager = androidx.work.WorkManager.getInstance(service)

    companion object {
        private const val PING_JOB_TAG = "PING_JOB"

        // Comms used by PingWorker to send the ping
        private var comms: ClientComms? = null

        @JvmStatic
        fun getComms(): ClientComms? = comms
    }

    /**
     * A later init from any instance overwrites the comms that all instances and PingWorker use.
     */
    override fun init(comms: ClientComms) {
        PingScheduler.comms = comms
    }

    override fun schedule(delayMillis: Long) {
        ACLogUtil.getLogd("MQTT Schedule next alarm at " + (System.currentTimeMillis() + delayMillis))
        val pingWork = OneTimeWorkRequest.Builder(PingWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        // REPLACE means each call cancels any ping still pending under the same name, so at most
        // one is queued.
        workManager.enqueueUniqueWork(PING_JOB_TAG, ExistingWorkPolicy.REPLACE, pingWork)
    }

    override fun start() {
        // Nothing is scheduled until comms has been set through init.
        comms?.let {
            // The keep-alive value is passed as the delay, which schedule treats as milliseconds.
            schedule(it.keepAlive)
        }
    }

    override fun stop() {
        workManager.cancelUniqueWork(PING_JOB_TAG)
    }
}

/*
 * Keeps global registries of coroutine jobs for MQTT receivers and for a flow bus, keyed first by
 * a lifecycle owner's class name and then by an int id. Each kind has one lifecycle observer that
 * tears its registry down. On ON_DESTROY the observer cancels and forgets every job under that
 * class name, drops the class's entry from the matching observers map and unregisters itself from
 * that owner. fromJson parses a JSON string into clazz with the shared Gson instance and gives
 * null on any failure.
 */
package ac.cloud.common.ext

import ac.cloud.common.utils.ACLogUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Job

val mqttJobs = hashMapOf<String, HashMap<Int, Job>>()

val mqttJobsById = hashMapOf<Int, Job>()

val mqttObservers = hashMapOf<String, LifecycleEventObserver>()

private val mqttLifecycleEventObserver = object: LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                ACLogUtil.getLogd("MQTTReceiveEventExt: job ON_DESTROY")
                // Entries are keyed by class name, so two live instances of one class share a map,
                // and destroying either one cancels the jobs of both.
                mqttJobs[source::class.java.name]?.let {
                    ACLogUtil.getLogd("MQTTReceiveEventExt: job size is: ${it.size}")
                    it.forEach { (_, job) ->
                        job.cancel()
                    }
                    it.clear()
                }
                mqttJobs.remove(source::class.java.name)?.run {
                    ACLogUtil.getLogd("MQTTReceiveEventExt: remove key: ${source::class.java.name} true")
                }
                mqttObservers.remove(source::class.java.name)
                // The observer is one shared object, so removing it from this owner's lifecycle
                // leaves it registered on other owners.
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}

val flowBusJobs = hashMapOf<String, HashMap<Int, Job>>()

val flowBusJobsById = hashMapOf<Int, Job>()

val flowBusObservers = hashMapOf<String, LifecycleEventObserver>()

private val lifecycleEventObserver = object: LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                ACLogUtil.getLogd("MQTTReceiveEventExt: FlowBus ON_DESTROY")
                // Only flowBusJobs and flowBusObservers are cleared here; flowBusJobsById keeps
                // its entries.
                flowBusJobs[source::class.java.name]?.let {
                    ACLogUtil.getLogd("MQTTReceiveEventExt: FlowBus job size is: ${it.size}")
                    it.forEach { (_, job) ->
                        job.cancel()
                    }
                    it.clear()
                }
                flowBusJobs.remove(source::class.java.name)?.run {
                    ACLogUtil.getLogd("MQTTReceiveEventExt: FlowBus remove key: ${source::class.java.name} true")
                }
                flowBusObservers.remove(source::class.java.name)
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}

/**
 * Json字符串反序列化
 */
inline fun <reified T> String?.fromJson(clazz: Class<T>): T? {
    return try {
        val type: ParameterizedType = `$Gson$Types`.newParameterizedTypeWithOwner(null, clazz, clazz)
        GsonUtils.getGson().fromJson(this, type)
    } catch (e: Exception) {
        null
    }
}

/*
 * Stand-in for the cloud service (not the real one): its link to the printers. It starts the MQTT
 * broker stand-in and one printer stand-in (package standin.printer) per printer record of the
 * store, relays the app's orders to them, and keeps the store's printer and task records in step
 * with what the printers report (online/offline, busy/free, task progress, temperatures, speed and
 * fan, and end). A printer's going offline it hears on the broker, as the printer's last will.
 */
package standin.cloud

import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import standin.printer.HotspotStandIn
import standin.printer.MqttBrokerStandIn
import standin.printer.PrinterStandIn
import standin.printer.PrinterStandIns
import java.util.concurrent.TimeUnit

class PrinterLink(private val store: CloudStore) {

    /**
     * Hands an order on to its printer a moment after the cloud took it (RELAY_DELAY_MS, the way to
     * the printer): the printer's answer then comes after the app has the cloud's answer, on which
     * it starts the order's countdown, as with a printer out on the network.
     */
    private val relay: (JsonObject) -> Unit = { order ->
        PrinterStandIns.executor.schedule({ PrinterStandIns.command(order.int("printer_id"), order.toString()) }, RELAY_DELAY_MS, TimeUnit.MILLISECONDS)
    }
    private val reports: (Int, JsonObject) -> Unit = { printerId, message -> onReport(printerId, message) }

    /**
     * The cloud's own client on the broker, subscribed to the printers' status topics for their last
     * will ("offline"): the broker sends it when a printer's connection drops, and a printer says it
     * as it leaves (PrinterStandIn.disconnect).
     */
    private var lastWills: MqttClient? = null

    /** Starts the broker on host:port (0: any free port) and the printers on it; returns the broker's port. */
    fun start(host: String, port: Int): Int {
        val brokerPort = MqttBrokerStandIn.start(host, port)
        store.orderListeners.add(relay)
        PrinterStandIns.reportListeners.add(reports)
        PrinterStandIns.startAll("tcp://$host:$brokerPort", store.locked { store.printers.toList() })
        lastWills = MqttClient("tcp://$host:$brokerPort", "cloud-stand-in", MemoryPersistence()).apply {
            connect()
            subscribe("${PrinterStandIn.TOPIC_HEAD}printer/public/+/+/status/report", 0) { topic, message ->
                val report = JsonParser.parseString(String(message.payload)).asJsonObject
                // talbenex/talbenexCloud/v1/printer/public/<machine_type>/<key>/status/report
                val key = topic.split("/")[6]
                val printer = store.locked { store.printers.firstOrNull { it.str("key") == key } }
                if (report.str("type") == "lastWill" && printer != null) onReport(printer.int("id"), report)
            }
        }
        return brokerPort
    }

    private var hotspot: HotspotStandIn? = null

    /**
     * Opens the hotspot socket of the first printer record (the one in setup mode) on host:port (0: any
     * free port), with the networks of the data file around it; returns its port.
     */
    fun startHotspot(host: String, port: Int): Int {
        val printer = store.locked { store.printers.firstOrNull() } ?: return 0
        val networks = store.catalog.getAsJsonArray("wifi_networks") ?: JsonArray()
        return HotspotStandIn(printer.str("key"), networks, store::registerConfigId).also { hotspot = it }.start(host, port)
    }

    fun stop() {
        hotspot?.stop()
        store.orderListeners.remove(relay)
        PrinterStandIns.reportListeners.remove(reports)
        // Dropped at once: a DISCONNECT would wait out its time-out, which has no answer to wait for.
        lastWills?.let { runCatching { it.disconnectForcibly(0, 0, false) }; it.close() }
        PrinterStandIns.stopAll()
        MqttBrokerStandIn.stop()
    }

    private companion object {
        const val RELAY_DELAY_MS = 500L
    }

    /** The live temperatures, current and target, that the workbench cards read from a printer's and a task's parameter. */
    private fun parameter(data: JsonObject) = JsonObject().apply {
        listOf("curr_nozzle_temp", "curr_hotbed_temp", "target_nozzle_temp", "target_hotbed_temp").forEach { add(it, data.get(it)) }
    }

    private fun onReport(printerId: Int, message: JsonObject) = store.locked {
        val printer = store.printer(printerId) ?: return@locked
        val state = message.str("state")
        when (message.str("type")) {
            "lastWill" -> printer.addProperty("device_status", if (state == "offline") 2 else 1)
            "status" -> {
                printer.addProperty("device_status", 1)
                printer.addProperty("is_printing", if (state == "busy") 2 else 1)
            }
            "ota" -> if (state == "updateSuccessProcessed") printer.getAsJsonObject("version")?.apply {
                add("firmware_version", message.getAsJsonObject("data")?.get("firmware_version"))
                addProperty("need_update", 0)
            }
            "tempature" -> message.getAsJsonObject("data")?.let { data ->
                printer.add("parameter", parameter(data))
                store.projects.filter { it.int("printer_id") == printerId && it.int("print_status") == 1 }.forEach { it.add("parameter", parameter(data)) }
            }
            "print" -> {
                val data = message.getAsJsonObject("data") ?: return@locked
                val project = store.project(data.int("taskid"))?.takeIf { it.int("printer_id") == printerId } ?: return@locked
                project.add("parameter", parameter(data))
                listOf("progress", "remain_time", "print_time", "curr_layer", "total_layers").forEach { project.add(it, data.get(it)) }
                project.add("supplies_usage", data.get("used_material"))
                listOf("curr_nozzle_temp", "curr_hotbed_temp").forEach { project.add(it, data.get(it)) }
                val settings = data.getAsJsonObject("settings") ?: JsonObject()
                listOf("target_nozzle_temp", "target_hotbed_temp", "print_speed_mode", "print_speed_pct", "fan_speed_pct").forEach { project.add(it, settings.get(it)) }
                project.addProperty("last_update_time", CloudStore.now())
                project.addProperty("pause", if (state == "paused") 1 else 0)
                when (state) {
                    "finished" -> project.addProperty("print_status", 2)
                    "stoped" -> project.addProperty("print_status", 3)
                    "preheating", "printing", "paused", "resumed" -> project.addProperty("print_status", 1)
                }
                if (state == "finished" || state == "stoped") project.addProperty("end_time", CloudStore.now())
            }
        }
    }
}

/*
 * Stands in for the printers (devices, not rebuilt here): the PrinterStandIn of each printer of the
 * cloud stand-in's data, and what the cloud stand-in calls to relay the app's orders to them.
 * All printer state changes on one thread (executor), so orders, reports and ticks never overlap.
 */
package standin.printer

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object PrinterStandIns {

    internal val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "printer-stand-ins").apply { isDaemon = true }
    }

    private val printers = ConcurrentHashMap<Int, PrinterStandIn>()
    private val ticks = ConcurrentHashMap<Int, ScheduledFuture<*>>()

    /**
     * Called, on the printers' thread, with each message a printer sends (printer id, message as
     * published), so the cloud stand-in can keep its printer and task records in step.
     */
    @JvmStatic
    val reportListeners = CopyOnWriteArrayList<(Int, JsonObject) -> Unit>()

    /**
     * Starts the stand-in of one printer on the broker at brokerUri (e.g. "tcp://localhost:1883").
     * lcd: an LCD (resin) printer, else FDM. A printer id that runs already is left as it is.
     */
    @JvmStatic
    fun start(brokerUri: String, printerId: Int, key: String, machineType: Int, lcd: Boolean): PrinterStandIn {
        printers[printerId]?.let { return it }
        val printer = PrinterStandIn(printerId, key, machineType, lcd)
        printer.connect(brokerUri)
        printers[printerId] = printer
        ticks[printerId] = executor.scheduleAtFixedRate({ printer.tick() }, 1, 1, TimeUnit.SECONDS)
        return printer
    }

    /**
     * Starts a stand-in for each printer record of the cloud stand-in's data (id, key,
     * machine_type, type "FDM" or "LCD").
     */
    @JvmStatic
    fun startAll(brokerUri: String, printerRecords: List<JsonObject>) {
        printerRecords.forEach {
            val printer = start(brokerUri, it.get("id").asInt, it.get("key").asString, it.get("machine_type").asInt, it.get("type")?.asString == "LCD")
            it.getAsJsonArray("multi_color_box")?.let { boxes -> printer.multiColorBox = boxes.deepCopy() }
            it.getAsJsonObject("external_shelves")?.let { shelve -> printer.externalShelve = shelve.deepCopy() }
        }
    }

    /**
     * Relays one order of the app to a printer: orderJson is the sendOrder body (printer_id,
     * order_id, project_id, data), with the msgid and, for a new print, the task_id that the cloud
     * gave it. Returns at once; the printer answers over MQTT. False when no such printer runs.
     */
    @JvmStatic
    fun command(printerId: Int, orderJson: String): Boolean {
        val printer = printers[printerId] ?: return false
        val order = JsonParser.parseString(orderJson).asJsonObject
        executor.execute { printer.onOrder(order) }
        return true
    }

    @JvmStatic
    fun printer(printerId: Int): PrinterStandIn? = printers[printerId]

    /**
     * Disconnects every printer (each says "offline" first) and forgets them.
     */
    @JvmStatic
    fun stopAll() {
        executor.submit {
            ticks.values.forEach { it.cancel(false) }
            ticks.clear()
            printers.values.forEach { it.disconnect() }
            printers.clear()
        }.get()
    }

    internal fun report(printerId: Int, message: JsonObject) {
        reportListeners.forEach { it(printerId, message) }
    }
}

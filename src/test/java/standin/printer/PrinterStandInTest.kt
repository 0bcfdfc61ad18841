/*
 * Tests the printer stand-ins on the broker stand-in: a plain Paho client, subscribed as the app's
 * printer screens subscribe, sends orders in the app's sendOrder body (as the cloud relays them)
 * and reads the printers' replies. One test per command family.
 */
package standin.printer

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class PrinterStandInTest {

    companion object {
        private lateinit var app: MqttClient
        private val messages = LinkedBlockingQueue<Pair<String, JsonObject>>()

        @BeforeClass
        @JvmStatic
        fun startBrokerAndPrinters() {
            val uri = "tcp://localhost:${MqttBrokerStandIn.start("localhost", 0)}"
            PrinterStandIns.start(uri, 501, "fdm-0001", 20001, false)
            PrinterStandIns.start(uri, 502, "lcd-0001", 107, true)
            app = MqttClient(uri, "app-under-test", MemoryPersistence())
            app.connect()
            listOf("20001/fdm-0001", "107/lcd-0001").forEach {
                app.subscribe("${PrinterStandIn.TOPIC_HEAD}printer/app/$it/#", 0) { topic, message ->
                    messages.add(topic to JsonParser.parseString(String(message.payload)).asJsonObject)
                }
                app.subscribe("${PrinterStandIn.TOPIC_HEAD}+/public/$it/#", 0) { topic, message ->
                    messages.add(topic to JsonParser.parseString(String(message.payload)).asJsonObject)
                }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopAll() {
            app.disconnect()
            PrinterStandIns.stopAll()
            MqttBrokerStandIn.stop()
        }
    }

    @Before
    fun forgetEarlierMessages() {
        messages.clear()
    }

    private fun send(printer: PrinterStandIn, order: String) {
        app.publish(printer.orderTopic, order.toByteArray(), 0, false)
    }

    /**
     * The next message from this printer of this type and state (and action, if given), skipping
     * the others.
     */
    private fun await(printer: PrinterStandIn, type: String, state: String, action: String? = null): JsonObject {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            val (topic, message) = messages.poll(500, TimeUnit.MILLISECONDS) ?: continue
            if (topic.contains("/${printer.key}/") && message.get("type").asString == type && message.get("state").asString == state &&
                (action == null || message.get("action").asString == action)
            ) {
                return message
            }
        }
        fail("no $type $state from ${printer.key}")
        throw AssertionError()
    }

    @Test
    fun printStartPauseResumeStop() {
        val lcd = PrinterStandIns.printer(502)!!
        send(lcd, """{"data":{"filename":"ring.pwmb","filepath":"/","filetype":1},"printer_id":502,"order_id":1,"project_id":0,"msgid":"m1","task_id":77}""")
        await(lcd, "status", "busy")
        val started = await(lcd, "print", "printing", "start")
        assertEquals(77, started.getAsJsonObject("data").get("taskid").asInt)
        assertEquals("m1", started.get("msgid").asString)
        val report = await(lcd, "print", "printing", "workReport")
        assertTrue(report.getAsJsonObject("data").get("progress").asInt >= 1)

        send(lcd, """{"printer_id":502,"order_id":2,"project_id":77}""")
        await(lcd, "print", "paused")
        send(lcd, """{"printer_id":502,"order_id":3,"project_id":77}""")
        await(lcd, "print", "resumed")
        send(lcd, """{"printer_id":502,"order_id":4,"project_id":77}""")
        await(lcd, "print", "stoped", "stop")
        await(lcd, "status", "free")
    }

    @Test
    fun setTemperatureFanAndSpeed() {
        val fdm = PrinterStandIns.printer(501)!!
        send(fdm, """{"data":{"settings":{"print_speed_mode":3}},"printer_id":501,"order_id":6,"project_id":0}""")
        val updated = await(fdm, "print", "updated")
        assertEquals(3, updated.getAsJsonObject("data").getAsJsonObject("settings").get("print_speed_mode").asInt)

        send(fdm, """{"data":{"settings":{"target_nozzle_temp":200}},"printer_id":501,"order_id":6,"project_id":0}""")
        assertEquals(200, await(fdm, "tempature", "done", "set").getAsJsonObject("data").get("target_nozzle_temp").asInt)
        val heating = await(fdm, "tempature", "done", "auto")
        assertTrue(heating.getAsJsonObject("data").get("curr_nozzle_temp").asInt > 25)

        send(fdm, """{"data":{"settings":{"fan_speed_pct":80}},"printer_id":501,"order_id":6,"project_id":0}""")
        assertEquals(80, await(fdm, "fan", "done", "set").getAsJsonObject("data").get("fan_speed_pct").asInt)
    }

    @Test
    fun moveAxis() {
        val fdm = PrinterStandIns.printer(501)!!
        send(fdm, """{"data":{"axis":3,"move_type":1,"distance":10},"printer_id":501,"order_id":201,"project_id":0}""")
        await(fdm, "axis", "start", "move")
        assertEquals(200, await(fdm, "axis", "done").get("code").asInt)
        assertEquals(10f, fdm.position[2])
    }

    @Test
    fun listAndDeleteFiles() {
        val fdm = PrinterStandIns.printer(501)!!
        send(fdm, """{"data":{"path":"/"},"printer_id":501,"order_id":103,"project_id":0}""")
        val listed = await(fdm, "file", "success", "listLocal")
        assertTrue(listed.getAsJsonObject("data").toString().contains("\"cube.gcode\""))

        send(fdm, """{"data":{"filename":"cube.gcode","filetype":-1,"path":"/"},"printer_id":501,"order_id":104,"project_id":0}""")
        val deleted = await(fdm, "file", "success", "deleteLocal")
        assertFalse(deleted.getAsJsonObject("data").toString().contains("\"cube.gcode\""))
    }

    @Test
    fun lcdExposureTestStartAndCancel() {
        val lcd = PrinterStandIns.printer(502)!!
        send(lcd, """{"data":{"exposure_type":1,"last_time":10},"printer_id":502,"order_id":301,"project_id":0}""")
        await(lcd, "status", "busy")
        assertEquals(200, await(lcd, "exposure", "start", "start").get("code").asInt)
        send(lcd, """{"printer_id":502,"order_id":302,"project_id":0}""")
        await(lcd, "exposure", "cancelled", "cancel")
        await(lcd, "status", "free")
    }
}

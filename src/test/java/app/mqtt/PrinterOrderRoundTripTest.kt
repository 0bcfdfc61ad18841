/*
 * Runs the app's MQTT client, SendCommandViewModel and FlowBus against a CloudServer started in
 * the same JVM, together with its MQTT broker. The companion starts one server for the whole
 * class. The init block points the system properties, the CacheUtil session and ConnectionModel's
 * port at that server. Tests that need printer events connect and subscribe first; each test then
 * sends an order through send and polls with waitFor while idling the main looper. tearDown
 * forcibly disconnects the client after each test, and stopServer stops the server after the
 * class.
 */
package app.mqtt

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.common.data.model.User
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.utils.CacheUtil
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cloud.mqttservice.QoS
import com.cloud.mqttservice.apiservice.SendCommandViewModel
import com.cloud.mqttservice.flow.util.FlowBus
import com.cloud.mqttservice.model.Subscription
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.printer.PrinterStandIns
import java.util.concurrent.TimeUnit

/**
 * The app's MQTT connection to the broker, subscribed the way the printer screens
 * subscribe, gets a printer's answer to an order sent through SendOrder as the event its MQTT
 * handlers observe (key, device and the printer's new state). A printer that leaves the broker is
 * offline at the cloud, which refuses its orders.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterOrderRoundTripTest {

    companion object {
        /**
         * One stand-in for the class, on the ports of the JVM's first one when there was one: the
         * app's API clients keep the address they were first built with.
         */
        private val server = if (System.getProperty("localServer") != null) CloudServer.start() else CloudServer.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var connection: MqttConnection? = null

    init {
        // These properties carry this server's address and broker port. JUnit builds a new
        // instance for each test, so the init block sets them again before every test.
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
        // User 1001, a session token from the server's store for that user and a fixed access
        // token become CacheUtil's session, so the app acts as user 1001.
        CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
        CacheUtil.token = server.store.login(1001, null)
        CacheUtil.accessToken = "access-1001"
        // ConnectionModel keeps the broker port of the first test of the run; this class's broker is on another
        ConnectionModel.serverPort = server.brokerPort
    }

    @After
    fun tearDown() {
        // connection stays null in tests that never called connectAndSubscribe, and the ?. call
        // skips them.
        connection?.client?.disconnectForcibly()
    }

    /** Connects as WorkbenchFragment.connectMqtt does and subscribes the printer's topics as its details screen does. */
    private fun connectAndSubscribe(machineType: Int, key: String): MqttConnection {
        // The !! fails the test at once if createConnection returns null.
        val mqtt = MqttConnection.createConnection(app, ConnectionModel.clientHandle)!!
        connection = mqtt
        ConnectionRegistry.getInstance(app).addConnection(mqtt)
        // The status is CONNECTING before connect is called. It is set to CONNECTED only after
        // waitFor sees the client connected.
        mqtt.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTING)
        mqtt.client.setCallback(MqttCallbackHandler(app, ConnectionModel.clientHandle))
        mqtt.client.connect(mqtt.connectionOptions, app, ActionListener(app, MqttAction.CONNECT, mqtt, "adada"))
        waitFor("connected to the broker") { mqtt.client.isConnected }
        mqtt.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTED)
        // Each printer gets two topics ending in the # wildcard. For example, machine type 20001
        // and key fdm-0001 give TOPIC_PRINTER + "20001/fdm-0001/#", which matches every level
        // below it, such as print/report.
        mqtt.addNewSubscription(Subscription("${MQTTConstants.TOPIC_PRINTER}$machineType/$key/#", QoS.AtMostOnce, ConnectionModel.clientHandle, false))
        mqtt.addNewSubscription(Subscription("${MQTTConstants.TOPIC_PLUS}$machineType/$key/#", QoS.AtMostOnce, ConnectionModel.clientHandle, false))
        // Waits until both subscriptions are recorded while the client is still connected, so
        // events sent after this point have a subscriber.
        waitFor("subscribed") { mqtt.client.isConnected && mqtt.subscriptions.size == 2 }
        return mqtt
    }

    private fun send(order: BaseCommandRequest): Result<SendPrinterResponse> {
        var result: Result<SendPrinterResponse>? = null
        // The view model answers through exactly one of two callbacks, and each stores a Result.
        // The loop ends when either arrives, and a failure keeps its NetworkError for the
        // assertions.
        SendCommandViewModel().sendCommand(order, onSuccess = { result = Result.success(it) }, onError = { result = Result.failure(it) })
        waitFor("answer of the cloud") { result != null }
        return result!!
    }

    private fun observe(key: Int): MutableList<EventMessage> {
        val events = mutableListOf<EventMessage>()
        // The handler may run on a thread other than the test's, so each add locks the list. Reads
        // made under the same lock in waitFor see a consistent list.
        FlowBus.observeAppKeyEventWithoutLifecycle(key) { synchronized(events) { events.add(it) } }
        return events
    }

    /**
     * Parses msgContent as a JSON object and reads its "state" string. A message without state, or
     * one that is not an object, throws.
     */
    private fun state(event: EventMessage) = JsonParser.parseString(event.msgContent).asJsonObject["state"].asString

    @Test
    fun aStartOrderComesBackAsThePrintersPrintState() {
        connectAndSubscribe(20001, "fdm-0001")
        // The answer to this order must arrive under both keys: the preheating state under 10009
        // and the busy state under 10003.
        val printEvents = observe(10009)
        val statusEvents = observe(10003)

        // getOrThrow turns an onError result into a thrown error, so a refusal fails the test with
        // the cloud's error.
        val sent = send(BaseCommandRequest(printer_id = 501, order_id = 1)).getOrThrow()

        assertTrue(sent.msgid.isNotEmpty())
        waitFor("print event of the printer") { synchronized(printEvents) { printEvents.any { state(it) == "preheating" } } }
        // Takes the first preheating event rather than the first event, since other states may
        // arrive under the same key before it.
        val event = synchronized(printEvents) { printEvents.first { state(it) == "preheating" } }
        assertEquals("fdm-0001", event.deviceId)
        // The topic's suffix ties the event to machine type 20001 and key fdm-0001 subscribed
        // above, under its print/report branch.
        assertTrue(event.mReceivedMessage!!.topic.endsWith("/20001/fdm-0001/print/report"))
        waitFor("busy status of the printer") { synchronized(statusEvents) { statusEvents.any { state(it) == "busy" } } }
    }

    @Test
    fun aFileListOrderIsAnsweredUnderItsOwnKey() {
        connectAndSubscribe(107, "lcd-0001")
        val fileEvents = observe(103)

        send(BaseCommandRequest(printer_id = 502, order_id = 103)).getOrThrow()

        waitFor("local file list of the printer") { synchronized(fileEvents) { fileEvents.isNotEmpty() } }
        assertEquals("lcd-0001", fileEvents.first().deviceId)
    }

    @Test
    fun anOrderTheCloudRefusesReachesOnErrorWithItsMessage() {
        // No MQTT connection is needed here, because the refusal comes back through onError.
        // exceptionOrNull hands over the error for the NetworkError cast.
        val error = send(BaseCommandRequest(printer_id = 999, order_id = 2)).exceptionOrNull()

        assertEquals("printer not found", (error as NetworkError).errorMsg)
    }

    @Test
    fun aPrinterThatGoesOfflineIsOfflineAtTheCloudWhichRefusesItsOrders() {
        val printer = PrinterStandIns.printer(502)!!
        // The server must turn the printer's departure from the broker into device_status 2. The
        // finally block reconnects printer 502 to this server's broker even when an assertion
        // fails.
        printer.disconnect()
        try {
            waitFor("offline at the cloud") { server.store.printer(502)!!.get("device_status").asInt == 2 }

            val error = send(BaseCommandRequest(printer_id = 502, order_id = 2)).exceptionOrNull()

            assertEquals("the printer is offline", (error as NetworkError).errorMsg)
        } finally {
            printer.connect("tcp://${server.host}:${server.brokerPort}")
        }
    }

    @Test
    fun theConnectionSchedulesItsKeepAlivePing() {
        connectAndSubscribe(20001, "fdm-0001")

        waitFor("keep-alive ping scheduled") {
            // Polls the unique work named PING_JOB until one of its entries is ENQUEUED. get()
            // blocks on WorkManager's future for that list.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("PING_JOB").get().any { it.state == WorkInfo.State.ENQUEUED }
        }
    }

    /**
     * Polls the condition until it holds or the seconds run out; the default of 30 gives a
     * deadline 30 000 ms ahead. Each round idles the main looper for 50 ms so posted callbacks
     * run, then sleeps 20 ms to let other threads work. The final assertTrue checks once more, so
     * a condition that turns true at the deadline still passes.
     */
    private fun waitFor(what: String, seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }
}

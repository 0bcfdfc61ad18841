package ac.cloud.workbench.control.activity

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.MqttTimeoutAction
import ac.cloud.common.ext.timeoutAction
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.utils.CacheUtil
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mqtt.ActionListener
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttAction
import app.mqtt.MqttCallbackHandler
import app.mqtt.MqttConnection
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.mqttservice.QoS
import com.cloud.mqttservice.model.Subscription
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The setting of the control and task screen tests: the cloud stand-in (with its broker and
 * printers), and the stand-in's user signed in as LoginForCasdoorActivity leaves it.
 */
class ControlScreens {
    val server: CloudServer = CloudServer.start(0)
    val userId = 1001
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val opened = mutableListOf<ActivityController<*>>()
    private var mqtt: MqttConnection? = null

    /** How many orders timed out meanwhile: the app's time-out action (its toast), counted on its way. */
    val timeOuts = AtomicInteger()

    init {
        timeoutAction = { timeOuts.incrementAndGet(); MqttTimeoutAction() }
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
        ConnectionModel.serverPort = server.brokerPort
        CacheUtil.user = Gson().fromJson(server.store.user(userId), User::class.java)
        CacheUtil.token = server.store.login(userId, null)
        CacheUtil.accessToken = "access-$userId"
        CacheUtil.isFirst = false
        // The app's crash handler ends the process on an uncaught exception; a test fails instead.
        Thread.setDefaultUncaughtExceptionHandler(null)
        routeFromThisApp(app)
    }

    /** Connects to the broker as WorkbenchFragment does (initView, connectMqtt). */
    fun connectMqtt(): MqttConnection {
        val connection = MqttConnection.createConnection(app, ConnectionModel.clientHandle)!!
        mqtt = connection
        ConnectionRegistry.getInstance(app).addConnection(connection)
        connection.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTING)
        connection.client.setCallback(MqttCallbackHandler(app, ConnectionModel.clientHandle))
        connection.client.connect(connection.connectionOptions, app, ActionListener(app, MqttAction.CONNECT, connection, "adada"))
        waitFor("connected to the broker") { connection.client.isConnected }
        return connection
    }

    /** The printer's topics, subscribed as its details screen subscribes them. */
    fun subscribePrinter(machineType: Int, key: String) {
        val connection = mqtt ?: connectMqtt()
        connection.addNewSubscription(Subscription("${MQTTConstants.TOPIC_PRINTER}$machineType/$key/#", QoS.AtMostOnce, ConnectionModel.clientHandle, false))
        connection.addNewSubscription(Subscription("${MQTTConstants.TOPIC_PLUS}$machineType/$key/#", QoS.AtMostOnce, ConnectionModel.clientHandle, false))
        waitFor("subscribed") { connection.subscriptions.size >= 2 }
    }

    /** Opens a screen the way the app does, through its route, and returns it once it is set up. */
    fun <T : Activity> open(type: Class<T>, postcard: Postcard): T {
        postcard.navigation(app)
        return start(type)
    }

    /** Sets up the screen that the app started last (as it starts it: its intent). */
    fun <T : Activity> start(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(type, intent)
        opened.add(controller)
        return controller.setup().get()
    }

    fun route(path: String): Postcard = ARouter.getInstance().build(path)

    /** The stand-in's printers as the tool screens know them: id, machine type and key. */
    enum class Printer(val id: Int, val machineType: Int, val key: String) { FDM(501, 20001, "fdm-0001"), LCD(502, 107, "lcd-0001") }

    /**
     * Opens a printer's tool screen as its details screen does (printer id, machine type, status,
     * key and title), with the printer's topics subscribed first unless [subscribe] is false.
     */
    fun <T : Activity> openTool(
        type: Class<T>, path: String, title: String? = null, printer: Printer = Printer.LCD, printerStatus: Int = 1,
        subscribe: Boolean = true, extras: Postcard.() -> Unit = {}
    ): T {
        if (subscribe) subscribePrinter(printer.machineType, printer.key)
        val postcard = route(path).apply(extras)
            .withInt("printerId", printer.id).withInt("machine_type", printer.machineType).withInt("printerStatus", printerStatus)
            .withString("DEVICE_ID", printer.key)
        return open(type, if (title == null) postcard else postcard.withString("title", title))
    }

    /**
     * Runs the main looper until the condition holds (the stand-ins answer on their own threads).
     * Its clock goes on by step ms each 20 ms: with a step of 20 no faster than the stand-ins' clock.
     */
    fun waitFor(what: String, seconds: Int = 10, step: Long = 50, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /** The words of the latest toast (the app's toasts put them in a view of their own), or null. */
    fun latestToast(): String? {
        fun words(view: View): String? = (view as? TextView)?.text?.toString()
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { words(group.getChildAt(it)) } }
        return ShadowToast.getLatestToast()?.view?.let(::words)
    }

    /** Lets the main looper's time pass in steps, as waitFor does, so that the stand-ins' answers arrive meanwhile. */
    fun idle(seconds: Int) = repeat(seconds * 20) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Closes the screens (their loading dialog goes with them, as when the user leaves), the connection and the stand-in. */
    fun stop() {
        // lets delayed UI work run out (the click debouncer's re-enable is shared by all screens)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        opened.forEach { it.pause().stop().destroy() }
        // and the registered one, which the app reconnects on its printer calls (MqttConnectInterceptor):
        // else it reconnects by itself to the next test's broker, beside that test's own connection.
        // Each once, with no quiesce: a second disconnect of a client waits out Paho's timeouts.
        listOfNotNull(mqtt?.client, ConnectionRegistry.getInstance(app).getConnection(ConnectionModel.clientHandle)?.client).distinct()
            .forEach { runCatching { it.disconnectForcibly(0, 1000) } }
        server.stop()
        timeoutAction = MqttTimeoutAction
    }
}

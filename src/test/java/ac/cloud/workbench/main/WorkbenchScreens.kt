package ac.cloud.workbench.main

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.data.model.User
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlService
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.widget.floatwindow.FloatWindow
import app.mqtt.ConnectionRegistry
import app.printer.api.WorkbenchApi
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The setting of the workbench screen tests: the cloud stand-in (with its broker and printers) on
 * free ports, and its user signed in as LoginForCasdoorActivity leaves it.
 */
class WorkbenchScreens {
    val server: CloudServer = startStandIn()
    val userId = 1001
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
        System.setProperty("localPrinterSocketPort", server.printerSocketPort.toString())
        CacheUtil.user = Gson().fromJson(server.store.user(userId), User::class.java)
        CacheUtil.token = server.store.login(userId, null)
        CacheUtil.accessToken = "access-$userId"
        CacheUtil.isFirst = false
        // The app's crash handler ends the process on an uncaught exception; a test fails instead.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // ARouter keeps the context of its first init for the process; the app's own
        // navigation() calls without a context start their screens on it.
        routeFromThisApp(app)
        // As the system does, a bind to the app's transfer service (MainActivity binds it) hands the
        // connection the service's name and binder.
        val transfer = Intent(app, StoreControlService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            transfer.component, Robolectric.setupService(StoreControlService::class.java).onBind(transfer)
        )
    }

    /** Opens a screen through its route, as the app does, and returns it once it is set up. */
    fun <T : Activity> open(type: Class<T>, path: String, extras: Postcard.() -> Postcard = { this }): T {
        ARouter.getInstance().build(path).extras().navigation(app)
        return start(type, shadowOf(app).nextStartedActivity)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Closes the screens opened here, as the user leaves them, and the app's MQTT connection, so
     * that none of them takes the next test's messages.
     */
    fun close() {
        // MainActivity's exit empties the registry and only starts the disconnect; a client left
        // reconnecting would take the next test's broker session, as it has the same client id.
        val client = ConnectionRegistry.getInstance(app).getConnection(ConnectionModel.clientHandle)?.client
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        runCatching { client?.disconnectForcibly(0, 1000) }
        runCatching { client?.close(true) }
    }

    /** Runs the main looper until the condition holds (the stand-ins answer on their own threads). */
    fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /**
     * Stops the stand-in. The AI assistant's bubble, built once a process by the app's start, goes
     * too, so that the next test's app builds its own.
     */
    fun stop() {
        server.stop()
        FloatWindow.destroy()
    }

    companion object {
        /**
         * The app's HTTP clients keep the base URL of their first call for the whole process, so
         * after an earlier test of the JVM the stand-in serves on the port the workbench client holds.
         */
        fun startStandIn(): CloudServer =
            if (System.getProperty("localServer") == null) CloudServer.start(0)
            else CloudServer.start(URI(WorkbenchApi.serverUrl).port)
    }
}

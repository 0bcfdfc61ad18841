package ac.cloud.common.network

import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.MainActivity
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttCallbackHandler
import app.mqtt.MqttConnection
import app.printer.api.WorkbenchClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/**
 * The workbench's MQTT connection, opened at the main screen's start, comes back when it has
 * dropped and the app asks the cloud for its printers.
 */
@RunWith(RobolectricTestRunner::class)
class MqttConnectInterceptorTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    private fun connection(): MqttConnection? = ConnectionRegistry.getInstance(screens.app).getConnection(ConnectionModel.clientHandle)

    @Test
    fun aPrinterListRequestReconnectsADroppedConnection() {
        screens.open(MainActivity::class.java, "/main/MainActivity")
        screens.waitFor("connected at start") { connection()?.client?.isConnected == true }
        connection()!!.client.disconnect()
        // as the client reports a dropped connection to the app's callback
        MqttCallbackHandler(screens.app, ConnectionModel.clientHandle).connectionLost(null)
        screens.waitFor("dropped") { connection()?.client?.isConnected == false }

        thread { runBlocking { WorkbenchClient.api.getPrinters(1, 10) } }.join()

        screens.waitFor("connected again") { connection()?.client?.isConnected == true }
    }
}

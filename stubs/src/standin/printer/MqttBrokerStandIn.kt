/*
 * Starts the MQTT broker for the stand-ins (it stands in for the cloud's broker): Moquette on this
 * machine, which the app's MQTT client, the printer stand-ins (PrinterStandIns) and the tests
 * connect to. The cloud stand-in starts it, with the host and port of the app's setting
 * (environment=local: the host of localServer, the port localMqttPort).
 */
package standin.printer

import io.moquette.BrokerConstants
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.io.File
import java.net.URI
import java.util.Properties

object MqttBrokerStandIn {

    private var server: Server? = null

    /**
     * The port the broker listens on; 0 while it is stopped.
     */
    @JvmStatic
    var port = 0
        private set

    /**
     * Starts the broker on host:port (port 0 takes any free port) and returns the port it listens
     * on. A second call returns the running broker's port. Any client may connect, with any user
     * name and password, over plain TCP; nothing is kept on disk and nothing is sent anywhere else.
     */
    @JvmStatic
    @Synchronized
    fun start(host: String, port: Int): Int {
        if (server != null) return this.port
        // Moquette sets the port of a port-0 binding from a listener that runs after startServer
        // returns (getPort then reads 0, or fails, on a second start in one JVM): pick it here.
        val free = if (port == 0) java.net.ServerSocket(0).use { it.localPort } else port
        val properties = Properties().apply {
            setProperty(BrokerConstants.HOST_PROPERTY_NAME, host)
            setProperty(BrokerConstants.PORT_PROPERTY_NAME, free.toString())
            setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND)
            setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true")
            setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false")
            setProperty(BrokerConstants.ENABLE_TELEMETRY_NAME, "false")
        }
        val started = Server()
        started.startServer(MemoryConfig(properties))
        server = started
        this.port = free
        return this.port
    }

    /**
     * Starts the broker where the app looks for it in environment=local: on the host of
     * localServer, at localMqttPort (system properties first, else assets/appConfig.properties,
     * as PropertiesUtil reads them). A test that takes port 0 sets the system property
     * localMqttPort to the returned port before the app connects.
     */
    @JvmStatic
    fun start(): Int {
        val file = Properties()
        listOf("assets/appConfig.properties", "../assets/appConfig.properties").map { File(it) }.firstOrNull { it.isFile }
            ?.reader()?.use { file.load(it) }
        val localServer = System.getProperty("localServer") ?: file.getProperty("localServer", "http://localhost:18090/")
        val port = System.getProperty("localMqttPort") ?: file.getProperty("localMqttPort", "18830")
        return start(URI(localServer).host, port.toInt())
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stopServer()
        server = null
        port = 0
    }
}

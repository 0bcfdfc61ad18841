/*
 * Starts the MQTT broker for the stand-ins (it stands in for the cloud's broker): Moquette on this
 * machine, which the app's MQTT client, the printer stand-ins (PrinterStandIns) and the tests
 * connect to. The cloud stand-in starts it, with the host and port of the app's setting.
 */
package standin.printer

import io.moquette.BrokerConstants
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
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

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stopServer()
        server = null
        port = 0
    }
}

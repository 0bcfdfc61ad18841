// Stand-in for the EasySocket library (com.easysocket; not served): the reconnection policy an option
// names; this stand-in does not reconnect on its own.
package ac.cloud.common.socket.connection.reconnect;

public class DefaultReConnection {
}

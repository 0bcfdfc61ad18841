// Stand-in for the EasySocket library (com.easysocket; not served): the host and port of a connection.
package ac.cloud.common.socket.entity;

public class SocketAddress {
    private final String ip;
    private final int port;

    public SocketAddress(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}

// Stand-in for the EasySocket library (com.easysocket; not served): the options of a connection.
package ac.cloud.common.socket.config;

import ac.cloud.common.socket.connection.reconnect.DefaultReConnection;
import ac.cloud.common.socket.entity.SocketAddress;
import ac.cloud.common.socket.interfaces.config.IMessageProtocol;

public class EasySocketOptions {
    public SocketAddress socketAddress;
    public int maxWriteBytes = 100;
    public int maxReadBytes = 50;
    public long heartbeatFreq = 5000L;
    public int maxHeartbeatLoseTimes = 5;
    public IMessageProtocol readerProtocol;
    public DefaultReConnection reconnectionManager;

    public static class Builder {
        private final EasySocketOptions options = new EasySocketOptions();

        public Builder setSocketAddress(SocketAddress socketAddress) {
            options.socketAddress = socketAddress;
            return this;
        }

        public Builder setMaxWriteBytes(int maxWriteBytes) {
            options.maxWriteBytes = maxWriteBytes;
            return this;
        }

        public Builder setMaxReadBytes(int maxReadBytes) {
            options.maxReadBytes = maxReadBytes;
            return this;
        }

        public Builder setHeartbeatFreq(long heartbeatFreq) {
            options.heartbeatFreq = heartbeatFreq;
            return this;
        }

        public Builder setMaxHeartbeatLoseTimes(int maxHeartbeatLoseTimes) {
            options.maxHeartbeatLoseTimes = maxHeartbeatLoseTimes;
            return this;
        }

        public Builder setReaderProtocol(IMessageProtocol readerProtocol) {
            options.readerProtocol = readerProtocol;
            return this;
        }

        public Builder setReconnectionManager(DefaultReConnection reconnectionManager) {
            options.reconnectionManager = reconnectionManager;
            return this;
        }

        public EasySocketOptions build() {
            return options;
        }
    }
}

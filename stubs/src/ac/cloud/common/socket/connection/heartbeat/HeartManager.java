// Stand-in for the EasySocket library (com.easysocket; not served): tells the server's heartbeat
// replies from other frames.
package ac.cloud.common.socket.connection.heartbeat;

import ac.cloud.common.socket.entity.OriginReadData;

public class HeartManager {
    public interface HeartbeatListener {
        boolean isServerHeartbeat(OriginReadData originReadData);
    }
}

// Stand-in for the EasySocket library (com.easysocket; not served): the connection callbacks, all on
// the main thread.
package ac.cloud.common.socket.interfaces.conn;

import ac.cloud.common.socket.entity.OriginReadData;
import ac.cloud.common.socket.entity.SocketAddress;

public abstract class SocketActionListener {
    public void onSocketConnSuccess(SocketAddress socketAddress) {}

    public void onSocketConnFail(SocketAddress socketAddress, boolean isNeedReconnect) {}

    public void onSocketDisconnect(SocketAddress socketAddress, boolean isNeedReconnect) {}

    public void onSocketResponse(SocketAddress socketAddress, OriginReadData originReadData) {}
}

/*
 * Wraps one EasySocket connection to a server and frames outgoing messages and heartbeats with a
 * fixed 8-byte header. initSocket must run first, because it opens the connection and subscribes
 * the listener. The listener's callbacks set the shared isConnect flag and post an EventMessage
 * code on FlowBus. sendMsg drops messages while that flag is false, and closeSocket tears down
 * only when it is true. Incoming frames whose header type nibble is 1 are decoded as text and
 * reposted on the main thread.
 */
package ac.cloud.workbench.main.utils

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.socket.EasySocket
import ac.cloud.common.socket.config.EasySocketOptions
import ac.cloud.common.socket.connection.dispatcher.MainThreadExecutor
import ac.cloud.common.socket.connection.heartbeat.HeartManager
import ac.cloud.common.socket.connection.reconnect.DefaultReConnection
import ac.cloud.common.socket.entity.OriginReadData
import ac.cloud.common.socket.entity.SocketAddress
import ac.cloud.common.socket.interfaces.conn.SocketActionListener
import ac.cloud.common.utils.ACLogUtil

import android.content.Context
import android.util.Log

object SocketUtils {
    /**
     * Changed only through setConnect and closeSocket, which the listener callbacks call, so it
     * reflects the last callback rather than a live check of the socket.
     */
    private var isConnect: Boolean = false

    /**
     * Used only to move type-1 message events onto the main thread; the other events are posted
     * directly inside their callbacks.
     */
    var mainThreadExecutor: MainThreadExecutor = MainThreadExecutor()

    /**
     * Reads the byte as unsigned, so the byte -1 (0xFF) gives 255 instead of -1.
     */
    fun byteToInt(b: Byte): Int {
        //Java的byte时，高位是有效位，所以需要将byte & 0xFF
        return b.toInt() and 0xFF
    }

    /**
     * Returns a new array holding bt1 followed by bt2; neither input is changed, and two empty
     * inputs give an empty result.
     */
    fun byteMerger(bt1: ByteArray, bt2: ByteArray): ByteArray {
        val bt3 = ByteArray(bt1.size + bt2.size)
        System.arraycopy(bt1, 0, bt3, 0, bt1.size)
        System.arraycopy(bt2, 0, bt3, bt1.size, bt2.size)
        return bt3
    }

    fun setConnect(isConnect: Boolean) {
        this.isConnect = isConnect
    }

    fun isConnect(): Boolean {
        return isConnect
    }

    /**
     * Does nothing when not marked connected, so a second call, or a call after a failed connect,
     * leaves the EasySocket instance untouched.
     */
    fun closeSocket() {
        if (isConnect) {
            EasySocket.getInstance().destroyConnection()
            isConnect = false
        }
    }

    /**
     * Options are rebuilt on every call, but a connection is created only while isConnect is
     * false, and the listener is subscribed either way. Reads and writes are capped at 2048 bytes,
     * a heartbeat is expected every 60 seconds, and three missed beats are allowed.
     */
    fun initSocket(ip: String, port: Int, context: Context?) {
        val options = EasySocketOptions.Builder()
            .setSocketAddress(SocketAddress(ip, port))
            .setMaxWriteBytes(2048)
            .setMaxReadBytes(2048)
            .setHeartbeatFreq(60_000L)
            .setMaxHeartbeatLoseTimes(3)
            // 消息解析协议
            .setReaderProtocol(MyMessageProtocol())
            // 设置重连机制
            .setReconnectionManager(DefaultReConnection())
            .build()
        if (!isConnect) {
            EasySocket.getInstance().createConnection(
                options,
                context
            )
        }
        // 订阅数据接受回调
        EasySocket.getInstance().subscribeSocketAction(socketActionListener)
    }

    private val socketActionListener = object : SocketActionListener() {
        override fun onSocketConnSuccess(socketAddress: SocketAddress?) {
            super.onSocketConnSuccess(socketAddress)
            // 服务器连接成功
            setConnect(true)
            FlowBus.postAppKeyEvent(EventMessage(2000))
        }

        override fun onSocketConnFail(socketAddress: SocketAddress?, isNeedReconnect: Boolean) {
            super.onSocketConnFail(socketAddress, false)
            // 服务器连接失败
            setConnect(false)
            FlowBus.postAppKeyEvent(EventMessage(2001))
        }

        // closeSocket runs before the event is posted, so anything reacting to the event already
        // sees isConnect as false.
        override fun onSocketDisconnect(socketAddress: SocketAddress?, isNeedReconnect: Boolean) {
            super.onSocketDisconnect(socketAddress, false)
            //socket 断开连接
            closeSocket()
            FlowBus.postAppKeyEvent(EventMessage(2004))
        }

        override fun onSocketResponse(socketAddress: SocketAddress?, originReadData: OriginReadData?) {
            super.onSocketResponse(socketAddress, originReadData)
            // 接收服务器发来的消息，原始数据
            if (originReadData == null) {
                return
            }
            // A frame missing either the header or the body is dropped without logging.
            val headerData = originReadData.headerData
            val bodyBytes = originReadData.bodyBytes
            if (headerData == null || bodyBytes == null) {
                return
            }
            ACLogUtil.getLogd(
                ACLogUtil.ACLog(headerData[0].toString(), "socket_head")
            )
            // The type is the low nibble of the first header byte, matching how sendMsg packs
            // version and type; for example, header byte 0x11 gives type 1.
            val type = byteToInt(headerData[0]) and 0x0F
            ACLogUtil.getLogd(
                ACLogUtil.ACLog(type.toString(), "socket_type")
            )
            var message = ""
            // Only type 1 with a non-empty body is forwarded: the body is decoded as UTF-8 and
            // posted with code 2002 on the main thread. Other types are only logged.
            if (type == 1 && bodyBytes.isNotEmpty()) {
                message = String(bodyBytes)
                ACLogUtil.getLogd(message)
                mainThreadExecutor.execute {
                    FlowBus.postAppKeyEvent(EventMessage(2002, message))
                }
            }
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg(
        version: Int = 1,
        type: Int = 3,
        id: Int = 1,
        code: Int = 0,
        data: String
    ) {
        // Returns silently while not connected, so callers get no error when the socket is down.
        if (!isConnect) {
            return
        }
        // The length counts UTF-8 bytes, not characters, so "é" gives 2.
        val dataLength = if (data.isEmpty()) 0 else data.toByteArray().size
        // Byte 0 holds the version in its high nibble and the type in its low nibble, bytes 1-2
        // hold the id big-endian, bytes 3-4 the body length big-endian, byte 5 the code, and bytes
        // 6-7 are zero. With the defaults and data "abc" the header is 13 00 01 00 03 00 00 00.
        // Only the low 16 bits of id and length and the low 8 bits of code are kept, so a
        // 70000-byte body records 4464.
        val byteArray = byteArrayOf(
            ((version shl 4 and 0xF0) + (type and 0x0F)).toByte(),
            (id shr 8 and 0xFF).toByte(),
            (id and 0xFF).toByte(),
            (dataLength shr 8 and 0xFF).toByte(),
            (dataLength and 0xFF).toByte(),
            code.toByte(),
            0x00.toByte(),
            0x00.toByte()
        )
        // An empty string sends the bare 8-byte header with no body.
        if (data.isEmpty()) {
            EasySocket.getInstance().upMessage(byteArray)
        } else {
            val newByteArray = byteMerger(byteArray, data.toByteArray())
            EasySocket.getInstance().upMessage(newByteArray)
        }
    }

    /**
     * 创建数据【总字节数】
     */
    fun createSendData(
        version: Int = 1,
        type: Int = 3,
        id: Int = 1,
        code: Int = 0,
        data: String
    ): ByteArray {
        // Builds the same frame as sendMsg but returns it instead of sending it, and does not
        // check isConnect.
        val dataLength = if (data.isEmpty()) 0 else data.toByteArray().size
        Log.d("SocketUtils", "createSendData: length = $dataLength")
        val byteArray = byteArrayOf(
            ((version shl 4 and 0xF0) + (type and 0x0F)).toByte(),
            (id shr 8 and 0xFF).toByte(),
            (id and 0xFF).toByte(),
            (dataLength shr 8 and 0xFF).toByte(),
            (dataLength and 0xFF).toByte(),
            code.toByte(),
            0x00.toByte(),
            0x00.toByte()
        )
        if (data.isEmpty()) {
            return byteArray
        }
        return byteMerger(byteArray, data.toByteArray())
    }

    /**
     * 开启心跳机制
     */
    fun startHeartbeat(version: Int, type: Int, id: Int) {
        ACLogUtil.getLogd(ACLogUtil.ACLog(id.toString(), "Heartbeat"))
        // The frame from getHeartBytes is handed to the library. The listener marks a received
        // frame as a server heartbeat only when its header type nibble is 6 and header byte 5
        // equals 0x15.
        EasySocket.getInstance().startHeartBeat(getHeartBytes(version, type, id), object : HeartManager.HeartbeatListener {
            override fun isServerHeartbeat(originReadData: OriginReadData): Boolean {
                val headerData = originReadData.headerData
                val type = headerData[0].toInt() and 0x0F
                val code = headerData[5]
                return type == 6 && code == 0x15.toByte()
            }
        })
    }

    /**
     * Uses the same header layout as sendMsg, with length, code and reserved bytes all zero, so
     * the frame is exactly 8 bytes with no body.
     */
    fun getHeartBytes(version: Int, type: Int, id: Int): ByteArray {
        return byteArrayOf(
            ((version shl 4 and 0xF0) + (type and 0x0F)).toByte(),
            (id shr 8 and 0xFF).toByte(),
            (id and 0xFF).toByte(),
            0.toByte(),
            0.toByte(),
            0.toByte(),
            0.toByte(),
            0.toByte()
        )
    }

    fun stopHeartbeat() {
        EasySocket.getInstance()
    }

}

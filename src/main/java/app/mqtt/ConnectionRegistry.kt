/*
 * Keeps one process-wide map from clientHandle to MqttConnection, which the MQTT callback classes
 * use to find a connection by its handle.
 */
package app.mqtt

import android.content.Context

class ConnectionRegistry private constructor(context: Context) {

    // 以 clientHandle 为键保存连接
    val connections: HashMap<String, MqttConnection> = HashMap()

    // 新增
    fun addConnection(connection: MqttConnection) {
        // Adding a second connection with the same handle replaces the first one, and no error is
        // raised.
        connections[connection.clientHandle] = connection
    }

    // 查询（O(1)）
    fun getConnection(clientHandle: String): MqttConnection? {
        return connections[clientHandle]
    }

    /**
     * 别名接口，与 addConnection 行为相同
     */
    fun storeConnection(connection: MqttConnection) {
        connections[connection.clientHandle] = connection
    }

    companion object {
        // 单例实例
        private var instance: ConnectionRegistry? = null

        /**
         * 获取单例，只在首次调用时使用上下文创建实例。
         */
        @Synchronized
        fun getInstance(context: Context): ConnectionRegistry {
            // Because the method is @Synchronized, the null check and the creation happen
            // together, so concurrent first calls still produce a single instance.
            if (instance == null) {
                instance = ConnectionRegistry(context)
            }
            return instance!!
        }
    }
}

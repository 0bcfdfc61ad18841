/*
 * Keeps a single shared map from client handle to MqttConnection, created on the first getInstance
 * call. Add and update both store a connection under its own handle and replace any entry with
 * that handle. Null connections are ignored, and remove drops the entry by handle.
 */
package com.cloud.mqttservice.internal

import android.content.Context
import app.mqtt.MqttConnection
import java.util.HashMap

class Connections private constructor(context: Context) {
    var connections: HashMap<String, MqttConnection?> = HashMap()

    /**
     * 添加一个连接
     */
    fun addConnection(connection: MqttConnection?) {
        connection?.let { connections[it.clientHandle] = it }

    }

    /**
     * 获取一个连接
     */
    fun getConnection(handle: String): MqttConnection? {
        return connections[handle]
    }

    fun removeConnection(connection: MqttConnection) {
        connections.remove(connection.clientHandle)
    }

    fun updateConnection(connection: MqttConnection?) {
        connection?.let { connections[it.clientHandle] = it }
    }

    companion object {
        private var instance: Connections? = null

        @Synchronized
        fun getInstance(context: Context): Connections {
            // Once the instance exists, the context passed on later calls is not used.
            if (instance == null) {
                instance = Connections(context)
            }
            return instance!!
        }
    }
}

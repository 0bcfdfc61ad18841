/*
 * Builds an MQTT message through chained setters and publishes it on the connection that the
 * registry returns for the client handle when the builder is created. The builder holds the topic
 * parts, QoS, retain flag and a Parcelable payload. sendMsg joins the topic parts with slashes,
 * wraps type, action and data in a SendMqttMsgBean, serializes that to JSON with Gson and
 * publishes the UTF-8 bytes. Setters can be called in any order, and each sendMsg call publishes
 * again with the current values.
 */
package com.cloud.mqttservice.util

import ac.cloud.publicbean.main.data.mqtt.SendMqttMsgBean
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.mqtt.model.ConnectionModel
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttConnection
import com.cloud.mqttservice.QoS
import com.cloud.mqttservice.internal.Action
import com.cloud.mqttservice.internal.ActionListener
import com.cloud.mqttservice.internal.logd
import com.google.gson.Gson

/**
 * 介绍: MQTT发送消息工具
 */
object SendMqttMsg {

    /**
     * A Parcelable with no state, usable as T when a message carries no payload.
     */
    class EmptyMqttMsgBean(): Parcelable {
        //全局常量
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmptyMqttMsgBean> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int. createFromParcel reads it back, so both sides must
            // change together or the parcel positions go out of step.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<EmptyMqttMsgBean> {
            override fun createFromParcel(p: Parcel): EmptyMqttMsgBean {
                p.readInt()
                return EmptyMqttMsgBean()
            }

            override fun newArray(size: Int): Array<EmptyMqttMsgBean?> = arrayOfNulls(size)
        }
    }

    class Builder<T : Parcelable>(var context: Context) {
        var gson: Gson = Gson()
        internal var projectName: String = "talbenexCloud"
        internal var retained: Boolean = false
        internal var qos: Int = QoS.AtLeastOnce.value
        var connect: MqttConnection? = null
        internal var src: String = "android"
        internal var dst: String? = null
        internal var modelId: String? = null
        internal var deviceId: String? = null
        internal var type: String? = null
        internal var action: String? = null
        internal var data: T? = null

        init {
            // The connection is looked up only once, here. If no connection is registered for the
            // handle, connect stays null and sendMsg publishes nothing and reports no error.
            connect = ConnectionRegistry.getInstance(context).getConnection(ConnectionModel.clientHandle)
        }

        fun projectName(projectName: String): Builder<T> {
            this.projectName = projectName
            return this
        }

        fun retained(retained: Boolean): Builder<T> {
            this.retained = retained
            return this
        }

        /**
         * Takes a raw Int and does not check it. The default is the at-least-once level.
         */
        fun qos(qos: Int): Builder<T> {
            this.qos = qos
            return this
        }

        fun src(src: String): Builder<T> {
            this.src = src
            return this
        }

        fun dst(dst: String): Builder<T> {
            this.dst = dst
            return this
        }

        fun modelId(modelId: String): Builder<T> {
            this.modelId = modelId
            return this
        }

        fun deviceId(deviceId: String): Builder<T> {
            this.deviceId = deviceId
            return this
        }

        fun type(type: String): Builder<T> {
            this.type = type
            return this
        }

        fun action(action: String): Builder<T> {
            this.action = action
            return this
        }

        fun data(data: T): Builder<T> {
            this.data = data
            return this
        }

        /**
         * 发送消息
         */
        fun sendMsg() {
            // Unset fields appear as "null". With only the defaults set, the topic is
            // "talbenex/talbenexCloud/android/null/null/null/null".
            val topic = "talbenex/${projectName}/${src}/${dst}/${modelId}/${deviceId}/${type}"
            //打印信息
            logd("MQTT:发送消息的主题:${topic}")

            // data stays null if data() was never called. Gson leaves null fields out of its
            // output by default, so such fields do not appear in the JSON.
            val msgBean = SendMqttMsgBean(type, action, data)
            val msg = gson.toJson(msgBean)

            //打印信息
            logd("MQTT:发送消息的内容:${msg}")

            // Nothing is sent while connect is null. The listener is created with Action.PUBLISH
            // for this connection and an empty string.
            connect?.let { connection ->
                connection.publish(
                    topic,
                    msg.toByteArray(),
                    qos,
                    retained,
                    context,
                    ActionListener(context, Action.PUBLISH, connection, ""))
            }
        }
    }
}

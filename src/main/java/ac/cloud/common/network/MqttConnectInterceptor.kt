/*
 * Starts an MQTT reconnect as a side effect of selected HTTP calls, then forwards the request
 * unchanged. reconnectMqtt looks up the connection under ConnectionModel.clientHandle; a missing
 * connection is skipped and a connected one is only logged.
 */
package ac.cloud.common.network

import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.getLogd
import app.context.AppContext
import app.mqtt.ActionListener
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttAction
import app.mqtt.MqttCallbackHandler
import app.mqtt.MqttConnection
import app.mqtt.MqttLogger
import okhttp3.Interceptor
import okhttp3.Response
import ac.cloud.common.utils.ACLogUtil.ACLog

class MqttConnectInterceptor : Interceptor {

    fun reconnectMqtt() {
        val connectionRegistry: ConnectionRegistry =
            ConnectionRegistry.getInstance(AppContext.getAppContext())
        val connection = connectionRegistry.getConnection(ConnectionModel.clientHandle)
        if (connection != null) {
            if (connection.isConnected) {
                getLogd("connected".ACLog("MqttInterceptor"))
            } else {
                getLogd("disconnect".ACLog("MqttInterceptor"))
                // For a dropped connection, the status is set to CONNECTING. A fresh callback
                // handler and trace logger are attached before connect runs with the stored
                // options.
                connection.status = MqttConnection.ConnectionStatus.CONNECTING
                val callbackHandler = MqttCallbackHandler(
                    AppContext.getAppContext(), ConnectionModel.clientHandle
                )
                connection.client.setCallback(callbackHandler)
                connection.client.setTraceCallback(MqttLogger())
                connection.client.connect(
                    connection.connectionOptions,
                    AppContext.getAppContext(),
                    ActionListener(
                        AppContext.getAppContext(),
                        MqttAction.CONNECT,
                        connection,
                        "adada"
                    )
                )
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.toString()
        // Matching is by substring on the full URL, so a URL such as .../api/v2/printer/info?id=3
        // also triggers the check.
        if ((url.contains("api/work/operation/sendOrder"))
            || (url.contains("api/v2/project/info"))
            || (url.contains("api/v2/printer/info"))
            || (url.contains("api/v2/printer/tool"))
            || (url.contains("api/work/printer/getPrinters"))
            || (url.contains("api/work/project/getProjects"))
        ) {
            // reconnectMqtt runs on the thread executing this call, before the request is sent.
            reconnectMqtt()
        }
        // The request goes on whatever the connection state is, unless reconnectMqtt throws.
        return chain.proceed(originalRequest)
    }
}

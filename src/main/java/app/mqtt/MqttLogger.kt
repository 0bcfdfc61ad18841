/*
 * Forwards MqttLogListener callbacks to the ACLog helpers: errors go to the error log with their
 * exception attached, and debug and info messages both go to the debug log.
 */
package app.mqtt

import ac.cloud.common.mqtt.MqttLogListener
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.ACLogUtil.getLogd
import ac.cloud.common.utils.ACLogUtil.getLoge
import ac.cloud.common.utils.ACLogUtil.ACLog

class MqttLogger : MqttLogListener {
    override fun onError(message: String, e: Exception) {
        getLoge(message.ACLog(tr = e))
    }

    override fun onDebug(message: String) {
        getLogd(message)
    }

    override fun onInfo(message: String) {
        getLogd(message)
    }
}

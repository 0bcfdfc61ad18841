/*
 * Parcelable base for received MQTT messages, with nullable fields that default to empty or zero.
 */
package ac.cloud.common.mqtt.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BaseReceivedMqttMsgBean(
    var type: String? = "",
    var action: String? = "",
    var state: String? = "",
    var timestamp: Long? = 0,
    var code: Int? = 0,
    var msg: String = "",
    var msgid: String = "",
    var deviceId: String? = ""
) : Parcelable {

    /**
     * A null code fails. A default-built bean passes because code defaults to 0.
     */
    fun isSuccessful(): Boolean {
        return code == 200 || code == 0
    }

}

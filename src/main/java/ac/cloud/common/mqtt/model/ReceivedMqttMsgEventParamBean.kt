package ac.cloud.common.mqtt.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  eventMessageKey :倒计时使用的 key
 *  targetClazz :注册的 class
 *  deviceId :对应打印机的 id
 *
 * */
@Parcelize
data class ReceivedMqttMsgEventParamBean<T : BaseReceivedMqttMsgBean>(
    var deviceId: String? = "",
    var eventMessageKey: Int = 0,
    var targetClazz: Class<T>? = null,
) : Parcelable

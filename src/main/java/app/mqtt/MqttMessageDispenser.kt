/*
 * Turns MQTT orders and received MQTT messages into integer event keys. getOrderKey maps an
 * outgoing order to a key, either the order id passed through or a five-digit group code.
 * dispenseMessage parses a received JSON payload and derives a key from its type, action and
 * state. When getMessageKey returns that key, it cancels the pending countdown, and it then posts
 * an EventMessage through dispatchKeyEvent. Print and tempature messages are always posted under
 * their group key first, and again under any different key derived for them.
 */
package app.mqtt

import ac.cloud.common.data.request.SendFDMPrintFanSpeedRequest
import ac.cloud.common.data.request.SendFDMPrintHotbedTempRequest
import ac.cloud.common.data.request.SendFDMPrintNozzleTempRequest
import ac.cloud.common.data.request.SendFDMPrintSpeedRequest
import ac.cloud.common.data.request.SendStatusCommandRequest
import ac.cloud.common.ext.fromJson
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.mqtt.manager.cancelMqttMsgCountDownByKey
import ac.cloud.common.mqtt.manager.getMessageKey
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMessage
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil.getLogd

import android.os.Handler
import android.os.Looper

/**
 * Returns false only for 10003, 10013 and 10016. dispenseMessage gives these keys to status and
 * lastWill messages, to auto tempature reports and to multiColorBox autoUpdateInfo. Every other
 * key counts as cancellable.
 */
fun isCancellableKey(key: Int) =
    !(key == 10003 || key == 10013 || key == 10016)

/**
 * Returns -1 when there is no request bean or needCountDown is false. Otherwise the bean's type
 * decides the key first, and its order_id decides it after that.
 */
fun getOrderKey(sendMqttOrderParamBean: SendMqttOrderParamBean) = sendMqttOrderParamBean.requestBean?.let { _ ->
    if (sendMqttOrderParamBean.needCountDown.not()) return@let -1
    // A type listed here wins over the order_id mapping in the else branch. For example, a
    // SendFDMPrintSpeedRequest gives 10009 even if its order_id is 1229.
    when (sendMqttOrderParamBean.requestBean) {
        is SendFDMPrintSpeedRequest -> 10009
        is SendFDMPrintNozzleTempRequest, is SendFDMPrintHotbedTempRequest -> 10012
        is SendFDMPrintFanSpeedRequest -> 10014
        is SendStatusCommandRequest -> when (sendMqttOrderParamBean.requestBean?.order_id) {
            // Each pair collapses to one key: 601 or 701 gives 701, 602 or 702 gives 702, and 1228
            // or 1225 gives 1225. Any other order_id yields false, which the let below turns into
            // -1.
            601,
            701,
            -> 701

            602,
            702,
            ->
                702

            1228,
            1225,
            -> 1225

            else -> false
        }.let { ret ->
            if (ret is Boolean) -1
            else ret as Int
        }

        else -> {
            // Other request types go by order_id. The ids 101 to 104 keep their value, 1229 and
            // 1230 give 10015, and the print ids 1, 2, 3, 4, 11 and 44 give 10009. Any other id
            // passes through unchanged, so 500 stays 500, and a null id gives -1.
            when (val orderId = sendMqttOrderParamBean.requestBean?.order_id) {
                103 -> 103

                101 -> 101

                104 -> 104

                102 -> 102

                1229, 1230 -> 10015

                //打印相关
                in setOf(4, 44, 3, 2, 1, 11) -> 10009

                else -> orderId ?: -1
            }
        }
    }
} ?: -1

/**
 * MQTT消息分发器
 */
fun String.dispenseMessage(deviceId: String, msgContent: String, msg: ReceivedMessage) {
    // The receiver string is the message kind. When fromJson returns null, the block is skipped,
    // so nothing is cancelled or posted.
    msgContent.fromJson(BaseReceivedMqttMsgBean::class.java)?.apply {
        getLogd("MqttMessageDispenseExt: action = $action, state = $state")

        // These values match the keys getOrderKey gives the status-command order ids, so get, set
        // and reportStatus replies line up with 702, 701 and 1225.
        fun actionCode(spaceType: String?) =
            when (spaceType) {
                "get" -> 702
                "set" -> 701
                "reportStatus" -> 1225
                else -> null
            }

        // A null key, from an unknown type or action, skips both the cancellation and the posting
        // at the end.
        val key = when (type) {
            "status", "lastWill" -> 10003

            //平台升级msg
            "ota" ->
                when (msg.topic.contains("multiColorBox")) {
                    // ota messages on a topic containing multiColorBox get their own key, 10017;
                    // all other ota messages get 10011.
                    true -> 10017
                    else -> 10011
                }

            "autoOperation", "deviceSelfTest" -> actionCode(action)

            "smartResinVat" -> when (action) {
                "cyclicCleaning" -> 1226
                else -> null
            }

            "axis" -> when (action) {
                "move" -> 201
                "turnOff" -> 1213
                else -> null
            }

            "file" -> when (action) {
                "listLocal" -> 103
                "listUdisk" -> 101
                "deleteLocal" -> 104
                "deleteUdisk" -> 102
                else -> null
            }

            "exposure" -> when (action) {
                "start" -> 301
                "cancel" -> 302
                else -> null
            }

            "slice" -> 10008

            "video" -> when (action) {
                "startCapture", "stopCapture" -> 1001
                else -> null
            }

            "residual" -> when (action) {
                "clean" -> 501
                "cancel" -> 502
                else -> null
            }

            "print" -> {
                // Every print message posts 10009 here; the key below for a reply state only
                // cancels its order's countdown.
                dispatchKeyEvent(10009, deviceId, msgContent, msg)
                // Only these reply states and the two monitoring actions yield a key. Any other
                // state gives null, so nothing happens beyond the 10009 already posted.
                when (state) {
                    "paused", "stoped", "pausing", "unablePause", "resumed", "updated" -> 10009
                    "monitoring" -> when (action) {
                        "monitor" -> 10006
                        "autoOperation" -> 10007
                        else -> null
                    }
                    else -> null
                }.run {
                    // Action ignore forces 10009 whatever the state; for example, state monitoring
                    // with action ignore gives 10009 rather than null.
                    if (action == "ignore") 10009 else this
                }
            }

            "filament" -> when (action) {
                "replace" -> 1215
                else -> null
            }

            "fan" -> 10014

            "tempature" -> {
                // Every tempature message posts 10012 here; the key 10012 of a reply (any action
                // but the "auto" report) only cancels its order's countdown.
                dispatchKeyEvent(10012, deviceId, msgContent, msg)
                // Action auto gives 10013, which is posted again at the end in addition to the
                // 10012 above. Any other action gives 10012, which is not posted a second time.
                when (action) {
                    "auto" -> 10013
                    else -> 10012
                }
            }

            "fdmslice" -> 10008

            //树脂到位位置补料
            "resin" -> when (action) {
                "feedResin" -> 1224
                else -> null
            }

            //半自动释放膜
            "releaseFilm" -> when (action) {
                "get" -> 802
                "reset" -> 801
                else -> null
            }

            "extfilbox" -> when (action) {
                "reportInfo" -> 10015
                else -> null
            }

            "multiColorBox" -> when (action) {
                "getInfo" -> 1206
                "autoUpdateDryStatus" -> 1207
                "setDry" -> 1207
                "setInfo" -> 1211
                "refresh" -> 1210
                "autoUpdateInfo" -> 10016
                "setAutoFeed" -> 1212
                "feedFilament" -> 1208
                else -> null
            }

            else -> null
        }

        // A print reply with state paused yields 10009. It may cancel the countdown, but it is not
        // posted again because the print branch already posted 10009; the same holds for tempature
        // with 10012.
        if (key != null) {
            // responses and status pushes do not cancel a pending countdown
            when (this@dispenseMessage) {
                "response", "status" -> {
                }
                else -> {
                    getLogd("MqttSendTimeManager mqtt success cancelMqttMsgCountDown  key: $key")
                    // The countdown is cancelled only when getMessageKey equals this key, and the
                    // cancel runs on the main thread half a second later. With any other key, this
                    // branch only logs.
                    if (getMessageKey() == key) Handler(Looper.getMainLooper()).postDelayed({ cancelCountDown(key) }, 500)
                }
            }
            //delay
            if ((type != "print" || key != 10009) && (type != "tempature" || key != 10012)) dispatchKeyEvent(key, deviceId, msgContent, msg)
        }
    }
}

/**
 * Delegates straight to cancelMqttMsgCountDownByKey with the derived key.
 */
fun cancelCountDown(key: Int) {
    cancelMqttMsgCountDownByKey(key)
}

/**
 * Wraps the key, device id, raw JSON and received message in one EventMessage. It hands this to
 * FlowBus.postAppKeyEvent with 500 as the second argument. dispenseMessage calls it once or twice
 * per message.
 */
fun dispatchKeyEvent(key: Int, deviceId: String, msgContent: String, msg: ReceivedMessage) {
    getLogd("mqttMessageDispense--------------------------------------: postAppKeyEvent = $key")
    FlowBus.postAppKeyEvent(EventMessage(key, deviceId, msgContent, msg), 500)
}

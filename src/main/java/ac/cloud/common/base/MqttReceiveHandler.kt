/*
 * Filters and parses one incoming MQTT event for an activity. It checks the device id and parses
 * msgContent into paramBean's target class through activity.formatJson. It drops beans with empty
 * type and action and copies the device id onto the bean. It dismisses loading when the key calls
 * for it, then hands message and bean to dispenseMsgEventCallBack.
 */
package ac.cloud.common.base

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import mqtt.MqttMsgKeyUtils

internal class MqttReceiveHandler(
    private val paramBean: ReceivedMqttMsgEventParamBean<*>,
    private val activity: BaseMqttHandleActivity<*, *>,
) : (EventMessage) -> Unit {
    override fun invoke(
        it: EventMessage
    ) {
        // Ignore messages meant for another device
        if (!paramBean.deviceId.isNullOrEmpty() && it.deviceId != paramBean.deviceId) {
            return
        }
        // Without a target class nothing can be parsed, so the message is dropped before any
        // dispatch.
        val targetClazz = paramBean.targetClazz ?: return
        val bean: BaseReceivedMqttMsgBean? =
            it.msgContent?.let { content ->
                activity.formatJson(content, targetClazz) as BaseReceivedMqttMsgBean?
            }
        // A parsed message with neither type nor action is dropped
        if (bean != null && bean.type.isNullOrEmpty() && bean.action.isNullOrEmpty()) return
        // The envelope's device id overrides any value parsed from the JSON.
        bean?.deviceId = it.deviceId
        // A missing key counts as 0.
        if (MqttMsgKeyUtils.needDismissLoading(it.key ?: 0)) {
            activity.dismissLoading()
        }
        ACLogUtil.getLogd("MQTTReceiveEventExt---------$activity Received-----------------------------: dispenseMsgEventCallBack = ${it.key}")
        // The bean is null when the message had no content, yet the message is still dispatched.
        activity.dispenseMsgEventCallBack(it, bean)
    }
}

package ac.cloud.common.data.bean

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

/**
 * 树脂剩余打印时长 mqtt 数据
 */
data class SmartResinVatRemainTimeInfo(
    var data: SmartResinVatRemainTimeData? = null
) : BaseReceivedMqttMsgBean()

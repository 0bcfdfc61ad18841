package ac.cloud.common.mqtt.model

//统一继承 只有data类型变化的消息
class ReceivedMqttMsgBeanNoData : BaseReceivedMqttMsgBean() {
}

/*
 * Subclasses BaseReceivedMqttMsgBean without adding members or overrides.
 */
package ac.cloud.publicbean.main.data.mqtt

class ReceivedMqttMsgBeanNoData : BaseReceivedMqttMsgBean()

/*
 * Adds an optional UnbindPrinterData payload, null by default, to the received-message base bean.
 */
package ac.cloud.publicbean.main.data.mqtt

data class UnbindPrinterMqttReceiveInfo(
    var data: UnbindPrinterData? = null
) :BaseReceivedMqttMsgBean()

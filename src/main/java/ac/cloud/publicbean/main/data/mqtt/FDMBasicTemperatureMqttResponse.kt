/*
 * Wraps the temperature payload, read from the JSON key data, in a BaseReceivedMqttMsgBean
 * subtype.
 */
package ac.cloud.publicbean.main.data.mqtt

import com.google.gson.annotations.SerializedName

data class FDMBasicTemperatureMqttResponse(
    @SerializedName("data")
    val data: FDMBasicTemperatureMqttData? = null
) : BaseReceivedMqttMsgBean()

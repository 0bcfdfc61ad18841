/*
 * Wraps the fan data under the JSON key "data" and extends BaseReceivedMqttMsgBean.
 */
package ac.cloud.publicbean.main.data.mqtt

import com.google.gson.annotations.SerializedName

data class FDMBasicFanMqttResponse(
    @SerializedName("data")
    val data: FDMBasicFanMqttData? = null
) : BaseReceivedMqttMsgBean()

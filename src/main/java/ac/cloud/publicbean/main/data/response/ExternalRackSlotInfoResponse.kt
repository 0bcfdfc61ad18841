/*
 * Wraps one external rack slot's details in a received MQTT message bean; Gson reads the brand
 * from either the brand_name or the brandName key.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

import com.google.gson.annotations.SerializedName

data class ExternalRackSlotInfoResponse(
    val data: SetSlotInfoData? = null
) : BaseReceivedMqttMsgBean() {
    data class SetSlotInfoData(
        val type: String = "",
        val loaded: Int = -1,
        val color: List<Int>? = null,
        val color_group: List<List<Int>>? = null,
        val icon_type: Int = 0,
        @SerializedName(alternate = ["brandName"], value = "brand_name")
        val brandName: String? = null,
        @SerializedName("material_name")
        val materialName: String? = null,
        val status_type: Int = -1,
        val current_status: Int = -1
    ) {
        /**
         * Maps loaded to a slot index: 1 gives 0, and any other value, including the default -1,
         * gives -1.
         */
        val loaded_slot: Int
            get() = when (loaded) {
                1 -> 0
                else -> -1
            }
    }
}

/*
 * Holds a service-call reply with module, identifier, code and message; Gson reads timestamp from
 * "timestamp" or "Timestamp", and params may be null.
 */
package ac.cloud.publicbean.main.data.request

import com.google.gson.annotations.SerializedName

data class DeviceServiceCallResponse(
    val msg_id: String = "",
    @SerializedName(value = "timestamp", alternate = ["Timestamp"])
    val timestamp: Long = 0,
    val module: String = "",
    val identifier: String = "",
    val code: Int = 0,
    val msg: String = "",
    // 对应 params 字段的动态值
    val params: Map<String, Any>? = null
)

package ac.cloud.publicbean.main.data.request

import com.google.gson.annotations.SerializedName

/**
 * code defaults to 0 and params to null, so callers must null-check params.
 */
data class DevicePropertySetResponse(
    val msg_id: String = "",
    // 同时兼容 "timestamp" 和 "Timestamp" 两种字段名
    @SerializedName(value = "timestamp", alternate = ["Timestamp"])
    val timestamp: Long = 0,
    val msg: String = "",
    val code: Int = 0,
    // 对应 params 字段的动态值
    val params: Map<String, Any>? = null
)

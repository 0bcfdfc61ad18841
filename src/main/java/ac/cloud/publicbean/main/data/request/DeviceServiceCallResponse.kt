package ac.cloud.publicbean.main.data.request

import s6.c_2

/**
 * Compared with the set response, this adds module and identifier; params may still be null.
 */
data class DeviceServiceCallResponse(
    val msg_id: String = "",
    @c_2(value = "timestamp", alternate = ["Timestamp"])
    val timestamp: Long = 0,
    val module: String = "",
    val identifier: String = "",
    val code: Int = 0,
    val msg: String = "",
    // 对应 params 字段的动态值
    val params: Map<String, Any>? = null
)

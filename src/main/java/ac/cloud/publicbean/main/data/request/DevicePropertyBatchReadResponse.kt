package ac.cloud.publicbean.main.data.request

import s6.c_2

/**
 * params is nullable and defaults to null, so readers must null-check it before use.
 */
data class DevicePropertyBatchReadResponse(
    val msg_id: String = "",
    @c_2(value = "timestamp", alternate = ["Timestamp"])
    val timestamp: Long = 0,
    val msg: String = "",
    /**
     * 按模块返回的批量属性：模块名 -> 属性值
     */
    val params: Map<String, Any>? = null
)

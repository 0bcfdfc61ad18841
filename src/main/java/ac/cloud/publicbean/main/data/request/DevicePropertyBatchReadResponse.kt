/*
 * Holds a batch-read reply whose params map module names to values; Gson accepts the timestamp key
 * in either capitalization.
 */
package ac.cloud.publicbean.main.data.request

import com.google.gson.annotations.SerializedName

data class DevicePropertyBatchReadResponse(
    val msg_id: String = "",
    @SerializedName(value = "timestamp", alternate = ["Timestamp"])
    val timestamp: Long = 0,
    val msg: String = "",
    /**
     * 按模块返回的批量属性：模块名 -> 属性值
     */
    val params: Map<String, Any>? = null
)

/*
 * Asks one printer for several modules' fields in one request.
 */
package ac.cloud.publicbean.main.data.request

data class DevicePropertyBatchReadRequest(
    val printer_id: Int,
    /**
     * 按模块分组的批量读取请求体：模块名 -> 要读取的字段列表
     */
    val fields_map: Map<String, List<String>> = emptyMap()
)

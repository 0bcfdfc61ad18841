package ac.cloud.workbench.control.request

import com.google.gson.annotations.SerializedName

/**
 * 打印机设置选项请求数据类
 */
data class PrinterSettingOptionsRequest(
    @SerializedName("print_id")
    val print_id: String,
    @SerializedName("setting_keys")
    val setting_keys: List<String>
)

package ac.cloud.workbench.onlineSlice.data.response

import ac.cloud.publicbean.main.data.response.DryingSettings
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field has a default, so a no-arg constructor exists. isOpen starts at 1 and is mutable.
 */
data class OptionsListBean(
    val function_des: String = "",
    val function_name: String = "",
    val name: String = "",
    val type_function_id: Int = 0,
    var isOpen:Int = 1,
    var default_value: Int = 0,
    var stir_settings: StirBeforePrintSetting? = null
) : MultiItemEntity {
    // 1: 开关参数 2: 烘干/搅拌 (the start-print screens set 2 on their drying or stir row)
    override var itemType: Int = 1
    // 0 不烘干 1 边烘边打 2 先烘干再打印
    var dry_mode: Int = 0
    var drying_settings: DryingSettings? = null
    // The drying limits and defaults of the printer options response, copied onto each option
    var dry_duration_range: List<Int>? = null
    var dry_temperature_range: List<Int>? = null
    var dry_duration: Int? = null
    var dry_temperature: Int? = null
}

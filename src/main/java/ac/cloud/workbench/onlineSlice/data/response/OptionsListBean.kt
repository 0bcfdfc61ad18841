package ac.cloud.workbench.onlineSlice.data.response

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
)

/*
 * Holds one printer entry from a printer list. Every field has a default, so missing values still
 * yield an object; only isSelected can change after construction.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.PrinterFeaturesBean

/**
 * isSelected takes part in the generated equals and hashCode, so toggling it changes equality.
 */
data class PrinterListItemResponse(
    val id: Int = 0,
    val name: String = "",
    val model_id: String = "",
    val machine_type: String = "",
    val img: String = "",
    val device_status: Int = 0,
    val is_printing: Int = 0,
    val model_name: String = "",
    val key: String? = "",
    var isSelected: Boolean = false,//是否选中打印机
    val type_function_ids: List<Int>? = null,
    val features: List<PrinterFeaturesBean>? = null,
)

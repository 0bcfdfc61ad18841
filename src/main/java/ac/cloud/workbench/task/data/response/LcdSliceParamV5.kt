/*
 * Holds one set of slicing parameters for layer thickness, exposure timing and plate motion as an
 * immutable value.
 */
package ac.cloud.workbench.task.data.response

/**
 * Every property defaults to null, so an unset timing or speed stays distinct from zero.
 */
data class LcdSliceParamV5(
    val zthick: Float? = null,         // 层厚
    val bott_layers: Int? = null,      // 底层层数
    val bott_time: Float? = null,      // 底层打印时间
    val exposure_time: Float? = null,  // 普通打印时间
    val off_time: Float? = null,       // 等待空闲时间
    val material_name: String? = null, // 耗材品牌
    val zup_speed: Float? = null,      // 底板上升速度
    val zup_height: Float? = null,     // 底板上升距离
    val zdown_speed: Float? = null     // 底板下降速度
)

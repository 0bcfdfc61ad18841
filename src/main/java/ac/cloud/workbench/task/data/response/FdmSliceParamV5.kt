/*
 * Holds one set of slicing settings, such as temperatures, speeds, layer height, bed and nozzle
 * data, as an immutable value. Every property is nullable and defaults to null, so any subset can
 * be passed by name and an unset setting reads as null rather than zero.
 */
package ac.cloud.workbench.task.data.response

import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean

/**
 * Equality, hashCode and copy work by value over all properties, including the lists. Fan speeds
 * and nozzle diameters are lists rather than single numbers, so one instance can carry several
 * entries, and the read-only List type means a caller must build a new list to change one.
 */
data class FdmSliceParamV5(
    val brim_type: String? = null,              // 底层打印
    val filament_type: String? = null,          // 耗材类型
    val fill_density: Float? = null,            // 填充率
    val layer_height: Float? = null,            // 层高
    val support_material_auto: Int? = null,     // 生成支撑
    val filament_retract_length: Float? = null, // 回抽值
    val bed_temperature: Float? = null,         // 热床温度
    val temperature: Float? = null,             // 打印温度
    val perimeters: Int? = null,                // 外轮廓层数
    val perimeter_extrusion_width: Float? = null,               // 外轮廓线宽 
    val travel_speed: Float? = null,                            // 空驶速度
    val perimeter_speed: Float? = null,                         // 外轮廓速度
    val paint_infos: List<SlicePaintInfoBean>? = null,          // 切片涂色参数
    val material_name: String? = null,                          // 耗材品牌
    val printer_settings_id: String? = null,                    // 打印机型号
    val curr_bed_type: Int? = null,                             // 热床类型
    val fan_max_speed: List<Int>? = null,                       // 最大转速
    val fan_min_speed: List<Int>? = null,                       // 最小转速
    val nozzle_diameter: List<Float>? = null,                   // 喷嘴直径
    val nozzle_type: String? = null,                            // 喷嘴类型
    val nozzle_type_label: String? = null,                      // 喷嘴具体名字
    val curr_bed_type_label: String? = null                     // 热床具体名字 
)

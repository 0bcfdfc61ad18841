/*
 * Holds one slice record as an immutable value tree: top-level file, timing, status and progress
 * fields, plus nested parameter and result objects. Every property has a default, so the whole
 * tree can be built with no arguments.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean

/**
 * With no arguments, slice_param and slice_result become fresh default instances rather than null.
 */
data class FDMSliceDetailsResponse(
    val slice_param: SliceParam = SliceParam(),
    val slice_result: SliceResult = SliceResult(),
    val name: String = "",
    val file_id: Int = 0,
    val create_time: Long = 0,
    val size: Int = 0,
    val estimate: Long = 0,
    val status: Int = 0,
    val progress: Int = 0,
    val gcode_id: Int = 0,
    val image_id: String = "",
    val machine_class: Int = 0,
    val material_unit: String = "",
) {
    /**
     * printer_names is an Array, so the generated equals and hashCode compare it by reference, not
     * by contents; both nullable collections default to null, not empty.
     */
    data class SliceParam(
        val bed_temperature: Int = 0,
        val brim_type: String = "",
        val filament_retract_length: Int = 0,
        val filament_type: String = "",
        val fill_density: Int = 0,
        val layer_height: Float = 0f,
        val perimeter_extrusion_width: Double = 0.0,
        val perimeter_speed: Int = 0,
        val perimeters: Int = 0,
        val printer_settings_id: String = "",
        val support_material_auto: Int = 0,
        val temperature: Int = 0,
        val travel_speed: Int = 0,
        val printer_names: Array<String>? = null,
        val paint_infos: List<SlicePaintInfoBean>? = null,
    )

    /**
     * Bounding boxes and print_time are kept as unparsed strings.
     */
    data class SliceResult(
        val bounding_box_max: String = "",
        val bounding_box_min: String = "",
        val used_filament: Float = 0f,
        val print_time: String = "",
        val size_x: Float = 0f,
        val size_y: Float = 0f,
        val size_z: Float = 0f,
        val total_layers: Int = 0,
        val sliced_md5: String = "",
    )
}

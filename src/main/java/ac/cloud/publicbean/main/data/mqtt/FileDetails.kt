/*
 * Describes one file as a plain data holder, and all eighteen properties are nullable, so readers
 * must null-check each one. The estimated time appears twice, as estimated_time_s (Long) and
 * estimated_time_str (String). paint_infos reuses AmsBoxMapping from the request package.
 */
package ac.cloud.publicbean.main.data.mqtt

import ac.cloud.publicbean.main.data.request.AmsBoxMapping

data class FileDetails(
    val bed_type: String?,
    val estimated_time_s: Long?,
    val estimated_time_str: String?,
    val file_format: String?,
    val file_size: String?,
    val layer_count: Int?,
    val model_dimensions: ModelDimensions?,
    val model_id: Int?,
    val nozzle_diameter: Double?,
    val nozzle_type: String?,
    val objects_skip_parts: List<String>?,
    val paint_infos: List<AmsBoxMapping>?,
    val png_image: String?,
    val print_parameters: PrintParameters?,
    val printer_model: String?,
    val svg_image: String?,
    val thumbnail: String?,
    val total_filament_used: Double?
)

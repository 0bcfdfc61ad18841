/*
 * Holds skip support flags, error text, thumbnail and preview images, file details, paint infos
 * and per-object skip parts.
 */
package ac.cloud.publicbean.main.data.response

data class SkipInfo(
	val firmware_support_skip: Int,
	val file_support_skip: Int,
	val error_message: String?,
	val thumbnail: String?,
	val svg_image: String = "",
	val png_image: String = "",
	val filetype: String = "",
	val filename: String = "",
	val paint_infos: List<PaintInfo>? = null,
	val objects_skip_parts: List<String>? = null
)

/*
 * Plain value holder with no Parcel support; paint_color may be null.
 */
package ac.cloud.publicbean.main.data.response

data class PaintInfo(
    val filament_used: Int,
    val paint_index: Int,
    val paint_color: List<Int>? = null,
    val material_type: String = ""
)

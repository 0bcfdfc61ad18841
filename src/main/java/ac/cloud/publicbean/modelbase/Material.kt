/*
 * Parcelable material record pairing a filament amount in grams with nullable type and colour
 * strings.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Material(
    val filament_used_g: Double,
    val material_type: String?,
    val paint_color: String?
) : Parcelable

/*
 * Immutable image record with nullable URLs, made Parcelable by the parcelize plugin.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val is_main: Int,
    val thumbnail_url: String?,
    val url: String?
) : Parcelable

/*
 * Mutable Parcelable image record whose fields default to empty strings and zero.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesItem(var url: String? = "",var thumbnail_url: String? = "",var is_main: Int = 0) : Parcelable

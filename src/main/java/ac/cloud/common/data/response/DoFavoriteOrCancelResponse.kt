/*
 * Wraps a single post_favorites string in a Parcelable data class.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoFavoriteOrCancelResponse(
    val post_favorites: String,
) : Parcelable

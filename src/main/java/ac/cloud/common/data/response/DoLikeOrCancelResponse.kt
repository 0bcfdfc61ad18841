/*
 * Wraps a single integer post_like in a Parcelable data class.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoLikeOrCancelResponse(val post_like: Int): Parcelable

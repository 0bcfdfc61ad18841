/*
 * Immutable parcelable record of one search record's fields, so instances can travel in Bundles
 * and Intents.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchRecordResponse(
    val id: String,
    val user_id: String,
    val name: String,
    val is_delete: Int,
    val create_time: Long,
    val update_time: Long,
) : Parcelable

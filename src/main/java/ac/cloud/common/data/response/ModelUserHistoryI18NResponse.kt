/*
 * Parcelable holder for a list of search history strings, which may be null.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelUserHistoryI18NResponse(
    val searchHistoryList: List<String>?,
) : Parcelable

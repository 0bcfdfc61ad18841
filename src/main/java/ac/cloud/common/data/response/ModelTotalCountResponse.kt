/*
 * Parcelable wrapper for the total model count, which is kept as text.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelTotalCountResponse(
    val modelTotalCount: String
) : Parcelable

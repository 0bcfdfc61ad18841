/*
 * Immutable parcelable holder of an id, name, integer category type and thumbnail string.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Second(
    val id: String,
    val name: String,
    val category_type: Int,
    val thumbnail: String
) : Parcelable

/*
 * Holds one dictionary-style tag entry as a Parcelable data class, so it can travel in a Bundle or
 * Intent.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only dict_code and dict_sort are non-null; callers must handle null on every other field.
 */
@Keep
@Parcelize
data class MakerOnlineHomeTagResponse(
    val create_by: String?,
    val create_time: String?,
    val dict_code: Int,
    val dict_label: String?,
    val dict_sort: Int,
    val dict_type: String?,
    val dict_value: String?,
    val is_default: String?,
    val list_class: String?,
    val status: String?,
    val update_by: String?
) : Parcelable

/*
 * Parcelable photo record whose four string fields, including size, must all be supplied.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Photo(
    val name: String,
    val size: String,
    val url: String,
    val user_upload_id: String
): Parcelable

/*
 * Parcelable set of four non-null strings: audio, template, thumbnail and video.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class More(
    val audio: String,
    val template: String,
    val thumbnail: String,
    val video: String
): Parcelable

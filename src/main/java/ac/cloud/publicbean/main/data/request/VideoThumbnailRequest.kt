/*
 * Parcelable request pairing a device_id with an optional, mutable list of video file keys.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoThumbnailRequest(var device_id: String = "", var video_file_keys: MutableList<String>? = null) : Parcelable

/*
 * Parcelable holder of a bottom-layer count and three float timings, all reassignable because they
 * are declared var.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Settings(
    var bottom_layers: Int,
    var bottom_time: Float,
    var off_time: Float,
    var on_time: Float
) : Parcelable

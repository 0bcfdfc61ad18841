/*
 * Parcelable pair of Operation lists, monitor and monitor_des; neither list may be null.
 */
package ac.cloud.common.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonitorResponse(
    val monitor: ArrayList<Operation>,
    val monitor_des: ArrayList<Operation>
): Parcelable

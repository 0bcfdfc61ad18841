/*
 * Parcelable request body holding one group_id, which defaults to zero.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliceListByGroupIdRequest(var group_id: Int = 0) : Parcelable

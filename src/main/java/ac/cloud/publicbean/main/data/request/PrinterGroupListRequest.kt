/*
 * Parcelable request carrying one portal post id, which defaults to zero.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrinterGroupListRequest(var portal_post_id:Int=0) :Parcelable

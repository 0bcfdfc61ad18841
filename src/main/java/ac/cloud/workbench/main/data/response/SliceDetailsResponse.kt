/*
 * Holds one slice detail record as an immutable value. @Parcelize generates the Parcel writing and
 * reading for every constructor property, so the record can be passed in an Intent or Bundle as a
 * whole.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.SliceParam
import ac.cloud.common.data.model.SliceResult
import ac.cloud.common.data.model.SliceSupport

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only slice_param may be null; every other property, including slice_result and slice_support,
 * must be non-null. Constructor order sets the order in which values are written to the Parcel.
 */
@Parcelize
data class SliceDetailsResponse(
        val bucket_id: String,
        val code: Int,
        val counts: Int,
        val create_time: Long,
        val delete: Int,
        val desc: String,
        val description: String,
        val dispatch_id: String,
        val end_time: Long,
        val id: Int,
        val image_id: String,
        val img: String,
        val key: String,
        val machine_class: Int,
        val machine_name: String,
        val model: String,
        val name: String,
        val nonce: String,
        val progress: Int,
        val size: Int,
        val slice_param: SliceParam?,
        val slice_result: SliceResult,
        val slice_support: SliceSupport,
        val slice_support_pr: String,
        val sliced_id: String,
        val source: String,
        val status: Int,
        val task_id: Int,
        val timestamp: Int,
        val type: String,
        val user_id: Int
) : Parcelable

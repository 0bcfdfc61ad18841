/*
 * Stores true under KEY_OFFICIAL_SLICE_TAG in CacheUtil and hides the official slice layout when
 * the binding exists.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.utils.CacheUtil
import android.view.View

class OfficialSliceHideAction(private val activity: ModelCNDetailsActivity) : () -> Unit {
    override fun invoke() {
        CacheUtil.put("KEY_OFFICIAL_SLICE_TAG", true, false)
        activity.mPartBinding?.layoutOfficialSlice?.visibility = View.GONE
    }
}

/*
 * Hides the official slice layout, and does nothing when the part binding is null.
 */
package ac.cloud.workbench.searchModelCN.activity

import android.view.View

class HideSliceViewAction(private val activity: ModelCNDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mPartBinding?.layoutOfficialSlice?.visibility = View.GONE
    }
}

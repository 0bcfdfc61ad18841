/*
 * On a recommendation request error, shows the error message and hides the recommend title and
 * icon, each only when the part binding exists.
 */
package ac.cloud.workbench.searchModelCN.activity

import android.view.View
import core.app.base.ext.ToastUtil
import core.app.base.util.error.ErrorInfo

class RecommendErrorHandler(private val activity: ModelCNDetailsActivity) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        ToastUtil.showToast(it.errorMsg)
        activity.mPartBinding?.tvRecommendTitle?.visibility = View.GONE
        activity.mPartBinding?.ivRecommendIcon?.visibility = View.GONE
    }
}

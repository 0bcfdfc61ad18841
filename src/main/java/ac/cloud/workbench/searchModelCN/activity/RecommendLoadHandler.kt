/*
 * Handles the recommendation response, where a code of 1 counts as success. A non-empty list
 * becomes mRecommendList and replaces the adapter contents with load-more disabled. A null or
 * empty list, or any other code, hides the recommend title and icon, and a non-1 code also toasts
 * the response message.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.data.response.RecommendModelResponse
import android.view.View
import core.app.base.ext.ToastUtil

class RecommendLoadHandler(private val activity: ModelCNDetailsActivity) : (RecommendModelResponse) -> Unit {
    override fun invoke(it: RecommendModelResponse) {
        if (it.code == 1) {
            val data = it.data
            if (data != null && !data.isEmpty()) {
                activity.mRecommendAdapter.loadMoreModule.isEnableLoadMore = false
                activity.mRecommendList = data
                activity.mRecommendAdapter.setList(activity.mRecommendList)
                // Removing the footer before adding it keeps a repeated response from stacking a
                // second copy of mFootView.
                activity.mRecommendAdapter.removeFooterView(activity.mFootView)
                activity.mRecommendAdapter.addFooterView(activity.mFootView)
            } else {
                activity.mPartBinding?.tvRecommendTitle?.visibility = View.GONE
                activity.mPartBinding?.ivRecommendIcon?.visibility = View.GONE
            }
        } else {
            ToastUtil.showToast(it.msg)
            activity.mPartBinding?.tvRecommendTitle?.visibility = View.GONE
            activity.mPartBinding?.ivRecommendIcon?.visibility = View.GONE
        }
    }
}

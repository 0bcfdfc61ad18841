/*
 * Handles the model info response and drives the screen out of its loading state. A success with
 * data first stores the data in mModelInfo, then builds the views, shows the info and requests
 * recommendations with 0L. A success with null data is treated as a load error, while a failed
 * response goes to showResponseError instead.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.ModelInfoResponse
import android.view.View
import core.app.base.state.showSuccess

class ModelInfoLoadHandler(private val activity: ModelCNDetailsActivity) : (ApiResponse<ModelInfoResponse>) -> Unit {
    override fun invoke(it: ApiResponse<ModelInfoResponse>) {
        if (it.isSuccess()) {
            val data = it.data
            if (data != null) {
                activity.multiStateContainer.showSuccess()
                activity.mViewBind.layoutContent.visibility = View.VISIBLE
                activity.mModelInfo = data
                // initModelView and showModelInfo both run only after mModelInfo is set, so that
                // order must stay.
                activity.initModelView()
                if (activity.mModelInfo != null) {
                    activity.showModelInfo(activity.mModelInfo!!)
                }
                activity.requestRecommend(0L)
            } else {
                activity.showLoadError()
            }
        } else {
            activity.showResponseError()
        }
    }
}

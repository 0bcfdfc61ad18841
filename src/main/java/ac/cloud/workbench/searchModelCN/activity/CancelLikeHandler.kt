/*
 * Applies a cancel-like response to the model details screen. On success with data, mModelLikeType
 * picks the target: the main model is updated through updateModelLike with a like value of 0. A
 * recommended item has is_like cleared and its post_like count taken from the response. A success
 * without data shows a generic failure toast; a failed response shows its own message.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.workbench.searchModelCN.R
import core.app.base.ext.ToastUtil

class CancelLikeHandler(private val activity: ModelCNDetailsActivity) : (ApiResponse<DoLikeOrCancelResponse>) -> Unit {
    override fun invoke(it: ApiResponse<DoLikeOrCancelResponse>) {
        if (it.isSuccess()) {
            if (it.data != null) {
                // Any other mModelLikeType value changes nothing, even when the response
                // succeeded.
                when (activity.mModelLikeType) {
                    ModelCNDetailsActivity.ModelLikeType.MODEL_MAIN -> activity.updateModelLike(it.data, 0)
                    ModelCNDetailsActivity.ModelLikeType.MODEL_ITEM -> {
                        // mRecommendPosition must be a valid index into the adapter data, or this
                        // lookup throws.
                        val bean = activity.mRecommendAdapter.data[activity.mRecommendPosition]
                        bean.is_like = 0
                        bean.post_like = it.data!!.post_like
                        ToastUtil.notifyModelLikeChanged(activity, bean)
                    }
                    else -> {}
                }
            } else {
                ToastUtil.showToast(activity.getString(R.string.main_operation_failure))
            }
        } else {
            ToastUtil.showToast(it.msg)
        }
    }
}

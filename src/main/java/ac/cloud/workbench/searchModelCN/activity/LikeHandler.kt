/*
 * Applies a like response to the model details screen, mirroring the cancel handler but setting
 * the like value to 1. On success with data, the main model goes through updateModelLike. A
 * recommended item instead gets is_like set to 1 and post_like copied from the response, followed
 * by a change notification. A missing body shows a generic failure toast, and a failed response
 * shows its message.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.workbench.searchModelCN.R
import core.app.base.ext.ToastUtil
import core.app.base.util.log.DebugLog

class LikeHandler(private val activity: ModelCNDetailsActivity) : (ApiResponse<DoLikeOrCancelResponse>) -> Unit {
    override fun invoke(it: ApiResponse<DoLikeOrCancelResponse>) {
        if (it.isSuccess()) {
            if (it.data != null) {
                // Only the MODEL_MAIN and MODEL_ITEM branches act; any other type leaves the state
                // untouched.
                when (activity.mModelLikeType) {
                    ModelCNDetailsActivity.ModelLikeType.MODEL_MAIN -> activity.updateModelLike(it.data, 1)
                    ModelCNDetailsActivity.ModelLikeType.MODEL_ITEM -> {
                        DebugLog.log("ModelLikeType:${activity.mRecommendPosition}")
                        // The logged mRecommendPosition must index into the adapter data, or this
                        // lookup throws.
                        val bean = activity.mRecommendAdapter.data[activity.mRecommendPosition]
                        bean.is_like = 1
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

/*
 * Runs three designer-certification network calls through ApiManager.service. Each call is handed
 * to launch together with the LiveData that receives its outcome, and observers read that outcome
 * from the matching field as an ApiResult. The three calls share no state and need no particular
 * order.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.request.DesignerCertificationRequest
import ac.cloud.workbench.usercenter.cn.data.response.DesignerCertificationResultResponse
import androidx.lifecycle.MutableLiveData
import core.app.base.network.ext.launch
import core.app.base.network.state.ApiResult
import core.app.module.data.remote.repository.ApiManager

class DesignerCertificationViewModel : BaseViewModel() {

    /**
     * These fields are var, so assigning a new LiveData to one would leave observers on the old
     * instance, and they would stop seeing results.
     */
    var nickNameCheckResult = MutableLiveData<ApiResult<Any>>()
    var certificationResult = MutableLiveData<ApiResult<Any>>()
    var unPassReasonResult = MutableLiveData<ApiResult<DesignerCertificationResultResponse>>()

    fun checkNickName(nickName: String) {
        launch(
                {
                    ApiManager.service.checkNickName(nickName)
                },
                nickNameCheckResult,
                false
        )
    }

    /**
     * Unlike the other two calls, this one passes true as the third argument to launch;
     * FeedBackViewModel names that same flag isShowLoading.
     */
    fun designerCertification(request: DesignerCertificationRequest) {
        launch(
                {
                    ApiManager.service.designerCertification(request)
                },
                certificationResult,
                true
        )
    }

    fun designerCertificationUnPassReason() {
        launch(
                {
                    ApiManager.service.designerCertificationUnPassReason()
                },
                unPassReasonResult,
                false
        )
    }
}

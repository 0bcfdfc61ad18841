/*
 * Wraps three repository calls for designer certification, covering a nickname check, submitting a
 * certification request and fetching the reason a certification did not pass. Each method builds a
 * RequestBean whose block calls the repository and sets the caller's success and error callbacks
 * and the loading flag before passing the bean to request.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.workbench.usercenter.i18n.data.request.DesignerCertificationRequest
import ac.cloud.workbench.usercenter.i18n.data.response.DesignerCertificationResultResponse

class DesignerCertificationViewModel : BaseViewModel() {
    /**
     * One repository instance is created with the view model and shared by all three methods.
     */
    private val repository = UserViewModel2()
    fun checkNickName(
        nickName: String,
        isLoading: Boolean = false,
        onSuccess: (data: Any?) -> Unit,
        onError: (e: NetworkError) -> Unit
    ) {
        // The bean is typed as Any, so onSuccess gets the result untyped and the caller must cast
        // it.
        val bean = RequestBean<Any>()
        bean.block = {
            repository.checkNickName(nickName)
        }
        bean.onSuccess = onSuccess
        bean.showLoading = isLoading
        bean.onError = onError
        request(bean)
    }

    fun designerCertification(request: DesignerCertificationRequest,
                              isLoading: Boolean = true,
                              onSuccess: (data: Any?) -> Unit,
                              onError: (e: NetworkError) -> Unit
    ) {
        val bean = RequestBean<Any>()
        bean.block = {
            repository.designerCertification(request)
        }
        bean.onSuccess = onSuccess
        // Submission shows loading by default, while the other two calls default to false.
        bean.showLoading = isLoading
        bean.onError = onError
        request(bean)
    }


    fun designerCertificationUnPassReason(
        isLoading: Boolean = false,
        onSuccess: (data: DesignerCertificationResultResponse) -> Unit,
        onError: (e: NetworkError) -> Unit
    ) {
        // Typing the bean with the response class lets onSuccess receive a
        // DesignerCertificationResultResponse directly.
        val bean = RequestBean<DesignerCertificationResultResponse>()
        bean.block = {
            repository.designerCertificationUnPassReason()
        }
        bean.onSuccess = onSuccess
        bean.showLoading = isLoading
        bean.onError = onError
        request(bean)
    }
}

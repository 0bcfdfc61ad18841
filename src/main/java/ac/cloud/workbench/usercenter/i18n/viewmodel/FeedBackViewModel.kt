/*
 * Exposes feedback operations to the UI. Submitting feedback publishes its state through
 * feedBackRequestLiveData. Fetching one result's details or a page of results instead packs the
 * call, the caller's callbacks and a loading flag into a RequestBean and hands it to request. Both
 * fetches delegate their network call to one private UserViewModel2 held by this view model.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.workbench.usercenter.i18n.data.request.FeedBackRequest
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackListResponse
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.state.UiState

class FeedBackViewModel : BaseViewModel(){

    /**
     * Kotlin lazy builds the MutableLiveData only on the first read of result.value.
     */
    val result: Lazy<MutableLiveData<FeedBackListResponse>> = lazy { MutableLiveData() }
    // 提交反馈
    var feedBackRequestLiveData = MutableLiveData<UiState<Any>>()

    // 反馈结果信息
    var feedBackInfoLiveData = MutableLiveData<UiState<FeedBackInfoResponse>>()

     private val userViewModel = UserViewModel2()


    /**
     * 上传反馈结果
     * @param request FeedBackRequest
     * @param showLoading Boolean
     */
    fun feedBackRequest(request: FeedBackRequest, showLoading: Boolean) {
        // Observers of feedBackRequestLiveData receive the submission state; no callbacks are
        // taken here.
        launchRequest({ ApiManager.api.submitFeedback(request) }, feedBackRequestLiveData, showLoading)
    }
    /**
     * 获取反馈信息
     * @param resultId Long
     */
    fun getFeedBackResultInfo(
        resultId: Long, showLoading: Boolean = false, onSuccess: (FeedBackInfoResponse) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<FeedBackInfoResponse>()
        // Only captures resultId here; the call runs when request invokes block.
        requestBean.block = {
            userViewModel.getFeedBackResultInfo(resultId=resultId)
        }
        requestBean.onSuccess = onSuccess
        // Defaults to false for details, unlike the list fetch.
        requestBean.showLoading = showLoading
        requestBean.onError = onError
        request(requestBean)
    }
    /**
     * 获取反馈结果
     * @param page Int
     * @param limit Int
     */
    fun getFeedBackResultList(
        page: Int, limit: Int = 20, showLoading : Boolean = true , onSuccess: (FeedBackListResponse) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Same pattern as the detail fetch, but showLoading defaults to true and limit to 20. For
        // example, getFeedBackResultList(1, onSuccess = s, onError = e) asks for page 1 with limit
        // 20.
        val requestBean = RequestBean<FeedBackListResponse>()
        requestBean.block = {
            userViewModel.getFeedBackResultList(page, limit)
        }
        requestBean.onSuccess = onSuccess
        requestBean.showLoading = showLoading
        requestBean.onError = onError
        request(requestBean)
    }


}

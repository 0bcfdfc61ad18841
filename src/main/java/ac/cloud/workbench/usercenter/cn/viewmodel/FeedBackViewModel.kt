/*
 * Submits feedback and fetches feedback results through ApiManager.service. Submitting and looking
 * up a single result go through launch, which reports into an ApiResult LiveData. The paged list
 * instead uses launchWithCallbacks. Its second lambda posts the bare response into
 * feedBackListLiveData and its third posts null, so list observers must handle null.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.data.request.FeedBackRequest
import ac.cloud.workbench.usercenter.cn.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.cn.data.response.FeedBackListResponse
import androidx.lifecycle.MutableLiveData
import core.app.base.network.ext.launch
import core.app.base.network.ext.launchWithCallbacks
import core.app.base.network.state.ApiResult
import core.app.module.data.remote.repository.ApiManager

class FeedBackViewModel : BaseViewModel() {

    /**
     * Created on first access. It holds the raw response rather than an ApiResult, so the only
     * sign of the third-lambda path is a null value.
     */
    val feedBackListLiveData by lazy { MutableLiveData<FeedBackListResponse>() }
    var submitResult = MutableLiveData<ApiResult<Any>>()
    var feedBackInfoResult = MutableLiveData<ApiResult<FeedBackInfoResponse>>()

    fun feedBackRequest(request: FeedBackRequest, isShowLoading: Boolean) {
        launch(
                {
                    ApiManager.service.submitFeedBack(request)
                },
                submitResult,
                isShowLoading
        )
    }

    fun getFeedBackResultInfo(resultId: Long) {
        launch(
                {
                    ApiManager.service.getFeedBackResultInfo(resultId)
                },
                feedBackInfoResult,
                false
        )
    }

    /**
     * The service takes limit before page, the reverse of this method's order. For example,
     * getFeedBackResultList(2) requests limit 20 and page 2.
     */
    fun getFeedBackResultList(page: Int, limit: Int = 20) {
        launchWithCallbacks(
                {
                    ApiManager.service.getFeedBackResultList(limit, page)
                },
                {
                    // postValue lets this callback run off the main thread, and observers still
                    // receive the value on the main thread.
                    feedBackListLiveData.postValue(it)
                },
                {
                    feedBackListLiveData.postValue(null)
                }
        )
    }
}

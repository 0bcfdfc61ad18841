/*
 * Exposes model search network calls to the UI as RequestBean requests. Each method puts a
 * repository or ApiClient call into a bean's block and passes the bean to the inherited request
 * extension. getHotSearchTerm and getUserSearchHistory take a bean the caller already built and
 * only set its block. The other methods build the bean themselves from the caller's callbacks and
 * a loading-dialog flag.
 */
package ac.cloud.modelbase.search

import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.SearchResultResponse
import api.ApiClient

class ModelSearchViewModel : BaseViewModel() {

    /**
     * This view model creates its own repository, separate from the one held by
     * ModelSearchServiceImpl.
     */
    private val repository = ModelSearchRepository()

    fun getHotSearchTerm(
        request: RequestBean<ModelHotSearchTermResponse>
    ) {
        // This replaces any block already on the caller's bean, but leaves its callbacks and
        // showLoading as the caller set them.
        request.block =
            { repository.request { ApiClient.api.hotSearchTerm() } }
        request(request)
    }

    fun smartLink(
        keyword: String,
        isShowDialog: Boolean = false,
        onSuccess: (SearchResultResponse) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val request = RequestBean<SearchResultResponse>().apply {
            // The call is wrapped in a lambda so it runs only when request invokes it.
            block = { repository.smartLink(keyword) }
            this.onSuccess = { it: SearchResultResponse -> onSuccess(it) }
            showLoading = isShowDialog
            this.onError = { error -> onError(error) }
        }
        request(request)
    }

    /**
     * pageSize defaults to 25, and the loading dialog is shown by default, unlike in smartLink and
     * getNoSearchResultRecommendWord.
     */
    fun searchModel(
        page: Int,
        pageSize: Int = 25,
        keyword: String,
        isShowDialog: Boolean = true,
        onSuccess: (ModelRecommendI18NResponse) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val request = RequestBean<ModelRecommendI18NResponse>().apply {
            block = { repository.searchModel(page, pageSize, keyword) }
            this.onSuccess = { it: ModelRecommendI18NResponse -> onSuccess(it) }
            showLoading = isShowDialog
            this.onError = { error -> onError(error) }
        }
        request(request)
    }

    fun getNoSearchResultRecommendWord(
        isShowDialog: Boolean = false,
        onSuccess: (ModelHotWordI18NResponse) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val request = RequestBean<ModelHotWordI18NResponse>().apply {
            block = { repository.getNoSearchResultRecommendWord() }
            this.onSuccess = { it: ModelHotWordI18NResponse -> onSuccess(it) }
            showLoading = isShowDialog
            this.onError = { error -> onError(error) }
        }
        request(request)
    }

    fun getUserSearchHistory(
        request: RequestBean<ModelUserHistoryI18NResponse>
    ) {
        // As in getHotSearchTerm, only the block is set here, so the callbacks must already be on
        // the bean.
        request.block = { repository.getUserSearchHistory() }
        request(request)
    }

    fun clearSearchHistory(
        isShowDialog: Boolean = true,
        onSuccess: (Any?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        val request = RequestBean<Any>().apply {
            block = { repository.clearSearchHistory() }
            // The caller's callbacks are assigned directly here, not wrapped in lambdas as in the
            // other methods.
            this.onSuccess = onSuccess
            showLoading = isShowDialog
            this.onError = onError
        }
        request(request)
    }

}

package ac.cloud.modelbase.model

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.modelbase.model.data.request.ListByTapIdRequest
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem

/**
 * Each request method wraps one repository call in a RequestBean and passes it to request, which
 * decides when the callbacks run.
 */
class ModelBaseViewModel : BaseViewModel() {

    /**
     * Each view model instance builds its own repository, so two screens share no repository
     * state.
     */
    private val repository: ModelBaseRepository = ModelBaseRepository()

    /**
     * 热门推荐列表
     */
    fun getHotRecommendList(
        showLoading: Boolean,
        onSuccess: (List<HotRecommendInfo>) -> Unit,
        onError: (NetworkError) -> Unit,
    ) {
        request(
            RequestBean<List<HotRecommendInfo>>().apply {
                // The block only runs when request executes it, not when the bean is built.
                block = { repository.getHotRecommendList() }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    //tab 热门标签
    fun getHotSearchTerm(
        showLoading: Boolean,
        onSuccess: (ModelHotSearchTermResponse) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<ModelHotSearchTermResponse>().apply {
                block = { repository.getHotSearchTerm() }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    //根据tabId获取数据
    fun getListByTapId(
        request: ListByTapIdRequest,
        showLoading: Boolean,
        onSuccess: (List<TabModelBaseItem>) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<List<TabModelBaseItem>>().apply {
                block = {
                    repository.getListByTapId(request)
                }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    //返回所有的模型导航
    fun getTapList(
        showLoading: Boolean = true,
        onSuccess: (List<SearchModelMagicIndicatorResponse>) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<List<SearchModelMagicIndicatorResponse>>().apply {
                block = {
                    repository.getTapList()
                }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    //举报
    fun reportModel(
        showLoading: Boolean = true,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit,
        request: ReportModelRequest
    ) {
        request(
            RequestBean<Any>().apply {
                block = {
                    repository.report(request)
                }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

}

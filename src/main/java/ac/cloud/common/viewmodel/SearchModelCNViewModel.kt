/*
 * Exposes search, recommendation, like, search-record and model-detail calls on apiService to
 * screens through LiveData holders. Each public method wraps one suspend call in a lambda and
 * hands it, with its target holder, to one of three imported launch helpers (requestDirect,
 * request or launchRequestNoCheck), which handle the call and its result. Screens observe a holder
 * and then call the method that feeds it. Apart from these holders, the ViewModel keeps no state
 * between calls. Some endpoints feed more than one holder, so an observer of one result is not
 * notified by the other call.
 */
package ac.cloud.common.viewmodel

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.CategoryTreeResponse
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.common.data.response.HotSearchWordResponse
import ac.cloud.common.data.response.ModelAndKeyWordResponse
import ac.cloud.publicbean.main.data.response.ModelInfoResponse
import ac.cloud.common.data.response.ModelSaveResponse
import ac.cloud.common.data.response.RecommendModelResponse
import ac.cloud.publicbean.main.data.response.SearchRecordResponse
import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.ext.launchRequest as requestDirect
import ac.cloud.common.jetpackmvvm.ext.launchRequestNoCheck
import app.state.UiState as ApiResult
import api.ApiClient.api as apiService
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class SearchModelCNViewModel : BaseViewModel() {

    /**
     * Each lazy holder is created on first access, so one that is never observed or filled is
     * never allocated. Its type argument is what the paired helper must post: an ApiResponse
     * wrapper for most calls, and a bare response type for some.
     */
    val doLikeLiveData: MutableLiveData<ApiResult<ApiResponse<DoLikeOrCancelResponse>>> by lazy { MutableLiveData() }
    val cancelLikeLiveData: MutableLiveData<ApiResult<ApiResponse<DoLikeOrCancelResponse>>> by lazy { MutableLiveData() }
    val recommendListLiveData: MutableLiveData<ApiResult<RecommendModelResponse>> by lazy { MutableLiveData() }
    val searchModelLiveData: MutableLiveData<ApiResult<ModelAndKeyWordResponse>> by lazy { MutableLiveData() }
    val hotSearchLiveData: MutableLiveData<ApiResult<ApiResponse<List<HotSearchWordResponse>>>> by lazy { MutableLiveData() }
    val searchRecordLiveData: MutableLiveData<ApiResult<ApiResponse<List<SearchRecordResponse>>>> by lazy { MutableLiveData() }
    val clearRecordLiveData: MutableLiveData<ApiResult<ApiResponse<Any>>> by lazy { MutableLiveData() }
    val randomHotSearchLiveData: MutableLiveData<ApiResult<ApiResponse<List<String>>>> by lazy { MutableLiveData() }
    val reportModelLiveData: MutableLiveData<ApiResult<ApiResponse<Any>>> by lazy { MutableLiveData() }
    val modelInfoLiveData: MutableLiveData<ApiResult<ApiResponse<ModelInfoResponse>>> by lazy { MutableLiveData() }
    /**
     * Unlike modelInfoLiveData, this holds ModelInfoResponse without the ApiResponse wrapper. It
     * is fed only by getModelDetails.
     */
    val modelDetailsResult: MutableLiveData<ApiResult<ModelInfoResponse>> by lazy { MutableLiveData() }
    val saveFileLiveData: MutableLiveData<ApiResult<ApiResponse<List<ModelSaveResponse>>>> by lazy { MutableLiveData() }
    val categoryTreeLiveData: MutableLiveData<ApiResult<ApiResponse<ArrayList<CategoryTreeResponse>>>> by lazy { MutableLiveData() }
    val relationLiveData: MutableLiveData<ApiResult<ApiResponse<ArrayList<String>>>> by lazy { MutableLiveData() }
    val guessYouLikeLiveData: MutableLiveData<ApiResult<ApiResponse<List<ModelItemBean>>>> by lazy { MutableLiveData() }
    val relationListLiveData: MutableLiveData<ApiResult<RecommendModelResponse>> by lazy { MutableLiveData() }
    val myLikesLiveData: MutableLiveData<ApiResult<RecommendModelResponse>> by lazy { MutableLiveData() }
    /**
     * Fed by the same endpoint as myLikesLiveData, but kept separate so each caller's observers
     * see only their own request's result.
     */
    val myOneLikeLiveData: MutableLiveData<ApiResult<RecommendModelResponse>> by lazy { MutableLiveData() }
    val userModelLiveData: MutableLiveData<ApiResult<RecommendModelResponse>> by lazy { MutableLiveData() }
    val oneModelLiveData: MutableLiveData<ApiResult<RecommendModelResponse>> by lazy { MutableLiveData() }
    /**
     * Unlike the holders above, this one is created eagerly and declared var. It is fed through
     * request rather than requestDirect.
     */
    var deleteModelLiveData = MutableLiveData<ApiResult<Any>>()
    /**
     * Arguments reach the endpoint in a different order: page, limit, timestamp, userId, scene.
     */
    fun loadUserModels(
        page: Int,
        userId: Int,
        scene: String = "",
        limit: Int = 20,
        timestamp: String = (Calendar.getInstance().timeInMillis / 1000).toString()
    ) {
        requestDirect({
            apiService.getUserModelList(page, limit, timestamp, userId, scene)
        }, userModelLiveData)
    }

    /**
     * With no arguments, this asks for page 1 with 20 items.
     */
    fun loadGuessYouLike(
        page: Int = 1,
        limit: Int = 20
    ) {
        requestDirect({
            apiService.guessYouLike(page, limit)
        }, guessYouLikeLiveData)
    }

    fun loadSearchRecords(page: Int, limit: Int) {
        requestDirect({
            apiService.getSearchRecordList(page, limit)
        }, searchRecordLiveData)
    }

    /**
     * Keeps the whole ApiResponse, whereas getModelDetails targets a holder without the wrapper.
     */
    fun loadModelInfo(id: String, isSelf: Int) {
        requestDirect({
            apiService.getModelInfo(id, isSelf)
        }, modelInfoLiveData)
    }

    /**
     * Calls the same endpoint as loadModelInfo, but only a successful response's data reaches
     * modelDetailsResult; a failed code arrives as an error.
     */
    fun getModelDetails(id: String, isSelf: Int) {
        launchRequestNoCheck({
            apiService.getModelInfo(id, isSelf)
        }, modelDetailsResult)
    }

    fun loadRelation(keyword: String) {
        requestDirect({
            apiService.getRelation(keyword)
        }, relationLiveData)
    }

    fun loadRelationListById(id: String, limit: Int = 10) {
        requestDirect({
            apiService.getRelationListById(id, limit)
        }, relationListLiveData)
    }

    fun reportModel(request: ReportModelRequest) {
        requestDirect({
            apiService.report(request)
        }, reportModelLiveData)
    }

    /**
     * Kotlin evaluates the default timestamp again on every call, so it is the call time in whole
     * seconds. For example, 1700000123456 ms divided by 1000 gives "1700000123", because integer
     * division drops the milliseconds.
     */
    fun loadMyLikes(page: Int, limit: Int = 20, timestamp: String = (Calendar.getInstance().timeInMillis / 1000).toString()) {
        requestDirect({
            apiService.getMyLikes(page, limit, timestamp)
        }, myLikesLiveData)
    }

    /**
     * Same endpoint as loadMyLikes, but limit has no default and the result goes to
     * myOneLikeLiveData.
     */
    fun loadMyOneLike(page: Int, limit: Int, timestamp: String = (Calendar.getInstance().timeInMillis / 1000).toString()) {
        requestDirect({
            apiService.getMyLikes(page, limit, timestamp)
        }, myOneLikeLiveData)
    }

    /**
     * Passes true as the helper's third argument, as deleteModelById does; the other requestDirect
     * calls omit it. isSaveAll defaults to 0, and uploadIdArr is forwarded as given.
     */
    fun saveFile(id: String, isSaveAll: Int = 0, uploadIdArr: Array<String>) {
        requestDirect({
            apiService.saveFile(id, isSaveAll, uploadIdArr)
        }, saveFileLiveData, true)
    }

    /**
     * timestamp comes before keyword, so a caller passing arguments by position must supply a
     * timestamp to set a keyword; otherwise it should use a named argument.
     */
    fun searchModel(
        page: Int,
        timestamp: String = (Calendar.getInstance().timeInMillis / 1000).toString(),
        keyword: String = ""
    ) {
        requestDirect({
            apiService.searchModel(page, timestamp, keyword)
        }, searchModelLiveData)
    }

    fun cancelLike(id: String) {
        requestDirect({
            apiService.cancelLike(id)
        }, cancelLikeLiveData)
    }

    /**
     * 清空搜索记录
     * @param id 清空单个的时候传该记录的id
     * @param is_clear_all 是否清空所有
     */
    fun clearSearchRecord(id: String = "", is_clear_all: Int = 1) {
        // With no arguments, is_clear_all is 1. Both values go to the endpoint unchanged.
        requestDirect({
            apiService.clearSearchRecord(id, is_clear_all)
        }, clearRecordLiveData)
    }

    /**
     * The only method using request. It posts into deleteModelLiveData, whose ApiResult carries
     * Any rather than an ApiResponse.
     */
    fun deleteModelById(modelId: String) {
        request({
            apiService.deleteModelById(modelId)
        }, deleteModelLiveData, true)
    }

    fun doLike(id: String) {
        requestDirect({
            apiService.doLike(id)
        }, doLikeLiveData)
    }

    fun loadCategoryTree() {
        requestDirect({
            apiService.getCategoryTree()
        }, categoryTreeLiveData)
    }

    /**
     * Returns viewModelScope, which is cancelled when this ViewModel is cleared. Coroutines
     * launched on it from outside stop with the ViewModel.
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope


    /**
     * The defaults ask for page 1 with up to 100 words, so one call can fetch the whole list when
     * it has 100 entries or fewer.
     */
    fun loadHotSearchList(page: Int = 1, limit: Int = 100) {
        requestDirect({
            apiService.getHotSearchList(page, limit)
        }, hotSearchLiveData)
    }

    /**
     * Calls the same endpoint as loadUserModels, but defaults to pages of one item in the "works"
     * scene. Each page number asks for one model, and the result goes to oneModelLiveData.
     */
    fun loadOneModelByPage(
        page: Int,
        userId: Int,
        limit: Int = 1,
        scene: String = "works",
        timestamp: String = (Calendar.getInstance().timeInMillis / 1000).toString()
    ) {
        requestDirect({
            apiService.getUserModelList(page, limit, timestamp, userId, scene)
        }, oneModelLiveData)
    }

    /**
     * 随机获取搜索词
     */
    fun loadRandomHotSearch(number: Int) {
        // number is forwarded unchanged as the count requested from the endpoint.
        requestDirect({
            apiService.getRandomHotSearch(number)
        }, randomHotSearchLiveData)
    }

    /**
     * timestamp comes before both category ids, so a caller filtering by category by position must
     * pass a timestamp first.
     */
    fun loadRecommendList(
        page: Int,
        timestamp: String = (Calendar.getInstance().timeInMillis / 1000).toString(),
        first_category_id: String = "",
        second_category_id: String = ""
    ) {
        requestDirect({
            apiService.getRecommendList(page, timestamp, first_category_id, second_category_id)
        }, recommendListLiveData)
    }
}

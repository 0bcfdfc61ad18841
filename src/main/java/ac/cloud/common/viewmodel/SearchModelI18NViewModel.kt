/*
 * Holds the state for an overseas model and image search screen: each public method sends one
 * request through ApiClient.api and publishes the outcome to a LiveData field for the UI to
 * observe. Two paths are used: launchRequest fills a field with a whole UiState-wrapped response,
 * while requestNoCheck callbacks check code 200 and post either the data or an empty placeholder.
 * The hot-word field is shared by two requests, so whichever answers last is what observers see.
 */
package ac.cloud.common.viewmodel

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.ModelAttachmentTypeResponse
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.publicbean.main.data.response.ModelTotalCountResponse
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.publicbean.modelbase.search.SearchResultResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.DatetimeUtil
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.ext.requestNoCheck
import app.state.UiState as SearchResultState

/**
 * 海外模型影像搜索
 */
class SearchModelI18NViewModel : BaseViewModel() {

    /**
     * Written only by smartLink.
     */
    val searchResultLiveData by lazy {
        MutableLiveData<SearchResultState<ApiResponse<SearchResultResponse>>>()
    }

    /**
     * Written only by dataSearch.
     */
    val dataSearchLiveData by lazy {
        MutableLiveData<SearchResultState<ApiResponse<ModelRecommendI18NResponse>>>()
    }

    private val totalCountLiveData by lazy { MutableLiveData<ModelTotalCountResponse>() }

    /**
     * Receives a wrapper holding null on a non-200 code but a plain null on request failure, so
     * observers must handle both.
     */
    val hotWordLiveData by lazy {
        MutableLiveData<ModelHotWordI18NResponse>()
    }

    val attachmentTypeLiveData by lazy {
        MutableLiveData<ModelAttachmentTypeResponse>()
    }

    val recommendLiveData by lazy {
        MutableLiveData<ModelRecommendI18NResponse>()
    }

    /**
     * 海外模型列表
     */
    val abroadModelListLiveData by lazy {
        // Written only by abroadModelList.
        MutableLiveData<SearchResultState<ApiResponse<List<ModelItemBean>>>>()
    }

    /**
     * 用户最近搜索历史
     */
    private val userHistoryLiveData = MutableLiveData<ModelUserHistoryI18NResponse>()

    /**
     * 清空搜索历史
     */
    private val clearResultLiveData = MutableLiveData<Boolean>()

    /**
     * 加载海外模型数据
     */
    fun abroadModelList(
        page: Int,
        pageSize: Int,
        timestamp: Long = DatetimeUtil.get10Timestamp(),
        category_name: String = "",
        file_type: String = ""
    ) {
        // The timestamp default is evaluated again on each call, so each request carries the
        // current time unless the caller passes one.
        launchRequest({
            ApiClient.api.abroadModelList(timestamp, page, pageSize, category_name, file_type)
        }, abroadModelListLiveData, false)
    }

    /**
     * 清除用户搜索历史
     */
    fun clearSearchHistory() {

        requestNoCheck({
            ApiClient.api.clearSearchHistory()
        }, {
            // Posts false both for a non-200 code and, in the error callback, for a failed
            // request, so observers cannot tell the two apart.
            if (it.code == 200) {
                clearResultLiveData.postValue(true)
            } else {
                clearResultLiveData.postValue(false)
            }
        }, {
            clearResultLiveData.postValue(false)
        })
    }

    /**
     * 关键词影像搜索接口
     */
    fun dataSearch(keyword: String, pageIndex: Int, attachmentTypes: String,feeType:String) {
        launchRequest({
            // The API takes the fee type before the attachment types, the reverse of this method's
            // parameter order.
            ApiClient.api.dataSearch(keyword, pageIndex,feeType, attachmentTypes)
        }, dataSearchLiveData)
    }

    fun getAttachmentTypeDisplay() {
        requestNoCheck({
            ApiClient.api.getAttachmentTypeDisplay()
        }, {
            // On any failure observers get null, so they cannot tell a non-200 code from a network
            // error.
            if (it.code == 200) {
                attachmentTypeLiveData.postValue(it.data)
            } else {
                attachmentTypeLiveData.postValue(null)
            }
        }, {
            attachmentTypeLiveData.postValue(null)
        })
    }

    /**
     * 热门搜索词
     */
    fun getHotSearchTerm() {
        requestNoCheck({
            ApiClient.api.hotSearchTerm()
        }, {
            if (it.code == 200) {
                // Re-wraps only the hot-term list into a new response object, unlike
                // getNoSearchResultRecommendWord, which posts the response data as it arrives.
                hotWordLiveData.postValue(ModelHotWordI18NResponse(it.data?.hotSearchTerm))
            } else {
                hotWordLiveData.postValue(ModelHotWordI18NResponse(null))
            }
        }, {
            // A failed request posts null rather than an empty wrapper.
            hotWordLiveData.postValue(null)
        })
    }
    /**
     * 搜索无结果推荐搜索词：搜索无结果时推荐接口
     */
    fun getNoSearchResultRecommendWord() {
        requestNoCheck({
            ApiClient.api.getNoSearchResultRecommendWord()
        }, {
            if (it.code == 200) {
                // Writes to the same field as getHotSearchTerm, replacing any hot words already
                // shown.
                hotWordLiveData.postValue(it.data)
            } else {
                hotWordLiveData.postValue(ModelHotWordI18NResponse(null))
            }
        }, {
            hotWordLiveData.postValue(null)
        })
    }
    /**
     * 智能搜索词
     */
    fun smartLink(keyword: String) {
        launchRequest({
            ApiClient.api.smartLink(keyword)
        }, searchResultLiveData)

    }


    /**
     * Posts the recommended models on code 200 and null otherwise or on failure.
     */
    fun recommendModel(pageSize: Int) {
        requestNoCheck({
            ApiClient.api.recommendModel(pageSize)
        }, {
            if (it.code == 200) {
                recommendLiveData.postValue(it.data)
            } else {
                recommendLiveData.postValue(null)
            }

        }, {
            recommendLiveData.postValue(null)
        })
    }

    /**
     * 用户搜索历史
     */
    fun getUserSearchHistory() {
        requestNoCheck({
            ApiClient.api.getUserSearchHistory()
        }, {
            if (it.code == 200) {
                // postValue hands the value to the main thread, and if several posts arrive before
                // it runs, only the last is delivered.
                userHistoryLiveData.postValue(it.data)
            } else {
                userHistoryLiveData.postValue(ModelUserHistoryI18NResponse(null))
            }
        }, {
            userHistoryLiveData.postValue(null)
        })
    }

    //region LiveData
    fun getClearResultLiveData(): MutableLiveData<Boolean> = clearResultLiveData

    /**
     * Exposes the private field as MutableLiveData, so callers can still write to it.
     */
    fun getUserHistoryLiveData(): MutableLiveData<ModelUserHistoryI18NResponse> = userHistoryLiveData
}

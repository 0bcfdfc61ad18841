package api

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.modelbase.model.data.request.ListByTapIdRequest
import ac.cloud.publicbean.main.data.request.SearchTopicAndModelRequest
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.SearchResultResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The model library and model search service (base URL PropertiesUtil.modelI18NUrl).
 */
interface ModelApi {

    //模型导航tab
    @GET("api/model/tapList")
    suspend fun tapList(): ApiResponse<List<SearchModelMagicIndicatorResponse>>

    //热门模型
    @GET("api/model/trending")
    suspend fun modelTrending(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("seed") seed: String
    ): ApiResponse<List<TabModelBaseItem>>

    //热搜词
    @GET("api/model/hotSearchTerm")
    suspend fun hotSearchTerm(): ApiResponse<ModelHotSearchTermResponse>

    //根据tabId获取模型
    @POST("api/model/listByTapId")
    suspend fun listByTapId(@Body request: ListByTapIdRequest): ApiResponse<List<TabModelBaseItem>>

    //举报
    @POST("api/model/report")
    suspend fun report(@Body request: ReportModelRequest): ApiResponse<Any>

    //热门推荐(banner)
    @GET("api/model/hotRecommendList")
    suspend fun hotRecommendList(): ApiResponse<List<HotRecommendInfo>>

    //搜索模型
    @POST("api/search/searchModel")
    suspend fun searchModel(@Body request: SearchTopicAndModelRequest): ApiResponse<ModelRecommendI18NResponse>

    //智能联想
    @GET("api/search/smartLink")
    suspend fun smartLink(@Query("keyword") keyword: String): ApiResponse<SearchResultResponse>

    //无搜索结果时的推荐词
    @GET("api/search/noResultRecommendWord")
    suspend fun getNoSearchResultRecommendWord(): ApiResponse<ModelHotWordI18NResponse>

    //用户搜索历史
    @GET("api/search/userHistory")
    suspend fun getUserSearchHistory(): ApiResponse<ModelUserHistoryI18NResponse>

    //清除用户搜索历史
    @POST("api/search/clearHistory")
    suspend fun clearSearchHistory(): ApiResponse<Any>
}

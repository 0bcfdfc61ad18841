/*
 * Declares each endpoint of the model and search service as a suspending Retrofit call, which
 * ApiClient.api implements. A call suspends the calling coroutine until the response is decoded,
 * and on a non-2xx status it throws HttpException instead of returning. Arguments travel as @Query
 * parameters or, where marked @Body, as a serialized request object; a POST with only @Query
 * arguments carries them in the URL. getUserModelList, getRelationListById, getMyLikes, the GET
 * searchModel and getRecommendList decode the whole body into their own response type, and every
 * other call returns the ApiResponse wrapper.
 */
package api

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.common.data.response.HotSearchWordResponse
import ac.cloud.common.data.response.ModelAndKeyWordResponse
import ac.cloud.common.data.response.ModelAttachmentTypeResponse
import ac.cloud.common.data.response.ModelSaveResponse
import ac.cloud.common.data.response.RecommendModelResponse
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.modelbase.model.data.request.ListByTapIdRequest
import ac.cloud.modelbase.model.data.request.MakeronlineModelUrlRequest
import ac.cloud.modelbase.model.data.response.MakerOnlineModelUrlResponse
import ac.cloud.modelbase.model.data.request.CreateCommentRequest
import ac.cloud.modelbase.model.data.request.ReplyCommentRequest
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.publicbean.modelbase.ProfileFavoritesCollectItem
import ac.cloud.publicbean.modelbase.ProfileFavoritesSimpleItem
import ac.cloud.modelbase.model.data.request.MakeronlineIntegralTransferRequest
import ac.cloud.modelbase.model.data.request.MakeronlineReportReasonRequest
import ac.cloud.modelbase.model.data.request.MakeronlineReportRequest
import ac.cloud.modelbase.model.data.response.DesignerInfoResponse
import ac.cloud.modelbase.model.data.response.MakerOnlineDonateRulerResponse
import ac.cloud.modelbase.model.data.response.MakerOnlineReportReasonResponse
import ac.cloud.modelbase.model.data.response.DesignerFollowItem
import ac.cloud.modelbase.model.data.response.MakerOnlineDesignerResponse
import ac.cloud.modelbase.model.data.response.MakerOnlineDesignerTagResponse
import ac.cloud.modelbase.model.data.response.MakerOnlineThemeListResponse
import ac.cloud.publicbean.main.data.request.SearchTopicAndModelRequest
import ac.cloud.publicbean.main.data.response.CategoryTreeResponse
import ac.cloud.publicbean.main.data.response.ModelInfoResponse
import ac.cloud.publicbean.main.data.response.SearchRecordResponse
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

    // Paths named after the methods: the first commit's callers use these endpoints, and no file gives their paths.

    //海外模型列表
    @GET("api/model/abroadModelList")
    suspend fun abroadModelList(
        @Query("timestamp") timestamp: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category_name") category_name: String,
        @Query("file_type") file_type: String
    ): ApiResponse<List<ModelItemBean>>

    //关键词影像搜索
    @GET("api/search/dataSearch")
    suspend fun dataSearch(
        @Query("keyword") keyword: String,
        @Query("page") pageIndex: Int,
        @Query("fee_type") feeType: String,
        @Query("attachment_types") attachmentTypes: String
    ): ApiResponse<ModelRecommendI18NResponse>

    @GET("api/search/getAttachmentTypeDisplay")
    suspend fun getAttachmentTypeDisplay(): ApiResponse<ModelAttachmentTypeResponse>

    /**
     * Sends page_size as the only query parameter.
     */
    @GET("api/model/recommendModel")
    suspend fun recommendModel(@Query("page_size") pageSize: Int): ApiResponse<ModelRecommendI18NResponse>

    /**
     * Decodes the whole body into RecommendModelResponse rather than an ApiResponse wrapper;
     * user_id goes out as an Int here, while getDesignerFollowList sends it as a String.
     */
    @GET("api/model/getUserModelList")
    suspend fun getUserModelList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("timestamp") timestamp: String,
        @Query("user_id") userId: Int,
        @Query("scene") scene: String
    ): RecommendModelResponse

    /**
     * page and limit are sent as given, and the data is a plain list of ModelItemBean.
     */
    @GET("api/model/guessYouLike")
    suspend fun guessYouLike(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<ModelItemBean>>

    @GET("api/search/getSearchRecordList")
    suspend fun getSearchRecordList(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<SearchRecordResponse>>

    /**
     * isSelf is an Int and goes out as given, for example is_self=1.
     */
    @GET("api/model/getModelInfo")
    suspend fun getModelInfo(@Query("id") id: String, @Query("is_self") isSelf: Int): ApiResponse<ModelInfoResponse>

    /**
     * keyword is a query value, so Retrofit percent-encodes it; the data is a list of strings.
     */
    @GET("api/search/getRelation")
    suspend fun getRelation(@Query("keyword") keyword: String): ApiResponse<ArrayList<String>>

    /**
     * Like getUserModelList, this decodes straight into RecommendModelResponse.
     */
    @GET("api/model/getRelationListById")
    suspend fun getRelationListById(@Query("id") id: String, @Query("limit") limit: Int): RecommendModelResponse

    /**
     * timestamp is a String here, while abroadModelList sends it as a Long.
     */
    @GET("api/model/getMyLikes")
    suspend fun getMyLikes(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("timestamp") timestamp: String
    ): RecommendModelResponse

    /**
     * uploadIdArr repeats the upload_id_arr key once per element, so ["a", "b"] gives
     * upload_id_arr=a&upload_id_arr=b, and an empty array adds no such parameter; all three
     * arguments go in the URL of this POST.
     */
    @POST("api/model/saveFile")
    suspend fun saveFile(
        @Query("id") id: String,
        @Query("is_save_all") isSaveAll: Int,
        @Query("upload_id_arr") uploadIdArr: Array<String>
    ): ApiResponse<List<ModelSaveResponse>>

    /**
     * Overloads the POST searchModel above: this GET goes to api/model/searchModel with page,
     * timestamp and keyword and decodes into ModelAndKeyWordResponse, so the argument types pick
     * the endpoint.
     */
    @GET("api/model/searchModel")
    suspend fun searchModel(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String,
        @Query("keyword") keyword: String
    ): ModelAndKeyWordResponse

    @POST("api/model/cancelLike")
    suspend fun cancelLike(@Query("id") id: String): ApiResponse<DoLikeOrCancelResponse>

    /**
     * Both arguments are non-null, so each call sends both id and is_clear_all.
     */
    @POST("api/search/clearSearchRecord")
    suspend fun clearSearchRecord(@Query("id") id: String, @Query("is_clear_all") is_clear_all: Int): ApiResponse<Any>

    /**
     * The argument named modelId goes out as the id query parameter.
     */
    @POST("api/model/deleteModelById")
    suspend fun deleteModelById(@Query("id") modelId: String): ApiResponse<Any>

    @POST("api/model/doLike")
    suspend fun doLike(@Query("id") id: String): ApiResponse<DoLikeOrCancelResponse>

    /**
     * The data is declared as an ArrayList of CategoryTreeResponse rather than a List.
     */
    @GET("api/model/getCategoryTree")
    suspend fun getCategoryTree(): ApiResponse<ArrayList<CategoryTreeResponse>>

    /**
     * Returns HotSearchWordResponse items, while getRandomHotSearch below returns bare strings.
     */
    @GET("api/search/getHotSearchList")
    suspend fun getHotSearchList(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<List<HotSearchWordResponse>>

    @GET("api/search/getRandomHotSearch")
    suspend fun getRandomHotSearch(@Query("number") number: Int): ApiResponse<List<String>>

    /**
     * Both category ids are non-null Strings, so each call sends first_category_id and
     * second_category_id, an empty string giving a parameter with no value; the body decodes
     * straight into RecommendModelResponse.
     */
    @GET("api/model/getRecommendList")
    suspend fun getRecommendList(
        @Query("page") page: Int,
        @Query("timestamp") timestamp: String,
        @Query("first_category_id") first_category_id: String,
        @Query("second_category_id") second_category_id: String
    ): RecommendModelResponse

    /**
     * The data type is nullable, so callers must handle a null list.
     */
    @GET("api/model/fetchThemes")
    suspend fun fetchThemes(@Query("sort") sort: Int, @Query("page") page: Int): ApiResponse<List<MakerOnlineThemeListResponse>?>

    /**
     * themeId is sent as theme_id, and the detail in the data may be null.
     */
    @GET("api/model/fetchThemeDetail")
    suspend fun fetchThemeDetail(@Query("theme_id") themeId: Int): ApiResponse<MakerOnlineThemeListResponse?>

    /**
     * param_type and page go with theme_id; the item list may be null.
     */
    @GET("api/model/fetchThemeItems")
    suspend fun fetchThemeItems(
        @Query("theme_id") themeId: Int,
        @Query("param_type") paramType: Int,
        @Query("page") page: Int
    ): ApiResponse<List<TabModelBaseItem>?>

    @GET("api/model/getMakerOnlineDesignerTags")
    suspend fun getMakerOnlineDesignerTags(): ApiResponse<List<MakerOnlineDesignerTagResponse>?>

    /**
     * The argument named searchTabInfo is sent as the tag query parameter.
     */
    @GET("api/model/getMakerOnlineDesigners")
    suspend fun getMakerOnlineDesigners(
        @Query("tag") searchTabInfo: String,
        @Query("page") page: Int
    ): ApiResponse<List<MakerOnlineDesignerResponse>?>

    /**
     * user_id is a String here, unlike getUserModelList; type and page are sent as given.
     */
    @GET("api/model/getDesignerFollowList")
    suspend fun getDesignerFollowList(
        @Query("user_id") userId: String,
        @Query("type") type: Int,
        @Query("page") page: Int
    ): ApiResponse<List<DesignerFollowItem>?>

    @POST("api/model/followDesigner")
    suspend fun followDesigner(@Query("user_id") userId: String): ApiResponse<Any>

    @POST("api/model/unfollowDesigner")
    suspend fun unfollowDesigner(@Query("user_id") userId: String): ApiResponse<Any>

    @GET("api/model/fetchDonateRuler")
    suspend fun fetchDonateRuler(): ApiResponse<MakerOnlineDonateRulerResponse?>

    /**
     * designerId is sent as user_id.
     */
    @GET("api/model/fetchDesignerInfo")
    suspend fun fetchDesignerInfo(@Query("user_id") designerId: String): ApiResponse<DesignerInfoResponse?>

    /**
     * The argument named categoryId is sent as user_id, with page beside it.
     */
    @GET("api/model/fetchModelList")
    suspend fun fetchModelList(@Query("user_id") categoryId: String, @Query("page") page: Int): ApiResponse<List<TabModelBaseItem>?>

    @POST("api/model/submitDonate")
    suspend fun submitDonate(@Body request: MakeronlineIntegralTransferRequest): ApiResponse<Any>

    /**
     * A POST whose parameters travel in the request body; the reason list in the data may be null.
     */
    @POST("api/model/getReportReasonList")
    suspend fun getReportReasonList(@Body request: MakeronlineReportReasonRequest): ApiResponse<List<MakerOnlineReportReasonResponse>?>

    @POST("api/model/makerOnlineReport")
    suspend fun makerOnlineReport(@Body request: MakeronlineReportRequest): ApiResponse<Any>

    /**
     * All five Int arguments are sent as given: modelId goes out as mold_id and pageNum as page.
     */
    @GET("api/model/getCommentList")
    suspend fun getCommentList(
        @Query("mold_id") modelId: Int,
        @Query("project_id") projectId: Int,
        @Query("type") type: Int,
        @Query("from") from: Int,
        @Query("page") pageNum: Int
    ): ApiResponse<ArrayList<ModelDetailCommentItem>?>

    /**
     * currentCommentId goes out as last_id, alongside mold_id, comment_id and page_size.
     */
    @GET("api/model/getModelComments")
    suspend fun getModelComments(
        @Query("mold_id") modelId: Int,
        @Query("comment_id") commentId: Int,
        @Query("last_id") currentCommentId: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<List<ModelDetailCommentItem>?>

    /**
     * isLike is a Boolean, so Retrofit sends its text form, is_like=true or is_like=false.
     */
    @POST("api/model/likeComment")
    suspend fun likeComment(@Query("comment_id") id: Int, @Query("is_like") isLike: Boolean): ApiResponse<Any>

    /**
     * The created comment comes back as the data, which may be null.
     */
    @POST("api/model/sendComment")
    suspend fun sendComment(@Body request: CreateCommentRequest): ApiResponse<ModelDetailCommentItem?>

    /**
     * Works as sendComment does, but with ReplyCommentRequest as the body.
     */
    @POST("api/model/replyComment")
    suspend fun replyComment(@Body request: ReplyCommentRequest): ApiResponse<ModelDetailCommentItem?>

    /**
     * Mixes both forms: mold_id goes in the query string while MakeronlineModelUrlRequest is the
     * body.
     */
    @POST("api/model/requestModelUrl")
    suspend fun requestModelUrl(@Query("mold_id") modelId: Int, @Body request: MakeronlineModelUrlRequest): ApiResponse<MakerOnlineModelUrlResponse?>

    @GET("api/model/getModelDetail")
    suspend fun getModelDetail(@Query("mold_id") modelId: Int): ApiResponse<ModelDetailInfoResponse?>

    /**
     * getReCreationList and getRelatedList take the same mold_id, page and page_size and return
     * the same item type; only the path differs.
     */
    @GET("api/model/getReCreationList")
    suspend fun getReCreationList(
        @Query("mold_id") modelId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<List<ModelDetailRelateItem>?>

    @GET("api/model/getRelatedList")
    suspend fun getRelatedList(
        @Query("mold_id") modelId: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<List<ModelDetailRelateItem>?>

    @GET("api/model/loadProfileFavoritesMapping")
    suspend fun loadProfileFavoritesMapping(
        @Query("mold_id") modelId: Int,
        @Query("user_id") userId: String?
    ): ApiResponse<List<ProfileFavoritesSimpleItem>?>

    /**
     * The same null rule holds for user_id here: with null, only page and page_size are sent.
     */
    @GET("api/model/loadProfileFavoritesSimpleList")
    suspend fun loadProfileFavoritesSimpleList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("user_id") userId: String?
    ): ApiResponse<List<ProfileFavoritesSimpleItem>?>

    /**
     * name goes in the query string, so Retrofit percent-encodes any spaces or symbols in it;
     * permission is an Int sent as given.
     */
    @POST("api/model/profileFavoritesCreate")
    suspend fun profileFavoritesCreate(
        @Query("name") name: String,
        @Query("permission") permission: Int
    ): ApiResponse<ProfileFavoritesSimpleItem?>

    /**
     * collectionIds is one String sent as a single collection_ids value, and save goes out as true
     * or false.
     */
    @POST("api/model/profileFavoritesCollect")
    suspend fun profileFavoritesCollect(
        @Query("mold_id") modelId: Int,
        @Query("collection_ids") collectionIds: String,
        @Query("type") type: Int,
        @Query("save") save: Boolean
    ): ApiResponse<ProfileFavoritesCollectItem?>
}

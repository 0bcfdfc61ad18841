/*
 * Exposes the model-base network calls as suspend functions, each one wrapping a call on the
 * shared ApiClient.api inside BaseRepository's request block and returning that call's result
 * type. The calls cover tabs, trending and hot lists, themes, designers and following, donations,
 * reports, comments, model detail, likes and favorite collections. Most methods pass their
 * arguments straight through. A few build a request body, add a generated value, or choose between
 * two endpoints. The class holds no fields, so calls share no state and can be made in any order
 * from a coroutine.
 */
package ac.cloud.modelbase.model

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.modelbase.model.data.request.ListByTapIdRequest
import ac.cloud.modelbase.model.data.request.MakeronlineModelUrlRequest
import ac.cloud.modelbase.model.data.response.MakerOnlineModelUrlResponse
import ac.cloud.modelbase.model.data.request.CreateCommentRequest
import ac.cloud.modelbase.model.data.request.ReplyCommentRequest
import ac.cloud.publicbean.modelbase.ImagesItem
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
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import api.ApiClient
import kotlin.random.Random

/**
 * Every method here runs its ApiClient.api call inside request, so any result handling or error
 * handling comes from BaseRepository and not from this class.
 */
class ModelBaseRepository : BaseRepository() {

    suspend fun getTapList(): List<SearchModelMagicIndicatorResponse> =
        request { ApiClient.api.tapList() }

    /**
     * The arguments 1, 1 and 20 are fixed here, so callers cannot change them.
     */
    suspend fun getModelTrending(): List<TabModelBaseItem> = request {
        // Current time followed by a random six-digit number
        val timeStamp = System.currentTimeMillis().toString() + Random.nextInt(100000, 1000000)
        // A new timeStamp string is built on each call by joining two numbers as text. For
        // example, 1000 ms followed by 123456 gives "1000123456". Two calls in the same
        // millisecond can still differ because of the random suffix.
        ApiClient.api.modelTrending(1, 1, 20, timeStamp)
    }

    suspend fun getHotSearchTerm(): ModelHotSearchTermResponse =
        request { ApiClient.api.hotSearchTerm() }

    suspend fun getListByTapId(request: ListByTapIdRequest): List<TabModelBaseItem> =
        request { ApiClient.api.listByTapId(request) }

    /**
     * Returns Any, so callers that only need to know the call finished should not rely on the
     * result's shape.
     */
    suspend fun report(request: ReportModelRequest): Any =
        request { ApiClient.api.report(request) }

    suspend fun getHotRecommendList(): List<HotRecommendInfo> =
        request { ApiClient.api.hotRecommendList() }

    /**
     * From here most fetches declare a nullable result, while the earlier list calls declare
     * non-null types. Callers of these methods must handle null.
     */
    suspend fun fetchThemes(sort: Int, page: Int): List<MakerOnlineThemeListResponse>? =
        request { ApiClient.api.fetchThemes(sort, page) }

    suspend fun fetchThemeDetail(themeId: Int): MakerOnlineThemeListResponse? =
        request { ApiClient.api.fetchThemeDetail(themeId) }

    suspend fun fetchThemeItems(themeId: Int, paramType: Int, page: Int): List<TabModelBaseItem>? =
        request { ApiClient.api.fetchThemeItems(themeId, paramType, page) }

    suspend fun getMakerOnlineDesignerTags(): List<MakerOnlineDesignerTagResponse>? =
        request { ApiClient.api.getMakerOnlineDesignerTags() }

    suspend fun getMakerOnlineDesigners(searchTabInfo: String, page: Int): List<MakerOnlineDesignerResponse>? =
        request { ApiClient.api.getMakerOnlineDesigners(searchTabInfo, page) }

    suspend fun getDesignerFollowList(userId: String, type: Int, page: Int): List<DesignerFollowItem>? =
        request { ApiClient.api.getDesignerFollowList(userId, type, page) }

    suspend fun followDesigner(userId: String): Any =
        request { ApiClient.api.followDesigner(userId) }

    suspend fun unfollowDesigner(userId: String): Any =
        request { ApiClient.api.unfollowDesigner(userId) }

    suspend fun fetchDonateRuler(): MakerOnlineDonateRulerResponse? =
        request { ApiClient.api.fetchDonateRuler() }

    suspend fun fetchDesignerInfo(designerId: String): DesignerInfoResponse? =
        request { ApiClient.api.fetchDesignerInfo(designerId) }

    suspend fun fetchModelList(categoryId: String, page: Int): List<TabModelBaseItem>? =
        request { ApiClient.api.fetchModelList(categoryId, page) }

    suspend fun submitDonate(request: MakeronlineIntegralTransferRequest): Any =
        request { ApiClient.api.submitDonate(request) }

    /**
     * Callers pass only the Int type, and it is wrapped in MakeronlineReportReasonRequest here, so
     * the body's shape stays inside the repository.
     */
    suspend fun getReportReasonList(type: Int): List<MakerOnlineReportReasonResponse>? =
        request { ApiClient.api.getReportReasonList(MakeronlineReportReasonRequest(type)) }

    suspend fun makerOnlineReport(request: MakeronlineReportRequest): Any =
        request { ApiClient.api.makerOnlineReport(request) }

    /**
     * This returns an ArrayList rather than a List, unlike getModelComments, so callers can add to
     * the page they receive.
     */
    suspend fun getCommentList(modelId: Int, projectId: Int, type: Int, from: Int, pageNum: Int): ArrayList<ModelDetailCommentItem>? =
        request { ApiClient.api.getCommentList(modelId, projectId, type, from, pageNum) }

    suspend fun getModelComments(modelId: Int, commentId: Int, currentCommentId: Int, pageSize: Int): List<ModelDetailCommentItem>? =
        request { ApiClient.api.getModelComments(modelId, commentId, currentCommentId, pageSize) }

    suspend fun likeComment(id: Int, isLike: Boolean): Any =
        request { ApiClient.api.likeComment(id, isLike) }

    /**
     * CreateCommentRequest takes content before modelId, which is the reverse of this method's
     * parameter order, so changing either order needs care. A null images list is passed through
     * as is.
     */
    suspend fun sendComment(modelId: Int, content: String, images: List<ImagesItem>?): ModelDetailCommentItem? =
        request { ApiClient.api.sendComment(CreateCommentRequest(content, modelId, images)) }

    /**
     * Mirrors sendComment but builds a ReplyCommentRequest with commentId in the id position.
     * Content still comes first and images may be null.
     */
    suspend fun replyComment(commentId: Int, content: String, images: List<ImagesItem>?): ModelDetailCommentItem? =
        request { ApiClient.api.replyComment(ReplyCommentRequest(content, commentId, images)) }

    /**
     * modelId goes as its own argument, and only the path list is wrapped in
     * MakeronlineModelUrlRequest.
     */
    suspend fun requestModelUrl(modelId: Int, path: List<String>): MakerOnlineModelUrlResponse? =
        request { ApiClient.api.requestModelUrl(modelId, MakeronlineModelUrlRequest(path)) }

    suspend fun getModelDetail(modelId: Int): ModelDetailInfoResponse? =
        request { ApiClient.api.getModelDetail(modelId) }

    suspend fun getReCreationList(modelId: Int, page: Int, pageSize: Int): List<ModelDetailRelateItem>? =
        request { ApiClient.api.getReCreationList(modelId, page, pageSize) }

    suspend fun getRelatedList(modelId: Int, page: Int, pageSize: Int): List<ModelDetailRelateItem>? =
        request { ApiClient.api.getRelatedList(modelId, page, pageSize) }

    /**
     * This method picks one of two endpoints rather than passing a flag, and in both cases the id
     * is sent as a String.
     */
    suspend fun likeModel(modelId: Int, isLike: Boolean): Any = request {
        // For example, likeModel(42, false) calls cancelLike("42"), and likeModel(42, true) calls
        // doLike("42").
        if (isLike) ApiClient.api.doLike(modelId.toString()) else ApiClient.api.cancelLike(modelId.toString())
    }

    /**
     * userId may be null and is handed to the API call unchanged.
     */
    suspend fun loadProfileFavoritesMapping(modelId: Int, userId: String?): List<ProfileFavoritesSimpleItem>? =
        request { ApiClient.api.loadProfileFavoritesMapping(modelId, userId) }

    suspend fun loadProfileFavoritesSimpleList(page: Int, pageSize: Int, userId: String?): List<ProfileFavoritesSimpleItem>? =
        request { ApiClient.api.loadProfileFavoritesSimpleList(page, pageSize, userId) }

    suspend fun profileFavoritesCreate(name: String, permission: Int): ProfileFavoritesSimpleItem? =
        request { ApiClient.api.profileFavoritesCreate(name, permission) }

    /**
     * collectionIds is passed as one String, so several ids must already be combined by the
     * caller. The save flag and type go through unchanged.
     */
    suspend fun profileFavoritesCollect(modelId: Int, collectionIds: String, type: Int, save: Boolean): ProfileFavoritesCollectItem? =
        request { ApiClient.api.profileFavoritesCollect(modelId, collectionIds, type, save) }
}

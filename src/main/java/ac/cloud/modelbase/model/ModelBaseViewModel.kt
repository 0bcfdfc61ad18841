/*
 * Gives screens one method per model-library backend operation: hot recommendations, tab and
 * navigation lists, themes, designers and following, donations, reports, comments, model detail,
 * likes and favorites. Every method builds a RequestBean whose block calls the shared repository
 * with the method's own arguments. It copies the caller's success and error callbacks into the
 * bean, sets showLoading either from an argument or to false, and hands the bean to request. No
 * result is stored on the view model; data reaches callers only through their callbacks, and no
 * method depends on another having run first.
 */
package ac.cloud.modelbase.model

import ac.cloud.common.data.request.ReportModelRequest
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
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

/**
 * Each request method wraps one repository call in a RequestBean and passes it to request, which
 * decides when the callbacks run.
 */
class ModelBaseViewModel : BaseViewModel() {

    /**
     * One repository per view model instance, created with it and used by every method below; each
     * block reaches the backend only through it.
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
        // showLoading is passed through unchanged, so the caller decides whether this fetch shows
        // a loading indicator; the result type is a non-null list.
        request(
            RequestBean<List<HotRecommendInfo>>().apply {
                // The block only runs when request executes it, not when the bean is built.
                block = { repository.getHotRecommendList() }
                // The this. qualifier is required: inside apply the bare name onSuccess resolves
                // to the method parameter, which cannot be assigned, so the qualifier points the
                // assignment at the bean's property.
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
        // The same repository.getHotSearchTerm call also backs ModelServiceImpl.getHotSearchTerms,
        // which returns the value directly instead of through callbacks.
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
        // Inside block, request refers to the ListByTapIdRequest parameter, which the lambda
        // captures and hands to repository.getListByTapId when it runs.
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
        // showLoading defaults to true, so a caller that omits it gets the loading indicator; such
        // a caller must then pass onSuccess by name, because it follows the defaulted parameter.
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
        // The result is typed Any, so onSuccess gets no specific fields; the captured
        // ReportModelRequest goes to repository.report, and callers that skip the defaulted
        // showLoading must name the later arguments.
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

    fun fetchThemes(
        sort: Int,
        page: Int,
        showLoading: Boolean,
        onSuccess: (List<MakerOnlineThemeListResponse>?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // sort and page are captured by block and reach repository.fetchThemes unchanged;
        // onSuccess takes a nullable list, so callers must handle null as well as an empty list.
        request(
            RequestBean<List<MakerOnlineThemeListResponse>?>().apply {
                block = { repository.fetchThemes(sort, page) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun fetchThemeDetail(
        themeId: Int,
        onSuccess: (MakerOnlineThemeListResponse?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // There is no showLoading parameter: the loading indicator is always off for this
        // single-theme lookup.
        request(
            RequestBean<MakerOnlineThemeListResponse?>().apply {
                block = { repository.fetchThemeDetail(themeId) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun fetchThemeItems(
        themeId: Int,
        paramType: Int,
        page: Int,
        force: Boolean,
        onSuccess: (List<TabModelBaseItem>?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // themeId, paramType and page are forwarded in that order, all as Int, so swapping two
        // would still compile; loading is fixed off.
        request(
            RequestBean<List<TabModelBaseItem>?>().apply {
                block = { repository.fetchThemeItems(themeId, paramType, page) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun load(
        showLoading: Boolean,
        onSuccess: (List<MakerOnlineDesignerTagResponse>?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Fetches the designer tag list through repository.getMakerOnlineDesignerTags, with the
        // loading flag chosen by the caller.
        request(
            RequestBean<List<MakerOnlineDesignerTagResponse>?>().apply {
                block = { repository.getMakerOnlineDesignerTags() }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun getMakerOnlineDesigners(
        searchTabInfo: String,
        page: Int,
        fromCache: Boolean,
        success: (List<MakerOnlineDesignerResponse>?) -> Unit,
        error: (NetworkError) -> Unit
    ) {
        // searchTabInfo and page go to the repository; the callbacks are named success and error
        // here but fill the same onSuccess and onError slots, and loading is always off.
        request(
            RequestBean<List<MakerOnlineDesignerResponse>?>().apply {
                block = { repository.getMakerOnlineDesigners(searchTabInfo, page) }
                this.onSuccess = success
                this.showLoading = false
                this.onError = error
            }
        )
    }

    fun getDesignerFollowList(
        userId: String,
        type: Int,
        page: Int,
        success: (List<DesignerFollowItem>?) -> Unit,
        error: (NetworkError) -> Unit
    ) {
        // userId, type and page go to repository.getDesignerFollowList in that order; the result
        // is a nullable list of DesignerFollowItem.
        request(
            RequestBean<List<DesignerFollowItem>?>().apply {
                block = { repository.getDesignerFollowList(userId, type, page) }
                this.onSuccess = success
                this.showLoading = false
                this.onError = error
            }
        )
    }

    fun followDesigner(
        userId: String,
        success: (Any) -> Unit,
        error: (NetworkError) -> Unit
    ) {
        // Follow and unfollow return Any, so callers can tell only success from failure; loading
        // is off.
        request(
            RequestBean<Any>().apply {
                block = { repository.followDesigner(userId) }
                this.onSuccess = success
                this.showLoading = false
                this.onError = error
            }
        )
    }

    fun unfollowDesigner(
        userId: String,
        success: (Any) -> Unit,
        error: (NetworkError) -> Unit
    ) {
        // Mirror of followDesigner, passing the same userId to repository.unfollowDesigner.
        request(
            RequestBean<Any>().apply {
                block = { repository.unfollowDesigner(userId) }
                this.onSuccess = success
                this.showLoading = false
                this.onError = error
            }
        )
    }

    fun fetchDonateRuler(
        onSuccess: (MakerOnlineDonateRulerResponse?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Takes no request arguments, so the block captures nothing but the repository; loading is
        // off.
        request(
            RequestBean<MakerOnlineDonateRulerResponse?>().apply {
                block = { repository.fetchDonateRuler() }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun fetchDesignerInfo(
        designerId: String,
        isReset: Boolean,
        onSuccess: (DesignerInfoResponse?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // designerId goes to repository.fetchDesignerInfo, and the result arrives as a nullable
        // DesignerInfoResponse with loading off.
        request(
            RequestBean<DesignerInfoResponse?>().apply {
                block = { repository.fetchDesignerInfo(designerId) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun fetchModelList(
        categoryId: String,
        page: Int,
        isReset: Boolean,
        onSuccess: (List<TabModelBaseItem>?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // categoryId and page are forwarded to repository.fetchModelList; the nullable list of
        // TabModelBaseItem goes to onSuccess.
        request(
            RequestBean<List<TabModelBaseItem>?>().apply {
                block = { repository.fetchModelList(categoryId, page) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun addFollow(
        id: String,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Issues the same repository.followDesigner call as followDesigner and followUser; this
        // variant keeps loading off and uses the onSuccess and onError names.
        request(
            RequestBean<Any>().apply {
                block = { repository.followDesigner(id) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun cancelFollow(
        id: String,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Same repository.unfollowDesigner call as unfollowDesigner and unfollowUser, with loading
        // off.
        request(
            RequestBean<Any>().apply {
                block = { repository.unfollowDesigner(id) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun submitDonate(
        request: MakeronlineIntegralTransferRequest,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Inside block, request is the MakeronlineIntegralTransferRequest parameter, handed to
        // repository.submitDonate as the caller built it; the response is typed Any.
        request(
            RequestBean<Any>().apply {
                block = { repository.submitDonate(request) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun getReportReasonList(
        type: Int,
        onSuccess: (List<MakerOnlineReportReasonResponse>?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // type is forwarded to repository.getReportReasonList, and the nullable list of reasons
        // feeds onSuccess with loading off.
        request(
            RequestBean<List<MakerOnlineReportReasonResponse>?>().apply {
                block = { repository.getReportReasonList(type) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun makerOnlineReport(
        request: MakeronlineReportRequest,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Sends the caller's MakeronlineReportRequest through repository.makerOnlineReport; unlike
        // reportModel, which uses repository.report and a caller-set loading flag, loading here is
        // fixed off.
        request(
            RequestBean<Any>().apply {
                block = { repository.makerOnlineReport(request) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun getCommentList(
        modelId: Int,
        projectId: Int,
        type: Int,
        from: Int,
        pageNum: Int,
        isShowLoading: Boolean,
        success: (ArrayList<ModelDetailCommentItem>?) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        // modelId, projectId, type, from and pageNum reach repository.getCommentList in this
        // order; all five are Int, so a swapped pair compiles silently. The result type is
        // ArrayList, a mutable list the callback may change.
        request(
            RequestBean<ArrayList<ModelDetailCommentItem>?>().apply {
                block = { repository.getCommentList(modelId, projectId, type, from, pageNum) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun getModelComments(
        modelId: Int,
        commentId: Int,
        currentCommentId: Int,
        pageSize: Int,
        showLoading: Boolean,
        onSuccess: (List<ModelDetailCommentItem>?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // The four Int arguments go to repository.getModelComments in the order modelId,
        // commentId, currentCommentId, pageSize, and the callback gets a read-only List type.
        request(
            RequestBean<List<ModelDetailCommentItem>?>().apply {
                block = { repository.getModelComments(modelId, commentId, currentCommentId, pageSize) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun likeComment(
        id: Int,
        isLike: Boolean,
        showLoading: Boolean,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // The comment id and isLike go together to repository.likeComment; the Any result only
        // signals success or failure.
        request(
            RequestBean<Any>().apply {
                block = { repository.likeComment(id, isLike) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun toggleCommentLike(
        commentId: Int,
        isLike: Boolean,
        showLoading: Boolean,
        onSuccess: (Any) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Makes the same repository.likeComment call as likeComment; only the name of the id
        // parameter differs.
        request(
            RequestBean<Any>().apply {
                block = { repository.likeComment(commentId, isLike) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun sendComment(
        modelId: Int,
        content: String,
        images: List<ImagesItem>?,
        showLoading: Boolean,
        onSuccess: (ModelDetailCommentItem?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // modelId, content and the nullable images list are forwarded as they are; onSuccess
        // receives a nullable ModelDetailCommentItem.
        request(
            RequestBean<ModelDetailCommentItem?>().apply {
                block = { repository.sendComment(modelId, content, images) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun replyComment(
        commentId: Int,
        content: String,
        images: List<ImagesItem>?,
        showLoading: Boolean,
        onSuccess: (ModelDetailCommentItem?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // Same shape as sendComment but keyed by commentId and sent through
        // repository.replyComment.
        request(
            RequestBean<ModelDetailCommentItem?>().apply {
                block = { repository.replyComment(commentId, content, images) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun publishComment(
        commentId: Int,
        content: String?,
        images: List<ImagesItem>?,
        showLoading: Boolean,
        onSuccess: (ModelDetailCommentItem?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<ModelDetailCommentItem?>().apply {
                // content is nullable here, and orEmpty turns null into an empty string, because
                // repository.replyComment takes a non-null String; for example publishComment(5,
                // null, null, ...) sends a reply to comment 5 whose content is the empty string.
                block = { repository.replyComment(commentId, content.orEmpty(), images) }
                this.onSuccess = onSuccess
                this.showLoading = showLoading
                this.onError = onError
            }
        )
    }

    fun requestModelUrl(
        modelId: Int,
        path: List<String>,
        onSuccess: (MakerOnlineModelUrlResponse?) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // modelId and the path list go to repository.requestModelUrl, with loading off.
        request(
            RequestBean<MakerOnlineModelUrlResponse?>().apply {
                block = { repository.requestModelUrl(modelId, path) }
                this.onSuccess = onSuccess
                this.showLoading = false
                this.onError = onError
            }
        )
    }

    fun getModelDetail(
        modelId: Int,
        isShowLoading: Boolean,
        success: (ModelDetailInfoResponse?) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        // The loading flag comes from isShowLoading, and the detail arrives as a nullable
        // ModelDetailInfoResponse.
        request(
            RequestBean<ModelDetailInfoResponse?>().apply {
                block = { repository.getModelDetail(modelId) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun getReCreationList(
        modelId: Int,
        page: Int,
        pageSize: Int,
        isShowLoading: Boolean,
        success: (List<ModelDetailRelateItem>?) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<List<ModelDetailRelateItem>?>().apply {
                // modelId, page and pageSize go to repository.getReCreationList; getRelatedList
                // below takes the same arguments but calls repository.getRelatedList.
                block = { repository.getReCreationList(modelId, page, pageSize) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun getRelatedList(
        modelId: Int,
        page: Int,
        pageSize: Int,
        isShowLoading: Boolean,
        success: (List<ModelDetailRelateItem>?) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<List<ModelDetailRelateItem>?>().apply {
                block = { repository.getRelatedList(modelId, page, pageSize) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun followUser(
        userId: String,
        isShowLoading: Boolean,
        success: (Any) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        // Same repository.followDesigner call as followDesigner and addFollow, but here the caller
        // chooses whether loading shows.
        request(
            RequestBean<Any>().apply {
                block = { repository.followDesigner(userId) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun unfollowUser(
        userId: String,
        isShowLoading: Boolean,
        success: (Any) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        // Same repository.unfollowDesigner call as unfollowDesigner and cancelFollow, with a
        // caller-chosen loading flag.
        request(
            RequestBean<Any>().apply {
                block = { repository.unfollowDesigner(userId) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun likeModel(
        modelId: Int,
        isLike: Boolean,
        isShowLoading: Boolean,
        success: (Any) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<Any>().apply {
                // modelId and isLike go to repository.likeModel; the Any result gives callers only
                // success or failure.
                block = { repository.likeModel(modelId, isLike) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun loadProfileFavoritesMapping(
        modelId: Int,
        userId: String?,
        isShowLoading: Boolean,
        success: (List<ProfileFavoritesSimpleItem>?) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<List<ProfileFavoritesSimpleItem>?>().apply {
                // userId is nullable and forwarded as is, together with modelId, to
                // repository.loadProfileFavoritesMapping.
                block = { repository.loadProfileFavoritesMapping(modelId, userId) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun loadProfileFavoritesSimpleList(
        page: Int,
        pageSize: Int,
        userId: String?,
        isShowLoading: Boolean,
        success: (List<ProfileFavoritesSimpleItem>?) -> Unit,
        failure: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<List<ProfileFavoritesSimpleItem>?>().apply {
                // page, pageSize and the nullable userId reach
                // repository.loadProfileFavoritesSimpleList in that order.
                block = { repository.loadProfileFavoritesSimpleList(page, pageSize, userId) }
                this.onSuccess = success
                this.showLoading = isShowLoading
                this.onError = failure
            }
        )
    }

    fun profileFavoritesCreate(
        name: String,
        permission: Int,
        quit: Boolean,
        success: (ProfileFavoritesSimpleItem?) -> Unit,
        error: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<ProfileFavoritesSimpleItem?>().apply {
                block = { repository.profileFavoritesCreate(name, permission) }
                this.onSuccess = success
                // The quit argument is what sets showLoading: true shows the loading indicator,
                // false hides it; name and permission go to the repository.
                this.showLoading = quit
                this.onError = error
            }
        )
    }

    fun profileFavoritesCollect(
        modelId: Int,
        collectionIds: String,
        type: Int,
        quit: Boolean,
        save: Boolean,
        success: (ProfileFavoritesCollectItem?) -> Unit,
        error: (NetworkError) -> Unit
    ) {
        request(
            RequestBean<ProfileFavoritesCollectItem?>().apply {
                block = { repository.profileFavoritesCollect(modelId, collectionIds, type, save) }
                this.onSuccess = success
                // As in profileFavoritesCreate, quit only sets showLoading, while save is
                // forwarded to the repository after type; collectionIds is passed as a single
                // String.
                this.showLoading = quit
                this.onError = error
            }
        )
    }
}

package ac.cloud.modelbase.model.activity

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import kotlinx.coroutines.channels.ProducerScope

/**
 * A failed comment request sends null, so the page still builds with an empty comment section.
 */
class CommentListFailureHandler(private val producerScope: ProducerScope<ArrayList<ModelDetailCommentItem>?>) :
    Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
        producerScope.trySend(null)
    }
}

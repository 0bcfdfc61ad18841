package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the first page of comments into the page's combined flow.
 */
class CommentListSender(private val producerScope: ProducerScope<ArrayList<ModelDetailCommentItem>?>) :
    Function1<ArrayList<ModelDetailCommentItem>?, Unit> {
    override fun invoke(list: ArrayList<ModelDetailCommentItem>?) {
        producerScope.trySend(list)
    }
}

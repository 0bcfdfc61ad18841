package ac.cloud.modelbase.model.view

import ac.cloud.publicbean.modelbase.ModelDetailCommentItem

/**
 * What the model detail pages tell each other's views (registered in FollowButtonRegistry and
 * CommentListenerRegistry): a collect, a follow, a like, a new comment or reply. Each view
 * overrides only what it shows.
 */
interface CommentActionListener {

    fun updateCollectState(isLike: Boolean, collectCount: Int) {}

    fun onFollowStateChanged(userId: String?, followed: Boolean) {}

    fun onLikeUpdated(likeState: Int?, commentId: Int?) {}

    fun onCommentAdded(commentItem: ModelDetailCommentItem?) {}

    fun onReplyAdded(commentItem: ModelDetailCommentItem?, id: Int, errorCode: Int) {}
}

package ac.cloud.modelbase.model.view

import ac.cloud.modelbase.model.databinding.ItemModelCommentListLayoutBinding
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

/**
 * One comment row of the model pages (item_model_comment_list_layout): the author's avatar and
 * name, the time, the text, its pictures and its like button; a reply also names whom it answers.
 */
class ModelCommentListItemView : ConstraintLayout {
    var binding: ItemModelCommentListLayoutBinding? = null
        private set

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemModelCommentListLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindComment(comment: ModelDetailCommentItem?, position: Int, isReply: Boolean) {
        binding?.apply {
            cvUserHead.loadImage(comment?.user_avatar)
            tvNetName.text = comment?.user_display_name
            tvTime.text = comment?.create_time
            tvCommentContent.text = comment?.content
            tvAuthor.isVisible = comment?.isAuthorSelf == true
            tvReplyingTo.isVisible = isReply && comment?.show_reply_target == 1
            tvReplyingTo.text = comment?.reply_user_display_name
            commentImgView.setImages(comment?.images?.mapNotNull { it.url }, 3)
            likeView.setItem(comment)
        }
    }
}

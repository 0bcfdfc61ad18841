/*
 * Wraps one comment row: it inflates the comment layout, hands the comment body to commentItemView
 * and shows an expand-replies label that carries the reply count. bindComment stores the item and
 * rewrites both parts on every call, so a reused view never keeps a label from an earlier comment.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemModelDetailCommentLayoutBinding
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import ac.cloud.common.ext.formatString as string
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ModelDetailCommentItemView : ConstraintLayout {
    var binding: ItemModelDetailCommentLayoutBinding? = null
        private set
    private var commentItem: ModelDetailCommentItem? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        binding = ItemModelDetailCommentLayoutBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_model_detail_comment_layout, this).rootView
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindComment(comment: ModelDetailCommentItem?, position: Int, isReply: Boolean) {
        commentItem = comment
        binding?.let {
            it.commentItemView.bindComment(comment, position, isReply)
            // A null comment or a null reply_num counts as 0 and hides the label; for example, a
            // reply_num of 3 shows the label with 3 put into the string.
            if ((comment?.reply_num ?: 0) > 0) {
                it.commentItemMore.visibility = View.VISIBLE
                it.commentItemMore.text = string(R.string.model_comment_expand_replies, (comment?.reply_num ?: 0))
            } else {
                it.commentItemMore.visibility = View.GONE
            }
        }
    }
}

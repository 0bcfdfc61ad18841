/*
 * Renders each comment row of a paged list by binding the row layout and passing the comment to a
 * custom comment view, then removes the line limit on the comment text. The compact flag is fixed
 * when the adapter is built.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemModelDetailCommentBinding
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentDetailCommentAdapter(private var compact: Boolean = false) : BaseQuickAdapter<ModelDetailCommentItem, BaseViewHolder>(R.layout.item_model_detail_comment),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelDetailCommentItem) {
        ItemModelDetailCommentBinding.bind(holder.itemView).apply {
            commentItemView.bindComment(item, 4, this@CommentDetailCommentAdapter.compact)
            // This runs after bindComment, so it is the last write to the text's maxLines in this
            // method. Each safe call skips the assignment without error if a nested binding is
            // null.
            commentItemView.binding?.commentItemView?.binding?.tvCommentContent?.maxLines = Int.MAX_VALUE
        }
    }
}

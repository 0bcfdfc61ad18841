package provider

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemCommentListLayoutBinding
import ac.cloud.modelbase.model.view.ModelCommentListItemView
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One row of the model's comment list (item_comment_list_layout): the comment, its first two
 * replies and a "more replies" line. A tap on the row goes to the item listener; a tap on a
 * comment's like, reply or report button goes to the child listener with that comment (the like
 * button passes whether it now likes).
 */
class CommentProvider : BaseItemProvider<ModelDetailCommentItem>() {
    private var itemClickListener: ItemClickListener? = null
    private var itemChildClickListener: ItemChildClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    interface ItemChildClickListener {
        fun onItemChildClick(view: View, item: ModelDetailCommentItem?, position: Int, data: Any?)
    }

    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_comment_list_layout

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setItemChildClickListener(listener: ItemChildClickListener) {
        itemChildClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: ModelDetailCommentItem) {
        val binding = ItemCommentListLayoutBinding.bind(helper.itemView)
        val position = helper.bindingAdapterPosition
        bindComment(binding.commentItemView, item, position, false)
        val children = item.children.orEmpty()
        binding.commentItemChildViewOne.isVisible = children.isNotEmpty()
        binding.commentItemChildViewTwo.isVisible = children.size > 1
        binding.vCommentReplyBg.isVisible = children.isNotEmpty()
        children.getOrNull(0)?.let { bindComment(binding.commentItemChildViewOne, it, position, true) }
        children.getOrNull(1)?.let { bindComment(binding.commentItemChildViewTwo, it, position, true) }
        binding.commentItemMore.isVisible = item.children_surplus_num > 0
        binding.root.setOnClickListener { itemClickListener?.onItemClick(position) }
    }

    private fun bindComment(view: ModelCommentListItemView, comment: ModelDetailCommentItem, position: Int, isReply: Boolean) {
        view.bindComment(comment, position, isReply)
        view.binding?.apply {
            likeView.setOnClickListener { itemChildClickListener?.onItemChildClick(it, comment, position, comment.is_like != 1) }
            ivComment.setOnClickListener { itemChildClickListener?.onItemChildClick(it, comment, position, null) }
            ivReportMore.setOnClickListener { itemChildClickListener?.onItemChildClick(it, comment, position, null) }
        }
    }
}

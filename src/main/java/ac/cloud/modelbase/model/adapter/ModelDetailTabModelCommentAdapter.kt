/*
 * Binds comment rows in a paged list through the custom comment view, passing 4 and the compact
 * flag. Unlike CommentDetailCommentAdapter, compact is a public var, and the comment text's line
 * limit is not overridden here.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemModelDetailCommentBinding
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDetailTabModelCommentAdapter(var compact: Boolean = false) :
    BaseQuickAdapter<ModelDetailCommentItem, BaseViewHolder>(
        R.layout.item_model_detail_comment), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelDetailCommentItem) {
        ItemModelDetailCommentBinding.bind(holder.itemView).apply {
            // compact is read at each bind, so changing it affects only rows bound afterwards
            // unless the list is refreshed.
            commentItemView.bindComment(item, 4, compact)
        }
    }
}

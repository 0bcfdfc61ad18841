/*
 * Binds a model's comment bean to a row that holds a nested list: each bind builds a new
 * ModelDetailTabModelCommentAdapter filled from the bean's list.
 */
package binder

import ac.cloud.modelbase.model.adapter.ModelDetailTabModelCommentAdapter
import ac.cloud.modelbase.model.data.ModelDetailCommentBean
import ac.cloud.modelbase.model.databinding.ItemBinderModelDetailCommentListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The comment section of the model detail list (item_binder_model_detail_comment_list): the first
 * comments of the model, in the compact rows of ModelDetailTabModelCommentAdapter.
 */
class CommentItemBinder : QuickViewBindingItemBinder<ModelDetailCommentBean, ItemBinderModelDetailCommentListBinding>() {

    /**
     * Inflated against the parent so it gets its layout params, but not attached; the RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemBinderModelDetailCommentListBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ItemBinderModelDetailCommentListBinding>, data: ModelDetailCommentBean) {
        // A fresh adapter on every bind means a recycled row never shows the comments of the bean
        // it held before.
        holder.viewBinding.rvComment.adapter = ModelDetailTabModelCommentAdapter(true).apply {
            setList(data.list)
        }
    }
}

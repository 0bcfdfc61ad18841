/*
 * Maps each model-detail section bean class to its binder, so one paged list can mix info,
 * comment, re-creation and related-model sections. The adapter picks a binder by an item's class.
 * addItemBinders must therefore run before items of these classes are shown.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.data.ModelDetailCommentBean
import ac.cloud.modelbase.model.data.ModelDetailInfoBean
import ac.cloud.modelbase.model.data.ModelDetailModelReCreationListBean
import ac.cloud.modelbase.model.data.ModelDetailModelRelevanceListBean

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

import binder.CommentItemBinder
import binder.InfoItemBinder
import binder.ReCreationListItemBinder
import binder.RelevanceListItemBinder

class ModelDetailMultiTagAdapter : BaseBinderAdapter(), LoadMoreModule {
    companion object

    /**
     * 初始化不同的 RecyclerView 的 ItemType 对应的 Binder
     */
    fun addItemBinders(
        modelInfoItemBinder: InfoItemBinder,
        modelCommentItemBinder: CommentItemBinder,
        modelReCreationListItemBinder: ReCreationListItemBinder,
        modelRelevanceListItemBinder: RelevanceListItemBinder
    ): ModelDetailMultiTagAdapter {
        addItemBinder(ModelDetailInfoBean::class.java, modelInfoItemBinder)
        addItemBinder(ModelDetailCommentBean::class.java, modelCommentItemBinder)
        addItemBinder(ModelDetailModelReCreationListBean::class.java, modelReCreationListItemBinder)
        addItemBinder(ModelDetailModelRelevanceListBean::class.java, modelRelevanceListItemBinder)
        // Returns the same adapter so registration can be chained onto construction.
        return this
    }
}

/*
 * Shows model comments through a single CommentProvider and relays its click callbacks to one host
 * listener. The provider callbacks are wired in init but read viewClickListener only when a click
 * happens. This means setViewClickListener may be called after construction, and clicks before
 * that are dropped by the safe call.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.publicbean.modelbase.ModelDetailCommentItem

import android.view.View

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import provider.CommentProvider

class ModelDetailCommentListAdapter(gList: MutableList<ModelDetailCommentItem>) :
    BaseProviderMultiAdapter<ModelDetailCommentItem>(gList) {
    private var viewClickListener: ViewClickListener? = null
    private val commentProvider = CommentProvider()

    interface ViewClickListener {
        fun onItemChildClick(view: View, item: ModelDetailCommentItem?, position: Int, data: Any?)

        // Receives the provider's plain row clicks, carrying only the position.
        fun onItemClick2(position: Int)
    }

    init {
        addItemProvider(commentProvider)

        commentProvider.setItemClickListener(object : CommentProvider.ItemClickListener {
            override fun onItemClick(position: Int) {
                viewClickListener?.onItemClick2(position)

            }
        })
        commentProvider.setItemChildClickListener(object : CommentProvider.ItemChildClickListener {
            override fun onItemChildClick(
                view: View,
                item: ModelDetailCommentItem?,
                position: Int,
                data: Any?
            ) {
                viewClickListener?.onItemChildClick(
                    view, item, position, data
                )

            }
        })
    }

    /**
     * Always returns 0, so every item must be handled by CommentProvider, the only registered
     * provider. Its item view type must match this value.
     */
    override fun getItemType(data: List<ModelDetailCommentItem>, position: Int): Int {
        return 0
    }

    fun setViewClickListener(viewClickListener: ViewClickListener) {
        this.viewClickListener = viewClickListener
    }

}

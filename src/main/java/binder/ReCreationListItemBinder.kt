/*
 * Keeps one list adapter across all binds of this section, so rows set through setItems survive a
 * rebind of the same bean; only a different bean instance reloads its own list.
 */
package binder

import ac.cloud.modelbase.model.adapter.ModelDetailTabModelListAdapter
import ac.cloud.modelbase.model.data.ModelDetailModelReCreationListBean
import ac.cloud.modelbase.model.databinding.ItemBinderModelDetailReCreationListBinding
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The remixes section of the model detail list (item_binder_model_detail_re_creation_list): the
 * models made from this one; setItems replaces them (the next page), and the refresh row, shown
 * once a retry action is set, asks for that page.
 */
class ReCreationListItemBinder : QuickViewBindingItemBinder<ModelDetailModelReCreationListBean, ItemBinderModelDetailReCreationListBinding>() {
    private val listAdapter = ModelDetailTabModelListAdapter()
    private var retryAction: (() -> Unit)? = null
    /**
     * Compared by identity, not equality: an equal but new bean still resets the list.
     */
    private var boundData: ModelDetailModelReCreationListBean? = null

    fun setItems(items: List<ModelDetailRelateItem>) {
        listAdapter.setList(items)
    }

    fun setRetryAction(action: () -> Unit) {
        retryAction = action
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemBinderModelDetailReCreationListBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ItemBinderModelDetailReCreationListBinding>, data: ModelDetailModelReCreationListBean) {
        // Reattached on each bind, since a new holder has its own RecyclerView.
        holder.viewBinding.rvWaterFlow.adapter = listAdapter
        if (boundData !== data) {
            boundData = data
            listAdapter.setList(data.list)
        }
        // The refresh row's visibility is decided only here, so a retry action set after binding
        // shows the row only on the next bind.
        holder.viewBinding.groupRefresh.isVisible = retryAction != null
        // The listeners read retryAction at click time, so the action set most recently runs, not
        // the one present at bind.
        holder.viewBinding.tvRefresh.setOnClickListener { retryAction?.invoke() }
        holder.viewBinding.ivRefresh.setOnClickListener { retryAction?.invoke() }
    }
}

/*
 * Shows related models through one adapter kept across binds; convert reloads it only when handed
 * a different bean instance, so the rows from setItems hold while the same bean rebinds.
 */
package binder

import ac.cloud.modelbase.model.adapter.ModelDetailTabModelListAdapter
import ac.cloud.modelbase.model.data.ModelDetailModelRelevanceListBean
import ac.cloud.modelbase.model.databinding.ItemBinderModelDetailListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The related-models section of the model detail list (item_binder_model_detail_list); setItems
 * replaces the models it shows.
 */
class RelevanceListItemBinder : QuickViewBindingItemBinder<ModelDetailModelRelevanceListBean, ItemBinderModelDetailListBinding>() {
    private val listAdapter = ModelDetailTabModelListAdapter()
    private var boundData: ModelDetailModelRelevanceListBean? = null

    /**
     * Takes only the bean's list and leaves boundData as it is, so the next new bean still
     * replaces these rows.
     */
    fun setItems(items: ModelDetailModelRelevanceListBean) {
        listAdapter.setList(items.list)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemBinderModelDetailListBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ItemBinderModelDetailListBinding>, data: ModelDetailModelRelevanceListBean) {
        // Set on each bind, because the holder's RecyclerView may differ from the last one.
        holder.viewBinding.rvWaterFlow.adapter = listAdapter
        if (boundData !== data) {
            boundData = data
            listAdapter.setList(data.list)
        }
    }
}

/*
 * Fills the info row from the bean's detailInfo: the title goes to the name view, desc to the
 * expandable view, and the tags to a new ModelDetailTipAdapter on each bind.
 */
package binder

import ac.cloud.modelbase.model.adapter.ModelDetailTipAdapter
import ac.cloud.modelbase.model.data.ModelDetailInfoBean
import ac.cloud.modelbase.model.databinding.ItemBinderModelDetailInfoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder

/**
 * The info section of the model detail list (item_binder_model_detail_info): the model's name,
 * its description and its tags.
 */
class InfoItemBinder : QuickViewBindingItemBinder<ModelDetailInfoBean, ItemBinderModelDetailInfoBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemBinderModelDetailInfoBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderVBHolder<ItemBinderModelDetailInfoBinding>, data: ModelDetailInfoBean) {
        // detailInfo may be null; then the name is set to null, the description to an empty
        // string, and the tip adapter gets a null list.
        val info = data.detailInfo
        holder.viewBinding.tvModelName.text = info?.title
        holder.viewBinding.expandableView.setDescription(info?.desc ?: "")
        holder.viewBinding.rvTip.adapter = ModelDetailTipAdapter().apply { setList(info?.tags) }
    }
}

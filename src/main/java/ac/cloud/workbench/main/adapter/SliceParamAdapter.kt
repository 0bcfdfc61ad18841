/*
 * Shows each ItemData as a key/value pair, writing name into name_key and value into value.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.model.ItemData
import ac.cloud.workbench.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SliceParamAdapter
protected constructor() : BaseQuickAdapter<ItemData, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: ItemData) {
        holder.setText(R.id.name_key,item.name)
        holder.setText(R.id.value,item.value)
    }
}

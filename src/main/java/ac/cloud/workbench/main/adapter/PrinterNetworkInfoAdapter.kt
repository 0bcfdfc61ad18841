/*
 * Fills each row with an ItemData pair, putting the name into name_key and the value into value.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.model.ItemData
import ac.cloud.workbench.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterNetworkInfoAdapter protected constructor() : BaseQuickAdapter<ItemData, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: ItemData) {
        holder.setText(R.id.name_key, item.name)
        holder.setText(R.id.value, item.value)
    }
}

/*
 * Binds name/value rows in the shared parameter row layout, always hiding the divider.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.data.model.ItemData
import ac.cloud.workbench.onlineSlice.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineLCDShowParamAdapter : BaseQuickAdapter<ItemData, BaseViewHolder> {
    constructor(data: MutableList<ItemData>) : super(R.layout.file_show_param_item, data)

    override fun convert(holder: BaseViewHolder, item: ItemData) {
        holder.setText(R.id.tvKey, item.name)
        holder.setText(R.id.tvValue, item.value)
        // Unlike OnlineCheckParamAdapter, the divider is hidden on every row, including the last.
        holder.setGone(R.id.line, true)
    }
}

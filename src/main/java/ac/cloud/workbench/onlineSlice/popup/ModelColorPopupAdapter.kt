/*
 * Draws one colour circle per slot, labelled with the slot's upId plus one, so upId 0 shows "1".
 * The layout width can be overridden for every row through itemWidth.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.data.bean.SlotBean
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintSelectColorItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelColorPopupAdapter constructor(data: MutableList<SlotBean>) :
    BaseQuickAdapter<SlotBean, BaseViewHolder>(
        R.layout.file_start_print_select_color_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: SlotBean) {
        FileStartPrintSelectColorItemBinding.bind(holder.itemView).run {
            // The checks run in order: a slot with status 4 shows as no box even if edit_status is
            // 2. Only when neither check applies are the type and colour drawn.
            if (item.status == 4) {
                colorCycleView.setNoBox((item.upId + 1).toString())
            } else if (item.edit_status == 2) {
                colorCycleView.setMaterialUnknown((item.upId + 1).toString())
            } else {
                colorCycleView.setData(item.type, (item.upId + 1).toString(), item.color)
            }
        }
    }

    /** Width in px of each slot's view; 0 keeps the layout's width (ModelColorRVPopupAdapter sets it). */
    var itemWidth = 0

    /** The model whose colours the slots are picked for. */
    var modelId = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The width is applied once, when the holder is created, so it must be set before rows are
        // built. Holders that already exist keep their old width.
        if (itemWidth > 0) viewHolder.itemView.layoutParams.width = itemWidth
    }
}

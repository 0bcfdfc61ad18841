/*
 * Fills each row's title with the item's value and its image with the item's resId; the layout id
 * handed to the base adapter is 0.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.common.data.model.ItemImageData
import ac.cloud.workbench.onlineSlice.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineSliceBottomAdapter protected constructor() :
    BaseQuickAdapter<ItemImageData, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: ItemImageData) {
        holder.setText(R.id.title, item.value)
        holder.setImageResource(R.id.imageView, item.resId)
    }
}

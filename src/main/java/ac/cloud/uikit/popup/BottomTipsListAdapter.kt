package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Passes layout id 0 to the base adapter; rows bind their text into bodyItem.
 */
class BottomTipsListAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.bodyItem, item)
    }
}

package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows use common_bottom_tips_list_item and bind their text into its bodyItem.
 */
class BottomTipsListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_bottom_tips_list_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.bodyItem, item)
    }
}

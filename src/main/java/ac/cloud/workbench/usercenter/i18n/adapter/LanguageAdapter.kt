/*
 * Lists language names as a single-choice list and shows the selector icon only on the row at
 * selectedPosition, which starts at 0.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.workbench.usercenter.i18n.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LanguageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_setting_item_i18n, data) {

    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // Both branches set the icon's visibility because recycled holders keep the state of their
        // earlier row.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setImageResource(R.id.setting_holder_right_icon, R.drawable.main_item_selector_icon)
            holder.setVisible(R.id.setting_holder_right_icon,true)
        } else {
            holder.setGone(R.id.setting_holder_right_icon,true)
        }
        holder.setText(R.id.setting_holder_title, item)
    }

    /**
     * Only stores the index; rows show the new selection after the caller notifies the adapter to
     * rebind them.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

}

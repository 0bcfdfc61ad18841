/*
 * Lists language names and marks the row at selectedPosition with a selector icon, hiding the icon
 * on all other rows.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.workbench.usercenter.cn.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LanguageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_setting_item_cn, data) {
    /**
     * Defaults to the first row. Rows pick up a new value only when they are rebound.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        if (selectedPosition == holder.layoutPosition) {
            holder.setImageResource(R.id.setting_holder_right_icon, R.drawable.main_item_selector_icon)
            holder.setVisible(R.id.setting_holder_right_icon, true)
        } else {
            // Hidden explicitly because a recycled row may still show the icon from an earlier
            // bind.
            holder.setGone(R.id.setting_holder_right_icon, true)
        }
        holder.setText(R.id.setting_holder_title, item)
    }
}

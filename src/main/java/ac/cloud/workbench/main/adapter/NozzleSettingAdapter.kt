/*
 * Shows each NozzleItem's nozzle label in a TextView. The item's isSelected flag is copied onto
 * the view's selected state, and getTextColor switches the text between white and gray.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.ext.resolveColor as color
import ac.cloud.workbench.main.R
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import nozzle.NozzleItem

/**
 * 喷嘴选择适配器
 */
class NozzleSettingAdapter(dataList: MutableList<NozzleItem>) :
    BaseQuickAdapter<NozzleItem, BaseViewHolder>(
        R.layout.item_nozzle_setting,
        dataList
    ) {

    override fun convert(helper: BaseViewHolder, item: NozzleItem) {
        val itemView = helper.getView<TextView>(R.id.tv_nozzle_item)
        itemView.text = item.nozzle.label
        itemView.isSelected = item.isSelected
        itemView.setTextColor(getTextColor(item.isSelected))
    }

    /**
     * Returns a resolved color int, not a resource id, so the result can go straight to
     * setTextColor.
     */
    fun getTextColor(isSelect: Boolean): Int {
        return if (isSelect) {
            color(R.color.white)
        } else {
            color(R.color.workbeach_time_pick_gray)
        }
    }
}

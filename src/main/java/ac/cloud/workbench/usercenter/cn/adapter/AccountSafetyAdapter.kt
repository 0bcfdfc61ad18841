/*
 * Binds each settings row into one shared item layout, choosing which spacers, divider and
 * right-hand value to show by the row's itemType string. The title always comes from item.value.
 * Cache size and the bound mobile number are read again on every bind, so rebinding a row shows
 * current values.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.common.ext.formatMobile
import ac.cloud.common.utils.CacheDataManager
import ac.cloud.common.data.model.ItemSettingData
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AccountSafetyAdapter(data: MutableList<ItemSettingData>) :
    BaseQuickAdapter<ItemSettingData, BaseViewHolder>(
        R.layout.user_setting_item_cn, data
    ) {
    override fun convert(holder: BaseViewHolder, item: ItemSettingData) {
        holder.setText(R.id.setting_holder_title, item.value)
        // Recycled holders keep earlier visibility, so the top spacer is hidden on every bind and
        // only the cache row shows it again.
        holder.setGone(R.id.setting_place_view_top, true)
        when (item.itemType) {
            "type_personal_center" -> {
                holder.setGone(R.id.setting_place_view, false)
                holder.setVisible(R.id.bottom_line, false)
            }
            "type_setting_clean_cache" -> {
                holder.setVisible(R.id.setting_place_view_top, true)
                holder.setText(R.id.setting_holder_value, CacheDataManager.getTotalCacheSize(context))
                holder.setVisible(R.id.bottom_line, false)
            }
            "type_bind_phone" -> {
                // With no cached user the value text is not set and keeps whatever the holder last
                // showed; an empty mobile shows the not-bound string instead.
                CacheUtil.getUser()?.let {
                    val content = if (it.mobile.isNotEmpty()) {
                        it.mobile.formatMobile()
                    } else {
                        context.getString(R.string.user_center_setting_none_bind)
                    }
                    holder.setText(R.id.setting_holder_value, content)
                }
                holder.setVisible(R.id.bottom_line, false)
            }
            else -> {
                holder.setGone(R.id.setting_place_view, true)
                // Hides the divider under the final row only, e.g. with five rows, position 4 has
                // no divider.
                if (holder.adapterPosition == data.size - 1) {
                    holder.setVisible(R.id.bottom_line, false)
                } else {
                    holder.setVisible(R.id.bottom_line, true)
                }
            }
        }
    }
}

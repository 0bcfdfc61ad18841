/*
 * Binds ItemSettingData rows into a settings list, using itemType to decide which rows show a
 * value text, a top spacer, a place view or a bottom line. Each bind first resets the top spacer
 * and the value text, then one branch of the when turns on what that row needs.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.model.ItemSettingData
import ac.cloud.common.utils.CacheDataManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SettingAdapter(data: MutableList<ItemSettingData>) :
    BaseQuickAdapter<ItemSettingData, BaseViewHolder>(R.layout.user_setting_item_i18n, data) {

    override fun convert(holder: BaseViewHolder, item: ItemSettingData) {
        holder.setText(R.id.setting_holder_title, item.value)
        // Reset before the switch so that a recycled holder does not keep the spacer or value of
        // another row type.
        holder.setGone(R.id.setting_place_view_top, true)
        holder.setText(R.id.setting_holder_value, "")
        when (item.itemType) {
            "type_cancel_account" -> holder.setVisible(R.id.bottom_line, false)
            "type_personal_center" -> {
                holder.setGone(R.id.setting_place_view, false)
                holder.setVisible(R.id.bottom_line, false)
            }
            "type_setting_language" -> {
                holder.setVisible(R.id.setting_place_view_top, true)
                holder.setText(
                    R.id.setting_holder_value,
                    GlobalConstants.LANGUAGE_DATA[CacheUtil.getInt("language", true)]
                )
                holder.setVisible(R.id.bottom_line, false)
            }
            "type_setting_clean_cache" -> {
                holder.setVisible(R.id.setting_place_view_top, true)
                // Cache size is read each time this row is bound, so it refreshes whenever the
                // list rebinds.
                holder.setText(R.id.setting_holder_value, CacheDataManager.getTotalCacheSize(context))
                holder.setVisible(R.id.bottom_line, false)
            }
            "type_environment" -> {
                holder.setVisible(R.id.setting_place_view_top, true)
                // Shows a fixed label followed by the environment name from PropertiesUtil.
                holder.setText(R.id.setting_holder_value, "国外 " + PropertiesUtil.environment)
                holder.setVisible(R.id.bottom_line, false)
            }
            else -> {
                // Unknown item types get the place view hidden and the bottom line shown.
                holder.setGone(R.id.setting_place_view, true)
                holder.setVisible(R.id.bottom_line, true)
            }
        }
    }
}

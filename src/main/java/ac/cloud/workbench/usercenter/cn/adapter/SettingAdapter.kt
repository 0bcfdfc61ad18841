/*
 * Fills each settings row from a title string and picks the row's extras by its absolute position
 * in the adapter. Position 0 shows the leading spacer. Position 2 shows the mobile number from
 * CacheUtil.user. Position 4 shows the cache size from CacheDataManager. Position-specific checks
 * run after the generic bottom-line setting, so they override it.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.common.utils.CacheDataManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import app.common.util.ext.toMaskMobile
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 设置适配器
 */
class SettingAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_setting_item_cn, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.setting_holder_title, item)

        // Only row 0 shows setting_place_view and hides its bottom line (invisible, still taking
        // space). Every other row reverses both, and rows 3 and 4 then hide the line again.
        if (holder.absoluteAdapterPosition == 0) {
            holder.setGone(R.id.setting_place_view, false)
            holder.setVisible(R.id.bottom_line, false)
        } else {
            holder.setGone(R.id.setting_place_view, true)
            holder.setVisible(R.id.bottom_line, true)
        }

        //手机
        if (holder.absoluteAdapterPosition == 2) {
            // If a cached user has a non-empty mobile, the masked number is shown; a null user or
            // empty mobile shows the not-bound text.
            if (CacheUtil.user != null && CacheUtil.user!!.mobile.isNotEmpty()) {
                holder.setText(R.id.setting_holder_value,CacheUtil.user!!.mobile.toMaskMobile()) //手机号脱敏
            }else{
                holder.setText(R.id.setting_holder_value, context.getString(R.string.user_center_setting_none_bind))
            }
        }
        if (holder.absoluteAdapterPosition == 3) {
            holder.setVisible(R.id.bottom_line, false)

        }

        //清理缓存
        if (holder.absoluteAdapterPosition == 4) {
            // Row 4 alone shows the top spacer. The else branch sets it gone for every other row,
            // so a recycled holder does not keep it.
            holder.setVisible(R.id.setting_place_view_top,true)
            holder.setText(R.id.setting_holder_value, CacheDataManager.getTotalCacheSize(context))
            holder.setVisible(R.id.bottom_line, false)
        } else {
            holder.setGone(R.id.setting_place_view_top, true)
        }
    }
}

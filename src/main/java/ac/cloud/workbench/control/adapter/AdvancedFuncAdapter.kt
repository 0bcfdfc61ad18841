/*
 * Binds each AdvanceParam to one row of item_advanced_func, putting its title and des text into
 * the row's two text views, and keeps no state of its own.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.data.response.AdvanceParam
import ac.cloud.workbench.control.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdvancedFuncAdapter :
    BaseQuickAdapter<AdvanceParam, BaseViewHolder>(R.layout.item_advanced_func) {
    override fun convert(holder: BaseViewHolder, item: AdvanceParam) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.des)
    }
}

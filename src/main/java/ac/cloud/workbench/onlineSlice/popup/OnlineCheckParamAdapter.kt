/*
 * Binds name/value rows with fixed text colours and draws a divider under every row except the
 * last. It is used as the list adapter by CheckParamPopup.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.data.model.ItemData
import ac.cloud.workbench.onlineSlice.R
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineCheckParamAdapter(data: MutableList<ItemData>) :
    BaseQuickAdapter<ItemData, BaseViewHolder>(
        R.layout.file_show_param_item,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: ItemData) {
        holder.setText(R.id.tvKey, item.name)
        holder.setTextColor(
            R.id.tvValue,
            ContextCompat.getColor(context, R.color.textColor)
        )
        holder.setTextColor(
            R.id.tvKey,
            ContextCompat.getColor(context, R.color.textColor)
        )

        holder.setText(R.id.tvValue, item.value)
        holder.setBackgroundColor(
            R.id.line,
            ContextCompat.getColor(context, R.color.common_line_color)
        )
        // The divider is hidden on the final row, so with three rows only rows 0 and 1 show it.
        // Both branches are set because rows are recycled.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setGone(R.id.line, true)
        } else {
            holder.setGone(R.id.line, false)
        }
    }
}

/*
 * Shows slice templates as a single-choice list. selectedPosition holds the chosen row, starting
 * at the first. On each bind, convert compares it with the holder's layoutPosition to draw either
 * the selected look or the default look.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.response.SliceTemplateResponse
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OnlineSliceTemplateAdapter(data: MutableList<SliceTemplateResponse>) :
    BaseQuickAdapter<SliceTemplateResponse, BaseViewHolder>(
        R.layout.file_online_bottom_slice_template_item,
        data
    ) {
    /**
     * The adapter never changes this itself; whoever sets it must rebind the old and new rows, for
     * example with notifyDataSetChanged, before the change shows.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: SliceTemplateResponse) {
        val textView = holder.getView<TextView>(R.id.title)
        holder.setText(R.id.title, item.name)

        // The selected row gets the template background, white text and a select icon at the end
        // of the title.
        if (selectedPosition == holder.layoutPosition) {
            holder.setBackgroundResource(
                R.id.layout_slice_template,
                R.drawable.file_slice_template
            )
            holder.setTextColor(R.id.title, context.getColor(R.color.color_white))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.file_slice_template_select_icon,
                0
            )
        } else {
            holder.setBackgroundResource(
                R.id.layout_slice_template,
                R.drawable.file_slice_template_default
            )
            holder.setTextColor(
                R.id.title,
                context.getColor(R.color.model_preview_text_white)
            )
            // All compound drawables are cleared so that a recycled row that was once selected
            // does not keep the select icon.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    //-获取切换按钮的单选状态
    val selectedIndex: Int
        get() = selectedPosition
}

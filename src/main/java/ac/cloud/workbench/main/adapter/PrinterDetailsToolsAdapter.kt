/*
 * Shows printer detail tools as rows with a name, a description and an icon from icon_url, and
 * hides the divider on the last row only.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterDetailsToolsAdapter(data: MutableList<PrinterDetailsTool>) :
    BaseQuickAdapter<PrinterDetailsTool, BaseViewHolder>(R.layout.main_printer_details_tool_item, data) {
    override fun convert(holder: BaseViewHolder, item: PrinterDetailsTool) {
        holder.setText(R.id.content, item.function_name)
        holder.setText(R.id.desc, item.function_des)
        ImageLoadUtil.loadWithResources(context,item.icon_url,holder.getView(R.id.icon),R.drawable.printer_icon_test,R.drawable.printer_icon_test)


        // With 5 items, only position 4 hides its divider; the other rows are set visible again,
        // which clears any hidden state left on a recycled view.
        holder.setGone(R.id.line, holder.layoutPosition == data.size - 1)
    }
}

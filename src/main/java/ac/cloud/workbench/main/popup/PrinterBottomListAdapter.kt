/*
 * Lists printer details, one row per item, showing its name, its value and an image loaded from
 * item.resId through ImageLoadUtil.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.PrinterImageData
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 详情
 */
class PrinterBottomListAdapter(data: MutableList<PrinterImageData>) :
    BaseQuickAdapter<PrinterImageData, BaseViewHolder>(R.layout.main_printer_info_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: PrinterImageData) {
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.value, item.value)
        val imageView = holder.getView<ImageView>(R.id.image)
        ImageLoadUtil.loadWithResources(context, item.resId, imageView, R.drawable.printer_icon_test, R.drawable.printer_icon_test)
        // The divider is hidden on the last row only and set in both branches because view holders
        // are reused; e.g. with 4 items, position 3 hides it and positions 0–2 show it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.line, true)
        } else {
            holder.setGone(R.id.line, false)
        }
    }
}

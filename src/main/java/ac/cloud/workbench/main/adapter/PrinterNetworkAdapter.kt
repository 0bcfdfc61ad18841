/*
 * Shows each Design as a row, with its title as text and its img loaded into the image view
 * through ImageLoadUtil.loadSimple.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.Design
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterNetworkAdapter(data: MutableList<Design>) : BaseQuickAdapter<Design, BaseViewHolder>(R.layout.main_printer_reset_network_item, data) {
    override fun convert(holder: BaseViewHolder, item: Design) {
        holder.setText(R.id.content, item.title)
        ImageLoadUtil.loadSimple(context, item.img, holder.getView<ImageView>(R.id.imageView))
    }
}

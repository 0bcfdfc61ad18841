/*
 * Binds each PrinterType in the list to a main_printer_type_item row, showing its name in the name
 * view and loading its image into printer_image.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.PrinterType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import android.widget.ImageView

class PrinterTypeAdapter(text: MutableList<PrinterType>): BaseQuickAdapter<PrinterType,BaseViewHolder>(R.layout.main_printer_type_item,text){
    override fun convert(holder: BaseViewHolder, item: PrinterType) {
        holder.setText(R.id.name,item.name)
        // The same default drawable is passed for both of the last two drawable arguments, so the
        // row shows that icon when the image loader falls back to either of them.
        ImageLoadUtil.loadWithResources(context,item.img,holder.getView<ImageView>(R.id.printer_image),R.drawable.main_printer_icon_default, R.drawable.main_printer_icon_default)
    }
}

/*
 * Binds each printer name and highlights the row whose position equals
 * OnlinePrinterPopup.selectedIndex.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.workbench.onlineSlice.R
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterPopupAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.file_printer_popup_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.printer_name, item)
        // Compares the holder's position with the shared index at bind time, so a changed
        // selection only shows after the rows are rebound. The chosen row shows both selection
        // views in white text; the others hide them and use forget_pwd_color.
        if (OnlinePrinterPopup.selectedIndex == holder.absoluteAdapterPosition) {
            holder.setVisible(R.id.select_image, true)
            holder.setVisible(R.id.select_icon, true)
            holder.setTextColor(R.id.printer_name, ContextCompat.getColor(context, R.color.color_white))
        } else {
            holder.setVisible(R.id.select_image, false)
            holder.setVisible(R.id.select_icon, false)
            holder.setTextColor(R.id.printer_name, ContextCompat.getColor(context, R.color.forget_pwd_color))
        }
    }
}

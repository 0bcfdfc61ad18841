/*
 * Lists printer file records by filename and highlights the row whose layout position equals
 * selectedPosition.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterFileManagerAdapter constructor() : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.main_printer_file_manager_list_item) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.file_name, item.filename)
        if (selectedPosition == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.file_name, R.color.common_first_title_bg)
        } else {
            holder.setBackgroundResource(R.id.file_name, R.color.color_white)
        }
    }

    /**
     * Starts at 0, so the first row is highlighted before any call to updateSelection.
     */
    var selectedPosition = 0


    /**
     * Rebinds every row with notifyDataSetChanged so that both the old and the new highlighted row
     * are repainted.
     */
    fun updateSelection(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}

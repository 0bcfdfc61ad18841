/*
 * Shows a list of plain strings, one per row, each written unchanged into the taskInfoText view of
 * the task-info item layout.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FdmPrinterTaskInfoAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fdm_printer_task_info) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.taskInfoText).text = item
    }

}

/*
 * Shows a printer's file listing in which each Record is drawn as either a file row or a folder
 * row, chosen by its itemType. File rows show name, size and time, and hide the size or time when
 * that value is zero. Folder rows show only the name.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.control.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FDMPrinterLocalFileManagerAdapter(data: MutableList<Record>) :
    BaseMultiItemQuickAdapter<Record, BaseViewHolder>(data) {

    /**
     * The type numbers registered here must match the values Record.itemType returns, because
     * convert switches on the same 1 and 2.
     */
    init {
        // 1: file, 2: folder
        addItemType(1, R.layout.item_printer_local_file_manager)
        addItemType(2, R.layout.item_printer_local_file_manager_folder)
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        when(item.itemType){
            1 -> {
                holder.setText(R.id.tv_file_name, item.filename)
                holder.getView<AppCompatTextView>(R.id.tv_size).let {
                    // Both branches set visibility because rows are recycled; a zero size hides
                    // the label rather than showing an empty value.
                    if (item.size != 0L) {
                        it.isVisible = true
                        holder.setText(
                            R.id.tv_size,
                            context.getString(R.string.file_size) + getFormatSize(item.size.toDouble())
                        )
                    } else {
                        it.isVisible = false
                    }
                }
                holder.getView<AppCompatTextView>(R.id.tv_time).let {
                    // The timestamp goes to second2StringFileManager unchanged, and a zero hides
                    // the label.
                    if (item.timestamp != 0L) {
                        it.isVisible = true
                        holder.setText(
                            R.id.tv_time,
                            DatetimeUtil.second2StringFileManager(item.timestamp)
                        )
                    } else {
                        it.isVisible = false
                    }
                }
            }
            2 -> {
                holder.setText(R.id.tv_folder_name, item.filename)
            }
        }
    }
}

/*
 * Lists a printer's local records as files or folders and picks the layout by itemType. Type 1
 * shows the file name, size and time, and type 2 shows only the folder name. Both optional labels
 * are shown or hidden on every bind, so recycled rows are reset.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FDMPrinterLocalFilePrintAdapter(data: MutableList<Record>) :
    BaseMultiItemQuickAdapter<Record, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_printer_local_file_print)  // 文件
        addItemType(2, R.layout.item_printer_local_file_print_folder)  // 文件夹
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_file_name, item.filename)

                val tvSize = holder.getView<AppCompatTextView>(R.id.tv_size)
                // A size of 0 hides the label. Any other size is shown as the file_size text
                // followed by getFormatSize of the value.
                if (item.size != 0L) {
                    tvSize.isVisible = true
                    holder.setText(
                        R.id.tv_size,
                        context.getString(R.string.file_size) + getFormatSize(item.size.toDouble())
                    )
                } else {
                    tvSize.isVisible = false
                }

                val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
                // A timestamp of 0 hides the time. Any other value is shown through
                // DatetimeUtil.second2StringFileManager.
                if (item.timestamp != 0L) {
                    tvTime.isVisible = true
                    holder.setText(R.id.tv_time, DatetimeUtil.second2StringFileManager(item.timestamp))
                } else {
                    tvTime.isVisible = false
                }
            }
            2 -> {
                holder.setText(R.id.tv_folder_name, item.filename)
            }
        }
    }
}

/*
 * Binds Record entries to a single file-row layout. Each row shows the name, a formatted size and
 * a formatted time, and hides the size or time when its value is zero.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.control.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class PrinterLocalFileManagerAdapter(data: MutableList<Record>) : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_printer_local_file_manager, data) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.tv_file_name, item.filename)
        holder.getView<AppCompatTextView>(R.id.tv_size).let {
            // getFormatSize receives the size as a Double, and its text is appended after the
            // file_size string.
            if (item.size != 0L) {
                it.isVisible = true
                holder.setText(R.id.tv_size, context.getString(R.string.file_size)+getFormatSize(item.size.toDouble()))
            } else {
                it.isVisible = false
            }
        }
        holder.getView<AppCompatTextView>(R.id.tv_time).let {
            if (item.timestamp != 0L) {
                it.isVisible = true
                // timestamp is multiplied by 1000 because DateFormat.format treats a Number as
                // milliseconds, so a timestamp of 60 becomes 60000 ms; a new formatter is built on
                // every bind.
                holder.setText(
                    R.id.tv_time,
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.timestamp * 1000)
                )
            } else {
                it.isVisible = false
            }
        }
    }
}

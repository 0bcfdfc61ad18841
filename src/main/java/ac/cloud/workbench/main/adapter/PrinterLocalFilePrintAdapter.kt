/*
 * Binds local printer file records into rows showing the filename, an optional formatted size and
 * an optional timestamp. The size row and the time row are each hidden when their value is 0.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.common.utils.getFormatSize
import ac.cloud.workbench.main.R
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class PrinterLocalFilePrintAdapter(data: MutableList<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_printer_local_file_print, data) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.tv_file_name, item.filename)
        val tvSize = holder.getView<AppCompatTextView>(R.id.tv_size)
        // Each branch sets visibility explicitly, so a recycled row hidden for a zero-size file
        // shows its size again for the next file.
        if (item.size != 0L) {
            tvSize.visibility = View.VISIBLE
            holder.setText(R.id.tv_size, context.getString(R.string.file_size) + getFormatSize(item.size.toDouble()))
        } else {
            tvSize.visibility = View.GONE
        }
        val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
        if (item.timestamp != 0L) {
            tvTime.visibility = View.VISIBLE
            // The timestamp is multiplied by 1000 before formatting, so it is treated as seconds;
            // a value of 60 becomes 60000 milliseconds. A new SimpleDateFormat with the default
            // locale is built on every bind.
            holder.setText(R.id.tv_time, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.timestamp * 1000))
        } else {
            tvTime.visibility = View.GONE
        }
    }
}

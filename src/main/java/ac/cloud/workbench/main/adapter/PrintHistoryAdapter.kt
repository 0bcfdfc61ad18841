/*
 * Fills print-history rows with file name, thumbnail, start and end times, printer name and a
 * status line. Paging is handled through LoadMoreModule, with the backing list passed in at
 * construction.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.PrintHistoryResponse
import ac.cloud.workbench.main.databinding.MainItemPrintHistoryBinding

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrintHistoryAdapter(data: MutableList<PrintHistoryResponse>) :
    BaseQuickAdapter<PrintHistoryResponse, BaseViewHolder>(
        R.layout.main_item_print_history,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PrintHistoryResponse) {
        // Binding is recreated over the recycled itemView on each call to reach its views by id.
        val itemView = MainItemPrintHistoryBinding.bind(holder.itemView)

        // Shows the G-code file name without its extension.
        itemView.fileName.text = FileUtil.removeExtensionName(item.gcode_name)

        ImageLoadUtil.loadRoundedCornersByType(
            context = context,
            model = item.img,
            imageView = itemView.monitoringTaskBg,
            roundRadius = 8,
            placeholderResId = R.drawable.main_file_list_default_icon
        )

        // Both timestamps are converted with second2String, so they are treated as seconds.
        itemView.startTime.text = DatetimeUtil.second2String(item.create_time)
        itemView.endTime.text = DatetimeUtil.second2String(item.end_time)

        // print_status 2-打印成功 3-打印失败
        itemView.printerName.text = item.printer_name
        // Statuses other than 2 and 3 change neither the text nor the color of printingStatus.
        when (item.print_status) {
            2 -> {
                itemView.printingStatus.setTextColor(ContextCompat.getColor(context, R.color.printer_free))
                itemView.printingStatus.text = context.getString(R.string.main_task_finished)
            }

            3 -> {
                itemView.printingStatus.setTextColor(ContextCompat.getColor(context, R.color.main_delete_color))
                // A failed print shows the item's reason text in the delete color instead of a
                // fixed string.
                itemView.printingStatus.text = item.reason
            }

        }
    }
}

/*
 * Fills rows for finished or cancelled print projects. Each row shows the file name without
 * extension, a rounded cover image, a label chosen by project_type, start and end times and the
 * printer name. A result line, with its colour chosen by print_status, completes the row. The
 * row's views are bound again on every convert call.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainProjectFinishCancelBinding

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProjectFinishCancelAdapter(data: MutableList<PrintProjectResponse>) : BaseQuickAdapter<PrintProjectResponse,BaseViewHolder>(R.layout.main_project_finish_cancel,data) {
    override fun convert(holder: BaseViewHolder, item: PrintProjectResponse) {
        val binding = MainProjectFinishCancelBinding.bind(holder.itemView)
        binding.apply {
            fileName.text = FileUtil.removeExtensionName(item.gcode_name)
            ImageLoadUtil.loadRoundedCornersByType(context,item.img,binding.monitoringTaskBg,roundRadius = 8,placeholderResId = R.drawable.main_file_list_default_icon)

            // Types 1 and 3 share the printing label. A type other than 1, 2 or 3 leaves the label
            // as it was.
            if (item.project_type == 1 || item.project_type == 3){
                printerStatus.text = context.getString(R.string.main_printing_btn)
            }else if (item.project_type == 2){
                printerStatus.text = context.getString(R.string.file_online_slice)
            }

            startTime.text = DatetimeUtil.second2String(item.create_time)
            endTime.text = DatetimeUtil.second2String(item.end_time)
            printerName.text = item.printer_name

            // Status 2 shows the finished text in the printer_free colour, and status 3 shows
            // item.reason in the delete colour. Other statuses leave the text and colour
            // unchanged.
            when(item.print_status){
                2 ->{
                    printingStatus.setTextColor(ContextCompat.getColor(context,R.color.printer_free))
                    printingStatus.text = context.getString(R.string.main_task_finished)
                }

                3->{
                    printingStatus.setTextColor(ContextCompat.getColor(context,R.color.main_delete_color))
                    printingStatus.text = item.reason
                }
            }
        }
    }
}

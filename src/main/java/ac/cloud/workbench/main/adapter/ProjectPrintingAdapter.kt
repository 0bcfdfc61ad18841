/*
 * Fills rows of in-progress print projects from PrintProjectResponse. After the name, image and
 * printer are set, one print_status switch sets the status text and which of the progress bar,
 * percent, printTime and printTime2 are visible. Within statuses 1 and 6, the pause value then
 * chooses between printTime, showing remaining time, and printTime2, showing a state text. Each
 * branch that sets both time views leaves at most one of them visible.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.workbench.main.R
import app.context.AppContext
import ac.cloud.workbench.main.databinding.MainPrintingProjectItemBinding

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProjectPrintingAdapter(data: MutableList<PrintProjectResponse>) : BaseQuickAdapter<PrintProjectResponse,BaseViewHolder>(R.layout.main_printing_project_item,data) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PrintProjectResponse) {
        // bind wraps the views already in itemView, so nothing is inflated here.
        val binding = MainPrintingProjectItemBinding.bind(holder.itemView)
        binding.apply {
            fileName.text = FileUtil.removeExtensionName(item.gcode_name)
            ImageLoadUtil.loadRoundedCornersByType(context,item.img,binding.monitoringTaskBg,roundRadius = 8,placeholderResId = R.drawable.main_file_list_default_icon)

            printerName.text = item.printer_name
            // Capped at 100, so a reported 120 shows 100%; only status 1 displays it.
            val progressValue = if (item.progress <= 100) item.progress else 100
            // Used only by status 6 to choose between the FDM and LCD preheating texts.
            val isFdmPrinter=  PrinterTypeUtils.getPrinterTypeById(item.machine_type) == 2
            when(item.print_status){
                1->{
                    // The progress views are shown first, and the pause switch below then chooses
                    // which time line appears.
                    progressBar.visibility = View.VISIBLE
                    printTime.visibility = View.VISIBLE
                    progressNumber.visibility = View.VISIBLE
                    progressNumber.text = "${progressValue}%"
                    progressBar.progress = progressValue
                    // Pause 0, 3 and 5 show remaining time in printTime, while 1, 2 and 4 hide it
                    // and put a state text in printTime2. Any other pause value sets no status
                    // text, leaves printTime visible and leaves printTime2 as it was.
                    when(item.pause){
                        0->{
                            printerStatus.text = AppContext.getAppContext().getString(R.string.main_printing)
                            // remain_time is multiplied by 60L, so 45 becomes 2700 as a Long
                            // before formatting.
                            printTime.text = DatetimeUtil.secondToHourMinutes(item.remain_time * 60L)
                            printTime.visibility = View.VISIBLE
                            printTime2.visibility = View.GONE
                        }
                        1->{
                            printerStatus.text = AppContext.getAppContext().getString(R.string.main_paused)
                            printTime2.text = AppContext.getAppContext().getString(R.string.main_paused)
                            printTime.visibility = View.GONE
                            printTime2.visibility = View.VISIBLE
                        }
                        2-> {
                            printerStatus.text = AppContext.getAppContext().getString(R.string.main_pausing)
                            // While pausing, printTime2 shows main_pausing_wait. Status 6 with
                            // pause 2 uses main_pausing there instead.
                            printTime2.text = AppContext.getAppContext().getString(R.string.main_pausing_wait)
                            printTime.visibility = View.GONE
                            printTime2.visibility = View.VISIBLE
                        }
                        3-> {
                            printerStatus.text = AppContext.getAppContext().getString(R.string.main_resuming)
                            printTime.text = DatetimeUtil.secondToHourMinutes(item.remain_time * 60L)
                            printTime.visibility = View.VISIBLE
                            printTime2.visibility = View.GONE
                        }
                        4->{
                            printerStatus.text = AppContext.getAppContext().getString(R.string.print_stopping)
                            printTime2.text = AppContext.getAppContext().getString(R.string.task_stopping)
                            printTime.visibility = View.GONE
                            printTime2.visibility = View.VISIBLE
                        }
                        5->{
                            printerStatus.text = AppContext.getAppContext().getString(R.string.file_upload_waiting)
                            printTime.text = DatetimeUtil.secondToHourMinutes(item.remain_time * 60L)
                            printTime.visibility = View.VISIBLE
                            printTime2.visibility = View.GONE
                        }
                    }
                }
                // Statuses 4 and 5 differ only in their text; both hide every progress and time
                // view.
                4->{
                    printerStatus.text = AppContext.getAppContext().getString(R.string.main_downloading)
                    progressNumber.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    printTime.visibility = View.GONE
                    printTime2.visibility = View.GONE
                }
                5->{
                    printerStatus.text = AppContext.getAppContext().getString(R.string.main_checking)
                    progressNumber.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    printTime.visibility = View.GONE
                    printTime2.visibility = View.GONE
                }

                6->{
                    // The preheating text is overwritten when pause is 1 or 2. The progress bar
                    // and percent stay hidden throughout status 6.
                    if (isFdmPrinter) printerStatus.setText(R.string.fdm_preheating)  else printerStatus.setText(R.string.lcd_heating)//准备打印
                    progressBar.visibility = View.GONE
                    // Remaining time is shown by default and is swapped for printTime2 only in the
                    // pause branches below.
                    printTime.text = DatetimeUtil.secondToHourMinutes(item.remain_time * 60L)
                    printTime.visibility = View.VISIBLE
                    printTime2.visibility = View.GONE
                    progressNumber.visibility = View.GONE
                    when(item.pause){
                        1->{
                            printerStatus.text = AppContext.getAppContext().getString(R.string.main_paused)
                            printTime2.text = AppContext.getAppContext().getString(R.string.main_paused)
                            printTime.visibility = View.GONE
                            printTime2.visibility = View.VISIBLE
                        }
                        2-> {
                            printerStatus.text = AppContext.getAppContext().getString(R.string.main_pausing)
                            printTime2.text = AppContext.getAppContext().getString(R.string.main_pausing)
                            printTime.visibility = View.GONE
                            printTime2.visibility = View.VISIBLE
                        }
                    }
                }

                // Slicing hides progress and shows a countdown in printTime.
                7->{
                    printerStatus.text = AppContext.getAppContext().getString(R.string.main_slicing)
                    progressNumber.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    printTime.visibility = View.VISIBLE
                    printTime2.visibility = View.GONE

                    // Seconds left are slice_end_timestamp minus the current time in epoch
                    // seconds: an end of 1000 and a current time of 940 give 60. A missing
                    // slice_data or timestamp gives 0.
                    val time2 = item.slice_data?.slice_end_timestamp?.minus(System.currentTimeMillis()/1000) ?: 0L
                    printTime.text = DatetimeUtil.sliceTime(time2)
                }
            }
        }
    }
}

/*
 * Feeds a banner of print-task cards, one per PrintProjectResponse, each filled by
 * TaskCardViewHolder. In one pass the holder sets the image, name, progress, temperatures and
 * status text. It then runs a project_type switch and after it a print_status switch, so
 * visibility written by the second overrides the first. updateTemperature patches one stored item
 * in place and asks the adapter to redraw that position, which binds the card again with the new
 * readings.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.FDMPrinterTemp
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainMonitoringTaskItemBinding

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PrintingMonitoringTaskAdapter : BaseBannerAdapter<PrintProjectResponse>() {

    /**
     * The layout is bound once per holder, and onBind reuses that binding for every item shown in
     * it.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int):  BaseViewHolder<PrintProjectResponse> {
        val binding = MainMonitoringTaskItemBinding.bind(itemView)
        return TaskCardViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.main_monitoring_task_item
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(holder: BaseViewHolder<PrintProjectResponse>, data: PrintProjectResponse, position: Int, pageSize: Int) {
        // createViewHolder only ever returns TaskCardViewHolder, so this check passes for holders
        // made by this adapter.
        if (holder is TaskCardViewHolder) {
            holder.bindData(data)
        }
    }


    /**
     * Writes the new readings into the stored item's parameter object, then redraws that position.
     * A null reading or a position outside mList does nothing. An item whose parameter is null is
     * still redrawn, but with unchanged values.
     */
    fun updateTemperature(position: Int, res: FDMPrinterTemp?) {
        res?:return
        val item = mList.getOrNull(position)
        item?.let {
            item.parameter?.curr_hotbed_temp = res.curr_hotbed_temp
            item.parameter?.curr_nozzle_temp = res.curr_nozzle_temp
            notifyItemChanged(position)
        }
    }

    class TaskCardViewHolder(val binding: MainMonitoringTaskItemBinding) : BaseViewHolder<PrintProjectResponse>(binding.root) {
        fun bindData(data: PrintProjectResponse) = with(binding) {
            ImageLoadUtil.loadRoundedCornersByType(binding.root.context,data.img,binding.monitoringTaskBg, 8, placeholderResId = R.drawable.main_file_list_default_icon)

            // Progress is capped at 100 for both the text and the bar, so 130 shows as 100%; lower
            // values pass through unchanged.
            val progressValue = if (data.progress <= 100) data.progress else 100
            taskName.text = FileUtil.removeExtensionName(data.gcode_name)
            progressNumber.text = "${progressValue}%"
            progressBar.progress = progressValue
            selectMachineType.text = data.machine_name
            // isFdmPrinter controls whether the temperature row is shown and which preheating text
            // status 6 uses.
            val isFdmPrinter =
                PrinterTypeUtils.getPrinterTypeById(data.machine_type) == 2
            Log.d("TAG", "onBind: isFdmPrinter = $isFdmPrinter")

            tempLayout.visibility = if (isFdmPrinter) View.VISIBLE else View.GONE
            if (isFdmPrinter) {
                val nozzleTemp = data.parameter?.curr_nozzle_temp ?: 0
                val platformTemp: Int = data.parameter?.curr_hotbed_temp ?: 0
                tvPlatformTemp.text = "%d℃".format(platformTemp)
                tvNozzleTemp.text = "%d℃".format(nozzleTemp)
                // The warning icon appears at the right end only at 60 or more: a nozzle at 59
                // gets none, at 60 gets ic_temp_warn. Passing null clears an icon left by an
                // earlier bind.
                val alarmDrawable =
                    if (nozzleTemp >= 60)
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_temp_warn
                        )
                    else null
                val nozzleDrawable =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_nolezz_temp
                    )
                tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(
                    nozzleDrawable, null, alarmDrawable, null
                )
                // This runs after the readings were written. With device_status 2 it replaces them
                // with dashes and drops the warning icon, keeping only the nozzle icon.
                if (data.device_status == 2){
                    tvPlatformTemp.text = "--℃"
                    tvNozzleTemp.text = "--℃"
                    tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(
                        nozzleDrawable, null, null, null
                    )
                }
            }
            // Types 1 and 3, unless print_status is 7, show progress and times. Type 2, and type 3
            // with status 7, show the machine name instead. Any other type leaves these views as
            // they were.
            when (data.project_type) {
                1 -> {
                    progressGroup.visibility = View.VISIBLE
                    printGroup.visibility = View.VISIBLE
                    selectMachineType.visibility = View.GONE
                    // The 60L turns the stored values into seconds as a Long product, so 90
                    // becomes 5400 before formatting.
                    printTime.text = DatetimeUtil.secondToHourMinutes(data.print_time * 60L)
                    remainTime.text = DatetimeUtil.secondToHourMinutes(data.remain_time * 60L)
                }

                2 -> {
                    progressGroup.visibility = View.GONE
                    printGroup.visibility = View.GONE
                    selectMachineType.visibility = View.VISIBLE
                }

                3 -> {
                    if (data.print_status == 7) {
                        progressGroup.visibility = View.GONE
                        printGroup.visibility = View.GONE
                        selectMachineType.visibility = View.VISIBLE
                    } else {
                        progressGroup.visibility = View.VISIBLE
                        printGroup.visibility = View.VISIBLE
                        selectMachineType.visibility = View.GONE
                        printTime.text = DatetimeUtil.secondToHourMinutes(data.print_time * 60L)
                        remainTime.text = DatetimeUtil.secondToHourMinutes(data.remain_time * 60L)
                    }
                }
            }

            // This switch runs after the project_type switch. Status 4 therefore hides progress
            // and times for any project type. Status 7 makes tempLayout INVISIBLE, keeping its
            // space, even on non-FDM cards where it had just been set GONE.
            when (data.print_status) {
                1 -> {
                    // pause values outside 0 to 5 set no status text.
                    when (data.pause) {
                        0 -> printerStatus.setText(R.string.main_printing)//打印中
                        1 -> printerStatus.setText(R.string.main_paused)//已暂停
                        2 -> printerStatus.setText(R.string.main_pausing)//暂停打印中
                        3 -> printerStatus.setText(R.string.main_resuming)//继续打印中
                        4 -> printerStatus.setText(R.string.print_stopping)//正在停止
                        5 -> printerStatus.setText(R.string.file_upload_waiting)//上传中
                    }
                }

                4 -> {
                    progressGroup.visibility = View.GONE
                    printGroup.visibility = View.GONE
                    selectMachineType.visibility = View.VISIBLE
                    printerStatus.setText(R.string.main_downloading)//下载中
                }

                6 -> {
                    // The preheating text is set first and replaced when pause is 1 or 2. Status 6
                    // hides only progressGroup, so printGroup stays as the project_type switch
                    // left it.
                    if (isFdmPrinter)printerStatus.setText(R.string.fdm_preheating)  else printerStatus.setText(R.string.lcd_heating)//准备打印
                    progressGroup.visibility = View.GONE
                    when (data.pause) {
                        1 -> printerStatus.setText(R.string.main_paused)//已暂停
                        2 -> printerStatus.setText(R.string.main_pausing)//暂停打印中
                    }
                }

                7 -> {
                    printerStatus.setText(R.string.main_slicing)
                    tempLayout.visibility = View.INVISIBLE
                }
            }
        }
    }
}

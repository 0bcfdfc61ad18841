/*
 * Binds printer rows for the selectable list. An item whose id is 0 is shown as an add-printer
 * entry instead of printer details. The adapter-wide printState switches every row between a
 * printing layout and a slice layout. The status badge comes only from device_status and
 * is_printing; unlike the unselectable list, version is never checked.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainSelectPrinterItemBinding

import android.view.View

import app.context.AppContext

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectPrinterUsedAdapter(data: MutableList<DeviceInfoResponse>) :
    BaseQuickAdapter<DeviceInfoResponse, BaseViewHolder>(R.layout.main_select_printer_item, data) {
    /**
     * Shared by all rows: 1 shows layoutPrinting and hides layoutSlice, and 2 does the reverse.
     * Any other value leaves those two views as the layout or a recycled view left them. Changing
     * it does not rebind rows, so already visible rows keep their old layout until they are bound
     * again.
     */
    var printState = 0

    override fun convert(holder: BaseViewHolder, item: DeviceInfoResponse) {
        val binding = MainSelectPrinterItemBinding.bind(holder.itemView)
        binding.printerName.text = item.name
        binding.printerType.text = AppContext.getAppContext()
            .getString(R.string.main_printer_type) + item.model
        if (printState == 1) {
            //正在打印中
            binding.layoutSlice.visibility = View.GONE
            binding.layoutPrinting.visibility = View.VISIBLE
        } else if (printState == 2) {
            binding.layoutSlice.visibility = View.VISIBLE
            binding.layoutPrinting.visibility = View.GONE
        }
        // id 0 marks the add-printer entry. Only its add layout and image view are shown, and the
        // status badge views are not touched for it.
        if (item.id == 0) {
            binding.layoutAddPrinter.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE
            binding.layoutPrinterInfo.visibility = View.GONE
        } else {
            binding.layoutAddPrinter.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            binding.layoutPrinterInfo.visibility = View.VISIBLE
            // device_status 1 with is_printing 1 shows free, and with any other is_printing value
            // shows busy. Any device_status other than 1 shows disconnect.
            if (item.device_status == 1) {
                if (item.is_printing == 1) {
                    binding.printerStatusText.text =
                        AppContext.getAppContext().getString(R.string.main_printer_free)
                    binding.printerStatusText.setTextColor(context.getColor(R.color.printer_free))
                    binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_free_bg)
                    binding.printerStatusIcon.setImageResource(R.drawable.main_printer_free_icon)
                } else {
                    binding.printerStatusText.text =
                        AppContext.getAppContext().getString(R.string.main_printer_busy)
                    binding.printerStatusText.setTextColor(context.getColor(R.color.printer_busy))
                    binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_busy_bg)
                    binding.printerStatusIcon.setImageResource(R.drawable.main_printer_busy_icon)
                }
            } else {
                binding.printerStatusText.text =
                    AppContext.getAppContext().getString(R.string.main_printer_disconnect)
                binding.printerStatusText.setTextColor(context.getColor(R.color.printer_disconnect))
                binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_disconnect_bg)
                binding.printerStatusIcon.setImageResource(R.drawable.main_printer_disconnect_icon)
            }
        }

        // Runs for every row, including the id 0 add-printer entry.
        Glide.with(context)
            .load(item.img)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(binding.printerImage)
    }
}

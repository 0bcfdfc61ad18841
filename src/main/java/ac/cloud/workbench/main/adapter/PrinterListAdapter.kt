/*
 * Binds a DeviceInfoResponse into each printer card. The card shows its name, model, total print
 * time and material consumption, a status badge and a picture loaded with Glide. The status badge
 * comes from device_status and is_printing, and each branch sets the status text, text colour,
 * background and icon together. Setting all four keeps a recycled card from mixing states left
 * over from an earlier printer.
 */
package ac.cloud.workbench.main.adapter

import com.bumptech.glide.request.RequestOptions
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainItemPrinterListBinding
import android.view.View
import app.context.AppContext
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PrinterListAdapter(data: MutableList<DeviceInfoResponse>) :
    BaseQuickAdapter<DeviceInfoResponse, BaseViewHolder>(R.layout.main_item_printer_list, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceInfoResponse) {
        // Binds to the existing itemView on each call instead of inflating a layout.
        val binding = MainItemPrinterListBinding.bind(holder.itemView)
        binding.title.text = item.name
        binding.printerType.text = AppContext.appContext.getString(R.string.main_printer_type) + item.model
        binding.printerTotalTimes.text =
            context.getString(R.string.main_printer_total_times) + item.print_totaltime
        // The text reads as label + material_type + colon string + material_used, with no
        // separator other than the colon resource.
        binding.printerTotalConsumption.text =
            (context.getString(R.string.main_printer_total_consumption)
                    + item.material_type
                    + context.getString(R.string.single_colon)
                    + item.material_used)
        // Both stats rows are made visible on every bind, so any row that hid them elsewhere is
        // shown again here.
        binding.printerTotalTimes.visibility = View.VISIBLE
        binding.printerTotalConsumption.visibility = View.VISIBLE

        // Only device_status 1 enters the two-way choice on is_printing; every other status value,
        // including 0, shows the disconnect badge.
        if (item.device_status == 1) {
            if (item.is_printing == 1) {
                binding.printerStatusText.text =
                    AppContext.appContext.getString(R.string.main_printer_free)
                binding.printerStatusText.setTextColor(
                    context.getColor(R.color.printer_free)
                )
                binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_free_bg)
                binding.printerStatusIcon.setImageResource(R.drawable.main_printer_free_icon)
            } else {
                binding.printerStatusText.text =
                    AppContext.appContext.getString(R.string.main_printer_busy)
                binding.printerStatusText.setTextColor(
                    context.getColor(R.color.printer_busy)
                )
                binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_busy_bg)
                binding.printerStatusIcon.setImageResource(R.drawable.main_printer_busy_icon)
            }
        } else {
            binding.printerStatusText.text =
                AppContext.appContext.getString(R.string.main_printer_disconnect)
            binding.printerStatusText.setTextColor(
                context.getColor(R.color.printer_disconnect)
            )
            binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_disconnect_bg)
            binding.printerStatusIcon.setImageResource(R.drawable.main_printer_disconnect_icon)
        }
        // The printer picture loads through Glide with the options from RequestOptions.overrideOf(500).
        Glide.with(context).load(item.img).apply(RequestOptions.overrideOf(500))
            .into(binding.printerImage)
    }
}

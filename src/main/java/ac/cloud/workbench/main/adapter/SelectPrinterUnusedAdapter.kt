/*
 * Binds each DeviceInfoResponse into a printer row that cannot be chosen. Each row shows the name,
 * the model after a localized label, a status badge, the reason text and a cross-faded image. The
 * badge (text, text color, background and icon) is picked from version.need_update, device_status
 * and is_printing. A need_update of 2 outranks everything else and shows the disconnect badge. The
 * divider and reason are always shown, and the marker and details views are always hidden, so
 * every row looks the same apart from its data.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainUnselectPrinterItemBinding

import android.view.View

import app.context.AppContext

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectPrinterUnusedAdapter(data: MutableList<DeviceInfoResponse>) :
    BaseQuickAdapter<DeviceInfoResponse, BaseViewHolder>(R.layout.main_unselect_printer_item, data) {

    /**
     * Runs once per bound row. Views are recycled, so each branch sets the status text, color,
     * background and icon together. That way no badge part from a previously bound item is left on
     * screen.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceInfoResponse) {
        val binding = MainUnselectPrinterItemBinding.bind(holder.itemView)
        binding.title.text = item.name
        binding.printerType.text = AppContext.getAppContext()
            .getString(R.string.main_printer_type) + item.model
        // With a version present, need_update 2 wins over device status. For example,
        // device_status 1 with need_update 2 still shows disconnect. Any other need_update value
        // falls through to the same status rule used when version is null.
        item.version?.let {
            if (it.need_update == 2) {
                binding.printerStatusText.text =
                    AppContext.getAppContext().getString(R.string.main_printer_disconnect)
                binding.printerStatusText.setTextColor(context.getColor(R.color.printer_disconnect))
                binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_disconnect_bg)
                binding.printerStatusIcon.setImageResource(R.drawable.main_printer_disconnect_icon)
            } else if (item.device_status == 1) {
                // Online devices map is_printing 1 to the free badge and any other value to the
                // busy badge. For example, device_status 1 with is_printing 0 shows busy.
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
        } ?: kotlin.run {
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

        // Set on every bind rather than only in the layout, so a recycled view always ends up with
        // the divider and reason visible and the marker and details hidden.
        binding.line.visibility = View.VISIBLE
        binding.reason.text = item.reason
        binding.reason.visibility = View.VISIBLE
        binding.viewMarker.visibility = View.GONE
        binding.printerDetails.visibility = View.GONE
        // Loads item.img into the printer image with a 500 ms cross-fade. Starting a new load into
        // the same view replaces any request still pending from an earlier binding.
        Glide.with(context)
            .load(item.img)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(binding.printerImage)
    }
}

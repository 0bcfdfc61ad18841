/*
 * Renders each device as a banner page: an id of 0 yields an add-printer card, and any other id
 * shows name, model, totals and online or busy status. Printers of type 2 also get live nozzle and
 * bed temperatures and a firmware update strip. updateTemp and updateOtaProgress change items held
 * in mList and call notifyItemChanged, so bindData redraws the page from the changed data. Taps on
 * the update strip go to the listener from setClickListener, with the page position.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.base.AppViewModel
import ac.cloud.publicbean.main.data.FDMPrinterTemp
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.ext.openPrinterList
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainPrinterBannerItemBinding

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 *  设备 id 为 0 时显示添加打印机
 *  打印机:device_status 设备状态 1:在线 2:离线；is_printing = 1 空闲中，否则忙碌中
 */
class PrinterBannerViewPagerAdapter(context: Context) :
    BaseBannerAdapter<DeviceInfoResponse>() {

    /**
     * Used for string resources, colors and Glide loading in every bind.
     */
    var context: Context
    /**
     * Stays null until setClickListener is called; until then taps on the update strip do nothing.
     */
    private var clickListener: OnIndexChangedListener? = null

    init {
        this.context = context
    }

    /**
     * Every view type uses the same page layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.main_printer_banner_item
    }


    @SuppressLint("SetTextI18n")
    override fun bindData(
        holder: BaseViewHolder<DeviceInfoResponse>,
        data: DeviceInfoResponse,
        position: Int,
        pageSize: Int
    ) {
        val binding = MainPrinterBannerItemBinding.bind(holder.itemView)

        // An id of 0 marks the add-printer card; its other texts below are still set from the same
        // data.
        if (data.id == 0) {
            binding.layoutAddPrinter.visibility = View.VISIBLE
            binding.imageView.visibility = View.VISIBLE

            binding.layoutPrinterInfo.visibility = View.GONE
            binding.printerImage.visibility = View.GONE

            // INVISIBLE, unlike GONE, keeps the temperature row's space in the layout.
            binding.tempLayout.visibility = View.INVISIBLE
        } else {
            // Only type 2 shows temperatures; every other type takes the else branch with the row
            // invisible.
            when (PrinterTypeUtils.getPrinterTypeById(data.machine_type)) {
                2 -> {
                    binding.layoutAddPrinter.visibility = View.GONE
                    binding.imageView.visibility = View.GONE

                    binding.layoutPrinterInfo.visibility = View.VISIBLE
                    binding.printerImage.visibility = View.VISIBLE

                    binding.tempLayout.visibility = View.VISIBLE
                    // A null parameter or temperature shows as 0.
                    val nozzleTemp: Int = data.parameter?.curr_nozzle_temp ?: 0
                    binding.tvPlatformTemp.text =
                        String.format("%d℃", data.parameter?.curr_hotbed_temp ?: 0)
                    binding.tvNozzleTemp.text = String.format("%d℃", nozzleTemp)

                    // The warning icon appears at 60℃ and above, so 59 shows none and 60 shows it
                    // in the right-hand drawable slot.
                    val warnIcon = if (nozzleTemp >= 60) {
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_temp_warn)
                    } else {
                        null
                    }

                    val nozzleIcon =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_nolezz_temp)
                    binding.tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(
                        nozzleIcon,
                        null,
                        warnIcon,
                        null
                    )

                    // An offline device overwrites the values just written with "--℃" and drops
                    // the warning icon, so this must stay after them.
                    if (data.device_status == 2) {
                        binding.tvPlatformTemp.text = "--℃"
                        binding.tvNozzleTemp.text = "--℃"
                        binding.tvNozzleTemp.setCompoundDrawablesWithIntrinsicBounds(
                            nozzleIcon,
                            null,
                            null,
                            null
                        )
                    }
                }

                else -> {
                    binding.layoutAddPrinter.visibility = View.GONE
                    binding.imageView.visibility = View.GONE

                    binding.layoutPrinterInfo.visibility = View.VISIBLE
                    binding.printerImage.visibility = View.VISIBLE

                    binding.tempLayout.visibility = View.INVISIBLE
                }
            }
        }

        binding.printerName.text = data.name

        binding.printerType.text =
            context.getString(R.string.main_printer_type) + data.model

        binding.printerTotalTimes.text =
            context.getString(R.string.main_printer_total_times) + data.print_totaltime

        // Text is label, material type, colon, then amount used.
        binding.printerTotalConsumption.text =
            context.getString(R.string.main_printer_total_consumption) + data.material_type + context.getString(
                R.string.single_colon
            ) + data.material_used

        // 打印机状态 is_printing：1-空闲，否则忙碌
        if (data.device_status == 1) {
            // With device_status 1 (online), is_printing 1 means free and anything else busy; any
            // other device_status shows disconnected.
            if (data.is_printing == 1) {
                binding.printerStatusText.text = context.getString(R.string.main_printer_free)
                binding.printerStatusText.setTextColor(context.getColor(R.color.printer_free))
                binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_free_bg)
                binding.printerStatusIcon.setImageResource(R.drawable.main_printer_free_icon)
            } else {
                binding.printerStatusText.text = context.getString(R.string.main_printer_busy)
                binding.printerStatusText.setTextColor(context.getColor(R.color.printer_busy))
                binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_busy_bg)
                binding.printerStatusIcon.setImageResource(R.drawable.main_printer_busy_icon)
            }

        } else {
            binding.printerStatusText.text = context.getString(R.string.main_printer_disconnect)
            binding.printerStatusText.setTextColor(context.getColor(R.color.printer_disconnect))
            binding.layoutStatus.setBackgroundResource(R.drawable.main_printer_disconnect_bg)
            binding.printerStatusIcon.setImageResource(R.drawable.main_printer_disconnect_icon)
        }


        // Only type 2 printers can show the firmware update strip.
        when (PrinterTypeUtils.getPrinterTypeById(data.machine_type)) {
            2 -> {
                // The strip is changed only when the bound position equals the holder's layout
                // position.
                if (position == holder.layoutPosition) {   // 只更新当前条目
                    val version = data.version
                    if (version != null) {
                        // need_update 1 offers an upgrade button, and 2 means an update is
                        // running, with the text chosen by update_status. Any other value hides
                        // the strip. A null version leaves the strip's visibility unchanged.
                        when (version.need_update) {
                            1 -> {
                                binding.otaLayout.visibility = View.VISIBLE
                                binding.tvOtaDesc.text =
                                    context.getString(R.string.printer_have_firmware_update)
                                binding.tvOtaUpgrade.visibility = View.VISIBLE
                            }

                            2 -> {
                                binding.otaLayout.visibility = View.VISIBLE
                                binding.tvOtaUpgrade.visibility = View.GONE
                                // For an update_status other than these three, the strip keeps its
                                // earlier text.
                                when (version.update_status) {
                                    "downloading" -> {
                                        val progress = version.update_progress
                                        binding.tvOtaDesc.text =
                                            context.getString(R.string.printer_firmware_downloading) + "$progress%"

                                    }

                                    "updating" -> {
                                        // time_cost divided by 60 is passed as the minutes
                                        // argument of the format string.
                                        val predictMinutes = (version.time_cost / 60).toString()
                                        binding.tvOtaDesc.text = context.getString(
                                            R.string.printer_firmware_update_predict,
                                            predictMinutes
                                        )
                                    }

                                    "update-success" -> {
                                        binding.otaLayout.visibility = View.GONE
                                    }
                                }
                            }

                            else -> {
                                binding.otaLayout.visibility = View.GONE
                            }
                        }
                    }


                }
            }
            else -> {
                binding.otaLayout.visibility = View.GONE

            }
        }
        // The listener is set again on every bind. It sets the global flag before opening the
        // printer list, then sends a tracking event carrying the button's text.
        binding.layoutPrinterAdd.setOnClickListener {
            AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
            openPrinterList()
            TrackingManager.getInstance.sendClickAddPrinterEvent(
                elementContentApp = binding.printerAddText.text.toString(),
                elementTypeApp = TrackingManager.ElementType.Text.name
            )
        }
        // The listener gets the position captured when this page was bound.
        binding.otaLayout.setOnClickListener {
            clickListener?.onIndexChanged(position)
        }

        // Loads the printer image with a 500 ms cross-fade.
        Glide.with(context)
            .load(data.img)
            .transition(
                DrawableTransitionOptions.withCrossFade(500)
            )
            .into(binding.printerImage)
    }

    /**
     * A null temp or an out-of-range position does nothing. A null parameter leaves the values
     * unchanged, but the page is still redrawn.
     */
    fun updateTemp(position: Int, temp: FDMPrinterTemp?) {
        if (temp == null) return
        val item = mList.getOrNull(position)
        if (item != null) {
            item.parameter?.curr_hotbed_temp = temp.curr_hotbed_temp
            item.parameter?.curr_nozzle_temp = temp.curr_nozzle_temp
            notifyItemChanged(position)

        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setClickListener(clickUpdate: OnIndexChangedListener) {
        clickListener = clickUpdate

    }


    /**
     * The new values show only where bindData reads them: need_update 2 with status "downloading"
     * shows the progress, for example "…45%". A null version changes nothing, but the page is
     * still redrawn.
     */
    fun updateOtaProgress(position: Int, progress: Int, updateStatus: String) {
        val item = mList.getOrNull(position)
        if (item != null) {
            item.version?.update_progress = progress
            item.version?.update_status = updateStatus
            notifyItemChanged(position)
        }
    }
}

/*
 * Binds ModelDetailPrintProfilesItem rows with a rounded main image, title, nozzle size, plate
 * count from a formatted string resource, print time label, total filament weight, and a selected
 * or unselected look. Missing nozzle or time values fall back to --.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemModelPrintProfilesBinding
import ac.cloud.publicbean.modelbase.ModelDetailPrintProfilesItem
import ac.cloud.common.ext.formatString as string
import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DecimalFormat

class ModelPrintProfilesAdapter : BaseQuickAdapter<ModelDetailPrintProfilesItem, BaseViewHolder>(R.layout.item_model_print_profiles),
    LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ModelDetailPrintProfilesItem) {
        val binding = ItemModelPrintProfilesBinding.bind(holder.itemView)
        holder.itemView.context.apply {
            ImageLoadUtil.loadRoundedCorners(
                this,
                item.main_image,
                binding.imgModel,
                roundRadius = 5,
                placeholderResId = R.drawable.common_model_place_holder
            )
        }
        binding.txtModelName.text = item.title
        // A null or empty nozzle shows --. Otherwise the raw value gets an mm suffix, so 0.4
        // becomes 0.4mm.
        binding.txtNozzle.text = if (item.nozzle.isNullOrEmpty()) "--" else "${item.nozzle}mm"
        binding.txtPlateCount.text = string(R.string.model_detail_print_model_plate_num, item.plate_count)
        binding.txtTime.text = item.print_time_label ?: "--"
        // Sums filament_used_g over every material of every file and skips null file or material
        // lists. With nothing to add, the total stays 0.0 and shows as 0g.
        var useMaterial = 0.0
        item.files?.forEach {
            it.materials?.forEach { m ->
                useMaterial += m.filament_used_g
            }
        }
        // The trailing g is a literal suffix in the pattern. Values keep at most two decimals with
        // DecimalFormat's default rounding, so 12.5 + 3.456 = 15.956 shows as 15.96g.
        val format = DecimalFormat("#.##g")
        binding.txtMaterialUse.text = format.format(useMaterial)

        if (item.isSelected) {
            binding.layout.setBackgroundResource(R.drawable.bg_main_model_file_selected_r8)
            binding.imgSelect.setImageResource(R.drawable.common_ic_check_blue)
        } else {
            binding.layout.setBackgroundResource(R.drawable.bg_main_model_file_r8)
            binding.imgSelect.setImageResource(R.drawable.common_ic_check_gray)
        }
    }
}

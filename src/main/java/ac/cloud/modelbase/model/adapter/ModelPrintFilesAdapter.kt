/*
 * Binds ModelDetailFilesItem rows, each with a rounded thumbnail and placeholder, the file name, a
 * readable size from formatSize, and a selected or unselected look. The adapter only reads
 * isSelected, so changing it and refreshing the row is up to the caller.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.ItemModelPrintFileBinding
import ac.cloud.publicbean.modelbase.ModelDetailFilesItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.RoundingMode
import java.text.DecimalFormat

class ModelPrintFilesAdapter : BaseQuickAdapter<ModelDetailFilesItem, BaseViewHolder>(R.layout.item_model_print_file),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelDetailFilesItem) {
        val binding = ItemModelPrintFileBinding.bind(holder.itemView)
        holder.itemView.context.apply {
            ImageLoadUtil.loadRoundedCorners(
                this,
                item.thumbnail,
                binding.imgModel,
                roundRadius = 5,
                placeholderResId = R.drawable.common_model_place_holder
            )
        }
        binding.txtModelName.text = item.file_name
        binding.txtModelSize.text = formatSize(item.file_size)
        // Both branches set the background and the check icon, so a recycled row never keeps the
        // previous item's selection look.
        if (item.isSelected) {
            binding.layout.setBackgroundResource(R.drawable.bg_main_model_file_selected_r8)
            binding.imgSelect.setImageResource(R.drawable.common_ic_check_blue)
        } else {
            binding.layout.setBackgroundResource(R.drawable.bg_main_model_file_r8)
            binding.imgSelect.setImageResource(R.drawable.common_ic_check_gray)
        }
    }

    // 格式化文件大小
    fun formatSize(size: Long): String {
        if (size <= 0L) {
            return "--"
        }
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.HALF_UP
        // Thresholds are powers of 1024: 512 gives 512B, 1536 gives 1536/1024 = 1.5KB, 1048576
        // gives 1MB and 1572864 gives 1.5MB. Values round half up to at most two decimals and drop
        // trailing zeros, and zero or negative sizes return -- earlier.
        return when {
            size < 1024L -> {
                "${size}B"
            }

            size < 1024L * 1024L -> {
                val kBytes = size / 1024.0
                "${df.format(kBytes)}KB"
            }

            else -> {
                val mBytes = size / 1024.0 / 1024.0
                "${df.format(mBytes)}MB"
            }
        }
    }
}

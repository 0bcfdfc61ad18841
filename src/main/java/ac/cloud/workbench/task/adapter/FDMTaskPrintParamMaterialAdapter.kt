/*
 * Fills each material row of the print-parameter list with "type | usage + unit" text and a
 * rounded colour swatch built from the item's paint colour. A white swatch also gets a thin grey
 * border. Each row is reached through view binding on the existing item view.
 */
package ac.cloud.workbench.task.adapter

import ac.cloud.common.utils.NumberFormatUtils
import dimen.dpF
import dimen.dpStroke
import ac.cloud.common.utils.ColorUtils
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.FDMTaskPrintMaterialItem
import ac.cloud.workbench.task.databinding.TaskItemFdmDetailsPrintParamMaterialBinding
import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import drawable.createGradientDrawable as buildShape

/**
 * 任务详情页打印参数中材料列表的 Adapter。
 */
class FDMTaskPrintParamMaterialAdapter :
    BaseQuickAdapter<FDMTaskPrintMaterialItem, BaseViewHolder>(
        R.layout.task_item_fdm_details_print_param_material,
        mutableListOf()
    ) {

    @SuppressLint("SetTextI18n")
    // * 填充单行材料信息。
    override fun convert(holder: BaseViewHolder, item: FDMTaskPrintMaterialItem) {
        // Binds to the holder's own item view on every convert call.
        val binding = TaskItemFdmDetailsPrintParamMaterialBinding.bind(holder.itemView)
        val bgColor = ColorUtils.getColorRgbInt(item.paintColor)
        // A blank material type shows as "--", and zero or negative usage shows as "0", so a PLA
        // item with no usage and unit "g" reads "PLA | 0g".
        binding.tvMaterial.text =
            "${item.materialType.ifBlank { "--" }} | ${item.filamentUsed.formatFilamentUsed()}${item.materialUnit}"
        binding.viewColor.background = buildShape {
            setSolidColor(bgColor)  // 设置纯色填充
            corners(4f.dpF)
            // This is an exact comparison, so only pure white gets the border.
            if (bgColor == Color.WHITE) {
                stroke {
                    width = 0.5f.dpStroke
                    color = R.color.color_DDDDDD.resolveColor()
                }
            }
        }
    }

    /**
     * Values that are not positive give "0"; this includes NaN, because NaN > 0 is false.
     */
    fun Double.formatFilamentUsed(): String {
        return if (this > 0) {
            NumberFormatUtils.format(toFloat(), 1)
        } else {
            "0"
        }
    }
}

/*
 * Binds grid cells for AI detection functions. Each cell is sized so that columnCount cells fit
 * across the width from widthProvider, and it is styled blue when selected and grey otherwise.
 * Both widthProvider and columnCount must be set before the first bind.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.ext.resolveColor
import dimen.dp
import dimen.dpF
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ItemAiDetectionFuncBinding
import ac.cloud.workbench.control.response.AIDetectionFuncItemData

import drawable.createGradientDrawable as shape

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AIDetectionFuncAdapter constructor() : BaseQuickAdapter<AIDetectionFuncItemData, BaseViewHolder>(R.layout.item_ai_detection_func) {
    /**
     * Read through availableWidth on every bind; being a Lazy, it computes the width once and then
     * reuses it, and reading it before assignment throws.
     */
    lateinit var widthProvider: Lazy<Number>
    var columnCount = 0
    override fun convert(helper: BaseViewHolder, item: AIDetectionFuncItemData) {
        val binding = ItemAiDetectionFuncBinding.bind(helper.itemView)
        // Takes a fixed 48dp off the width, plus a 12dp gap between each pair of columns, then
        // splits the rest evenly; with 3 columns, 48dp and two 12dp gaps come off first. A
        // columnCount of 0 divides by zero.
        binding.rootFrame.layoutParams.width =
            (availableWidth - 48f.dp - ((columnCount - 1) * 12f.dp)) / columnCount
        binding.tvTitle.text = item.title
        // Both branches set the full background and text color, because a recycled view still
        // holds the previous item's styling.
        if (item.isSelect) {
            binding.rootFrame.background = shape {
                stroke {
                    width = 1f.dp
                    color = R.color.color_0059FF.resolveColor()
                }
                corners(8f.dpF)
            }
            binding.tvTitle.setTextColor(R.color.color_0059FF.resolveColor())
        } else {
            binding.rootFrame.background = shape {
                stroke {
                    width = 1f.dp
                    color = R.color.color_DBDBDB.resolveColor()
                }
                corners(8f.dpF)
            }
            binding.tvTitle.setTextColor(R.color.color_606266.resolveColor())
        }
    }

    val availableWidth: Int
        get() = widthProvider.value.toInt()
}

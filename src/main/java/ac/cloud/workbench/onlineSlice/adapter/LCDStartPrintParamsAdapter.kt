/*
 * Multi-type adapter that draws print options in one of two layouts chosen by itemType: type 1 is
 * a selectable parameter card and type 2 is a drying-mode card. In both, default_value picks the
 * title styling, background and marker or status text. An item of any other type gets no binding
 * in convert.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.data.response.OptionsListBean
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintParamsDryingItemBinding
import ac.cloud.workbench.onlineSlice.databinding.FileStartPrintParamsItemBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LCDStartPrintParamsAdapter(data: MutableList<OptionsListBean>) :
    BaseMultiItemQuickAdapter<OptionsListBean, BaseViewHolder>(data) {
    init {
        // 1: selectable parameter, 2: drying mode
        addItemType(1, R.layout.file_start_print_params_item)
        addItemType(2, R.layout.file_start_print_params_drying_item)
    }

    override fun convert(holder: BaseViewHolder, item: OptionsListBean) {
        if (item.itemType == 1) {
            // Binds to the existing item view instead of inflating, so the view must come from the
            // type 1 layout registered above.
            val binding = FileStartPrintParamsItemBinding.bind(holder.itemView)
            binding.title.text = item.function_name
            // Only 1 counts as selected; any other value, such as 0 or 2, shows the grey
            // unselected look.
            if (item.default_value == 1) {
                binding.container.setBackgroundResource(R.drawable.common_btn_round_line_dark_blue_8)
                binding.cornerMark.setImageResource(R.drawable.file_ic_selected_corner_mark)
            } else {
                binding.container.setBackgroundResource(R.drawable.common_btn_round_line_grey_8)
                binding.cornerMark.setImageResource(R.drawable.file_ic_unselect_corner_mark)
            }

        } else if (item.itemType == 2) {
            val binding = FileStartPrintParamsDryingItemBinding.bind(holder.itemView)
            binding.title.text = item.function_name
            // Values other than 0 and 1 set nothing, so a recycled holder keeps the status text,
            // colour and background of the item it showed before.
            when (item.default_value) {
                0 -> {
                    // The status text and its colour go through the holder by view id, while the
                    // background goes through the binding.
                    holder.setText(R.id.txt_drying_status, context.getString(R.string.dry_mode_not_open))
                    holder.setTextColorRes(R.id.txt_drying_status, R.color.color_909399)
                    binding.layout.setBackgroundResource(R.drawable.common_btn_round_line_grey_8)
                }

                1 -> {
                    holder.setText(R.id.txt_drying_status, context.getString(R.string.function_open))
                    holder.setTextColorRes(R.id.txt_drying_status, R.color.color_0059FF)
                    binding.layout.setBackgroundResource(R.drawable.common_btn_round_line_dark_blue_8)
                }
            }
        }
    }
}

/*
 * Binds each FilterOption row to its label and highlights the row whose adapter position equals
 * selectedIndex, using the primary text colour and a light primary background.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemFilterOptionBinding
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class FilterOptionAdapter(
    data: MutableList<PrintHistoryFilterListPopup.FilterOption>,
    private val selectedIndex: Int,
) : BaseQuickAdapter<PrintHistoryFilterListPopup.FilterOption, BaseViewHolder>(R.layout.main_item_filter_option, data) {

    override fun convert(holder: BaseViewHolder, item: PrintHistoryFilterListPopup.FilterOption) {
        val binding = MainItemFilterOptionBinding.bind(holder.itemView)
        // selectedIndex never changes inside this adapter, and an index outside the list
        // highlights no row.
        val isSelected = holder.absoluteAdapterPosition == selectedIndex
        binding.textView.text = item.label
        binding.textView.setTextColor(
            ContextCompat.getColor(context, if (isSelected) R.color.colorPrimary else R.color.color_606266)
        )
        if (isSelected) {
            holder.itemView.setBackgroundResource(R.color.colorPrimary_light)
        } else {
            // Recycled holders may still carry the highlight background from an earlier row, so
            // unselected rows clear it explicitly.
            holder.itemView.background = null
        }
    }
}

/*
 * List adapter that tracks one selected row by index. The selected row gets a light filled
 * background and bold text, and the others are plain. Changing the selection rebinds the whole
 * list.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.ScreenOffTimeItemBean
import ac.cloud.workbench.main.R
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import drawable.createGradientDrawable as shapeDrawable

internal class DeviceSingleSelectAdapter :
    BaseQuickAdapter<ScreenOffTimeItemBean, BaseViewHolder>(
        R.layout.main_bottom_single_select_item
    ) {

    /**
     * Index into data; it is compared with each holder's layoutPosition when binding.
     */
    private var selectedPosition = 0

    fun getSelectedItem(): ScreenOffTimeItemBean? {
        // Returns null when the list is empty or the index is out of range.
        return data.getOrNull(selectedPosition)
    }

    fun submitList(items: List<ScreenOffTimeItemBean>, selectedIndex: Int) {
        // Clamped to the new list: with 3 items, 5 becomes 2 and -1 becomes 0; with no items it
        // becomes 0.
        selectedPosition = selectedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        setList(items)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(position: Int) {
        // Not clamped here, so an invalid position makes getSelectedItem return null.
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ScreenOffTimeItemBean) {
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        tvLabel.text = item.label.orEmpty()
        if (holder.layoutPosition == selectedPosition) {
            tvLabel.background = shapeDrawable {
                setSolidColor(ContextCompat.getColor(context, R.color.color_E6EFFF))
            }
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.textColor))
            tvLabel.setTypeface(null, Typeface.BOLD)
        } else {
            tvLabel.background = null
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.forget_pwd_color))
            tvLabel.setTypeface(null, Typeface.NORMAL)
        }
    }
}

/*
 * Renders ReleaseFilmItem rows whose number and reset icon are hidden while selectedIndex is 0 or
 * while the item's number is negative.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.workbench.control.R
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import model.ReleaseFilmItem

class ReleaseFilmAdapter :
    BaseQuickAdapter<ReleaseFilmItem, BaseViewHolder>(R.layout.main_printer_setting_item, null) {

    /**
     * Starts at -1, so before any selection only a negative number hides the controls.
     */
    private var selectedIndex = -1

    override fun convert(holder: BaseViewHolder, item: ReleaseFilmItem) {

        val isShowSetting = selectedIndex == 0 || item.number < 0

        holder.getView<TextView>(R.id.tv_number).apply {
            text = item.number.toString()
            isVisible = !isShowSetting
        }
        holder.getView<View>(R.id.iv_reset).apply {
            isVisible = !isShowSetting
        }
        holder.setText(R.id.tv_key, item.key)
    }

    fun setSelectedIndex(value: Int) {
        selectedIndex = value
        // Only positions 0 and 1 are rebound, so only the first two rows show a new selectedIndex
        // right away.
        notifyItemRangeChanged(0, 2)
    }
}

/*
 * Binds each string into bodyItem of common_bottom_list_item. The text colour depends on the row's
 * position and deleteMode. The image is visible only on the firmware-updating row, and only while
 * needUpdate is 1.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BottomListAdapter(data: MutableList<String>, var deleteMode: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_bottom_list_item, data) {

    /**
     * Only 1 shows the image; any other value hides it. It is read when a row binds, so it must be
     * set before rows are shown.
     */
    var needUpdate: Int = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // 列表的最后一个，根据deleteMode，展示删除或者展示主色调
        if (holder.layoutPosition == data.size - 1) {
            if (deleteMode) {
                holder.setTextColor(
                    R.id.bodyItem,
                    ContextCompat.getColor(context, R.color.main_delete_color)
                )
            } else {
                holder.setTextColor(
                    R.id.bodyItem,
                    ContextCompat.getColor(context, R.color.textColor)
                )
            }
        } else {
            // Holders are recycled, so non-last rows reset the colour explicitly. Otherwise a
            // holder reused from the last row would keep the delete colour.
            holder.setTextColor(
                R.id.bodyItem,
                ContextCompat.getColor(context, R.color.textColor)
            )
        }

        // Both branches set visibility for the same recycling reason.
        if (needUpdate == 1 && item == context.getString(R.string.main_printer_firmware_updating_text)) {
            holder.setVisible(R.id.image, true)
        } else {
            holder.setVisible(R.id.image, false)
        }

        holder.setText(R.id.bodyItem, item)
    }

    companion object
}

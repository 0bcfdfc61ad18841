/*
 * A list adapter for bottom-sheet rows that sets each row's text and color. When isDelete is set,
 * the last row gets the delete color. When the update status is 1, the row whose text equals the
 * firmware-updating string shows its image.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BottomListAdapter(data: MutableList<String>, private val isDelete: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_bottom_list_item, data) {

    //更新状态
    private var updateStatus = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // Only the last position can get the delete color; every other row is reset to textColor.
        // For example, [Edit, Delete] with isDelete true shows Delete in main_delete_color.
        if (holder.layoutPosition == data.size - 1){
            if (isDelete){
                holder.setTextColor(R.id.bodyItem, ContextCompat.getColor(context, R.color.main_delete_color))
            }else{
                holder.setTextColor(R.id.bodyItem, ContextCompat.getColor(context, R.color.textColor))
            }
        }else{
            holder.setTextColor(R.id.bodyItem, ContextCompat.getColor(context, R.color.textColor))
        }

        holder.setVisible(R.id.image, updateStatus == 1 && item == context.getString(R.string.main_printer_firmware_updating_text))
        holder.setText(R.id.bodyItem, item)
    }

    /**
     * Only stores the flag; rows are checked against it the next time they are bound.
     */
    fun setUpdateStatus(status: Int) {
        updateStatus = status
    }

}

/*
 * Binds rows of a popup filter list. Checked rows show a blue-tinted select icon and a blue title,
 * while unchecked rows hide the icon and use titleColor. The title is always set from typeName,
 * and the last row's divider is removed.
 */
package ac.cloud.modelbase.search.adapter

import ac.cloud.modelbase.search.R
import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.common.ext.resolveColor as color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelSearchFilterPopupAdapter(
    dataList: MutableList<AttachmentType>
) : BaseQuickAdapter<AttachmentType, BaseViewHolder>(R.layout.model_search_filter_pop_item, dataList) {
    /**
     * This value is read only inside convert, so setTitleColor affects rows bound afterwards, not
     * rows already on screen.
     */
    private var titleColor = color(R.color.color_333333)
    override fun convert(holder: BaseViewHolder, item: AttachmentType) {
        if (item.isChecked) {
            holder.getView<ImageView>(R.id.iv_select).setColorFilter(color(R.color.color_0059FF))
            holder.setGone(R.id.iv_select, false)
            holder.getView<ImageView>(R.id.iv_select).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_title).setTextColor(color(R.color.color_0059FF))
        } else {
            // INVISIBLE hides the icon but keeps its layout space.
            holder.getView<ImageView>(R.id.iv_select).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_title).setTextColor(titleColor)
        }

        holder.getView<TextView>(R.id.tv_title).text = item.typeName

        // setGone(true) collapses the last divider's space, unlike the INVISIBLE used by the left
        // list's adapter.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setGone(R.id.split_line, true)
        } else {
            holder.setGone(R.id.split_line, false)
        }
    }

    fun setTitleColor(titleColor: Int) {
        this.titleColor = titleColor
    }
}

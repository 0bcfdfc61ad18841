/*
 * Binds each AttachmentType row of a filter list. It styles the select icon tint, title color and
 * background from isChecked, then sets the title from typeName. Selected rows get a rounded
 * background from createSelectedBackground, which passes ShapeStyler to the shape builder.
 * Unselected rows get a transparent drawable. Both branches set all three views, so a recycled
 * holder does not keep the previous row's styling.
 */
package ac.cloud.modelbase.search.adapter

import ac.cloud.modelbase.search.R
import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.common.ext.resolveColor as color
import ac.cloud.common.ext.loadDrawable as drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import drawable.createGradientDrawable as buildShape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelSearchFilterLeftAdapter(
    dataList: MutableList<AttachmentType>
) : BaseQuickAdapter<AttachmentType, BaseViewHolder>(R.layout.model_search_filter_left_item, dataList) {
    override fun convert(holder: BaseViewHolder, item: AttachmentType) {
        if (item.isChecked) {
            holder.getView<ImageView>(R.id.iv_select).setColorFilter(color(R.color.color_0059FF))
            holder.getView<TextView>(R.id.tv_title).setTextColor(color(R.color.color_0059FF))
            holder.getView<View>(R.id.item_selected_bg).background = createSelectedBackground()
        } else {
            holder.getView<ImageView>(R.id.iv_select).setColorFilter(color(R.color.color_909399))
            holder.getView<TextView>(R.id.tv_title).setTextColor(color(R.color.color_333333))
            holder.getView<View>(R.id.item_selected_bg).background = drawable(R.drawable.md_transparent)
        }

        holder.getView<TextView>(R.id.tv_title).text = item.typeName

        // Only the final row hides its divider: with four items, position 3 matches size - 1.
        // INVISIBLE hides the divider but keeps its layout space.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.getView<View>(R.id.split_line).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.split_line).visibility = View.VISIBLE
        }
    }

    fun createSelectedBackground(): GradientDrawable =
        buildShape { ShapeStyler(this) }
}

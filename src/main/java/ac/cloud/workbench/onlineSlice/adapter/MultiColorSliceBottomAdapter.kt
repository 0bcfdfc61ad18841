/*
 * Paints each swatch card with the item's color, read as a list whose first three entries are used
 * as red, green and blue. A null list, or one with fewer than three entries, leaves the card
 * background as it is.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.workbench.onlineSlice.R
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView

class MultiColorSliceBottomAdapter :
    BaseQuickAdapter<MultiColorStatusData, BaseViewHolder>(R.layout.file_multi_color_box_item) {
    override fun convert(holder: BaseViewHolder, item: MultiColorStatusData) {
        val colorList = item.color
        val materialCardView = holder.getView<MaterialCardView>(R.id.cv_slice_color)
        colorList?.let {
            if (it.size >= 3) { //判断有值
                // For example, entries 255, 128 and 0 give Color.rgb(255, 128, 0); any entries
                // past the third are ignored.
                materialCardView.setCardBackgroundColor(Color.rgb(it[0].toInt(),it[1].toInt(),it[2].toInt()))
            }

        }

    }
}

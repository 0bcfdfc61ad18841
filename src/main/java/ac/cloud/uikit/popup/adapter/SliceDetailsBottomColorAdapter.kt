/*
 * Draws one colour chip per SliceFileColorListData: the title is shown in a text colour chosen
 * from the item's colour, and the card behind it gets a rounded fill whose colour ColorConverter
 * also derives from that value.
 */
package ac.cloud.uikit.popup.adapter

import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonItemSliceColorDetailsBinding
import dimen.dpToPx
import android.graphics.Color
import c0.buildShape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import f0.ColorConverter

class SliceDetailsBottomColorAdapter(
    data: MutableList<SliceFileColorListData>
) :
    BaseQuickAdapter<SliceFileColorListData, BaseViewHolder>(
        R.layout.common_item_slice_color_details,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: SliceFileColorListData) {
        // The binding is recreated from the holder's item view on every bind instead of being
        // cached.
        val binding: CommonItemSliceColorDetailsBinding = CommonItemSliceColorDetailsBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvTitle.setTextColor(
            ColorConverter.textColorFor(item.color)
        )
        val backgroundColor = ColorConverter.backgroundColorFor(item.color)
        binding.cardView.background = buildShape {
            fillColor(backgroundColor)
            cornerRadius(4f.dpToPx())
            // Only a fill exactly equal to Color.WHITE gets a 1dp black outline; any other fill
            // gets an explicit zero-width stroke.
            if (backgroundColor == Color.WHITE){
                stroke {
                    width(dpToPx(1f))
                    color(Color.BLACK)
                }
            } else {
                stroke {
                    width(0)
                }
            }
        }

    }
}

/*
 * Draws one color swatch per item as a rounded card filled with the item's color. The title's text
 * color is chosen by ColorUtils against that color. The color string is converted to an RGB int
 * once, and that value serves both the fill and the white check.
 */
package ac.cloud.common.data.adapter

import ac.cloud.common.R
import ac.cloud.common.data.bean.SliceFileColorListData
import ac.cloud.common.databinding.CommonItemSliceColorDetailsBinding
import ac.cloud.common.utils.ColorUtils

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dimen.DimenUtils
import drawable.createGradientDrawable

class SliceDetailsBottomColorAdapter(data: MutableList<SliceFileColorListData>) :
    BaseQuickAdapter<SliceFileColorListData, BaseViewHolder>(R.layout.common_item_slice_color_details, data) {

    override fun convert(holder: BaseViewHolder, item: SliceFileColorListData) {
        // Binds the recycled item view on every convert and reaches the layout's views through the
        // generated binding.
        val binding = CommonItemSliceColorDetailsBinding.bind(holder.itemView)
        binding.tvTitle.apply {
            text = item.title
            setTextColor(ColorUtils.getColorWithBackground(item.color))
        }
        val colorRgbInt = ColorUtils.getColorRgbInt(item.color)

        binding.card.background = createGradientDrawable {
            setSolidColor(colorRgbInt)
            setCornerRadius(DimenUtils.dpToPxFloat(4f))
            // a white swatch gets a black outline so it stays visible
            if (colorRgbInt == Color.WHITE) {
                stroke {
                    width = DimenUtils.dpToPx(1f)
                    color = Color.BLACK
                }
            } else {
                // Any value not exactly equal to Color.WHITE, near-white included, gets a
                // zero-width stroke, so it has no outline.
                stroke {
                    width = 0
                }
            }
        }

    }


}

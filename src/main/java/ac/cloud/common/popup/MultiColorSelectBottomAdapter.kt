/*
 * Binds each MultiColorStatusData into a color card for a RecyclerView. Each card has a top card
 * and a bottom strip painted with generated rounded drawables, a name label, and either a bottom
 * text or a select icon. Items with edit_status 2 get a fixed placeholder look instead of their
 * own colors. The owner may set itemWidth before binding to force every card to one width;
 * SliceEditColorPopupView sets it to a quarter of its usable width. Holders are recycled, so each
 * branch sets text colors and visibilities both ways, and no state carries over from the previous
 * item.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.databinding.CommonMultiColorSelectRecyclerItemBinding
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.utils.ColorUtils
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.dpToPx
import dimen.dpToPxInt
import drawable.createGradientDrawable

class MultiColorSelectBottomAdapter : BaseQuickAdapter<MultiColorStatusData, BaseViewHolder>(R.layout.common_multi_color_select_recycler_item) {

    /**
     * Card width in pixels, applied in convert; 0 or less keeps the width from the item layout. It
     * is read at bind time, so set it before items bind.
     */
    var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: MultiColorStatusData) {
        val binding = CommonMultiColorSelectRecyclerItemBinding.bind(holder.itemView)
        val cardView = binding.cardView
        if (itemWidth > 0) {
            cardView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = itemWidth
            }
        }
        // Placeholder look: a neutral rounded background, no bottom strip background, dark text,
        // the unknown-box image shown and the name replaced by a fixed string. item.color and
        // txtTop are ignored here.
        if (item.edit_status == 2) {
            cardView.background = createGradientDrawable {
                setSolidColor(resolveColor(R.color.file_param_list_bg))
                setCornerRadius(dpToPx(8f).toFloat())
            }
            binding.bgBottom.background = null
            binding.txtBoxName.setTextColor(resolveColor(R.color.color_303133))
            binding.txtBoxBottom.setTextColor(resolveColor(R.color.color_303133))
            binding.imgUnknownBoxBg.isVisible = true
            binding.txtBoxName.text = "???"
        } else {
            // If item.color is null, colorInt is null and the card background below is not set in
            // this branch.
            val colorInt = item.color?.let {
                ColorUtils.getColorRgbInt(it)
            }
            colorInt?.let {
                cardView.background = createGradientDrawable {
                    setSolidColor(colorInt)
                    setCornerRadius(dpToPx(8f).toFloat())
                    // 白色时加灰色描边
                    if (colorInt == Color.WHITE) {
                        stroke {
                            width = dpToPxInt(1f)
                            color = resolveColor(R.color.color_C9CBD0)
                        }
                    } else {
                        stroke { width = 0 }
                    }
                }
            }
            // The bottom strip falls back to a resource color when bottomColor is null. Only its
            // two bottom corners are rounded, by 8dp.
            val bottomColor = item.bottomColor?.let {
                ColorUtils.getColorRgbInt(it)
            } ?: resolveColor(R.color.color_29000000)
            binding.bgBottom.background = createGradientDrawable {
                setSolidColor(bottomColor)
                corners {
                    bottomLeft = dpToPx(8f).toFloat()
                    bottomRight = dpToPx(8f).toFloat()
                }
                if (bottomColor == Color.WHITE) {
                    stroke {
                        width = dpToPxInt(1f)
                        color = resolveColor(R.color.color_C9CBD0)
                    }
                } else {
                    stroke { width = 0 }
                }
            }
            val topBoxTxtColorInt = ColorUtils.getColorWithBackground(item.color)
            // Label colors are derived from the background color strings through
            // getColorWithBackground. The bottom label uses bottomColor, or item.color when
            // bottomColor is null.
            val bottomBoxTxtColorInt = ColorUtils.getColorWithBackground(item.bottomColor ?: item.color)
            binding.txtBoxName.setTextColor(topBoxTxtColorInt)
            binding.txtBoxBottom.setTextColor(bottomBoxTxtColorInt)
            binding.imgUnknownBoxBg.isVisible = false
            binding.txtBoxName.text = item.txtTop
        }
        // A non-blank txtBottom takes priority over the selection state: the text shows and the
        // select icon hides. Otherwise the icon reflects isSelected and is tinted white.
        if (item.txtBottom.isNotBlank()) {
            holder.setText(R.id.txt_box_bottom, item.txtBottom)
            holder.setVisible(R.id.img_select_icon, false)
            holder.setVisible(R.id.txt_box_bottom, true)
        } else {
            val selectIconImgRes = if (item.isSelected) {
                R.drawable.common_multi_color_selected
            } else {
                R.drawable.common_multi_color_unselect
            }
            binding.imgSelectIcon.setImageResource(selectIconImgRes)
            binding.imgSelectIcon.setColorFilter(Color.WHITE)
            holder.setVisible(R.id.img_select_icon, true)
            holder.setVisible(R.id.txt_box_bottom, false)
        }
    }
}

/*
 * Binds each MultiColorStatusData into a color card for a RecyclerView list: a rounded top card, a
 * bottom strip, two labels, an edit tag, and either a selection icon or a bottom text box. Items
 * with edit_status 2 get a fixed background, dark text and the edit tag. Other items take their
 * fill from their own color strings, converted by ColorConverter, and their text colors are
 * derived from those same colors. The optional itemWidth, set by the caller, overrides the card
 * width for every bound row.
 */
package ac.cloud.uikit.popup

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonMultiColorSelectRecyclerItemBinding
import ac.cloud.uikit.ext.colorRes
import dimen.dpToPx
import ac.cloud.uikit.ext.dpToPxWidth
import android.graphics.Color
import android.view.View
import colorutil.ColorConverter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import drawable.shape

class MultiColorSelectBottomAdapter :
    BaseQuickAdapter<MultiColorStatusData, BaseViewHolder>(R.layout.common_multi_color_select_recycler_item) {

    /**
     * Width in pixels forced onto each card; 0 or less leaves the width from the layout.
     */
    var itemWidth: Int = 0

    override fun convert(holder: BaseViewHolder, item: MultiColorStatusData) {
        val binding = CommonMultiColorSelectRecyclerItemBinding.bind(holder.itemView)
        val cardRoot = binding.card
        if (itemWidth > 0) {
            val layoutParams = cardRoot.layoutParams
            layoutParams.width = itemWidth
            cardRoot.layoutParams = layoutParams
        }

        // Recycled rows keep earlier state, so each branch sets the background, the text colors
        // and the edit tag visibility itself.
        if (item.edit_status == 2) {
            cardRoot.background = shape {
                solidColor(colorRes(R.color.file_param_list_bg))
                cornerRadius(8f.dpToPx)
            }
            binding.bottomView.background = null
            binding.txtTop.setTextColor(colorRes(R.color.color_303133))
            binding.txtBottom.setTextColor(colorRes(R.color.color_303133))
            binding.editTag.visibility = View.VISIBLE
            binding.txtTop.text = "???"
        } else {
            item.color?.let { colorList ->
                val curColor = ColorConverter.toColorInt(colorList)
                cardRoot.background = shape {
                    solidColor(curColor)
                    cornerRadius(8f.dpToPx)
                    // A pure white fill gets a 1dp grey outline so the card edge stays visible;
                    // any other color gets a zero-width stroke.
                    if (curColor == Color.WHITE) {
                        stroke {
                            width(1f.dpToPxWidth)
                            color(colorRes(R.color.color_C9CBD0))
                        }
                    } else {
                        stroke {
                            width(0)
                        }
                    }
                }
            }
            // The strip color falls back to a resource color when bottomColor is null, and the
            // same value decides whether the strip gets the white outline below.
            val bottomColor = item.bottomColor?.let { ColorConverter.toColorInt(it) } ?: colorRes(R.color.color_29000000)

            binding.bottomView.background = shape {
                solidColor(bottomColor)
                corners {
                    topLeft(8f.dpToPx)
                    topRight(8f.dpToPx)
                }
                if (bottomColor == Color.WHITE) {
                    stroke {
                        width(1f.dpToPxWidth)
                        color(colorRes(R.color.color_C9CBD0))
                    }
                } else {
                    stroke {
                        width(0)
                    }
                }
            }
            binding.txtTop.setTextColor(ColorConverter.toTextColor(item.color))
            // The bottom label follows bottomColor, or item.color when bottomColor is null.
            binding.txtBottom.setTextColor(ColorConverter.toTextColor(item.bottomColor ?: item.color))
            binding.editTag.visibility = View.GONE

            binding.txtTop.text = item.txtTop
        }
        // A non-blank txtBottom replaces the selection icon with a text box; otherwise the icon
        // shows the isSelected state, tinted white.
        if (!item.txtBottom.isNullOrBlank()) {
            holder.setText(R.id.txt_box_bottom, item.txtBottom)
            holder.setVisible(R.id.img_select_icon, false)
            holder.setVisible(R.id.txt_box_bottom, true)
        } else {
            binding.selectIcon.setImageResource(
                if (item.isSelected) R.drawable.common_multi_color_selected else R.drawable.common_multi_color_unselect
            )
            binding.selectIcon.setColorFilter(Color.WHITE)
            holder.setVisible(R.id.img_select_icon, true)
            holder.setVisible(R.id.txt_box_bottom, false)
        }
    }

}

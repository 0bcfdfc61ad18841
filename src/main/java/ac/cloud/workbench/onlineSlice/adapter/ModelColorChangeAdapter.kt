/*
 * Binds one color-change row as a two-part tile: the top label is filled with the item's color and
 * the bottom label with its bottom color. Each label gets its own gradient drawable, rounded only
 * on its outer edge (top or bottom), so the two labels read as one tile. When edit_status is 2,
 * the bottom label uses gap_color, a centered unknown-state foreground and black text. Otherwise
 * it uses bottomColor with no foreground. The bottom text color also sets the change-color icon
 * tint, and the icon shows only when canChangeColor is true.
 */
package ac.cloud.workbench.onlineSlice.adapter

import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.ext.loadDrawable
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.utils.ColorUtils
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileModelColorChangeItemBinding
import android.graphics.Color
import android.view.Gravity
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.DimenUtils
import drawable.createGradientDrawable

/**
 * 多色切图变色table adapter
 */
class ModelColorChangeAdapter :
    BaseQuickAdapter<MultiColorStatusData, BaseViewHolder>(R.layout.file_model_color_change_item) {
    /**
     * The binding is re-bound to the recycled itemView on every call, and each branch below sets
     * background, foreground, text color and tint, so no state from a previous item survives.
     */
    override fun convert(holder: BaseViewHolder, item: MultiColorStatusData) = FileModelColorChangeItemBinding.bind(holder.itemView).run {
        val colorTop = ColorUtils.getColorRgbInt(item.color)
        txtTop.background = createGradientDrawable {
            setSolidColor(colorTop)
            padding {
                left = DimenUtils.dpToPx(4f)
                right = DimenUtils.dpToPx(4f)
            }
            corners {
                topLeft = DimenUtils.dpF(4f)
                topRight = DimenUtils.dpF(4f)
                bottomLeft = DimenUtils.dpF(0f)
                bottomRight = DimenUtils.dpF(0f)
            }
            // The check is an exact match on the int Color.WHITE; a fill that is only near white
            // gets no border.
            if (colorTop == Color.WHITE) {
                stroke {
                    width = DimenUtils.dpToPx(1f)
                    color = R.color.color_ECF0F4.resolveColor()
                }
            } else {
                stroke {
                    width = 0
                }
            }
        }
        txtTop.setTextColor(ColorUtils.getColorWithBackground(item.color))
        // For example, with edit_status 2 the bottomColor is ignored entirely and gap_color is
        // used; with any other status, the converted bottomColor fills the label.
        val bottomColor = if (item.edit_status == 2) R.color.gap_color.resolveColor() else ColorUtils.getColorRgbInt(item.bottomColor)
        txtBottom.background = createGradientDrawable {
            setSolidColor(bottomColor)
            corners {
                topLeft = DimenUtils.dpF(0f)
                topRight = DimenUtils.dpF(0f)
                bottomLeft = DimenUtils.dpF(4f)
                bottomRight = DimenUtils.dpF(4f)
            }
            // This is the same rule as the top label, applied to the chosen bottom fill, so a
            // white bottomColor gets a 1dp ECF0F4 outline.
            if (bottomColor == Color.WHITE) {
                stroke {
                    width = DimenUtils.dpToPx(1f)
                    color = R.color.color_ECF0F4.resolveColor()
                }
            } else {
                stroke {
                    width = 0
                }
            }
            padding {
                left = DimenUtils.dpToPx(4f)
                right = DimenUtils.dpToPx(4f)
            }
        }
        // The foreground and the text color are chosen together: the overlay case forces black
        // text, and otherwise the text color is derived from bottomColor.
        val colorWithBackground = if (item.edit_status == 2) {
            txtBottom.foregroundGravity = Gravity.CENTER
            txtBottom.foreground = loadDrawable(R.drawable.common_bg_multi_color_unknown)
            Color.BLACK
        } else {
            txtBottom.foreground = null
            ColorUtils.getColorWithBackground(item.bottomColor)
        }
        txtBottom.setTextColor(colorWithBackground)
        // The icon is tinted white only when the bottom text is white; every other text color
        // falls back to forget_pwd_color.
        if (colorWithBackground == Color.WHITE) {
            imgChangeColor.setColorFilter(colorWithBackground)
        } else {
            imgChangeColor.setColorFilter(R.color.forget_pwd_color.resolveColor())
        }
        txtTop.text = item.txtTop
        txtBottom.text = item.txtBottom
        imgChangeColor.isVisible = item.canChangeColor
    }
}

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
import drawable.createStateListDrawable

/**
 * 多色切图变色table adapter
 */
class ModelColorChangeAdapter :
    BaseQuickAdapter<MultiColorStatusData, BaseViewHolder>(R.layout.file_model_color_change_item) {
    /**
     * Draws a two-part color chip: the top half shows item.color with rounded top corners, and the
     * bottom half shows bottomColor with rounded bottom corners, so the two halves join into one
     * shape.
     */
    override fun convert(holder: BaseViewHolder, item: MultiColorStatusData) = FileModelColorChangeItemBinding.bind(holder.itemView).run {
        val colorTop = ColorUtils.getColorRgbInt(item.color)
        textTop.background = createStateListDrawable {
            solidColor = colorTop
            configurePadding {
                start = DimenUtils.dp(4f)
                end = DimenUtils.dp(4f)
            }
            configureCorners {
                topLeftRadius = DimenUtils.dpF(4f)
                topRightRadius = DimenUtils.dpF(4f)
                bottomLeftRadius = DimenUtils.dpF(0f)
                bottomRightRadius = DimenUtils.dpF(0f)
            }
            // A white fill gets a 1dp border so the chip stays visible on a light background. All
            // other colors get no border.
            if (colorTop == Color.WHITE) {
                configureStroke {
                    width = DimenUtils.dp(1f)
                    color = R.color.color_ECF0F4.resolveColor()
                }
            } else {
                configureStroke {
                    width = 0
                }
            }
        }
        textTop.setTextColor(ColorUtils.getColorWithBackground(item.color))
        // An edit_status of 2 paints the bottom half with gap_color instead of bottomColor, and
        // below it adds an "unknown" overlay with black text.
        val bottomColor = if (item.edit_status == 2) R.color.gap_color.resolveColor() else ColorUtils.getColorRgbInt(item.bottomColor)
        textBottom.background = createStateListDrawable {
            solidColor = bottomColor
            configureCorners {
                topLeftRadius = DimenUtils.dpF(0f)
                topRightRadius = DimenUtils.dpF(0f)
                bottomLeftRadius = DimenUtils.dpF(4f)
                bottomRightRadius = DimenUtils.dpF(4f)
            }
            if (bottomColor == Color.WHITE) {
                configureStroke {
                    width = DimenUtils.dp(1f)
                    color = R.color.color_ECF0F4.resolveColor()
                }
            } else {
                configureStroke {
                    width = 0
                }
            }
            configurePadding {
                start = DimenUtils.dp(4f)
                end = DimenUtils.dp(4f)
            }
        }
        val colorWithBackground = if (item.edit_status == 2) {
            textBottom.foregroundGravity = Gravity.CENTER
            textBottom.foreground = loadDrawable(R.drawable.common_bg_multi_color_unknown)
            Color.BLACK
        } else {
            // Holders are recycled, so the overlay from an edit_status 2 row must be cleared here.
            // Otherwise it would stay on a normal row.
            textBottom.foreground = null
            ColorUtils.getColorWithBackground(item.bottomColor)
        }
        textBottom.setTextColor(colorWithBackground)
        // The icon tint follows the bottom text color. It is white when the text is white, and
        // forget_pwd_color otherwise.
        if (colorWithBackground == Color.WHITE) {
            imageChangeColor.setColorFilter(colorWithBackground)
        } else {
            imageChangeColor.setColorFilter(R.color.forget_pwd_color.resolveColor())
        }
        textTop.text = item.txtTop
        textBottom.text = item.txtBottom
        imageChangeColor.isVisible = item.canChangeColor
    }
}

/*
 * Binds an icon and title per row, then styles the row by its binding position, which counts
 * header views. The row at headerLayoutCount gets rounded top corners and no divider. The row at
 * data.size gets rounded bottom corners. Every other row gets a flat accent color. Both background
 * helpers build a new drawable on each call.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.publicbean.main.data.ItemImageData
import dimen.dpToPx
import ac.cloud.uikit.ext.resColor
import ac.cloud.workbench.usercenter.cn.R
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shape.defaultCornersDrawable

class MineListAdapterCN : BaseMultiItemQuickAdapter<ItemImageData, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: ItemImageData) {
        holder.setImageDrawable(R.id.mine_holder_left_icon, ContextCompat.getDrawable(context, item.resId))
        holder.setText(R.id.mine_holder_title, item.value)
        // With one header and four items, the first item sits at 1 and the last at 4. If both
        // equal the same number, the first branch wins because when checks in order.
        when (holder.bindingAdapterPosition) {
            headerLayoutCount -> {
                holder.setGone(R.id.bottom_line, true)
                holder.itemView.background = topBackground()
            }

            data.size -> {
                holder.setGone(R.id.bottom_line, false)
                holder.itemView.background = bottomBackground()
            }

            else -> {
                holder.setGone(R.id.bottom_line, false)
                // Middle rows keep the divider and square edges so they join their neighbours.
                holder.itemView.setBackgroundColor(resColor(R.color.colorAccent))
            }
        }
    }

    /**
     *  设置顶部背景
     * */
    fun topBackground(): GradientDrawable = defaultCornersDrawable {
        solidColor(resColor(R.color.white))
        corner {
            // Only the top corners are rounded, by 8dp converted to pixels, so the bottom edge
            // meets the next row flush.
            topLeftCorner = ((8F).dpToPx())
            topRightCorner = ((8F).dpToPx())
            bottomRightCorner = ((0F).dpToPx())
            bottomLeftCorner = ((0F).dpToPx())
        }
    }

    /**
     *  设置底部背景
     * */
    fun bottomBackground(): GradientDrawable = defaultCornersDrawable {
        solidColor(resColor(R.color.white))
        corner {
            topLeftCorner = ((0F).dpToPx())
            topRightCorner = ((0F).dpToPx())
            bottomRightCorner = ((8F).dpToPx())
            bottomLeftCorner = ((8F).dpToPx())
        }
    }
}

/*
 * Binds ItemImageData rows into the user center list, showing an icon, a title, a cart count tag
 * or a message dot, and grouping rows into rounded white cards by position. convert sets the badge
 * from the item's title, then the margin and bottom line, and then the row background, with all
 * three steps driven by bindingAdapterPosition. A single tag drawable is built in init and shared
 * by every cart tag.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.createWhiteBottomShape
import ac.cloud.workbench.usercenter.i18n.createWhiteTopShape
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.dp2px
import dimen.dp2pxF
import drawable.createGradientDrawable

class UserListAdapterI18N(data: MutableList<ItemImageData>) :
    BaseQuickAdapter<ItemImageData, BaseViewHolder>(R.layout.user_mine_holder, data) {

    private val tagBackground: GradientDrawable

    init {
        // Red pill with a 12dp radius; its 2dp by 5dp padding is applied to the tag view's padding
        // when it is set as the background.
        tagBackground = createGradientDrawable {
            setSolidColor(resolveColor(R.color.color_f04a41))
            setCornerRadius(dp2pxF(12f))
            padding {
                top = dp2px(2f)
                bottom = dp2px(2f)
                left = dp2px(5f)
                right = dp2px(5f)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemImageData) {
        holder.setImageDrawable(R.id.mine_holder_left_icon, ContextCompat.getDrawable(context, item.resId))
        holder.setText(R.id.mine_holder_title, item.value)
        if (item.num > 0) {
            // Only the cart and message titles get a badge here; any other title with a positive
            // count shows nothing.
            when (item.value) {
                formatString(R.string.shop_shop_cart) -> showOrderTag(holder, item.num.toString())
                formatString(R.string.mine_message) -> {
                    holder.setVisible(R.id.red_point, true)
                    holder.setGone(R.id.tv_obligation, true)
                }

                else -> {
                    holder.setGone(R.id.tv_obligation, true)
                    holder.setGone(R.id.red_point, true)
                }
            }
        } else {
            holder.setGone(R.id.red_point, true)
            holder.setGone(R.id.tv_obligation, true)
        }

        // The cast requires this row to sit directly in a RecyclerView.
        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // positions 4 and 9 hide the bottom line and get a top margin
        if (holder.bindingAdapterPosition == 4 || holder.bindingAdapterPosition == 9) {
            holder.setGone(R.id.bottom_line, true)
            lp.setMargins(0, dp2px(10f), 0, 0)
        } else {
            holder.setVisible(R.id.bottom_line, true)
            lp.setMargins(0, 0, 0, 0)
        }

        // Positions 1 to 3 form one card, with a top shape at 1 and a bottom shape at 3, and
        // position 2 takes the accent color between them. Position 4 opens a second card that ends
        // at 8. Any other position, including -1 when the holder is not bound, falls to the accent
        // color.
        when (holder.bindingAdapterPosition) {
            1 -> {
                holder.itemView.background = createWhiteTopShape()
            }

            3 -> {
                holder.itemView.background = createWhiteBottomShape()
            }

            4 -> {
                holder.itemView.background = createWhiteTopShape()
            }

            8 -> {
                holder.itemView.background = createWhiteBottomShape()
            }

            else -> {
                holder.itemView.setBackgroundColor(resolveColor(R.color.colorAccent))
            }
        }
    }

    /**
     * Shows the count tag and hides the dot, so a cart row never shows both.
     */
    private fun showOrderTag(holder: BaseViewHolder, num: String) {
        val tvObligation = holder.getView<TextView>(R.id.tv_obligation)
        tvObligation.background = tagBackground
        tvObligation.text = num
        holder.setGone(R.id.red_point, true)
        holder.setVisible(R.id.tv_obligation, true)
    }
}

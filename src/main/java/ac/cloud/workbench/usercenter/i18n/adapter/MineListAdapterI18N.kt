/*
 * Binds ItemImageData rows into a list of icon and title entries, each with an optional count tag
 * or red dot, and groups the rows with top margins. convert picks the badge by comparing the
 * item's title with localized strings. showOrderTag draws the count tag on one background
 * drawable, created once and shared by all rows. The adapter passes layout id 0 and has only a
 * protected constructor.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.ext.formatString
import ac.cloud.workbench.usercenter.i18n.R
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.dp2px

class MineListAdapterI18N protected constructor() :
    BaseQuickAdapter<ItemImageData, BaseViewHolder>(0) {

    // A rounded red tag, built once the adapter has its context.
    private val tagBackground: GradientDrawable by lazy {
        GradientDrawable().apply {
            cornerRadius = dp2px(8f).toFloat()
            setColor(ContextCompat.getColor(context, R.color.red_normal))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemImageData) {
        holder.setImageDrawable(R.id.mine_holder_left_icon, ContextCompat.getDrawable(context, item.resId))
        holder.setText(R.id.mine_holder_title, item.value)
        // A count of zero or less hides both the dot and the tag, whatever the title is.
        if (item.num > 0) {
            // The title text chooses the branch, so an item whose value does not exactly match one
            // of these localized strings falls through to the else branch.
            when (item.value) {
                formatString(R.string.shop_my_order) -> {
                    val order = StringBuilder()
                    order.append(context.getString(R.string.shop_order_waiting_payment_title)).append(" ")
                    // A count of 1 shows only the title and a trailing space, while a count of 3
                    // shows the title followed by " 3".
                    order.append(if (item.num == 1) "" else item.num)
                    showOrderTag(holder, order.toString())
                }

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

        val lp = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // positions 3, 7 and 11 hide the bottom line and get a top margin
        if (holder.adapterPosition == 3 || holder.adapterPosition == 7 || holder.adapterPosition == 11) {
            holder.setGone(R.id.bottom_line, true)
            lp.setMargins(0, dp2px(10f), 0, 0)
        } else {
            holder.setVisible(R.id.bottom_line, true)
            lp.setMargins(0, 0, 0, 0)
        }
    }

    private fun showOrderTag(holder: BaseViewHolder, num: String) {
        val tvObligation = holder.getView<TextView>(R.id.tv_obligation)
        tvObligation.background = tagBackground
        tvObligation.text = num
        holder.setGone(R.id.red_point, true)
        holder.setVisible(R.id.tv_obligation, true)
    }
}

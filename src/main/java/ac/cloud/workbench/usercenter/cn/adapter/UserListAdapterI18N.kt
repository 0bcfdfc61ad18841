/*
 * Binds icon and title rows, then shows a red point only on the row whose title matches the
 * about-us string. updateBackground picks the corner shape and spacer for each row from its data
 * index. The index constants split the first rows into visual groups: rows 0 and 1 form one card,
 * and row 2 starts the next.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.publicbean.main.data.ItemImageData
import ac.cloud.uikit.ext.resColor
import ac.cloud.uikit.ext.resString
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.bottomCornerBackground
import ac.cloud.workbench.usercenter.cn.topCornerBackground
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserListAdapterI18N(data: MutableList<ItemImageData>) :
    BaseQuickAdapter<ItemImageData, BaseViewHolder>(R.layout.user_mine_holder, data) {

    companion object {
        private const val PLACE_VIEW_POSITION_0 = 0
        private const val PLACE_VIEW_POSITION_1 = 1
        private const val PLACE_VIEW_POSITION_2 = 2
    }

    override fun convert(holder: BaseViewHolder, item: ItemImageData) {
        holder.setImageDrawable(R.id.mine_holder_left_icon, ContextCompat.getDrawable(context, item.resId))
        holder.setText(R.id.mine_holder_title, item.value)

        // The match uses the localized title text, so it follows the current language resources.
        // Status 1 shows the dot; any other status makes it invisible but keeps its space.
        if (item.value == resString(R.string.mine_holder_about_us)) {
            holder.setVisible(R.id.red_point, item.status == 1)
            holder.setGone(R.id.tv_obligation, true)
        } else {
            holder.setGone(R.id.tv_obligation, true)
            holder.setGone(R.id.red_point, true)
        }
        //更新背景色
        updateBackground(holder)
    }

    //刷新背景色
    fun updateBackground(holder: BaseViewHolder) {
        // Removes header views to get the data index, e.g. binding position 3 with one header
        // gives 2.
        val position = holder.bindingAdapterPosition - headerLayoutCount

        val viewBg = holder.itemView.findViewById<View>(R.id.v_bg)
        val placeView = holder.itemView.findViewById<View>(R.id.place_view)
        // Resets the background and spacer first, because recycled holders keep the previous row's
        // state.
        viewBg.setBackgroundColor(resColor(R.color.white))
        placeView!!.visibility = View.GONE

        when (position) {
            PLACE_VIEW_POSITION_0, PLACE_VIEW_POSITION_2 -> {
                viewBg.background = topCornerBackground()
            }
            PLACE_VIEW_POSITION_1 -> {
                viewBg.background = bottomCornerBackground()
                // Row 1 closes the first card, so a spacer opens a gap before row 2.
                placeView.visibility = View.VISIBLE
            }
            else -> {
                // Later rows stay flat white unless last, e.g. with six items, index 5 gets bottom
                // corners. Index 2 is matched above first.
                if (position == data.lastIndex) {
                    viewBg.background = bottomCornerBackground()
                }
            }
        }
    }
}

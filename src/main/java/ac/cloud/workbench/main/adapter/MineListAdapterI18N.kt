/*
 * Binds each ItemImageData to an icon and a title, then styles rows by position. Rows at adapter
 * positions 1 and 5 have no bottom divider, and row 5 alone gets a 10dp top margin. Both branches
 * of each check reset the view, so recycled rows stay consistent.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.model.ItemImageData
import ac.cloud.workbench.main.R
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dimen.DimenUtils as DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineListAdapterI18N(data: MutableList<ItemImageData>) : BaseQuickAdapter<ItemImageData, BaseViewHolder>(R.layout.main_mine_holder, data) {
    override fun convert(holder: BaseViewHolder, item: ItemImageData) {
        // 图片
        holder.setImageDrawable(R.id.mine_holder_left_icon, ContextCompat.getDrawable(context,item.resId))
        // 标题
        holder.setText(R.id.mine_holder_title,item.value)

        // absoluteAdapterPosition counts any header rows as well, so 1 and 5 are positions in the
        // whole adapter, not indexes into data.
        if (holder.absoluteAdapterPosition == 1 || holder.absoluteAdapterPosition == 5){
            holder.setGone(R.id.bottom_line,true)
        } else {
            holder.setGone(R.id.bottom_line,false)
        }
        // The margin is set in dp converted to pixels. Every other row is set back to zero,
        // because a recycled view could still carry row 5's margin.
        if (holder.absoluteAdapterPosition == 5){
            val itemView = holder.itemView
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0,DensityUtil.dpToPx(10f),0,0)// 左 上 右 下
        } else {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0,0,0,0)
        }
    }
}

/*
 * Binds help-center articles into list rows, showing the title and creation date. A rounded cover
 * with a play icon appears only when the thumbnail string is not empty.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.data.response.HelpCenterResponse
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.main.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PopularHelpAdapter protected constructor() : BaseQuickAdapter<HelpCenterResponse, BaseViewHolder>(R.layout.main_popular_help_item) {
    override fun convert(holder: BaseViewHolder, item: HelpCenterResponse) {
        holder.setText(R.id.task_name, item.post_title)
        holder.setText(
            R.id.time,
            DatetimeUtil.second2StringNotTime(item.create_time)
        )
        // 有缩略图就显示封面，没有就隐藏
        if (item.thumbnail != "") {
            holder.setVisible(R.id.cover_image, true)
            holder.setVisible(R.id.play_image, true)
            // The last argument is the corner radius used for the cover.
            ImageLoadUtil.loadRoundedCornersByType(context, item.thumbnail, holder.getView(R.id.cover_image),8 )
        } else {
            // Rows are recycled, so this branch must hide both views explicitly or a row could
            // keep a previous article's cover.
            holder.setGone(R.id.cover_image, true)
            holder.setGone(R.id.play_image, true)
        }

    }
}

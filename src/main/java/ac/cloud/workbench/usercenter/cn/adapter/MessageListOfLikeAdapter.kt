/*
 * Binds like-message rows for a load-more list: a rounded thumbnail with a placeholder, the
 * sender's avatar, nickname, content and a time text from create_time. Two decoration views also
 * change visibility based on the row position and the load-more state.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.common.data.model.MessageData
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.cn.R

import app.core.base.image.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageListOfLikeAdapter(
    var layoutResId: Int, var messages: MutableList<MessageData>
) : BaseQuickAdapter<MessageData, BaseViewHolder>(
    layoutResId, messages
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageData) {
        ImageLoader.loadRoundedImage(
            context,
            item.thumbnail,
            holder.getView(R.id.iv_model_image),
            8,
            placeholder = R.drawable.common_model_place_holder
        )
        ImageLoader.loadImage(
            context,
            item.avatar,
            holder.getView(R.id.iv_header),
            R.drawable.common_default_head
        )
        holder.setText(
            R.id.tv_nick_name, item.user_nickname
        )
        holder.setText(
            R.id.tv_content,
            item.content
        )
        holder.setText(
            R.id.tv_time, DatetimeUtil.second2String(item.create_time)
        )
        // The top spacer view is visible only on the first row.
        if(holder.layoutPosition == 0){
            holder.setGone(R.id.topview, false)
        } else{
            holder.setGone(R.id.topview, true)
        }
        // The divider is shown by default and hidden only on the final row once loading has ended
        // or failed. While more pages may still arrive, the last row keeps its divider. For
        // example, with 20 messages and status End, the row at position 19 hides it.
        holder.setGone(R.id.line, false)
        if(loadMoreModule.loadMoreStatus == LoadMoreStatus.End || loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail) {
            if(holder.layoutPosition + 1 == messages.size)
                holder.setGone(R.id.line, true)
        }
    }
}

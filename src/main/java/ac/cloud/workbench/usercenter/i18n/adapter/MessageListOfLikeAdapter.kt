/*
 * Binds like-message rows, showing a rounded thumbnail with an 8 radius, an avatar with a default
 * head image, the nickname, the content and the formatted time. Only the first row shows the top
 * spacer view. The divider is hidden under the last row only after paging has ended or failed.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageListOfLikeAdapter(var layoutRes: Int,var dataList: MutableList<MessageData>) :
    BaseQuickAdapter<MessageData, BaseViewHolder>(layoutRes, dataList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageData) {
        ImageLoadUtil.loadRoundedCornersByType(
            context,
            item.thumbnail,
            holder.getView<ImageView>(R.id.iv_model_image),
            8,
            placeholderResId = R.drawable.common_model_place_holder
        )
        ImageLoadUtil.loadWithResources(
            context,
            item.avatar,
            holder.getView<ImageView>(R.id.iv_header),
            R.drawable.common_default_head
        )
        holder.setText(R.id.tv_nick_name,item.user_nickname)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_time,DatetimeUtil.second2String(item.create_time))
        // setGone with false shows the view, so the top spacer is visible at position 0 and hidden
        // on every other row.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.topview,false)
        }else {
            holder.setGone(R.id.topview,true)
        }
        // The divider is made visible first because a recycled holder may still have it hidden
        // from an earlier last row.
        holder.setGone(R.id.line,false)
        // Once no more pages will load (End or Fail), the last data row hides its divider; with 10
        // items, position 9 matches because 9 + 1 == 10.
        if (loadMoreModule?.loadMoreStatus==LoadMoreStatus.End|| loadMoreModule?.loadMoreStatus==LoadMoreStatus.Fail) {
            if(holder.layoutPosition+1==dataList.size){
                holder.setGone(R.id.line,true)
            }
        }
    }

}

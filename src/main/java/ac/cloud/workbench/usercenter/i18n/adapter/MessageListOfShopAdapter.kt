package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.response.MessageDescResponse
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Message row adapter. LoadMoreModule lets the list append pages at its end.
 */
class MessageListOfShopAdapter(layout: Int, dataList: MutableList<MessageData>) :
    BaseQuickAdapter<MessageData, BaseViewHolder>(layout, dataList),
    LoadMoreModule {

    private var layoutResId: Int = layout

    override fun convert(holder: BaseViewHolder, item: MessageData) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.txt_content, item.content)
        holder.setText(R.id.txt_time, DatetimeUtil.second2String(item.create_time))
        if (item.thumbnail.isNullOrEmpty()) {
            holder.setGone(R.id.img_message, true)
        } else {
            ImageLoadUtil.loadRoundedCornersByType(
                context,
                item.thumbnail,
                holder.getView(R.id.img_message),
                5
            )
            holder.setVisible(R.id.img_message, true)
        }
        if (item.read == 0) {
            holder.setGone(R.id.read_tag, false)
        } else {
            holder.setGone(R.id.read_tag, true)
        }
        // desc is parsed as JSON on every bind. notify_effective_time is compared with
        // System.currentTimeMillis(), so it is read as epoch milliseconds. A value of 0 or below
        // never expires.
        val descBean = GsonUtils.getGson().fromJson(item.desc, MessageDescResponse::class.java)
        val notify_effective_time = descBean.notify_effective_time
        // messages past their effective time are disabled and dimmed
        if (notify_effective_time > 0 && System.currentTimeMillis() > notify_effective_time) {
            holder.itemView.isEnabled = false
            holder.itemView.alpha = 0.6f
            // An expired message hides the unread tag even when it is unread. This step must stay
            // after the read check.
            holder.setGone(R.id.read_tag, true)
        } else {
            // Rows are recycled, so the enabled state and alpha are reset here. Otherwise a reused
            // row could stay dimmed.
            holder.itemView.isEnabled = true
            holder.itemView.alpha = 1.0f
        }
    }

}

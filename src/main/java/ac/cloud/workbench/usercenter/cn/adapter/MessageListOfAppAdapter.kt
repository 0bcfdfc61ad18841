package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.common.data.model.MessageData
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.cn.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageListOfAppAdapter(
    var layoutResId: Int, var messages: MutableList<MessageData>
) : BaseQuickAdapter<MessageData, BaseViewHolder>(
    layoutResId, messages
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageData) {
        holder.setText(
            R.id.tv_title, item.title
        )
        holder.setText(
            R.id.tv_content,
            item.content
        )
        holder.setText(
            R.id.tv_time,
            DatetimeUtil.second2String(item.create_time)
        )
        // read == 0 shows the unread marker. Any other value hides it.
        if (item.read == 0) {
            holder.setGone(R.id.read_tag, false)
        } else {
            holder.setGone(R.id.read_tag, true)
        }
        // topview is made visible for the row at position 0.
        if(holder.layoutPosition == 0){
            holder.setGone(R.id.topview, false)
        }
    }
}

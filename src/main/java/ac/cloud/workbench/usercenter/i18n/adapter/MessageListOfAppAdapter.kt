package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageListOfAppAdapter(var layoutRes: Int, dataList: MutableList<MessageData>) :
    BaseQuickAdapter<MessageData, BaseViewHolder>(layoutRes, dataList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageData) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_time,DatetimeUtil.second2String(item.create_time))
        // read 0 means unread and shows the tag; any other value hides it.
        if(item.read==0){
            holder.setGone(R.id.read_tag,false)
        }else {
            holder.setGone(R.id.read_tag,true)
        }
        // Only position 0 makes topview visible.
        if (holder.layoutPosition == 0) {
            holder.setGone(R.id.topview,false)
        }
    }

}

package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.ext.formatString
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.createRedPaddedShape
import ac.cloud.workbench.usercenter.i18n.data.response.MessageCountResponse

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageAdapter(val layoutRes: Int, dataList: MutableList<MessageCountResponse>) :
    BaseQuickAdapter<MessageCountResponse, BaseViewHolder>(layoutRes, dataList),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageCountResponse) {
        // A null or empty title hides the title view; both branches set visibility because holders
        // are recycled.
        if(item.title.isNullOrEmpty()){
            holder.setGone(R.id.txt_message_title,true)
        }else{
            holder.setText(R.id.txt_message_title, item.title)
            holder.setVisible(R.id.txt_message_title, true)
        }
        // With no new messages the row shows a fixed placeholder string instead of the latest
        // content.
        holder.setText(R.id.txt_message_content,  if(item.newcount==0)formatString(R.string.user_center_message_center_notification_no_title) else item.content)
        holder.setText(R.id.txt_time, DatetimeUtil.second2String(item.create_time))

        // The badge is capped, e.g. 150 new shows "99+" and 42 shows "42".
        val contentText = if (item.newcount > 99) "99+" else item.newcount.toString()
        holder.setText(R.id.read_tag,contentText)
        holder.getView<TextView>(R.id.read_tag).background = createRedPaddedShape()
        // The badge is hidden when the count is zero or below.
        if( item.newcount > 0){
            holder.setGone(R.id.read_tag,false)
        }else {
            holder.setGone(R.id.read_tag,true)
        }


        // Types other than 1, 2, 3 and 5 set no title and pass image id 0 to the loader.
        var imgId =0
        when(item.type){
            1 ->{
                holder.setText(R.id.txt_title,formatString(R.string.user_center_message_center_notification_type_print))
                imgId = R.drawable.user_center_message_print
            }
            2->{
                holder.setText(R.id.txt_title,formatString(R.string.user_center_message_center_notification_type_like))
                imgId = R.drawable.user_center_message_like
            }
            3->{
                holder.setText(R.id.txt_title,formatString(R.string.user_center_message_center_notification_type_app))
                imgId = R.drawable.user_center_message_system
            }
            5->{
                holder.setText(R.id.txt_title,formatString(R.string.shop_store_information))
                imgId = R.drawable.user_center_message_shop
            }
        }
        ImageLoadUtil.loadSimple(
            context,
            imgId,
            holder.getView<ImageView>(R.id.img_message))

    }
}

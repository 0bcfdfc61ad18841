/*
 * Fills each list row from a ModelItemBean. convert sets the author's nickname and avatar, the
 * model thumbnail with rounded top corners, and the title. It also sets the like count with a
 * liked or unliked look, and shows the section marker only for file_type 1. LoadMoreModule lets
 * the list take paged loading on top of BaseQuickAdapter.
 */
package ac.cloud.common.data.adapter

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean

import androidx.core.content.ContextCompat

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchRecommendCNAdapter(var layout: Int, var dataList: MutableList<ModelItemBean>) :
    BaseQuickAdapter<ModelItemBean, BaseViewHolder>(layout, dataList),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelItemBean) {
        item.apply {
            holder.setText(R.id.tv_net_name, this.user_nickname)
            ImageLoadUtil.loadWithResources(context,this.avatar,holder.getView(R.id.iv_net_logo),placeholderResId = R.drawable.common_default_head)
            //图片
            if(this.thumbnail.isNullOrEmpty()){
                // Each branch here sets its view explicitly because holders are reused, so without
                // this placeholder a row with no thumbnail could keep a previous item's image.
                holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
            }
            this.thumbnail?.let {
                // A null or empty thumbnail skips loading and shows the placeholder drawable
                // instead.
                if(it.isNotEmpty()){
                    ImageLoadUtil.loadRoundedCornersByType(context,it,holder.getView(R.id.iv_model),8,ImageOptions.CornerType.TOP,R.drawable.common_model_place_holder)
                }
            }
            //标题
            holder.setText(R.id.tv_model_name, this.post_title)
            //点赞数
            holder.setText(R.id.tv_like_num, this.post_like.toString())
            // Only is_like == 1 counts as liked; 0 or any other value gets the unliked icon and
            // color.
            if (this.is_like == 1) {
                holder.setImageResource(R.id.iv_like, R.drawable.common_icon_like)
                holder.setTextColor(R.id.tv_like_num,ContextCompat.getColor(context,R.color.search_model_like))
            } else {
                holder.setImageResource(R.id.iv_like, R.drawable.common_icon_unlike)
                holder.setTextColor(R.id.tv_like_num,ContextCompat.getColor(context,R.color.login_model))
            }
            // Only file_type 1 shows iv_section, and the else branch hides it again for reused
            // rows.
            if(this.file_type == 1){
                holder.setVisible(R.id.iv_section,true)
            }else{
                holder.setVisible(R.id.iv_section,false)
            }
        }

    }
}

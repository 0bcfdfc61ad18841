/*
 * Binds a ModelItemBean into a list row and supports load-more paging through LoadMoreModule. The
 * row shows the nickname, avatar, thumbnail or a placeholder, title, like count and section
 * marker. Every conditional view is set in both branches, so a recycled row never keeps the
 * previous item's state.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ac.cloud.common.glide.ImageLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileRecommendI18NAdapter protected constructor() : BaseQuickAdapter<ModelItemBean, BaseViewHolder>(0), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelItemBean) {
        holder.setText(R.id.tv_net_name, item.user_nickname)
        // 网站头像
        ImageLoadUtil.loadWithResources(context,item.avatar,holder.getView<ImageView>(R.id.iv_net_logo),placeholderResId = R.drawable.common_website_place_holder)
        // 模型图片
        if (!item.thumbnail.isNullOrEmpty()){
            // Non-empty thumbnails load with corners of radius 8; null and "" both fall through to
            // the placeholder.
            ImageLoadUtil.loadRoundedCornersByType(context,item.thumbnail,holder.getView<ImageView>(R.id.iv_model), roundRadius = 8,placeholderResId = R.drawable.common_model_place_holder)
        }else{
            // The placeholder is set explicitly so that a recycled holder does not keep the last
            // item's model image.
            holder.setImageResource(R.id.iv_model,R.drawable.common_model_place_holder)
        }
        // 模型名称
        holder.setText(R.id.tv_model_name, item.post_title)
        // like num
        val mNum = item.post_like
        // The count is shown as plain digits, for example 12 becomes "12", with no abbreviation.
        holder.setText(R.id.tv_like_num, mNum.toString())
        // Only is_like == 1 counts as liked; 0 or any other value gets the default icon and color.
        if (item.is_like == 1){
            holder.setImageResource(R.id.iv_like,R.drawable.common_icon_like)
            holder.setTextColor(R.id.tv_like_num, ContextCompat.getColor(context,R.color.search_model_like))
        }else{
            holder.setImageResource(R.id.iv_like,R.drawable.common_file_model_like)
            holder.setTextColor(R.id.tv_like_num, ContextCompat.getColor(context,R.color.forget_pwd_color))
        }
        // Only file_type 1 shows the section icon; any other value hides it again on reuse.
        if (item.file_type == 1){
            holder.setVisible(R.id.iv_section,true)
        }else{
            holder.setVisible(R.id.iv_section,false)
        }
    }
}

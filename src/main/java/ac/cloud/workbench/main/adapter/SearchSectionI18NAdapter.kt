/*
 * Binds a ModelItemBean into a section search card and supports load-more paging through
 * LoadMoreModule. It fills in the nickname, avatar and title. The thumbnail is loaded with its top
 * corners rounded, or replaced by the placeholder when it is null or empty. A section icon shows
 * only for file_type 1. Both branches of each check set the view, so recycled holders are fully
 * reset.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean
import android.widget.ImageView
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchSectionI18NAdapter(layoutResId: Int, data: MutableList<ModelItemBean>) : BaseQuickAdapter<ModelItemBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelItemBean) {
        holder.setText(R.id.tv_net_name, item.user_nickname)
        // 网站头像
        ImageLoadUtil.loadWithResources(context, item.avatar,holder.getView<ImageView>(R.id.iv_net_logo),placeholderResId = R.drawable.common_website_place_holder)
        // 模型图片
        if (!item.thumbnail.isNullOrEmpty()){
            // Radius 8 on the top corners only; this is the same loader call as the recommend
            // list, with a corner type added.
            ImageLoadUtil.loadRoundedCornersByType(context,item.thumbnail,holder.getView<ImageView>(R.id.iv_model), 8, ImageOptions.CornerType.TOP, placeholderResId = R.drawable.common_model_place_holder)
        } else {
            // Set explicitly, so a reused holder does not show the previous card's thumbnail.
            holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        }
        // 模型名称
        holder.setText(R.id.tv_model_name, item.post_title)
        // Only file_type 1 shows the icon; 0 or any other value hides it.
        if (item.file_type == 1){
            holder.setVisible(R.id.iv_section,true)
        }else{
            holder.setVisible(R.id.iv_section,false)
        }
    }
}

/*
 * Binds recommended model cards in a load-more capable list. Each card shows the author's nickname
 * and avatar, the model thumbnail and title, and a section icon only when file_type is 1.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean
import android.widget.ImageView
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.glide.ImageLoadUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchRecommendI18NAdapter constructor(
    var layoutId: Int,
    var dataList: List<ModelItemBean>
) :
    BaseQuickAdapter<ModelItemBean, BaseViewHolder>(layoutId, dataList.toMutableList()), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelItemBean) {
        val netName = item.user_nickname
        holder.setText(R.id.tv_net_name, netName)

        val logo = item.avatar
        // The avatar always goes through the loader, with the website placeholder for the loading
        // case.
        ImageLoadUtil.loadWithPlaceholder(
            context,
            logo,
            holder.getView<ImageView>(R.id.iv_net_logo),
            placeholderResId = R.drawable.common_website_place_holder
        )

        // The thumbnail loads only when it is non-empty, rounded with radius 8 on the top corners
        // only; otherwise the placeholder shows.
        val modelImgUrl = item.thumbnail
        if (!modelImgUrl.isNullOrEmpty()){
            val performer = holder.getView<ImageView>(R.id.iv_model)
            ImageLoadUtil.loadRoundedCornersByType(
                context,
                modelImgUrl,
                performer,
                8,
                ImageOptions.CornerType.TOP,
                R.drawable.common_model_place_holder
            )
        } else {
            holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        }
        val modelName = item.post_title
        holder.setText(R.id.tv_model_name, modelName)

        // file_type 1 shows iv_section and every other value hides it. Both cases are set so that
        // a recycled card never keeps the icon.
        if (item.file_type==1){
            holder.setVisible(R.id.iv_section, true)
        }else{
            holder.setVisible(R.id.iv_section, false)
        }
    }
}

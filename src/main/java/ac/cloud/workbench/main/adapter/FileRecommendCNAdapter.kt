/*
 * Binds recommended ModelItemBean cards: author nickname and avatar, model thumbnail, title, like
 * count with like state, and a marker for file_type 1. Each conditional view is set in both
 * branches. A recycled row therefore carries no icon, colour or visibility over from the item it
 * showed before.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.glide.ImageLoadUtil

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FileRecommendCNAdapter protected constructor() :
    BaseQuickAdapter<ModelItemBean, BaseViewHolder>(0),
    LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: ModelItemBean
    ) {

        holder.setText(R.id.tv_net_name, item.user_nickname)
        // The avatar uses the website placeholder, which is separate from the model thumbnail's
        // placeholder.
        ImageLoadUtil.loadWithPlaceholder(
            context, item.avatar, holder.getView(R.id.iv_net_logo),
            placeholderResId = R.drawable.common_website_place_holder
        )
        val thumbnail = item.thumbnail
        // A null or empty thumbnail skips the load, so iv_model is set to the placeholder instead.
        if (thumbnail != null && thumbnail.isNotEmpty()) {
            ImageLoadUtil.loadRoundedCornersByType(
                context,
                thumbnail,
                holder.getView(R.id.iv_model),
                8,
                placeholderResId = R.drawable.common_model_place_holder
            )
        } else {
            holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        }
        holder.setText(R.id.tv_model_name, item.post_title)
        holder.setText(R.id.tv_like_num, item.post_like.toString())

        // Only is_like equal to 1 counts as liked, with the liked icon and search_model_like
        // colour. 0 or any other value gets the unliked icon and forget_pwd_color.
        if (item.is_like == 1) {
            holder.setImageResource(R.id.iv_like, R.drawable.common_icon_like)
            holder.setTextColor(
                R.id.tv_like_num,
                ContextCompat.getColor(context, R.color.search_model_like)
            )
        } else {
            holder.setImageResource(R.id.iv_like, R.drawable.common_file_model_like)
            holder.setTextColor(
                R.id.tv_like_num,
                ContextCompat.getColor(context, R.color.forget_pwd_color)
            )
        }
        // Only file_type 1 shows iv_section; every other value hides it.
        if (item.file_type == 1) {
            holder.setVisible(R.id.iv_section, true)
        } else {
            holder.setVisible(R.id.iv_section, false)
        }

    }

}

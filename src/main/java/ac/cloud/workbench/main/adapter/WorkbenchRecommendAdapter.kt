/*
 * Binds recommended model cards: the author's nickname and avatar, the model image and its title.
 * Both images show placeholders until loading finishes. The avatar uses the website placeholder,
 * and the model image gets only its top corners rounded, with a radius argument of 8.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The same list passed in here is handed to BaseQuickAdapter as its data.
 */
class WorkbenchRecommendAdapter constructor(val dataList: MutableList<TabModelBaseItem>) :
    BaseQuickAdapter<TabModelBaseItem, BaseViewHolder>(
        R.layout.common_workbench_recommend_model,
        dataList
    ) {
    override fun convert(holder: BaseViewHolder, item: TabModelBaseItem) {
        holder.setText(R.id.tv_net_name, item.user_nickname)
        ImageLoadUtil.loadWithPlaceholder(
            context,
            item.avatar,
            holder.getView(R.id.iv_net_logo),
            placeholderResId = R.drawable.common_website_place_holder
        )

        // CornerType.TOP rounds only the upper corners of the model image with radius 8, and
        // common_model_place_holder shows until the image loads.
        ImageLoadUtil.loadRoundedCornersByType(
            context, item.image, holder.getView(R.id.iv_model),
            8, ImageOptions.CornerType.TOP, R.drawable.common_model_place_holder
        )
        holder.setText(R.id.tv_model_name, item.title)
    }
}

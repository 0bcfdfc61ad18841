/*
 * Binds one ModelItemBean into the model card: the author name and avatar, the thumbnail, the
 * title, the like count and like state, and a marker whose visibility depends on file type. A tap
 * on the whole row goes to ItemClickListener with the row position. A tap on a child view goes to
 * ItemChildClickListener together with the view itself, so the receiver tells the children apart
 * by id. Each listener is a single slot, and setting it again replaces it.
 */
package core.common.search.model.key.provider

import ac.cloud.common.R
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Model row of SearchKeyCNAdapter, drawn like the rows of SearchRecommendCNAdapter.
 */
class NetItemProvider : BaseItemProvider<ModelItemBean>() {
    private var itemClickListener: ItemClickListener? = null
    private var itemChildClickListener: ItemChildClickListener? = null

    override val itemViewType: Int
        get() = KeyItemType.RESULT.type

    override val layoutId: Int
        get() = R.layout.common_item_search_model

    override fun convert(helper: BaseViewHolder, item: ModelItemBean) {
        helper.setText(R.id.tv_net_name, item.user_nickname)
        // A missing avatar falls back to the default head drawable.
        ImageLoadUtil.loadWithResources(context, item.avatar, helper.getView(R.id.iv_net_logo), placeholderResId = R.drawable.common_default_head)
        // With a null or empty thumbnail the placeholder is set directly, which also clears an
        // image left over from a recycled row.
        if (!item.thumbnail.isNullOrEmpty()) {
            ImageLoadUtil.loadRoundedCornersByType(context, item.thumbnail, helper.getView(R.id.iv_model), 8, ImageOptions.CornerType.TOP, R.drawable.common_model_place_holder)
        } else {
            helper.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        }
        helper.setText(R.id.tv_model_name, item.post_title)
        helper.setText(R.id.tv_like_num, item.post_like.toString())
        // Only is_like equal to 1 counts as liked; any other value gets the unlike icon and the
        // plain colour.
        if (item.is_like == 1) {
            helper.setImageResource(R.id.iv_like, R.drawable.common_icon_like)
            helper.setTextColor(R.id.tv_like_num, ContextCompat.getColor(context, R.color.search_model_like))
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.common_icon_unlike)
            helper.setTextColor(R.id.tv_like_num, ContextCompat.getColor(context, R.color.login_model))
        }
        // setVisible hides the marker as INVISIBLE rather than GONE, so it keeps its space and the
        // card does not shift with file type.
        helper.setVisible(R.id.iv_section, item.file_type == 1)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ModelItemBean, position: Int) {
        itemClickListener?.onItemClick(position)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ModelItemBean, position: Int) {
        itemChildClickListener?.onItemChildClick(view, position)
    }

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setItemChildClickListener(listener: ItemChildClickListener) {
        itemChildClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(postion: Int)
    }

    interface ItemChildClickListener {
        fun onItemChildClick(view: View, position: Int)
    }
}

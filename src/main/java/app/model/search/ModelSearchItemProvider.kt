/*
 * Binds one ModelSearchDataVO into a row of a multi-type list: it loads the thumbnail, shows or
 * hides the slice flag, sets the model name and fills the source label according to
 * recommend_type. Clicks on the row or its child views are passed to the listeners set through the
 * two setters, and only the position (plus the child view) is sent. Until a listener is set, that
 * kind of click is ignored.
 */
package app.model.search

import ac.cloud.common.R
import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.glide.ImageLoadUtil

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 模型搜索的item
 */
class ModelSearchItemProvider : BaseItemProvider<ModelSearchDataVO>() {
    /**
     * Stays null until setItemClickListener runs, so onClick does nothing before then.
     */
    private var itemClickListener: OnItemClickListener2? = null
    private var itemChildClickListener: OnItemChildClickListener? = null

    override val layoutId: Int
        get() = R.layout.common_item_search_model_i18n

    /**
     * The owning multi-type adapter uses this fixed type 0 to send items to this provider.
     */
    override val itemViewType: Int
        get() = 0

    override fun convert(
        helper: BaseViewHolder,
        item: ModelSearchDataVO
    ) {
        ImageLoadUtil.loadRoundedCornersByType(context,item.thumbnailsUrl,helper.getView(R.id.iv_model), 8, ImageOptions.CornerType.TOP, R.drawable.common_model_place_holder)
        helper.setVisible(R.id.tv_slice_usable_flag,item.isUsableSlice())

        val shareName = item.sourceModelName
        helper.setText(R.id.tv_model_name,shareName)
        // Both icons are hidden on every bind because holders are recycled. Without this, an
        // avatar shown for a type-6 item would stay visible when the view is reused for another
        // item.
        val ivAvatar = helper.getView<AppCompatImageView>(R.id.iv_net_logo)
        ivAvatar.visibility = View.GONE
        val ivSection = helper.getView<AppCompatImageView>(R.id.iv_section)
        ivSection.visibility = View.GONE
        // For example, type 6 shows the nickname and makes the avatar visible. Type 3 and every
        // other value show websiteName and leave the avatar hidden, so those two branches give the
        // same result.
        when (item.recommend_type) {
            3 -> {//来自网页
                helper.setText(R.id.tv_net_name,item.websiteName)
            }
            6 -> {
                helper.setText(R.id.tv_net_name,item.user_nickname)
                ImageLoadUtil.loadWithPlaceholder(context,item.avatar,ivAvatar, placeholderResId = R.drawable.common_default_head)
                ivAvatar.visibility = View.VISIBLE
            }
            else -> {
                helper.setText(R.id.tv_net_name,item.websiteName) }
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: ModelSearchDataVO,
        position: Int
    ) {
        // Only the clicked child view and the position are forwarded. The bound data object is
        // dropped.
        itemChildClickListener?.onChildClick2(view, position)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ModelSearchDataVO,
        position: Int
    ) {
        itemClickListener?.onItemClick(position)
    }

    fun setItemClickListener(itemListener: OnItemClickListener2) {
        this.itemClickListener = itemListener
    }
    fun setItemChildClickListener(itemChildListener: OnItemChildClickListener) {
        this.itemChildClickListener = itemChildListener
    }

    interface OnItemClickListener2 {
        fun onItemClick(pos: Int)
    }
    interface OnItemChildClickListener {
        fun onChildClick2(childView:View,pos: Int)
    }
}

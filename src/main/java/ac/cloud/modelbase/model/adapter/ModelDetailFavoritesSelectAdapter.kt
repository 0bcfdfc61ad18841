/*
 * Shows favorite folders as selectable rows, each with a checked or unchecked icon and the folder
 * name. Data comes from the mutable list given to the constructor.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.publicbean.modelbase.ProfileFavoritesSimpleItem
import ac.cloud.common.ext.loadDrawable as getDrawable

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDetailFavoritesSelectAdapter(dataList: MutableList<ProfileFavoritesSimpleItem>) :
    BaseQuickAdapter<ProfileFavoritesSimpleItem, BaseViewHolder>(
        R.layout.item_favorites_select_layout,dataList) {
    override fun convert(holder: BaseViewHolder, item: ProfileFavoritesSimpleItem) {
        // Only 1 counts as selected, and any other value shows the unchecked icon. The icon is set
        // in both branches, so a recycled row never keeps a stale selection.
        if (item.is_selected == 1) {
            holder.getView<ImageView>(R.id.iv_select).setImageDrawable(getDrawable(R.drawable.login_read_icon))
        } else {
            holder.getView<ImageView>(R.id.iv_select).setImageDrawable(getDrawable(R.drawable.login_unread_icon))
        }
        holder.getView<TextView>(R.id.tv_name).text = item.name
    }
}

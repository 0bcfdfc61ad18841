/*
 * Fills each row of a paged list of followed designers with avatar, display name and shown user
 * name, plus a follow button styled by follow state. Here getString, getDrawable and getColor are
 * import aliases for project helpers, not Android context methods.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.DesignerFollowItem
import ac.cloud.modelbase.model.databinding.ItemModelDesignerFollowBinding
import ac.cloud.common.ext.resolveColor as getColor
import ac.cloud.common.ext.loadDrawable as getDrawable
import ac.cloud.common.ext.formatString as getString

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDesignerFollowAdapter : BaseQuickAdapter<DesignerFollowItem, BaseViewHolder>(R.layout.item_model_designer_follow), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DesignerFollowItem) {
        ItemModelDesignerFollowBinding.bind(holder.itemView).apply {
            cvUserHead.loadImage(item.avatar)
            txtUserName.text = item.display_name
            txtUserId.text = item.show_user_name
            // Only 0 means not followed, and any other value gets the followed styling. Text,
            // background and text colour are set in both branches, so a recycled row never keeps
            // the previous item's button look.
            if (item.is_follow == 0) {
                txtAddFollow.text = getString(R.string.model_main_follow)
                txtAddFollow.background = getDrawable(R.drawable.common_button_bule_r4)
                txtAddFollow.setTextColor(getColor(R.color.color_white))
            } else {
                txtAddFollow.text = getString(R.string.model_main_followed)
                txtAddFollow.background = getDrawable(R.drawable.bg_main_model_designer_btn)
                txtAddFollow.setTextColor(getColor(R.color.color_606266))
            }
        }
    }

}

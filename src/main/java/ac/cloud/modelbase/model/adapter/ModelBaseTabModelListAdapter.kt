/*
 * Binds model search results in a load-more list. Each row gets an avatar logo, a cover, a title,
 * a slice-usable flag and a section icon. recommend_type then decides which of three views is
 * shown: the label, the name text, or the logo. Every view is set again on each bind except the
 * logo visibility and the label text, which only some branches touch. A reused holder therefore
 * keeps whatever the previous binding left in those two.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelBaseTabModelListAdapter :
    BaseQuickAdapter<TabModelBaseItem, BaseViewHolder>(R.layout.common_item_search_model_i18n),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: TabModelBaseItem) {
        val tvWebsiteName = helper.getView<AppCompatTextView>(R.id.tv_net_name)
        val tvLabelTitle = helper.getView<AppCompatTextView>(R.id.tv_label)
        val ivNetLogo = helper.getView<AppCompatImageView>(R.id.iv_net_logo)
        helper.setVisible(R.id.tv_slice_usable_flag, item.isUsableSlice())
        // The avatar is loaded even for types whose branch later hides the logo.
        item.avatar.let {
            ImageLoadUtil.loadWithPlaceholder(
                context, it, helper.getView(R.id.iv_net_logo),
                placeholderResId = R.drawable.common_website_place_holder,
            )
        }
        // apply returns its receiver, so imageUrl is the URL when the image is non-empty, and null
        // when it is empty.
        val imageUrl = item.image.takeIf { it.isNotEmpty() }?.apply {
            ImageLoadUtil.loadRoundedCorners(
                context, this, helper.getView(R.id.iv_model),
                placeholderResId = R.drawable.common_model_place_holder,
                roundRadius = 8,
                cornerType = ImageOptions.CornerType.TOP,
            )
        }
        // An empty image sets the placeholder directly, so a reused row does not keep an earlier
        // item's cover.
        if (imageUrl.isNullOrEmpty())
            helper.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        helper.setText(R.id.tv_model_name, item.title)

        // Only file_type 1 shows the section icon.
        helper.setVisible(R.id.iv_section, 1 == item.file_type)
        // Types 0, 4 and any other value show user_nickname; 3 and 5 show websiteName; 1 and 2
        // show a label string and hide both the name and the logo. Only 1, 2 and 3 set the logo to
        // GONE and only 4 sets it VISIBLE, so 0, 5 and the default leave it as the holder had it.
        when (item.recommend_type) {
            0 -> {
                // INVISIBLE keeps the label's layout space, while an empty name is removed with
                // GONE.
                tvLabelTitle.visibility = View.INVISIBLE
                tvWebsiteName.text = item.user_nickname
                tvWebsiteName.visibility = if (item.user_nickname.isNotEmpty()) View.VISIBLE else View.GONE
            }

            1 -> {
                tvLabelTitle.visibility = View.VISIBLE
                // The label text is set only in branches 1 and 2; the other branches hide the
                // label but leave its earlier text in place.
                tvLabelTitle.text = context.getString(R.string.collection_label_text)
                ivNetLogo.visibility = View.GONE
                tvWebsiteName.visibility = View.GONE
            }

            2 -> {
                tvLabelTitle.visibility = View.VISIBLE
                tvLabelTitle.text = context.getString(R.string.topic_label_text)
                ivNetLogo.visibility = View.GONE
                tvWebsiteName.visibility = View.GONE
            }

            3 -> {
                tvWebsiteName.text = item.websiteName
                tvWebsiteName.visibility = if (item.websiteName.isNotEmpty()) View.VISIBLE else View.GONE
                ivNetLogo.visibility = View.GONE
                tvLabelTitle.visibility = View.INVISIBLE
            }

            4 -> {
                tvWebsiteName.text = item.user_nickname
                tvWebsiteName.visibility = if (item.user_nickname.isNotEmpty()) View.VISIBLE else View.GONE
                ivNetLogo.visibility = View.VISIBLE
                tvLabelTitle.visibility = View.INVISIBLE
            }

            5 -> {
                tvLabelTitle.visibility = View.INVISIBLE
                tvWebsiteName.text = item.websiteName
                tvWebsiteName.visibility = if (item.websiteName.isNotEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                tvLabelTitle.visibility = View.INVISIBLE
                tvWebsiteName.text = item.user_nickname
                tvWebsiteName.visibility = if (item.user_nickname.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}

/*
 * Fills each card of a paged list of related models with author avatar and name, model image,
 * title, and download and like counts. Views are looked up by id on the holder instead of through
 * view binding. The avatar id comes from the common module's resources.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.glide.ImageLoadUtil
import com.blankj.utilcode.util.ConvertUtils
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.common.glide.widget.CircleImageView
import ac.cloud.modelbase.model.R
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDetailTabModelListAdapter(
) : BaseQuickAdapter<ModelDetailRelateItem , BaseViewHolder>(R.layout.common_item_model_detail), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ModelDetailRelateItem) {
        val netName = holder.getView<AppCompatTextView>(R.id.tv_net_name)
        val downloadTxt = holder.getView<AppCompatTextView>(R.id.tv_download_num)
        val likeTxt =holder.getView<AppCompatTextView>(R.id.tv_like_num)
        holder.getView<CircleImageView>(ac.cloud.common.R.id.cv_user_head).loadImage(item.user_avatar)

        val moldImage = item.mold_image
        // A null or empty URL shows the placeholder directly with no load request. Otherwise the
        // image is requested at 400 by 300, with corners rounded by 8 dp converted to pixels.
        if (!moldImage.isNullOrEmpty()) {
            ImageLoadUtil.loadWithOptions(
                context, moldImage, holder.getView<ImageView>(R.id.iv_model)
                , placeHolderResId = R.drawable.common_model_place_holder,
                isRoundedCorners = true, roundRadius = ConvertUtils.dp2px(8f),
                size = ImageOptions.Size(400, 300)
            )
        } else {
            // Setting the placeholder here also replaces any image a recycled card still shows.
            holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)

        }
        val title = item.title
        holder.setText(R.id.tv_model_name, title)

        netName.text = item.user_display_name

        // The name view is hidden when the name is null or empty, even though its text was already
        // set above.
        netName.visibility = if (!item.user_display_name.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Both counts are shown as plain numbers through toString, with no grouping or
        // abbreviation.
        downloadTxt.text = item.download_num.toString()
        likeTxt.text = item.like_num.toString()
    }
}

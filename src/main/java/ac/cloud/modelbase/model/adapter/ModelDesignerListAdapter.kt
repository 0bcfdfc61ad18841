/*
 * Fills each designer card in a paged list with avatar, name, follower and model counts, and
 * previews of up to two top models. Each preview has its own container, which is shown only when
 * that model has a non-blank image URL. A designer with one top model shows one preview, and a
 * designer with none shows no previews.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.MakerOnlineDesignerResponse
import ac.cloud.modelbase.model.databinding.ItemModelDesignerBinding
import ac.cloud.common.ext.formatString as getString

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelDesignerListAdapter : BaseQuickAdapter<MakerOnlineDesignerResponse, BaseViewHolder>(R.layout.item_model_designer), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MakerOnlineDesignerResponse) {
        ItemModelDesignerBinding.bind(holder.itemView).apply {
            cvUserHead.loadImage(item.avatar)
            txtDesignerTitle.text = item.display_name
            // Both counts are passed as format arguments to string resources, not concatenated.
            txtDesignerFollow.text = getString(R.string.model_main_followers_count, item.follower_count)
            txtDesignerModel.text = getString(R.string.model_main_models_count, item.model_count)
            // getOrNull with safe calls turns a null list, an empty list or a short list into null
            // instead of throwing. For example, a single top model gives first its image and
            // second null.
            val first = item.top_models?.getOrNull(0)?.main_image
            val second = item.top_models?.getOrNull(1)?.main_image
            if (!first.isNullOrBlank()){
                ImageLoadUtil.loadRoundedCorners(
                    context = context,
                    model = first,
                    imageView = imgModelFirst,
                    roundRadius = 8,
                    placeholderResId = R.drawable.common_model_place_holder_4_3
                )
                // Visibility is set in both branches, so a recycled card hides a preview container
                // left visible for an earlier designer.
                cvFirst.visibility = View.VISIBLE
            }else{
                cvFirst.visibility = View.GONE
            }
            if (!second.isNullOrBlank()){
                ImageLoadUtil.loadRoundedCorners(
                    context = context,
                    model = second,
                    imageView = imgModelSecond,
                    roundRadius = 8,
                    placeholderResId = R.drawable.common_model_place_holder_4_3
                )
                cvSecond.visibility = View.VISIBLE
            }else{
                cvSecond.visibility = View.GONE
            }

        }

    }
}

/*
 * Binds theme entries, showing the title and description as empty text when null, plus up to two
 * preview images from the first two theme_molds. The mold count decides which image views are
 * visible, and each view then gets a rounded, bordered load with a 4:3 placeholder.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.MakerOnlineThemeListResponse
import ac.cloud.modelbase.model.databinding.ItemModelThemeBinding
import ac.cloud.common.ext.resolveColor as color
import com.blankj.utilcode.util.ConvertUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelThemeListAdapter : BaseQuickAdapter<MakerOnlineThemeListResponse, BaseViewHolder>(R.layout.item_model_theme),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MakerOnlineThemeListResponse) {
        val binding = ItemModelThemeBinding.bind(holder.itemView)

        binding.txtThemeTitle.text = item.title ?: ""
        binding.txtThemeContent.text = item.desc ?: ""

        // A null theme_molds counts as zero. With three or more molds, only the first two are
        // shown.
        when (item.theme_molds?.size ?: 0) {
            0 -> {
                binding.imgThemeFirst.visibility = View.GONE
                binding.imgThemeSecond.visibility = View.GONE
            }
            1 -> {
                binding.imgThemeFirst.visibility = View.VISIBLE
                binding.imgThemeSecond.visibility = View.GONE
            }
            else -> {
                binding.imgThemeFirst.visibility = View.VISIBLE
                binding.imgThemeSecond.visibility = View.VISIBLE
            }
        }

        // Copies the adapter's context into a local so that the name inside ImageLoadUtil.apply
        // resolves to this value.
        val context = context
        ImageLoadUtil.apply {
            // getOrNull yields null when there are fewer molds, yet the load still runs for views
            // hidden above. The placeholder doubles as the error image, the radius is 8dp
            // converted by ConvertUtils.dp2px, and the border is 1 wide in color_E5E5E5.
            loadWithOptions(context, item.theme_molds?.getOrNull(0)?.mold_image, binding.imgThemeFirst, placeHolderResId = R.drawable.common_model_place_holder_4_3, errorResId = R.drawable.common_model_place_holder_4_3, isRoundedCorners = true, roundRadius = ConvertUtils.dp2px(8f), borderWidth = 1, borderColor = color(R.color.color_E5E5E5))
            loadWithOptions(context, item.theme_molds?.getOrNull(1)?.mold_image, binding.imgThemeSecond, placeHolderResId = R.drawable.common_model_place_holder_4_3, errorResId = R.drawable.common_model_place_holder_4_3, isRoundedCorners = true, roundRadius = ConvertUtils.dp2px(8f), borderWidth = 1, borderColor = color(R.color.color_E5E5E5))
        }
    }
}

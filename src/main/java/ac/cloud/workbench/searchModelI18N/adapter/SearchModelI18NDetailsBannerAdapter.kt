/*
 * Supplies the pages of a banner that shows a model's photos. Each page inflates
 * search_item_banner_view and loads the photo's url into banner_image, passing the same
 * top-placeholder resource for both resource arguments of the loader.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.publicbean.main.data.response.Photo
import ac.cloud.workbench.searchModelI18N.R
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import ac.cloud.common.glide.ImageLoadUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SearchModelI18NDetailsBannerAdapter(
    var context: Context
) : BaseBannerAdapter<Photo>() {

    /**
     * viewType is ignored, so every banner page uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.search_item_banner_view
    }

    override fun bindData(holder: BaseViewHolder<Photo>, data: Photo, position: Int, pageSize: Int) {
        val iconImg = holder.findViewById<AppCompatImageView>(R.id.banner_image)
        ImageLoadUtil.loadWithResources(
            context,
            data.url,
            iconImg,
            R.mipmap.search_model_details_top_placeholder,
            R.mipmap.search_model_details_top_placeholder
        )
    }
}

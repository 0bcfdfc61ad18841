/*
 * Binds each Photo page of a banner view to an image view, loading the photo's url with a shared
 * placeholder image.
 */
package ac.cloud.workbench.searchModelCN.adapter

import ac.cloud.publicbean.main.data.response.Photo
import ac.cloud.workbench.searchModelCN.R
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import ac.cloud.common.glide.ImageLoadUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * @description : 模型详情banneradapter
 */
class SearchModelCNDetailsBannerAdapter(private val context: Context) :
  BaseBannerAdapter<Photo>() {
  /**
   * Every page uses the same layout, whatever viewType is.
   */
  override fun getLayoutId(viewType: Int): Int {
    return R.layout.search_item_banner_view
  }

  /**
   * position and pageSize are not used; each page is bound only from its own Photo.
   */
  override fun bindData(
    holder: BaseViewHolder<Photo>,
    data: Photo,
    position: Int,
    pageSize: Int
  ) {
    // The same placeholder resource is passed in both resource arguments.
    holder.findViewById<AppCompatImageView>(R.id.banner_image).let { imageView ->
      ImageLoadUtil.loadWithResources(
        context,
        data.url,
        imageView,
        R.mipmap.search_model_details_top_placeholder,
        R.mipmap.search_model_details_top_placeholder
      )
    }
  }
}

/*
 * Binds banner pages for a model's images. Each page loads the same URL twice, once blurred into
 * the background view and once sharp into the foreground view, both requested at 375 by 281. The
 * foreground height is derived from screen width so the page keeps that 375:281 shape.
 */
package ac.cloud.modelbase.model.adapter

import com.blankj.utilcode.util.ScreenUtils
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import ac.cloud.modelbase.model.R
import ac.cloud.publicbean.modelbase.ImagesItem

import android.content.Context
import android.widget.ImageView

import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ModelDetailBannerAdapter(private val mContext: Context) :
    BaseBannerAdapter<ImagesItem>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_model_detail_banner
    }
    override fun bindData(
        holder: BaseViewHolder<ImagesItem>,
        data: ImagesItem?,
        position: Int,
        pageSize: Int
    ) {
        // Null pages are left unbound, so their views keep whatever they showed before.
        if (data == null)
            return
        val view = holder.findViewById<ImageView>(R.id.iv_subject_cover)
        val viewBg = holder.findViewById<ImageView>(R.id.iv_blur_bg)
        // Only the height is changed on the existing layout params, and the width is left as the
        // layout defines it.
        view.layoutParams.height = getImageHeight()
        ImageLoadUtil.loadWithOptions(
            mContext,
            data.url,
            viewBg,
            placeHolderResId = R.drawable.common_model_place_holder_4_3,
            isBlur = true,
            size = ImageOptions.Size(375, 281)
        )
        ImageLoadUtil.loadWithOptions(
            mContext,
            data.url,
            view,
            placeHolderResId = R.drawable.common_model_place_holder_4_3,
            size = ImageOptions.Size(375, 281)
        )
    }
    /**
     * 获取轮播图大图高度 (宽*281/375 = 宽*0.7493333)
     */
    private fun getImageHeight(): Int {
        // Example: a screen 1080 px wide gives 1080 × 0.7493333 = 809.28, which truncates to 809
        // px.
        return (ScreenUtils.getScreenWidth() * 0.7493333f).toInt()
    }
}

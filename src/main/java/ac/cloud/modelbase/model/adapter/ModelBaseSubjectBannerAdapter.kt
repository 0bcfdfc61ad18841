/*
 * Binds HotRecommendInfo items to banner pages. Each page shows a title and a cover image, and the
 * cover's height is set to half of the screen width minus 30dp.
 */
package ac.cloud.modelbase.model.adapter

import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.modelbase.model.R

import android.content.Context
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ModelBaseSubjectBannerAdapter(
    private val mContext: Context,
) : BaseBannerAdapter<HotRecommendInfo>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_model_base_subject_banner
    }

    override fun bindData(
        holder: BaseViewHolder<HotRecommendInfo>,
        data: HotRecommendInfo?,
        position: Int,
        pageSize: Int,
    ) {
        // A null item leaves the page unbound.
        data?: return
        val ivCover = holder.findViewById<ImageView>(R.id.iv_subject_cover)
        // The helper's result is used as the cover height. For example, a 1080px-wide screen where
        // 30dp is 90px gives (1080 − 90) / 2 = 495px.
        ivCover.layoutParams.height = computeCoverWidth()
        holder.setText(R.id.tv_subject_title, data.title)
        ImageLoadUtil.loadWithResources(mContext, data.image, ivCover, R.drawable.common_topic_place_holder)
    }

    private fun computeCoverWidth(): Int {
        val totalWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        // Integer division truncates odd widths, so 991 becomes 495.
        return totalWidth.div(2)
    }
}

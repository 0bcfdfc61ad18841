/*
 * Binds a ModelSearchDataVO into a search-result card and supports load-more paging through
 * LoadMoreModule. The card shows the thumbnail with only its top corners rounded, the model name
 * and the website name. A pay icon appears only for priced items. The website logo and the like
 * area are always hidden for these items, whatever the layout declares.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.common.data.response.ModelSearchDataVO
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.ImageOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchRecommendI18NAdapter(layoutResId: Int, data: MutableList<ModelSearchDataVO>) : BaseQuickAdapter<ModelSearchDataVO, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelSearchDataVO) {
        // Radius 8 with CornerType.TOP rounds only the top corners; the placeholder covers loading
        // and failure.
        ImageLoadUtil.loadRoundedCornersByType(context,item.thumbnailsUrl,holder.getView<ImageView>(R.id.iv_model), 8,ImageOptions.CornerType.TOP,placeholderResId = R.drawable.common_model_place_holder)
        val mPrice = item.sourcePrice
        val ivPay = holder.getView<AppCompatImageView>(R.id.iv_pay)
        // Only a price strictly above 0.0 shows the pay icon: 9.9 shows it, while 0.0 or a
        // negative value hides it.
        if (mPrice > 0.0){
            ivPay.visibility = View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the card.
            ivPay.visibility = View.GONE
        }
        // 模型名称
        holder.setText(R.id.tv_model_name, item.sourceModelName)
        // 网站logo
        holder.getView<AppCompatImageView>(R.id.iv_net_logo).visibility = View.GONE
        // 网站名
        holder.setText(R.id.tv_net_name, item.websiteName)
        // like num
        holder.getView<LinearLayout>(R.id.ll_like).visibility = View.GONE
    }
}

/*
 * Shows one drawable resource ID per banner page. bindData hands the call to bindBannerImage,
 * which binds the page's item view with view binding and sets the ID on bannerImage. The layout
 * comes from getLayoutId.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainItemBindPrinterBannerModeBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BindPrinterBannerViewPagerAdapter : BaseBannerAdapter<Int>() {
    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        bindBannerImage(holder, data, position, pageSize)
    }

    fun bindBannerImage(
        holder: BaseViewHolder<Int>,
        resID: Int,
        position: Int,
        pageSize: Int
    ) {
        val binding = MainItemBindPrinterBannerModeBinding.bind(holder.itemView)
        binding.bannerImage.setImageResource(resID)
    }

    override fun getLayoutId(viewType: Int) = R.layout.main_item_bind_printer_banner_mode
}

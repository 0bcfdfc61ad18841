/*
 * Fills a banner view with one image per page: each String item is passed to
 * ImageLoadUtil.loadSimple as the image source for that page's banner_image view, using the
 * context given at construction.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class AddPrinterBannerAdapter(var context: Context) : BaseBannerAdapter<String>() {

    override fun getLayoutId(i: Int): Int = R.layout.main_add_printer_item_banner_view

    override fun bindData(
        holder: BaseViewHolder<String>,
        item: String,
        position: Int,
        pageCount: Int
    ) {
        ImageLoadUtil.loadSimple(context, item, holder.findViewById<AppCompatImageView>(R.id.banner_image))
    }
}

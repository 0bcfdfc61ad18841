/*
 * Binds ViewBean images into rows whose cell size comes from the screen width. The checked item
 * gets a blue background instead of white.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.response.ViewBean
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dimen.DimenUtils

class ExposureTestViewAdapter(val layoutRes: Int, private val dataList: MutableList<ViewBean>) :
    BaseQuickAdapter<ViewBean, BaseViewHolder>(layoutRes, dataList) {
    override fun convert(holder: BaseViewHolder, item: ViewBean) {
        // 宽：270 高：186
        val width = (context.resources.displayMetrics.widthPixels - DimenUtils.dp(72f)) / 3f
        val ivBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val layoutParams = ivBg.layoutParams
        layoutParams.width = width.toInt()
        // Height divides width by 1.451f, so a 288 px width gives 198 px after truncation.
        layoutParams.height = (width / 1.451f).toInt()
        ivBg.layoutParams = layoutParams
        item.img?.apply {
            if (isNotEmpty()) {
                ImageLoadUtil.loadSimple(
                    this@ExposureTestViewAdapter.context,
                    this,
                    holder.getView(R.id.iv_view)
                )
            }
        }
        // Setting the background in both branches clears the check state left on a recycled row.
        if (!item.isCheck) {
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.item_exposure_test_white_bg)
        } else {
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.item_exposure_test_blue_bg)
        }
    }
}

/*
 * Lays out exposure-test image cells three per row. Each cell is the screen width less 72dp, split
 * by three, and its height keeps a 1.451 width-to-height ratio. The image loads only when img is
 * non-empty, and the background is blue when isCheck is set and white otherwise.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.glide.ImageLoadUtil
import dimen.dpF
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.response.ViewBean

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class P1ExposureTestViewAdapter(var layoutResId: Int) : BaseQuickAdapter<ViewBean, BaseViewHolder>(
    layoutResId,
    ArrayList<ViewBean>()
) {

    override fun convert(helper: BaseViewHolder, item: ViewBean) {
        val displayMetrics = context.resources.displayMetrics
        // Example: on a 1080px-wide screen where 72f.dpF is 216, the width is 864 / 3 = 288px and
        // the height is 288 / 1.451, truncated to 198px.
        val options = ((displayMetrics.widthPixels - 72f.dpF) / 3.0f)
        val layoutParams = helper.getView<ConstraintLayout>(R.id.cl_bg).layoutParams
        layoutParams.width = options.toInt()
        layoutParams.height = (options / 1.451f).toInt()
        helper.getView<ConstraintLayout>(R.id.cl_bg).layoutParams = layoutParams
        val img = item.img
        if (!img.isNullOrEmpty()) {
            ImageLoadUtil.loadSimple(context, img, helper.getView(R.id.iv_view))
        }
        if (!item.isCheck) {
            helper.setBackgroundResource(R.id.cl_bg,R.drawable.item_exposure_test_white_bg)
        }else{
            helper.setBackgroundResource(R.id.cl_bg,R.drawable.item_exposure_test_blue_bg)
        }
    }
}

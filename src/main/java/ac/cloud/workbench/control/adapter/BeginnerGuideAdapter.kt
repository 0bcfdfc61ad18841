/*
 * Binds File entries to rows of the caller's layout. Each row shows title, author, a duration, a
 * rounded thumbnail and a background that marks the checked item.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.response.File
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BeginnerGuideAdapter(private val layoutRes: Int, private val dataList: MutableList<File>) :
    BaseQuickAdapter<File, BaseViewHolder>(layoutRes, dataList) {
    override fun convert(holder: BaseViewHolder, item: File) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_author, item.author)
        // length is multiplied by 60 before it reaches secondToHourMinutes, so a length of 5 is
        // passed as 300.
        holder.setText(R.id.tv_time, DatetimeUtil.secondToHourMinutes(item.length * 60))
        // A null or empty thumbnail skips the image load entirely.
        item.thumbnail?.apply {
            if (isNotEmpty()) {
                ImageLoadUtil.loadRoundedCorners(
                    this@BeginnerGuideAdapter.context,
                    this,
                    holder.getView(R.id.iv_view),
                    roundRadius = 8,
                    placeholderResId = ac.cloud.common.R.drawable.common_model_place_holder
                )
            }
        }
        // Both branches set the background, so a recycled row never keeps another item's checked
        // look.
        if (!item.isChecked) {
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.item_exposure_test_white_bg)
        } else {
            holder.setBackgroundResource(R.id.cl_bg, R.drawable.item_exposure_test_blue_bg)
        }
    }
}

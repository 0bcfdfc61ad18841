/*
 * Binds feedback entries into cards for a load-more list. Each card gets a commit-time line built
 * from a localized label and the entry's create_time, a status label with its color, the content
 * text, and card margins that depend on the row's position.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.FeedBackInfoResponse

import android.view.ViewGroup

import androidx.cardview.widget.CardView

import app.core.base.util.view.density.DensityUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedBackResultListAdapter(
    var layoutResId: Int,
    var feedBackList: MutableList<FeedBackInfoResponse>
) : BaseQuickAdapter<FeedBackInfoResponse, BaseViewHolder>(
    layoutResId, feedBackList
), LoadMoreModule {

    /**
     * One builder is reused across binds so no new builder is made per row. It is cleared at the
     * start of each convert, so text from the previous row never carries over.
     */
    private val commitTimeBuilder = StringBuilder()

    override fun convert(holder: BaseViewHolder, item: FeedBackInfoResponse) {
        commitTimeBuilder.apply {
            clear()
            append(context.getString(R.string.user_center_feedback_result_commit_time))
            append(" ")
            append(DatetimeUtil.second2String(item.create_time))
        }
        holder.setText(
            R.id.tv_commit_time, commitTimeBuilder
        )

        // Only status 2 counts as finished. Every other value, unknown ones included, is shown as
        // processing in the warning color.
        if (item.status == 2) {
            holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary)
            holder.setText(
                R.id.tv_status, R.string.user_center_feedback_result_status_finish
            )
        } else {
            holder.setTextColorRes(R.id.tv_status, R.color.warn_yellow)
            holder.setText(
                R.id.tv_status, R.string.user_center_feedback_result_status_processing
            )
        }

        holder.setText(
            R.id.tv_content, item.content
        )

        val layoutParams =
            holder.getView<CardView>(R.id.cardView).layoutParams as ViewGroup.MarginLayoutParams
        // Both branches set all four margins because recycled card views keep their last margins.
        // The first row gets an 8 dp top gap and later rows none; every row gets 15 dp sides and a
        // 12 dp bottom.
        if (holder.layoutPosition == 0) {
            layoutParams.setMargins(DensityUtil.dp2px(15F), DensityUtil.dp2px(8F), DensityUtil.dp2px(15F), DensityUtil.dp2px(12F))
        } else {
            layoutParams.setMargins(DensityUtil.dp2px(15F), 0, DensityUtil.dp2px(15F), DensityUtil.dp2px(12F))
        }
    }
}

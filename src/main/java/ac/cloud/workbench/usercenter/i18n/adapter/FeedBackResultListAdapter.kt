/*
 * Binds feedback entries into list rows, showing a commit-time line, a status word and colour
 * chosen from the status code, and the feedback content. It also adjusts each row's card margins
 * by position. Load-more paging support comes from LoadMoreModule.
 */
package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse

import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dimen.DimenUtils

class FeedBackResultListAdapter(var layoutRes: Int, var dataList: MutableList<FeedBackInfoResponse>) :
    BaseQuickAdapter<FeedBackInfoResponse, BaseViewHolder>(layoutRes, dataList),
    LoadMoreModule {

    /**
     * One builder is shared across all rows and cleared at the start of each convert, so text from
     * the previous row is not carried over.
     */
    private val stringBuilder = StringBuilder()

    override fun convert(holder: BaseViewHolder, item: FeedBackInfoResponse) {
        stringBuilder.clear()
        stringBuilder.append(context.getString(R.string.user_center_feedback_result_commit_time))
        stringBuilder.append(" ")
        stringBuilder.append(DatetimeUtil.second2String( item.create_time))
        holder.setText(R.id.tv_commit_time,stringBuilder)
        // Status 2 shows the finished text in the primary colour; every other value, including
        // unknown codes, shows as processing in yellow.
        if (item.status == 2) {
            holder.setTextColorRes(R.id.tv_status,R.color.colorPrimary)
            holder.setText(R.id.tv_status,R.string.user_center_feedback_result_status_finish)
        } else {
            holder.setTextColorRes(R.id.tv_status,R.color.warn_yellow)
            holder.setText(R.id.tv_status,R.string.user_center_feedback_result_status_processing)
        }
        holder.setText(R.id.tv_content,item.content)
        val cardView = holder.getView<CardView>(R.id.cardView)
        val layoutParams = cardView.layoutParams as ViewGroup.MarginLayoutParams

        // Only the first row gets an 8dp top margin and every other row gets 0, while all rows
        // keep 15dp on the sides and 12dp at the bottom. Both branches set the margins because
        // recycled views keep their earlier values.
        if(holder.layoutPosition==0){
            layoutParams.setMargins(DimenUtils.dpToPx(15f), DimenUtils.dpToPx(8f), DimenUtils.dpToPx(15f), DimenUtils.dpToPx(12f))
        }else{
            layoutParams.setMargins(DimenUtils.dpToPx(15f), 0, DimenUtils.dpToPx(15f), DimenUtils.dpToPx(12f))
        }

    }
}

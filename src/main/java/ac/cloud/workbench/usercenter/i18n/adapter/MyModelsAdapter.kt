package ac.cloud.workbench.usercenter.i18n.adapter

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.usercenter.i18n.R
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds ModelItemBean entries into model cards that show a thumbnail, a name, a section icon and a
 * status label, and adds load-more paging through LoadMoreModule. convert fills the image first,
 * then works out the status text, color and background from item.status, and applies all three to
 * the status view at the end.
 */
class MyModelsAdapter(layoutResId: Int, data: MutableList<ModelItemBean>) :
    BaseQuickAdapter<ModelItemBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ModelItemBean) {
        // The placeholder is shown when the thumbnail is null or empty.
        val thumbnail = item.thumbnail
        if (thumbnail.isNullOrEmpty()) {
            holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        } else {
            // Loads the thumbnail with corner radius 8 and keeps the same placeholder while
            // loading.
            ImageLoadUtil.loadRoundedCornersByType(
                context,
                thumbnail,
                holder.getView(R.id.iv_model),
                8,
                placeholderResId = R.drawable.common_model_place_holder
            )
        }
        holder.setText(R.id.tv_model_name, item.post_title)
        // Only file_type 1 shows the section icon; every other value hides it.
        if (item.file_type == 1) {
            holder.setVisible(R.id.iv_section, true)
        } else {
            holder.setVisible(R.id.iv_section, false)
        }
        // These defaults apply to any status other than 1 through 6: empty text, the divider color
        // and a transparent background.
        var result = ""
        var textColor = R.color.split_line_vertical
        var dra = R.color.transparent
        val tvStatus = holder.getView<TextView>(R.id.tv_model_status)
        when (item.status) {
            1, 6 -> {
                // published_time is treated as seconds and multiplied by 1000 to get milliseconds,
                // so 90 becomes 90000. The pattern shows month, day, hour and minute, with no
                // year.
                result = TimeUtils.millis2String((item.published_time.toLong() * 1000), "MM-dd HH:mm")
                // Published rows have no background pill, so they get no left padding; the review
                // states below pad both sides by 8dp.
                tvStatus.setPadding(0, SizeUtils.dp2px(2f), SizeUtils.dp2px(8f), SizeUtils.dp2px(2f))
            }

            2, 3, 4 -> {
                result = context.getString(R.string.designer_center_model_under_review)
                textColor = R.color.color_white
                dra = R.drawable.common_button_round_4
                tvStatus.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(2f), SizeUtils.dp2px(8f), SizeUtils.dp2px(2f))
            }

            5 -> {
                result = context.getString(R.string.designer_center_model_review_failed)
                textColor = R.color.color_white
                dra = R.drawable.common_button_red_round_4
                tvStatus.setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(2f), SizeUtils.dp2px(8f), SizeUtils.dp2px(2f))
            }
        }
        // The text, color and background are all applied on every bind, so a recycled view never
        // keeps an older status.
        tvStatus.text = result
        tvStatus.setTextColor(context.getColor(textColor))
        tvStatus.setBackgroundResource(dra)
    }

}

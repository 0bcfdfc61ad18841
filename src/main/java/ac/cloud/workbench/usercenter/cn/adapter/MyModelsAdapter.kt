/*
 * Binds a user's models into a load-more list: a thumbnail or placeholder, the title, a section
 * badge and a status tag. The tag's text and padding, its text color, and its background are each
 * picked by a separate when over item.status. All three must be kept in step whenever a status
 * value is added or moved.
 */
package ac.cloud.workbench.usercenter.cn.adapter

import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.workbench.usercenter.cn.R

import android.widget.ImageView
import android.widget.TextView

import app.core.base.image.CornerType
import app.core.base.image.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import h.c.a.a.f0
import h.c.a.a.h_2

class MyModelsAdapter(
    var layoutResId: Int, var models: MutableList<ModelItemBean>
) : BaseQuickAdapter<ModelItemBean, BaseViewHolder>(
    layoutResId, models
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ModelItemBean) {
        val thumbnail = item.thumbnail
        // The image is only requested for a non-empty thumbnail. Otherwise the view shows the
        // placeholder.
        if(!thumbnail.isNullOrEmpty()) {
            ImageLoader.loadRoundedImage(
                context,
                thumbnail,
                holder.getView<ImageView>(R.id.iv_model),
                8,
                CornerType.Corner.TOP,
                R.drawable.common_model_place_holder
            )
        } else {
            holder.setImageResource(R.id.iv_model, R.drawable.common_model_place_holder)
        }

        holder.setText(R.id.tv_model_name, item.post_title)

        // Only file_type 1 shows the section icon. Visibility is set both ways because views are
        // recycled.
        if(item.file_type == 1) {
            holder.setVisible(R.id.iv_section, true)
        } else {
            holder.setVisible(R.id.iv_section, false)
        }

        val modelStatus = item.status
        val statusView = holder.getView<TextView>(R.id.tv_model_status)
        // Statuses 1 and 6 show a time built from published_time multiplied by 1000 with a
        // month-day hour:minute pattern, and get no left padding. Statuses 2 to 4 and status 5
        // show localized review texts with padding on both sides. Any other status gets empty
        // text.
        val statusTmp= when(modelStatus) {
            1, 6 -> {
                statusView.setPadding(0, h_2.c(2F), h_2.c(8F), h_2.c(2F))
                f0.c(item.published_time * 1000, "MM-dd HH:mm")
            }
            2, 3, 4 -> {
                statusView.setPadding(h_2.c(8F), h_2.c(2F), h_2.c(8F), h_2.c(2F))
                context.getString(R.string.designer_center_model_under_review)
            }
            5 -> {
                statusView.setPadding(h_2.c(8F), h_2.c(2F), h_2.c(8F), h_2.c(2F))
                context.getString(R.string.designer_center_model_review_failed)
            }
            else -> {""}
        }
        // Statuses 1 and 6 pair the split-line color with a transparent background. Review states
        // use white text on a rounded background, and status 5 gets its own rounded background.
        // Unknown statuses fall back to the 1 and 6 look.
        var colorTmp = when(modelStatus) {
            1, 6 -> {
                R.color.split_line_vertical
            }
            2, 3, 4 -> {
                R.color.color_white
            }
            5 -> {
                R.color.color_white
            }
            else -> {R.color.split_line_vertical}
        }

        var bgTmp = when(modelStatus) {
            1, 6 -> {
                R.color.transparent
            }
            2, 3, 4 -> {
                R.drawable.common_button_round_4
            }
            5 -> {
                R.drawable.common_button_red_round_4
            }
            else -> {R.color.transparent}
        }
        statusView.text = statusTmp
        statusView.setTextColor(context.getColor(colorTmp))
        statusView.setBackgroundResource(bgTmp)
    }
}

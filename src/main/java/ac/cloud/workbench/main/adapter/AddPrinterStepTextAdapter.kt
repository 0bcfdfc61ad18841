/*
 * Lists step tips as numbered lines. Each line shows the position-based number, the tip title and
 * a trailing question-mark icon. convert builds the label, and buildStepText turns it into
 * spannable text that carries the icon.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.R
import ac.cloud.common.widget.CenterImageSpan
import ac.cloud.workbench.main.data.response.Tip
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddPrinterStepTextAdapter(
    layoutResId: Int
) : BaseQuickAdapter<Tip, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: Tip) {
        // The number follows the item's place in the list, so the first tip reads "1. title".
        val number = getItemPosition(item) + 1
        val data = "$number. ${item.title}"
        val modified = buildStepText(data)
        helper.setText(R.id.tv_value, modified)
    }

    /**
     * 构建图标
     */
    fun buildStepText(step: String): SpannableStringBuilder {
        // The added space is the single character that the icon span replaces. For step "1. Load"
        // (length 7), the span covers index 7 to 8.
        val text = "$step "
        val builder = SpannableStringBuilder(text)
        val drawable = ContextCompat.getDrawable(context, R.drawable.main_question)
        drawable?.let {
            // The bounds shift the icon 6 px to the right of the text and keep its intrinsic size.
            it.setBounds(
                6, 0,
                it.intrinsicWidth + 6, it.intrinsicHeight
            )
            builder.setSpan(
                CenterImageSpan(it),
                step.length,
                step.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder;

    }
}

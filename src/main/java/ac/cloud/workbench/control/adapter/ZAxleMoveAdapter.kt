/*
 * Binds DefaultTip entries to rows with an icon, a progress bar and a title that ends in a
 * tappable question-mark image. While an item is loading, the progress bar replaces the icon. Taps
 * on the image go to the listener set through setQuestionClickListener. That listener is read at
 * tap time, so it may be set before or after binding.
 */
package ac.cloud.workbench.control.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.widget.CenterImageSpan
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.response.DefaultTip
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZAxleMoveAdapter(private val layoutRes: Int, private val dataList: MutableList<DefaultTip>) :
    BaseQuickAdapter<DefaultTip, BaseViewHolder>(layoutRes, dataList) {
    /**
     * Stays null until set, so a tap with no listener does nothing.
     */
    private var questionClickListener: ((data: DefaultTip) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DefaultTip) {
        item.icon?.apply {
            if (isNotEmpty()) {
                ImageLoadUtil.loadSimple(
                    this@ZAxleMoveAdapter.context,
                    this,
                    holder.getView(R.id.iv_icon)
                )
            }
        }
        bindQuestionTitle(item, holder.getView(R.id.tv_question))
        if (!item.isLoading) {
            holder.setVisible(R.id.iv_icon, true)
            holder.setVisible(R.id.pb, false)
        } else {
            holder.setVisible(R.id.iv_icon, false)
            holder.setVisible(R.id.pb, true)
        }
    }

    fun setQuestionClickListener(method: (data: DefaultTip) -> Unit) {
        questionClickListener = method
    }

    private fun bindQuestionTitle(tip: DefaultTip, view: AppCompatTextView) {
        val title = tip.title
        // The trailing space reserves the character at index title.length that both spans cover;
        // for the title "Tip" that is index 3.
        val ssb = SpannableStringBuilder("$title ")
        // If the drawable cannot be loaded, the space stays plain text but is still clickable.
        ContextCompat.getDrawable(context, R.drawable.common_question)?.apply {
            setBounds(0,0,intrinsicWidth,intrinsicHeight)
            ssb.setSpan(CenterImageSpan(this), title.length, title.length+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                questionClickListener?.invoke(tip)
            }
        }, title.length, title.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text =  ssb
        // LinkMovementMethod delivers touches to ClickableSpan; without it the question mark would
        // not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}

/*
 * A clickable text span whose colour depends on a pressed flag and which is drawn without an
 * underline. Clicks are passed to an optional OnSpanClickListener.
 */
package ac.cloud.workbench.main.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickSpan(private val mNormalTextColor: Int, private val mPressedTextColor: Int) :
    ClickableSpan() {
    private var listener: OnSpanClickListener? = null

    override fun onClick(widget: View) {
        listener?.onSpanClick()
    }

    fun setOnSpanClickListener(listener: OnSpanClickListener) {
        this.listener = listener
    }

    /**
     * setPressed only stores the flag; the colour changes when the text is next drawn and
     * updateDrawState reads it.
     */
    private var mIsPressed = false
    fun setPressed(isSelected: Boolean) {
        mIsPressed = isSelected
    }

    /**
     * The superclass call runs first because it applies the default link colour and underline,
     * which the next two lines then replace.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.setColor(if (mIsPressed) mPressedTextColor else mNormalTextColor)
        ds.isUnderlineText = false
    }
}

/*
 * A button with white, centered, non-capitalized 14sp text whose measured height is pinned to a
 * stored pixel value instead of the height the parent offers. Each constructor sets that value
 * first (38dp by default, or the normalHeight XML attribute) and then applies the text style. The
 * setters return the view itself so calls can be chained.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import ac.cloud.common.ext.resolveColor
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.SizeUtils

class AnyButtonView : AppCompatButton {

    /**
     * Reads no attributes, so mNormalHeight takes the default height.
     */
    constructor(context: Context) : super(context) {
        mNormalHeight = SizeUtils.dp2px(38f)
        initStyle()
    }

    /**
     * Kotlin runs this initializer before any secondary constructor body, so the value a
     * constructor assigns is not reset to 0.
     */
    private var mNormalHeight = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.attr.borderlessButtonStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnyButtonView)
        // SizeUtils.dp2px(38f) is used when normalHeight is not set in XML.
        mNormalHeight = typedArray.getDimensionPixelSize(R.styleable.AnyButtonView_normalHeight, SizeUtils.dp2px(38f))
        typedArray.recycle()
        initStyle()
    }

    private fun initStyle() {
        textSize = 14f
        setTextColor(resolveColor(R.color.white))
        gravity = Gravity.CENTER
        isAllCaps = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Keeps the parent's mode but swaps in mNormalHeight as the size, so EXACTLY yields
        // mNormalHeight and AT_MOST caps the height at it, whatever size the parent passed.
        val heightSize = MeasureSpec.makeMeasureSpec(mNormalHeight, heightMode)
        super.onMeasure(widthMeasureSpec, heightSize)
    }

    fun setButtonBackground(background: Drawable): AnyButtonView {
        this.background = background
        return this
    }

    fun setButtonHeight(height: Float): AnyButtonView {
        mNormalHeight = SizeUtils.dp2px(height)
        invalidate()
        return this
    }

    fun setText(text: String): AnyButtonView {
        super.setText(text)
        return this
    }

}

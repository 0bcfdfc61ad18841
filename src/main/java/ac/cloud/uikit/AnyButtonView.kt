/*
 * Defines a button that fixes its own height and text style. Each constructor first sets
 * normalHeight, from the normalHeight attribute or a 38dp default, and then applies the white,
 * centred, 14sp, mixed-case text style. onMeasure keeps the incoming height mode but swaps its
 * size for normalHeight.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.SizeUtils
import ac.cloud.common.ext.resolveColor

class AnyButtonView : AppCompatButton {
    private var normalHeight: Int = 0

    private fun applyTextStyle() {
        textSize = 14f
        setTextColor(R.color.white.resolveColor())
        gravity = Gravity.CENTER
        isAllCaps = false
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        // In EXACTLY mode the height becomes normalHeight whatever layout_height asked for. Under
        // AT_MOST it is only an upper bound.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(normalHeight, specMode)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * This constructor never reads attributes, so normalHeight takes the default height.
     */
    constructor(context: Context) : super(context) {
        normalHeight = SizeUtils.dp2px(38f)
        applyTextStyle()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs, R.attr.borderlessButtonStyle
    ) {
        val ob = context.obtainStyledAttributes(attrs, R.styleable.AnyButtonView)
        normalHeight = ob.getDimensionPixelSize(
            R.styleable.AnyButtonView_normalHeight,
            SizeUtils.dp2px(38f)
        )
        ob.recycle()
        applyTextStyle()
    }
}

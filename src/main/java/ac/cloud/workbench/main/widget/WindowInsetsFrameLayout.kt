/*
 * Frame layout that first runs the normal insets dispatch and then, if the incoming insets are not
 * consumed, hands those same insets to each child in turn, returning the last child's result.
 * Adding a child through the one-argument addView triggers a fresh insets pass.
 */
package ac.cloud.workbench.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Dispatches window insets to every child, not only to the first one that consumes them.
 */
class WindowInsetsFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun addView(child: View?) {
        super.addView(child)
        // Re-requests insets so the new child also gets them; other addView overloads do not do
        // this.
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var inset = super.dispatchApplyWindowInsets(insets)

        // Tests the incoming insets, not the result of the first pass.
        if (!insets.isConsumed) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                inset = child.dispatchApplyWindowInsets(insets)
            }
        }

        return inset!!
    }
}

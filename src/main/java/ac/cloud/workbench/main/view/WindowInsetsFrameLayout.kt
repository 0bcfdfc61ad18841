/*
 * A FrameLayout that gives the same window insets to every child, not only until one child
 * consumes them. It also asks for insets again when a child is added through the single-argument
 * addView.
 */
package ac.cloud.workbench.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addView(child: View?) {
        super.addView(child)
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var consumed = super.dispatchApplyWindowInsets(
            insets
        )
        // Runs only when the incoming insets are unconsumed. The returned value is the last
        // child's result, or super's result when there are no children.
        if (!insets.isConsumed) {
            val count = childCount
            for (i in 0 until count) {
                val childInsets = getChildAt(i).dispatchApplyWindowInsets(
                    insets
                )
                consumed = childInsets
            }
        }
        return consumed
    }
}

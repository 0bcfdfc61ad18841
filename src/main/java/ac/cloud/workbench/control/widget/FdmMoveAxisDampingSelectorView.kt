package ac.cloud.workbench.control.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The nozzle picker of the move-axis extrude card: one choice per head channel, picked by its
 * 0-based index ([selectedValue]).
 */
class FdmMoveAxisDampingSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var selectedValue = 0
        private set
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setHeadChannelCount(1)
    }

    fun setOnSelectedValueChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * One choice per channel; a selection beyond the new count moves to the last choice.
     */
    fun setHeadChannelCount(count: Int) {
        removeAllViews()
        repeat(count.coerceAtLeast(1)) { index ->
            addView(TextView(context).apply {
                text = (index + 1).toString()
                gravity = Gravity.CENTER
                setOnClickListener { if (this@FdmMoveAxisDampingSelectorView.isEnabled) selectValue(index, true) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        if (selectedValue >= childCount) selectValue(childCount - 1, true) else refreshSelection()
    }

    fun selectValue(index: Int, notify: Boolean) {
        if (index !in 0 until childCount) return
        val changed = index != selectedValue
        selectedValue = index
        refreshSelection()
        if (notify && changed) listener?.invoke(index)
    }

    private fun refreshSelection() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == selectedValue
    }
}

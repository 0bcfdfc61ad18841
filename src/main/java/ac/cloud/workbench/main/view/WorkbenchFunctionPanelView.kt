package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.databinding.MainLayoutControlPanelBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

/**
 * The LCD printer card's row of function entries (self-test, intelligent monitoring), one
 * control-panel item each; a tap hands the item to the listener.
 */
class WorkbenchFunctionPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class FunctionItem(
        val type: Int,
        val title: String,
        val statusText: String,
        @DrawableRes val iconRes: Int
    )

    private var onFunctionClick: ((FunctionItem) -> Unit)? = null

    fun setOnFunctionClickListener(listener: (FunctionItem) -> Unit) {
        onFunctionClick = listener
    }

    /** Shows [items] while the printer's monitoring is on ([showMonitor]); otherwise the panel is hidden. */
    fun showItems(showMonitor: Boolean, items: List<FunctionItem>) {
        removeAllViews()
        visibility = if (showMonitor) VISIBLE else GONE
        if (!showMonitor) return
        items.forEach { item ->
            val itemBinding = MainLayoutControlPanelBinding.inflate(LayoutInflater.from(context), this, false)
            itemBinding.icon.setImageResource(item.iconRes)
            itemBinding.title.text = item.title
            itemBinding.root.setOnClickListener { onFunctionClick?.invoke(item) }
            addView(itemBinding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}

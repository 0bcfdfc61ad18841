package devicefilter

import ac.cloud.workbench.main.R
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The device filter text of the storage pages: the printer's name with an arrow that points up
 * while the device list is open.
 */
fun TextView.show(name: String, useActiveStyle: Boolean) {
    text = name
    visibility = View.VISIBLE
    setTextColor(ContextCompat.getColor(context, if (useActiveStyle) R.color.color_0075ff else R.color.color_303133))
}

fun TextView.hide() {
    visibility = View.GONE
}

fun TextView.setArrow(expanded: Boolean) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (expanded) R.drawable.common_arrow_up else R.drawable.common_arrow_down, 0)
}

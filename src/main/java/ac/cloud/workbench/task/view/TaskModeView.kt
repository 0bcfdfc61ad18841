package ac.cloud.workbench.task.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class TaskModeView : AppCompatTextView {
    constructor(context : Context) : super(context, null)
    constructor(context : Context, attrs : AttributeSet) : super(context, attrs)

    /**
     * Changing this does not re-apply visibility; setVisibility must be called again afterwards
     * for it to take effect.
     */
    var allowed: Boolean = false

    // Stays hidden unless showing has been allowed
    override fun setVisibility(visibility: Int) {
        if (allowed) {
            super.setVisibility(visibility)
        } else {
            super.setVisibility(View.GONE)
        }
    }

    /** Shows the mode when the printer supports task modes. */
    fun setSupportTaskMode(support: Boolean) {
        allowed = support
        visibility = View.VISIBLE
    }
}

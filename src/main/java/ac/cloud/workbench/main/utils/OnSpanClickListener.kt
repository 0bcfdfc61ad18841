/*
 * Callback that ColorClickSpan calls when its text is clicked.
 */
package ac.cloud.workbench.main.utils

interface OnSpanClickListener {
    fun onSpanClick()
}

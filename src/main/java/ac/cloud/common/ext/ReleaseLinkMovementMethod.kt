/*
 * A LinkMovementMethod that fires a ClickableSpan when the finger lifts and reports every touch as
 * handled. Actions other than down and up clear the text selection.
 */
package ac.cloud.common.ext

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ReleaseLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x
            var y = event.y

            // The touch point is moved into layout coordinates by removing padding and adding
            // scroll, so the offset lookup matches the text under the finger.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)

            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            // Only the first span at the offset is used. A down on a link does nothing, and the
            // matching up calls onClick.
            if (links.isNotEmpty()) {
                val link = links[0]
                if (action == MotionEvent.ACTION_UP) {
                    link.onClick(widget)
                }
            }
            // Every branch returns true, so this method reports all touch events as consumed.
            return true
        } else {
            Selection.removeSelection(buffer)
        }
        return true
    }
}

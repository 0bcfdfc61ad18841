/*
 * Horizontal scroll view that copies its touches to a parent view so the parent can still react to
 * a press. DOWN and CANCEL are passed to the parent, MOVE reaches it as CANCEL, and UP is not
 * forwarded; the scroll view then handles each event as usual. `parentView` is taken from the
 * direct parent on the first touch unless set beforehand.
 */
package ac.cloud.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

class ParentClickHorizontalScrollView : HorizontalScrollView {
    var parentView: View? = null

    constructor(context: Context) : super(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (parentView == null && parent != null && parent is View) {
            parentView = parent as View
        }

        // 转发触摸事件到父视图
        if (parentView != null && ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> parentView!!.onTouchEvent(ev)

                MotionEvent.ACTION_MOVE -> {
                    // The action is restored after the parent call so that `super.onTouchEvent`
                    // below still sees a MOVE and scrolls.
                    ev.action = MotionEvent.ACTION_CANCEL
                    parentView!!.onTouchEvent(ev)          //让Parent取消事件
                    ev.action = MotionEvent.ACTION_MOVE
                }

                MotionEvent.ACTION_UP -> {}

                MotionEvent.ACTION_CANCEL -> parentView!!.onTouchEvent(ev)
            }
        }

        return super.onTouchEvent(ev)
    }
}

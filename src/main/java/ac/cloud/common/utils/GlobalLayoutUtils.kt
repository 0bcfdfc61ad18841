package ac.cloud.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Fits the activity's content above the soft keyboard where adjustResize has no effect (a
 * full-screen or translucent status bar window, e.g. a web page with an input): on each layout
 * pass the content is sized to the visible part of the window. onKeyboardChange, when given, hears
 * each change between keyboard shown (true) and hidden (false).
 */
class GlobalLayoutUtils(activity: Activity, private val onKeyboardChange: ((Boolean) -> Unit)? = null) {
    private val childOfContent: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private val layoutParams: ViewGroup.LayoutParams = childOfContent.layoutParams
    private var usableHeightPrevious = 0
    private var isKeyboardOpen = false

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { resizeChildOfContent() }
    }

    private fun resizeChildOfContent() {
        val visibleFrame = Rect()
        childOfContent.getWindowVisibleDisplayFrame(visibleFrame)
        val usableHeightNow = visibleFrame.bottom
        if (usableHeightNow == usableHeightPrevious) return
        usableHeightPrevious = usableHeightNow
        val usableHeightSansKeyboard = childOfContent.rootView.height
        val heightDifference = usableHeightSansKeyboard - usableHeightNow
        // A difference above a quarter of the window is taken as the keyboard, not a system bar.
        val keyboardOpen = heightDifference > usableHeightSansKeyboard / 4
        layoutParams.height = if (keyboardOpen) {
            usableHeightSansKeyboard - heightDifference
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        childOfContent.requestLayout()
        if (keyboardOpen != isKeyboardOpen) {
            isKeyboardOpen = keyboardOpen
            onKeyboardChange?.invoke(keyboardOpen)
        }
    }
}

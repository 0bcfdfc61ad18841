/*
 * Callbacks for a float window's visibility, dismissal, move animation, position changes, return
 * to desktop and clicks.
 */
package ac.cloud.common.widget.floatwindow

import android.app.Activity

interface ViewStateListener {
    fun onShow()

    fun onHide()

    fun onDismiss()

    fun onMoveAnimStart()

    fun onMoveAnimEnd()

    fun onPositionUpdate(x: Int, y: Int)

    fun onBackToDesktop()

    fun onClick(activity: Activity?)

}

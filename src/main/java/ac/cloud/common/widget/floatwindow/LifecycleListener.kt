/*
 * Callback contract for show, hide, return-to-desktop and current-activity events.
 */
package ac.cloud.common.widget.floatwindow

import android.app.Activity

interface LifecycleListener {


    fun onShow()

    fun onHide()


    fun onBackToDesktop()

    fun onCurrentActivity(activity: Activity)

}

/*
 * Gives empty bodies for every ViewStateListener callback except onClick. onClick sends an AI
 * assistant tracking event named after the current page, then opens the AI helper screen through
 * ARouter.
 */
package ac.cloud.common.widget.floatwindow

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.formatString
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.AIAIAssistantEvocationEvent
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.ACLogUtil.logd
import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

class ViewStateListenerAdapter : ViewStateListener {
    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onDismiss() {
    }

    override fun onMoveAnimStart() {

    }

    override fun onMoveAnimEnd() {
    }

    override fun onPositionUpdate(x: Int, y: Int) {

    }

    override fun onBackToDesktop() {

    }

    override fun onClick(activity: Activity?) {
        // With a null activity, the page lookup and tracking are skipped, but the navigation below
        // still runs.
        if (activity != null) {
            var visibleFragmentName: String? = ""
            // The match is by simple class name, so any class named MainActivity takes this branch
            // and is cast to BaseActivity.
            val currentActivity = if (activity.javaClass.simpleName == "MainActivity") {
                val fragmentManager = (activity as BaseActivity<*, *>).supportFragmentManager
                val fragments = fragmentManager.fragments
                // The loop has no break, so if several fragments are resumed and visible, the last
                // one in the list wins. If none match, the name stays empty.
                for (fragment in fragments) {
                    if (fragment.isResumed && fragment.isVisible) {
                        visibleFragmentName = fragment.javaClass.simpleName
                        "Current Fragment Name: $visibleFragmentName".logd
                    }
                }
                visibleFragmentName ?: ""
            } else {
                activity.javaClass.simpleName
            }
            "float_window activity is $currentActivity".logd
            // The page name comes first, the localized assistant title second, and a new event
            // object third.
            TrackingManager.getInstance.sendAIAssistantEvocation(
                currentActivity, formatString(R.string.common_zwai_title),
                AIAIAssistantEvocationEvent()
            )
        }
        //跳转AI助手
        ARouter.getInstance().build("/common/AIHelperActivity")
            .withString("url", PropertiesUtil.aIUrl).navigation()
    }
}

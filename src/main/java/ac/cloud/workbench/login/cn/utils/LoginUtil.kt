/*
 * Makes sure the user is logged in and MainActivity is open before a caller's action runs. If the
 * user is not logged in, a silent login runs through AuthManager, and on success it opens
 * MainActivity and calls the action with the success value and false. If the user is logged in,
 * MainActivity is opened only when it is not in the activity list, and then the action runs at
 * once with null.
 */
package ac.cloud.workbench.login.cn.utils

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import auth.AuthManager
import authhandler.AuthHandler
import com.blankj.utilcode.util.ActivityUtils
import com.alibaba.android.arouter.launcher.ARouter

fun checkLoginStatusIntercept(action: (Any?, Boolean) -> Unit) {
    if (!CacheUtil.isLogin()) {
        ACLogUtil.getLogd("click_push: 没有登陆，开始做无感登陆")
        // On this path the action is always told that MainActivity was not already running.
        val isRunningMainActivity = false
        //无感登陆
        AuthManager.getInstance().setOnSuccess {
            ARouter.getInstance().build("/main/MainActivity").navigation()
            action(it, isRunningMainActivity)
        }.setHandler(AuthHandler()).start(null)
    } else {
        //已登陆时检查MainActivity是否存在，不存在则先打开，再执行action
        val isRunningMainActivity = isMainActivityRunning()
        if (!isRunningMainActivity) {
            ACLogUtil.getLogd("click_push: 已登陆，没有mainActivity")
            ARouter.getInstance().build("/main/MainActivity").navigation()
        }
        ACLogUtil.getLogd("click_push: 已登陆，直接执行action")
        action(null, isRunningMainActivity)
    }
}

/**
 * Matches by simple class name only, so an activity named MainActivity in any package counts; an
 * empty activity list returns false.
 */
fun isMainActivityRunning(): Boolean {
    val activityList = ActivityUtils.getActivityList()
    if (activityList.isNotEmpty()) {
        for (activity in activityList) {
            if (activity.javaClass.simpleName == "MainActivity") {
                return true
            }
        }
    }
    return false
}

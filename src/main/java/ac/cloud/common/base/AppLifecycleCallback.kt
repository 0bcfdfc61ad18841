/*
 * Keeps ForegroundActivityManager's current activity and active flag in step with activity
 * lifecycle events. Each created or resumed activity becomes the current one, resume sets active
 * to true and pause sets it to false. When moving between activities, the old one pauses before
 * the new one resumes, so active is briefly false in between and stays false while the app is in
 * the background.
 */
package ac.cloud.common.base

import ac.cloud.common.notifacation.ForegroundActivityManager

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppLifecycleCallback : Application.ActivityLifecycleCallbacks {
	companion object {
		val TAG: String = "AppLifecycleCallback"
	}

	/**
	 * Setting the activity at creation too means it is current even before its first resume.
	 */
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		//初始化并获取管理活动栈的单例对象
		ForegroundActivityManager.getInstance().setCurrentActivity(activity)
	}

	override fun onActivityStarted(activity: Activity) {
		// Do nothing
	}

	override fun onActivityResumed(activity: Activity) {
		ForegroundActivityManager.getInstance().setCurrentActivity(activity)
		ForegroundActivityManager.getInstance().active = true
	}

	override fun onActivityPaused(activity: Activity) {
		//通过检查 isActive() 方法，我们可以判断当前应用是在前台还是后台
		ForegroundActivityManager.getInstance().active = false
	}

	override fun onActivityStopped(activity: Activity) {
		// Do nothing
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
		// Do nothing
	}

	override fun onActivityDestroyed(activity: Activity) {
		// Do nothing
	}

}

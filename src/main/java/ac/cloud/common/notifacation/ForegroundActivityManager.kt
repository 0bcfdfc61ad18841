/*
 * Keeps a process-wide record of the activity currently in front and whether the app is active,
 * through one lazily created instance. The activity is held weakly, so currentActivity returns
 * null after it is collected or before setCurrentActivity is called. Writing active passes the new
 * value to the listener set by setOnActive.
 */
package ac.cloud.common.notifacation

import android.app.Activity
import java.lang.ref.WeakReference

class ForegroundActivityManager {

    private var currentActivityWeakRef: WeakReference<Activity>? = null

    private var isActive = false

    var active: Boolean
        get() = isActive
        set(value) {
            isActive = value
            // The listener runs on every write, even when the value is unchanged.
            onActiveListener?.invoke(value)
        }
    private var onActiveListener: ((active: Boolean) -> Unit)? = null

    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()

    fun setCurrentActivity(activity: Activity) {
        currentActivityWeakRef = WeakReference(activity)
    }

    fun setOnActive(method: (Boolean) -> Unit) {
        onActiveListener = method
    }

    companion object {

        @Volatile
        private var sInstance: ForegroundActivityManager? = null

        @JvmStatic
        fun getInstance(): ForegroundActivityManager {
            // The unlocked check skips the lock once created, and the second check stops two
            // threads that both saw null from each creating an instance.
            if (sInstance == null) {
                synchronized(ForegroundActivityManager::class.java) {
                    if (sInstance == null) {
                        sInstance = ForegroundActivityManager()
                    }
                }
            }
            return sInstance!!
        }
    }
}

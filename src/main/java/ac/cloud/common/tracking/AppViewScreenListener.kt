package ac.cloud.common.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Page-view tracking of one screen: from each resume to the next pause it sends an AppViewScreen
 * event with the time shown; when the screen is destroyed it stops and tells its holder
 * (TrackingAppViewScreen) to drop it.
 */
class AppViewScreenListener(
    owner: LifecycleOwner,
    val pageNameApp: String,
    private val titleApp: String? = null
) : DefaultLifecycleObserver {

    private var resumeTime = 0L
    private var onRecycle: (String) -> Unit = {}

    init {
        owner.lifecycle.addObserver(this)
    }

    fun setOnRecycleListener(listener: (String) -> Unit) {
        onRecycle = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause(owner: LifecycleOwner) {
        TrackingManager.getInstance.sendAppViewScreen(pageNameApp, System.currentTimeMillis() - resumeTime, titleApp)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        onRecycle(pageNameApp)
    }
}

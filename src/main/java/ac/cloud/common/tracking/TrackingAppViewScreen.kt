package ac.cloud.common.tracking

import java.util.HashMap

object TrackingAppViewScreen {
    var listeners = HashMap<String, AppViewScreenListener>()

    fun addListener(listener: AppViewScreenListener) {
        // On recycle, the entry is removed using the key the callback passes.
        listener.setOnRecycleListener {
            listeners.remove(it)
        }

        // Keyed by page name, so a second listener for the same page replaces the first.
        listeners.put(listener.pageNameApp, listener)
    }
}

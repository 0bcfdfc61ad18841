package ac.cloud.common.tracking

import java.util.HashMap

object TrackingAppViewScreen {
    var listeners = HashMap<String, AppViewScreenListener>()

    fun addListener(listener: AppViewScreenListener) {
        // On recycle, the entry for the key the callback passes is removed if it still holds this listener.
        listener.setOnRecycleListener {
            if (listeners[it] === listener) {
                listeners.remove(it)
            }
        }

        // Keyed by page name, so a second listener for the same page replaces the first.
        listeners.put(listener.pageNameApp, listener)
    }
}

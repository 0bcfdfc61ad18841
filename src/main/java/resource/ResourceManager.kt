package resource

import ac.cloud.common.utils.PrinterDetailsMemoryCache

/**
 * The memory that the app keeps for the session beyond any one screen: the details of the printers
 * that the workbench loaded. The main screen releases it as it ends, so that the next session
 * (another sign-in) reads its printers from the cloud again.
 */
class ResourceManager {

    fun release() {
        PrinterDetailsMemoryCache.clear()
    }

    companion object {
        private var instance: ResourceManager? = null

        @Synchronized
        fun getInstance(): ResourceManager {
            if (instance == null) {
                instance = ResourceManager()
            }
            return instance!!
        }
    }
}

/*
 * Module-level Application class that adds nothing of its own to BaseApplication.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseApplication

class FileApplication : BaseApplication()

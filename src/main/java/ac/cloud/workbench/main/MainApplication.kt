/*
 * Application subclass whose onCreate only calls BaseApplication's startup and adds no work of its
 * own.
 */
package ac.cloud.workbench.main

import ac.cloud.common.base.BaseApplication

class MainApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
    }
}

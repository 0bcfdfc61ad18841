/*
 * Application entry class; onCreate only delegates to BaseApplication's startup.
 */
package ac.cloud.com

import ac.cloud.common.base.BaseApplication

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
    }

}

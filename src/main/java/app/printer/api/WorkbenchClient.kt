/*
 * Keeps one WorkbenchClient and one WorkbenchApi that getApi builds from it with serverUrl. Both
 * lazies are synchronized, so each is created once, on first use.
 */
package app.printer.api

import ac.cloud.common.network.BaseHttpConfig

class WorkbenchClient : BaseHttpConfig() {

    companion object {
        val instance: WorkbenchClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WorkbenchClient()
        }

        //用于各种网络请求的Retrofit访问入口
        val api: WorkbenchApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(
                WorkbenchApi::class.java, WorkbenchApi.serverUrl
            )
        }
    }
}

/*
 * Lazily creates one ApiManager and, through its getApi, one shared UserApi for UserApi.serverUrl,
 * exposed as api.
 */
package app.api

import ac.cloud.common.network.BaseHttpConfig

class ApiManager : BaseHttpConfig() {
    companion object {
        val api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { manager.getApi(UserApi::class.java, UserApi.serverUrl) }
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiManager() }
    }

}

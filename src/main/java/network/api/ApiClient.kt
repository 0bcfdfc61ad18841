/*
 * Keeps one ApiClient and one UserApi service, each created lazily under a lock. The api is built
 * from client against UserApi.serverUrl on first access.
 */
package network.api

import ac.cloud.common.network.BaseHttpConfig

class ApiClient : BaseHttpConfig() {
    companion object{
        private val clientLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
        private val apiLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            client.getApi(UserApi::class.java,UserApi.serverUrl)
        }
        val client get()= clientLazy
        val api get() = apiLazy
    }
}

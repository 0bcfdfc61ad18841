/*
 * Serves one ShopApi, built by getApi on the first getService call from serverShopUrl as it reads
 * then, and shared through storeLazy.
 */
package api

import ac.cloud.common.network.BaseHttpConfig
import ac.cloud.common.utils.PropertiesUtil

class ShopApiClient : BaseHttpConfig() {

    companion object {
        val storeLazy: ShopApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShopApiClient()
        }
    }

    private val shopApi: ShopApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getApi(ShopApi::class.java, PropertiesUtil.serverShopUrl)
    }

    fun getService(): ShopApi = shopApi
}

package api

import ac.cloud.common.network.BaseHttpConfig
import app.printer.api.WorkbenchApi

class ShopApiClient : BaseHttpConfig() {

    companion object {
        val storeLazy: ShopApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShopApiClient()
        }
    }

    private val service: ShopApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getApi(ShopApi::class.java, WorkbenchApi.serverShopUrl)
    }

    fun getService(): ShopApi = service
}

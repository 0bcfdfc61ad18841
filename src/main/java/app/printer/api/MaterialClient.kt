/*
 * Keeps one MaterialClient and one MaterialApi that getApi builds from it. Both lazies are
 * synchronized, so each is created once, on first use.
 */
package app.printer.api

import ac.cloud.common.network.BaseHttpConfig

class MaterialClient : BaseHttpConfig() {

    companion object {
        val instance: MaterialClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MaterialClient()
        }

        //用于耗材相关模块的Retrofit访问入口
        val materialApi: MaterialApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(
                MaterialApi::class.java, MaterialApi.serverUrl
            )
        }
    }
}

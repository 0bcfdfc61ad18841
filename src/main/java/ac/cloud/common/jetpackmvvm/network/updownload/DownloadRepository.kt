/*
 * Holds one shared DownloadRepository, built on SimpleHttpConfig, and an ApiService made from it
 * against ApiService.baseUrl, both created on first use.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import ac.cloud.common.network.SimpleHttpConfig
import service.ApiService

class DownloadRepository : SimpleHttpConfig() {

    companion object {
        val instance: DownloadRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadRepository()
        }

        val api: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Reading api first also creates instance, since getApi is called on it.
            instance.getApi(ApiService::class.java, ApiService.baseUrl)
        }
    }
}

/*
 * Works like the download repository but is built on BaseHttpConfig; api comes from calling getApi
 * on the shared instance with ApiService.baseUrl.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import ac.cloud.common.network.BaseHttpConfig
import service.ApiService

/**
 * 描述　: 网络请求仓库
 */

class UploadRepository : BaseHttpConfig() {

    //单例模式
    companion object {
        /**
         * 线程安全懒加载
         */
        val instance: UploadRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadRepository()
        }

        /**
         * Each lazy holds its own lock, so the first read of api may also create instance.
         */
        val api: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(ApiService::class.java, ApiService.baseUrl)
        }
    }
}

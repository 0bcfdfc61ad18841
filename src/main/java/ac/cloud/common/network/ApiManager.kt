/*
 * Keeps one shared ApiManager and two Retrofit services built from it, each created once on first
 * access under a synchronized lazy. Both come from getApi on the same instance, so they share the
 * BaseHttpConfig client setup and differ only in base URL.
 */
package ac.cloud.common.network

import ac.cloud.common.tracking.TrackingApiService

class ApiManager : BaseHttpConfig() {

    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiManager()
        }

        val instance: ApiManager
            get() = instanceLazy.value

        /**
         * Reading httpApi first touches instance, so ApiManager is constructed before any service.
         */
        private val httpApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(
                HttpApi::class.java,
                HttpApi.ApiUrls.serverUrl
            )
        }

        val httpApi: HttpApi
            get() = httpApiLazy.value

        private val trackingApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(
                TrackingApiService::class.java,
                HttpApi.ApiUrls.trackingUrl
            )
        }

        val trackingApi: TrackingApiService
            get() = trackingApiLazy.value
    }

}

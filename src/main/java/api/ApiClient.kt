package api

import ac.cloud.common.utils.PropertiesUtil

/**
 * The Retrofit access to the model library and search service, on the app's HTTP client.
 */
object ApiClient {
    val api: ModelApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        network.api.ApiClient.client.getApi(ModelApi::class.java, PropertiesUtil.modelI18NUrl)
    }
}

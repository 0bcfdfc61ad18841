/*
 * Builds Retrofit services on one shared OkHttpClient. Subclasses supply the client and Retrofit
 * settings through the two builder hooks.
 */
package ac.cloud.common.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the Retrofit services: subclasses add their interceptors and converters.
 */
abstract class HttpConfig {
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * Built once, on the first getApi call, so setHttpClientBuilder runs only once.
     */
    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    /**
     * A new Retrofit is built on every call, so setRetrofitBuilder runs each time.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)).build().create(serviceClass)
}

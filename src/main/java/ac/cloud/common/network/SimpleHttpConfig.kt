/*
 * A lighter HttpConfig variant that adds only CommonInterceptor and the same 15-second connect,
 * read and write timeouts. It has no header, MQTT or token interceptors and no custom SSL setup,
 * and it registers the same Gson converter as BaseHttpConfig.
 */
package ac.cloud.common.network

import ac.cloud.common.jetpackmvvm.network.HttpConfig
import interceptor.CommonInterceptor
import com.blankj.utilcode.util.GsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class SimpleHttpConfig : HttpConfig() {

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(CommonInterceptor())
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
        return builder
    }
}

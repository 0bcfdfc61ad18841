/*
 * Sets up the OkHttp and Retrofit builders that ApiManager uses: four interceptors, 15-second
 * timeouts, an SSL override outside release builds and a Gson converter. Both overrides change the
 * builder they receive and return it.
 */
package ac.cloud.common.network

import ac.cloud.common.jetpackmvvm.network.HttpConfig
import ac.cloud.common.utils.PropertiesUtil
import app.context.AppContext
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import interceptor.CommonInterceptor
import com.blankj.utilcode.util.GsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseHttpConfig : HttpConfig() {
    var ssLParams: HttpsUtils.SslParams = HttpsUtils.getSslSocketFactory()
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(AppContext.getAppContext())
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Interceptors run in the order added for requests and in reverse for responses. So
        // HeaderInterceptor sets headers first, and TokenInterceptor is the first to see the
        // response and may replace it.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(MqttConnectInterceptor())
        builder.addInterceptor(TokenInterceptor())
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        // debug环境不需要设置证书
        if (!PropertiesUtil.isRelease()) {
            // Runs only when isRelease() returns false, so release builds never install the socket
            // factory and trust manager from ssLParams.
            builder.sslSocketFactory(ssLParams.sSLSocketFactory, ssLParams.trustManager)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
        return builder
    }
}

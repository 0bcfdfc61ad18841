/*
 * Builds a TLS SSLContext from a single X509TrustManager whose check methods have empty bodies,
 * and returns its socket factory together with that same trust manager.
 */
package ac.cloud.common.network

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The SSL setup of non-release builds, which check no certificate (BaseHttpConfig uses it only
 * when PropertiesUtil.isRelease() is false).
 */
object HttpsUtils {
    /**
     * Pairs the factory with the trust manager it was built from, so a client can be handed both
     * together.
     */
    class SslParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    fun getSslSocketFactory(): SslParams {
        val trustManager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS")
        /**
         * Null key managers mean no client certificate is offered.
         */
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        return SslParams(sslContext.socketFactory, trustManager)
    }
}

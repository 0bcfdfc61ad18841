/*
 * Adds XX- headers to every outgoing request, then forwards the rebuilt request. The headers are
 * the token, device type and id, timestamp, nonce, app version, an MD5 signature, a fixed CN flag
 * and a language code.
 */
package ac.cloud.common.network

import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.utils.CacheUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.header("XX-Token", CacheUtil.getToken()).build()
        requestBuilder.header("XX-Device-Type", "android").build()
        val mTimestamp1 = System.currentTimeMillis().toString()
        requestBuilder.header("XX-Timestamp", mTimestamp1).build()
        val mNonce1 = UuidGenerator.generateId()
        requestBuilder.header("XX-Nonce", mNonce1).build()
        val mVersionName = AppUtils.getAppVersionName()
        requestBuilder.header("XX-Version", mVersionName).build()
        // The timestamp, version and nonce sent as headers are the same values hashed here, placed
        // in this order between the fixed strings. Changing the order or any part yields a
        // different signature.
        val mSignature = EncryptUtils.encryptMD5ToString(
            "YOUR_API_KEY" + mTimestamp1 + mVersionName + "YOUR_API_SECRET" + mNonce1 + "YOUR_API_KEY"
        )
        requestBuilder.header("XX-Signature", mSignature).build()
        requestBuilder.header("XX-Device-Id", DeviceUtils.getUniqueDeviceId()).build()
        requestBuilder.header("XX-IS-CN", "0").build()
        // The stored language index picks the value: 0 gives CN, 1 US, 2 DE and 3 RU. Any other
        // value, such as -1, falls back to US.
        requestBuilder.header(
            "XX-LANGUAGE",
            when (CacheUtil.getInt("language", true, -1)) {
                0 -> {
                    "CN"
                }

                1 -> {
                    "US"
                }

                2 -> {
                    "DE"
                }

                3 -> {
                    "RU"
                }

                else -> {
                    "US"
                }
            }
        ).build()
        // header() replaces earlier values of the same name, so these headers override any the
        // caller set.
        return chain.proceed(requestBuilder.build())
    }
}

/*
 * Reads each response body as JSON and opens a route when its code is in TOKEN_FAILURE_LIST.
 * Non-2xx responses and thrown exceptions are replaced with a synthetic response from
 * buildErrorResponse.
 */
package ac.cloud.common.network

import ac.cloud.common.constant.NetworkConstants
import ac.cloud.common.jetpackmvvm.network.ErrorMapper
import ac.cloud.common.utils.ACLogUtil.getLogd
import ac.cloud.common.utils.ACLogUtil.getLoge
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val originalResponse = chain.proceed(request)
            var response: Response = originalResponse
            val responseBody = originalResponse.body
            if (responseBody != null) {
                val source = responseBody.source()
                // The whole body is buffered and a clone is read, which leaves the original source
                // intact for later parsing.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val responseBodyCloned = buffer.clone().readString(StandardCharsets.UTF_8)
                // A body that is not a JSON object, or that lacks code or msg, throws here and
                // ends in the catch block.
                val result = JSONObject(responseBodyCloned)
                val dataCode = result.getInt("code")
                val msg = result.getString("msg")
                getLoge("TokenInterceptor response StatusCode: ${originalResponse.code} | DataCode: $dataCode")
                if (NetworkConstants.TOKEN_FAILURE_LIST.contains(dataCode)) {
                    ARouter.getInstance()
                        .build("/common/TranslucentActivity")
                        .withInt("type", 1)
                        .navigation()
                }
                // The replacement keeps the server's code and msg but has status 244, which OkHttp
                // counts as successful.
                if (!originalResponse.isSuccessful) {
                    response = dataCode.buildErrorResponse(
                        request,
                        msg
                    )
                }
            }
            return response
        } catch (e: Exception) {
            val error = ErrorMapper.map(e)
            getLogd("TokenInterceptor show exception: $e")
            // Any failure, including network errors from proceed, becomes data code 244 with
            // ErrorMapper's message.
            return 244.buildErrorResponse(request, error.message)
        }
    }
}

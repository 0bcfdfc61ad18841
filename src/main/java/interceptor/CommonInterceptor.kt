package interceptor

import ac.cloud.common.utils.ACLogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its response: to the debug log, and to the log file when
 * ACLogUtil.isOpenLog2File(true) was called.
 */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val content = "${request.method} ${request.url} -> ${response.code} ${response.peekBody(MAX_LOGGED_BYTES).string()}"
        ACLogUtil.getLogd(content)
        ACLogUtil.netResponseLog2File(Thread.currentThread().name, content)
        return response
    }

    companion object {
        private const val MAX_LOGGED_BYTES = 64 * 1024L
    }
}

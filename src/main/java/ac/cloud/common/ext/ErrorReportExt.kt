package ac.cloud.common.ext

import com.tencent.bugly.crashreport.CrashReport

/**
 * Reports a handled request failure to the crash service as a caught exception.
 */
fun reportError(message: String) {
    CrashReport.postCatchedException(Throwable(message))
}

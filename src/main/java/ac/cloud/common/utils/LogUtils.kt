/*
 * Wraps android.util.Log behind one on/off switch and a default tag, and drops null or empty
 * messages. The one-argument overloads forward to the tagged ones, and debugLongInfo splits long
 * text into several debug lines.
 */
package ac.cloud.common.utils

import android.text.TextUtils
import android.util.Log

object LogUtils {

    private const val DEFAULT_TAG = "JetpackMvvm"
    /**
     * Shared by every call on this object; isOpenLog changes it for all later logging.
     */
    private var jetpackMvvmLog = true

    fun isOpenLog(open: Boolean) {
        jetpackMvvmLog = open
    }

    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }

    fun warnInfo(msg: String?) {
        warnInfo(DEFAULT_TAG, msg)
    }

    fun errorInfo(msg: String?, e: Exception?) {
        errorInfo(DEFAULT_TAG, msg, e)
    }

    fun debugInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.d(tag, msg.orEmpty())
        }
    }

    fun debugLongInfo(msg: String) {
        debugLongInfo(DEFAULT_TAG, msg)
    }

    fun debugLongInfo(tag: String?, msg: String) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            // The whole message and then each chunk are trimmed of spaces and control characters,
            // so an 8000-character message is cut into pieces of 3500, 3500 and 1000 characters.
            val trimmed = msg.trim { it <= ' ' }
            var offset = 0
            // 分段输出，避免单条日志过长被截断
            while (offset < trimmed.length) {
                val end = if (trimmed.length <= offset + 3500) {
                    trimmed.substring(offset)
                } else {
                    trimmed.substring(offset, offset + 3500)
                }
                Log.d(tag, end.trim { it <= ' ' })
                offset += 3500
            }
        }
    }

    fun warnInfo(tag: String?, msg: String?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.w(tag, msg.orEmpty())
        }
    }

    private fun errorInfo(tag: String?, msg: String?, e: Exception?) {
        if (jetpackMvvmLog && !TextUtils.isEmpty(msg)) {
            Log.e(tag, msg, e)
        }
    }
}

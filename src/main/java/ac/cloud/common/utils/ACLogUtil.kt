/*
 * Wraps Android logging so that callers log a string or a LogBean by reading an extension property
 * such as msg.logd. The getter does the logging and returns Unit, and the setter discards its
 * value. Each read goes through logMsg, which drops everything in release builds, sets the
 * LogUtils global tag, splits long text into slices and hands each slice to log. log then picks
 * Log or LogUtils by level. Separately, netResponseLog2File appends one delimited line per call to
 * a dated file on a lazily created single-thread executor; isOpenLog2File turns it on and shutDown
 * stops it.
 */
package ac.cloud.common.utils

import android.util.Log
import app.context.AppContext
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ACLogUtil {
    /**
     * Fallback tag when a caller passes a null tag or none at all; logMsg only prints when the tag
     * is non-empty, so default calls still print.
     */
    private const val TAG = "ACLog"
    /**
     * Separator between the nine fields of each line that netResponseLog2File writes.
     */
    private val split = "&&&"

    private val logType by lazy {
        // The condition compares the AndroidUtilCode type with the same literal it was built from,
        // so logType resolves to "LocalLog" and isSystem below is false, which sends every level
        // to LogUtils.
        if (ACLogType.AndroidUtilCode.type == "LocalLog") ACLogType.AndroidUtilCode.type else ACLogType.System.type
    }
    /**
     * PropertiesUtil.isRelease() is called once, when the object is first used, and logMsg reuses
     * the stored value on every call.
     */
    private val isRelease = PropertiesUtil.isRelease()
    private val isSystem = logType == ACLogType.System.type
    /**
     * Off until isOpenLog2File(true) is called; it is checked at the start of each
     * netResponseLog2File call.
     */
    private var isLog2File = false
    /**
     * Created on the first file write, under the object lock, so concurrent first calls share one
     * executor.
     */
    private var executor: ExecutorService? = null

    /**
     * @return LogBean
     * @Description 创建日志对象(传递数据)
     */
    @JvmStatic
    @JvmOverloads
    fun String?.ACLog(
        tag: String? = TAG,
        tr: Throwable? = null,
    ): LogBean = LogBean(tag = tag ?: TAG, msg = this ?: "null", tr = tr)

    /**
     * The same LogBean for callers that pass the message as the first argument.
     */
    @JvmName("logBeanOf")
    fun ACLog(msg: String?, tag: String? = TAG, tr: Throwable? = null): LogBean = msg.ACLog(tag, tr)

    /**
     * @return Any
     * @Description verbose级别日志输出
     */
    @JvmStatic
    var String?.logv: Any
        get() = logMsg(ACLog.V, msg = this ?: "null")
        set(value) {}

    /**
     * @return Any
     * @Description debug级别日志输出
     */
    @JvmStatic
    var String?.logd: Any
        get() = logMsg(ACLog.D, msg = this ?: "null")
        set(value) {}

    /**
     * @return Any
     * @Description info级别日志输出
     */
    @JvmStatic
    var String?.logi: Any
        get() = logMsg(ACLog.I, msg = this ?: "null")
        set(value) {}

    /**
     * @return Any
     * @Description warn级别日志输出
     */
    @JvmStatic
    var String?.logw: Any
        get() = logMsg(ACLog.W, msg = this ?: "null")
        set(value) {}

    /**
     * @return Any
     * @Description error级别日志输出
     */
    @JvmStatic
    var String?.loge: Any
        get() = logMsg(ACLog.E, msg = this ?: "null")
        set(value) {}

    /**
     * @return Any
     * @Description 按不同级别进行调用
     */
    @JvmStatic
    var LogBean.logd: Any
        get() = logMsg(ACLog.D, tag = this.tag, msg = msg)
        set(value) {}

    /**
     * Only the error level forwards the LogBean's throwable; the other LogBean properties drop it.
     */
    @JvmStatic
    var LogBean.loge: Any
        get() = logMsg(ACLog.E, tag = this.tag, msg = msg, e = this.tr)
        set(value) {}

    @JvmStatic
    var LogBean.logi: Any
        get() = logMsg(ACLog.I, tag = this.tag, msg = msg)
        set(value) {}

    @JvmStatic
    var LogBean.logv: Any
        get() = logMsg(ACLog.V, tag = this.tag, msg = msg)
        set(value) {}

    @JvmStatic
    var LogBean.logw: Any
        get() = logMsg(ACLog.W, tag = this.tag, msg = msg)
        set(value) {}

    /**
     * The form most callers use: a LogBean logs with its own tag (and, for loge, its throwable),
     * anything else is logged as the message.
     */
    @JvmStatic
    fun getLogd(msg: Any?): Any = if (msg is LogBean) msg.logd else msg?.toString().logd

    /**
     * Same dispatch as getLogd at info level; a null argument becomes a null string, which the
     * String property logs as "null".
     */
    @JvmStatic
    fun getLogi(msg: Any?): Any = if (msg is LogBean) msg.logi else msg?.toString().logi

    @JvmStatic
    fun getLogw(msg: Any?): Any = if (msg is LogBean) msg.logw else msg?.toString().logw

    /**
     * A Throwable passed directly is logged only as its toString text; only a LogBean carries tr
     * through to the error log.
     */
    @JvmStatic
    fun getLoge(msg: Any?): Any = if (msg is LogBean) msg.loge else msg?.toString().loge

    /**
     * Turns LogUtils console logging on outside release and its file logging on in release; logMsg
     * returns early in release, so nothing from this object reaches LogUtils then.
     */
    fun initConfig() {
        LogUtils.getConfig().apply {
            setLogSwitch(!PropertiesUtil.isRelease())
            setLog2FileSwitch(PropertiesUtil.isRelease())
        }

    }

    fun isOpenLog2File(isLog2File: Boolean) {
        this.isLog2File = isLog2File
    }

    /**
     * Returns on the caller's thread before anything is queued unless file logging was switched
     * on.
     */
    fun netResponseLog2File(threadName: String, content: String) {
        if (!isLog2File) return
        // Creating the executor inside synchronized stops two threads from each creating one; its
        // single thread appends lines in submission order, so writes from this method never
        // overlap.
        val ex = synchronized(this) { executor ?: Executors.newSingleThreadExecutor().also { executor = it } }
        ex.execute {
            // The app-specific external files directory plus "log", created on demand before each
            // write.
            val externalCacheDir = File(AppContext.appContext.getExternalFilesDir(null), "log")
            if (!externalCacheDir.exists()) {
                externalCacheDir.mkdirs()
            }
            // One file per day: the name comes from the date when the task runs, not when it was
            // queued.
            val file = File(externalCacheDir,
                "talbenex_log_${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())}.txt")

            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
            // 获取参数值
            val level = "DEBUG"
            // Holds the name and path of the log file itself, not of the caller.
            val fileLineClass = "${file.name}/${file.absolutePath}" // 文件名/文件路径
            val loggerClass = " "
            val logDetails = content // 获取日志详情
            // Blank placeholders keep the field count fixed when a value is missing.
            val userName = CacheUtil.userId ?: " " // 获取用户ID
            val deviceName = DeviceUtils.getUniqueDeviceId()
            val deviceId = "100"

            //各字段以split分隔，每条日志一行
            val logMessage = "$level$split$time$split$threadName$split$fileLineClass$split$loggerClass$split$logDetails$split$userName$split$deviceName$split$deviceId"

            // appendText opens, writes and closes the file on every call; the trailing newline
            // keeps one entry per line unless content itself contains newlines.
            file.appendText(
                "$logMessage\n"
            )
        }
    }

    /**
     * Queued writes still finish, but the executor accepts no new tasks; the field keeps the
     * stopped executor.
     */
    fun shutDown() {
        executor?.shutdown()
    }


    /**
     * Sends one slice to the back end chosen by level. The Log path gets both tag and throwable.
     * The LogUtils path gets only the message and relies on the global tag set in logMsg; only its
     * error level also receives e.
     */
    private fun log(
        level: ACLog,
        msg: String,
        tag: String,
        e: Throwable?,
    ) {
        when (level) {
            ACLog.V -> {
                if (isSystem) {
                    Log.v(tag, msg, e)
                } else {
                    LogUtils.v(msg)
                }
            }
            ACLog.D -> {
                if (isSystem) {
                    Log.d(tag, msg, e)
                } else {
                    LogUtils.d(msg)
                }
            }
            ACLog.I -> {
                if (isSystem) {
                    Log.i(tag, msg, e)
                } else {
                    LogUtils.i(msg)
                }
            }
            ACLog.W -> {
                if (isSystem) {
                    Log.w(tag, msg, e)
                } else {
                    LogUtils.w(msg)
                }
            }
            ACLog.E -> {
                if (isSystem) {
                    Log.e(tag, msg, e)
                } else {
                    LogUtils.e(msg, e)
                }
            }
        }
    }

    /**
     * Common sink for every property. It returns without output in release, for a null msg, or
     * when tag is empty.
     */
    private fun logMsg(
        level: ACLog = ACLog.D,
        tag: String = TAG,
        msg: Any? = null,
        e: Throwable? = null,
    ) {

        //debug 打印日志，release 直接return
        if (isRelease || msg == null) return
        //TAG不为空才写入
        if (tag.isNotEmpty()) {
            if (!isSystem) {
                // The global tag is shared LogUtils configuration and is overwritten on each call
                // before printing.
                LogUtils.getConfig().setGlobalTag(tag)
            }
            val msgStr = msg.toString()
            // Text longer than 3500 characters is printed as 3500-character slices.
            val maxLength = 3500
            val strLength = msgStr.length
            //大于最大打印长度
            if (strLength > maxLength) {
                // Example: 8000 characters print as [0,3500), [3500,7000) and [7000,8000); min
                // keeps the last end inside the string.
                var start = 0
                var end = maxLength
                //分段打印
                synchronized(this) {
                    // Runs under the object lock, so slices of two long messages do not
                    // interleave; short messages skip the lock.
                    while (start < strLength) {
                        val min = minOf(strLength, end)
                        log(level, msgStr.substring(start, min), tag, e)
                        start += maxLength
                        end = min + maxLength
                    }
                }
            } else { //可全部打印
                log(level, msgStr, tag, e)
            }
        }
    }
}

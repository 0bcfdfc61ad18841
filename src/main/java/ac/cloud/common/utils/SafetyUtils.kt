/*
 * Shuts the app down when it finds a debugger, a process tracer, a debuggable build or signs of
 * root. A background thread polls every 3 seconds for a connected debugger or a non-zero TracerPid
 * in the process status file. checkIsDebuggableAndExit tests the debuggable flag, and
 * isDeviceRootedAndExit combines three root heuristics. Each exit path finishes all activities and
 * then calls exitProcess(0).
 */
package ac.cloud.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import com.blankj.utilcode.util.ActivityUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader
import java.util.Locale
import kotlin.system.exitProcess

object SafetyUtils {

    /**
     * 每3秒检测一次调试器连接或进程被跟踪，发现后直接关闭App
     */
    fun checkDebuggableInNotDebugModel() {
        // The loop never ends, and each call starts another polling thread.
        Thread({
            while (true) {
                try {
                    Thread.sleep(3000)
                    if (Debug.isDebuggerConnected() || isUnderTraced) {
                        ActivityUtils.finishAllActivities()
                        exitProcess(0)
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }, "SafeGuardThread").start()
    }

    /**
     * Reads the TracerPid line of /proc/<pid>/status; for example, "TracerPid:\t1234" splits into
     * two parts, the second trims to 1234, and the result is true, while a value of 0 gives false.
     */
    private val isUnderTraced: Boolean
        get() {
            val PATT = "/proc/%d/status"
            val mapPath = String.format(Locale.US, PATT, android.os.Process.myPid())

            val mapsFile = File(mapPath)

            try {
                val bf = BufferedReader(FileReader(mapsFile))
                var line: String?

                while (true) {
                    line = bf.readLine() ?: break

                    if (line.contains("TracerPid")) {
                        val words = line.split(":".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (words.size == 2) {
                            // Trimming characters at or below ' ' removes the tab; a non-numeric
                            // value throws and ends up as false.
                            val pid = words[1].trim { it <= ' ' }.toInt()
                            if (pid != 0) return true
                        }
                    }
                }

                bf.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

    private fun checkRootMethod1(): Boolean {
        val buildTags = Build.TAGS
        // The test-keys tag marks a build signed with test keys.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun checkRootMethod2(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        for (i in paths.indices) {
            val file = File(paths[i])
            // Returns as soon as any one of the listed su paths exists.
            if (file.exists()) return true
        }
        return false
    }

    private fun checkRootMethod3(): Boolean {
        var process: Process? = null
        var ret = false
        try {
            process = Runtime.getRuntime()
                .exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            ret = `in`.readLine() != null
        } catch (t: Throwable) {
            return false
        } finally {
            // Runs on every path, including the early return in catch.
            process?.destroy()
        }
        return ret
    }

    /**
     * 安全检查  当前是否允许调试
     */
    private fun isDebuggable(context: Context): Boolean {
        return try {
            // The infix `and` binds tighter than `!=`, so this isolates the FLAG_DEBUGGABLE bit
            // and yields true when that bit is set.
            0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        } catch (e: java.lang.Exception) {
            false
        }
    }

    fun checkIsDebuggableAndExit(context: Context) {
        if (isDebuggable(context)) {
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }
    }

    // 检测Root权限
    fun isDeviceRootedAndExit() {
        // Short-circuits, so the check that spawns a process only runs when the first two find
        // nothing.
        if (checkRootMethod1() || checkRootMethod2() || checkRootMethod3()) {
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }
    }


}

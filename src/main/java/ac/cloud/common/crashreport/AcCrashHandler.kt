/*
 * Turns uncaught JVM exceptions into saved crash reports, then finishes all activities and ends
 * the process. `init` must run first: it stores the context, keeps the previous default handler
 * and installs this one. Without the context, device info and upload scheduling are skipped. On a
 * crash, `handleException` fills `mInfos` with package, user, channel, foreground state and
 * `Build` fields, and `collectCrashInfo` appends the stack traces and saves the text.
 * `syncCrashReport2Service` then queues a save worker followed by a sync worker. A process
 * lifecycle observer keeps `mIsForeground` current so the report can say whether the app was
 * visible.
 */
package ac.cloud.common.crashreport

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.getLogd as log
import ac.cloud.common.utils.CacheUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.blankj.utilcode.util.ActivityUtils
import channel.ChannelHolder
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class AcCrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Holds the handler that was the default before `init`; it gets the crash only when
     * `handleException` returns false.
     */
    private var mDefaultCaughtHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Report fields keyed by name; reused across calls, so later writes overwrite earlier values
     * for the same key.
     */
    private var mInfos: HashMap<String, String> = HashMap()
    private var mContext: Context? = null
    /**
     * Starts true and is updated by `AppLifecycleObserver` on every process lifecycle event.
     */
    private var mIsForeground = true

    /**
     * Stores mInfos as key=value lines, then the stack trace of ex and of each cause, through
     * CacheUtil.saveCrashInfo.
     */
    private fun collectCrashInfo(ex: Throwable): String? {
        // Output is the `mInfos` lines in `HashMap` iteration order, then every trace text, so
        // field order is not fixed.
        val sb = StringBuffer()
        mInfos.entries.forEach {
            sb.append(it.key + "=" + it.value + "\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause: Throwable? = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        ACLogUtil.getLogd("crash_report: save crash info")
        CacheUtil.saveCrashInfo(sb.toString())
        return null
    }

    private fun collectDeviceInfo(context: Context) {
        var name = "null"
        var versionCode: Long = 0
        try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_ACTIVITIES
            )
            // Written before the null check on `info`, so the foreground flag is recorded whenever
            // `getPackageInfo` returns.
            mInfos["FOREGROUND Y/N"] = if (this.mIsForeground) "Y" else "N"
            if (info != null) {
                name = info.versionName ?: "null"
                versionCode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()

                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.US
                )
                val crashTime = sdf.format(Date())
                val androidSystemVersion =
                    "Android " + Build.VERSION.RELEASE + " level " + Build.VERSION.SDK_INT
                mInfos["CRASH_TIME"] = crashTime
                mInfos["PACKAGE_NAME"] = context.packageName
                mInfos["VERSION_NAME"] = name.toString()
                mInfos["VERSION_CODE"] = versionCode.toString()
                val username = CacheUtil.getUser()
                mInfos["USER_ID"] = username?.casdoor_user_id ?: ""
                mInfos["APP_CHANNEL"] = "CN-${ChannelHolder.channel()}"
                mInfos["ANDROID_SYSTEM_VERSION"] = androidSystemVersion
            }
        } catch (e: Throwable) {
            // A failed package lookup is only logged; the `Build` fields below are still
            // collected.
            log("an error occurred when collect package info: $e")
        }

        // Each field is handled separately, so one unreadable field is logged and skipped without
        // losing the rest.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                filterSystemField(field)
            } catch (e: Throwable) {
                log("an error occurred when collect crash info: $e")
            }
        }
    }

    @Throws(IllegalAccessException::class)
    private fun filterSystemField(field: Field) {
        if (!SYSTEM_FIELD.contains(field.name)) {
            val propName = field.name
            val propValue = field.get(null)
            mInfos[propName] = (propValue ?: "").toString()
        }
    }

    private fun handleException(ex: Throwable?): Boolean {
        // Returning false here is the only path that hands the crash to the previous default
        // handler.
        ex ?: return false

        mContext?.let {
            collectDeviceInfo(it)
        }

        collectCrashInfo(ex)

        syncCrashReport2Service()
        return true
    }

    private fun syncCrashReport2Service() {
        log("DumpCallback syncCrashReport2Service")
        mContext?.let {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Both requests need a connected network and use linear backoff from the minimum
            // interval; the save request also waits 10 seconds before its first run.
            val saveWorkRequest = OneTimeWorkRequest.Builder(SaveCrashReport2FileWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS,
                )
                .build()
            val syncWorkRequest = OneTimeWorkRequest.Builder(SyncCrashReportWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS,
                )
                .build()

            // `REPLACE` cancels any pending chain with the same name, so only the newest
            // save-then-sync chain remains. The sync request runs only after the save request
            // succeeds.
            WorkManager
                .getInstance(it)
                .beginUniqueWork(
                    "CRASH_REPORT_JOB",
                    ExistingWorkPolicy.REPLACE,
                    saveWorkRequest
                )
                .then(syncWorkRequest)
                .enqueue()
        }
    }

    fun hasZipFile(): Boolean {
        // With no context or no external storage the parent is null, and the path reduces to the
        // bare directory name.
        val targetFileDir =
            File(mContext?.getExternalFilesDir(null), NATIVE_CRASH).absolutePath
        val targetDir = File(targetFileDir)
        // `listFiles` returns null when the directory is missing, which leads to false.
        targetDir.listFiles()?.forEach {
            if (it.name.endsWith(".zip"))
                return true
        }
        return false
    }

    fun init(context: Context) {
        mContext = context
        // The current default must be read before replacing it, or the previous handler would be
        // lost.
        mDefaultCaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        // A non-empty token at startup schedules an upload, so reports saved by an earlier crash
        // can be sent.
        if (CacheUtil.getToken().isNotEmpty())
            syncCrashReport2Service()
    }

    fun syncDmpReport2Service() {
        val targetFileDir =
            File(mContext?.getExternalFilesDir(null), NATIVE_CRASH).absolutePath
        // The dump is expected at `NativeCrash/crash.dmp`; when it is missing, nothing is
        // scheduled.
        val targetFile = File("$targetFileDir/crash.dmp")
        if (targetFile.exists()) {
            log("DumpCallback has dmp file")
            syncCrashReport2Service()
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("CRASH_DEBUG", "捕获到未处理崩溃", e)
        val handleException = handleException(e)
        if (!handleException && mDefaultCaughtHandler != null) {
            mDefaultCaughtHandler?.uncaughtException(t, e)
        } else {
            // Reached whenever `handleException` returned true or no previous handler exists;
            // exits with status 0 after closing activities.
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }
    }

    inner class AppLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only `ON_START` and `ON_RESUME` set true; any other event, including `ON_PAUSE`,
            // sets false.
            mIsForeground = event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME
        }
    }

    companion object {
        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var sInstance: AcCrashHandler? = null
        /**
         * Names of `Build` fields left out of the report by `filterSystemField`.
         */
        val SYSTEM_FIELD = arrayListOf(
            "BOARD",
            "BOOTLOADER",
            "CPU_ABI2",
            "IS_MIUI",
            "DISPLAY",
            "FINGERPRINT",
            "HARDWARE",
            "ODM_SKU",
            "PRODUCT",
            "PERMISSIONS_REVIEW_REQUIRED",
            "SKU",
            "HOST",
            "ID",
            "IS_DEBUGGABLE",
            "IS_EMULATOR",
            "RADIO",
            "SERIAL",
            "SOC_MANUFACTURER",
            "SUPPORTED_32_BIT_ABIS",
            "SUPPORTED_64_BIT_ABIS",
            "SUPPORTED_ABIS",
            "TAGS",
            "TYPE",
            "TIME",
            "UNKNOWN",
            "USER"
        )

        @JvmStatic
        fun getInstance(): AcCrashHandler {
            // Double-checked locking: the `@Volatile` read avoids locking once set, and the second
            // check inside `synchronized` stops two threads from each creating an instance.
            return sInstance ?: synchronized(this) {
                sInstance ?: AcCrashHandler().also { sInstance = it }
            }
        }
    }
}

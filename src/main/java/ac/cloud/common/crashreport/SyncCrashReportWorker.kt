/*
 * Uploads a zipped crash report as a WorkManager coroutine worker. It fails at once when the crash
 * handler reports no zip file, and it asks for a retry while the user is not logged in. Otherwise
 * it requests a pre-signed upload address for the zip named in the input data, uploads the file
 * from the NativeCrash folder, reports the resulting URL with a device and version string to the
 * back end, and then clears the folder. A thrown error while requesting the address or uploading
 * leads to a retry.
 */
package ac.cloud.common.crashreport

import ac.cloud.common.data.request.UploadSignUrlArrRequest
import ac.cloud.common.jetpackmvvm.network.updownload.ProgressRequestBody
import ac.cloud.common.jetpackmvvm.network.updownload.UploadProgressListener
import ac.cloud.common.jetpackmvvm.network.updownload.UploadRepository
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SyncCrashReportWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {


    override suspend fun doWork(): Result {
        if (AcCrashHandler.getInstance().hasZipFile()) {
            if (!CacheUtil.isLogin()) {
                return Result.retry()
            } else {
                withContext(Dispatchers.Main) {
                    ACLogUtil.getLogd("crash_report: start sync zip")
                }
            }
        } else {
            ACLogUtil.getLogd("crash_report: there are no zip file")
            return Result.failure()
        }
        // A missing ZIP_FILE_NAME input becomes an empty name, which is still sent in the request
        // and used for the file path.
        val zipFileName = inputData.getString("ZIP_FILE_NAME") ?: ""
        val file =
            File(context.getExternalFilesDir(null), "NativeCrash")
        // 1. 申請上傳空間
        var preSignUrl = ""
        var url = ""
        kotlin.runCatching {
            UploadRepository.api.getPreSignUrlArrWithName(
                UploadSignUrlArrRequest(arrayListOf(zipFileName))
            ).data
        }.onSuccess {
            // Only the first returned entry is used; an empty or null list leaves both the upload
            // address and the reported URL empty.
            preSignUrl = it?.getOrNull(0)?.preSignUrl ?: ""
            url = it?.getOrNull(0)?.url ?: ""
        }.onFailure {
            if (it == null) return Result.failure()
            else {
                withContext(Dispatchers.Main) {
                    ACLogUtil.getLogd("crash_report: sync fail！retry")
                }
                return Result.retry()
            }
        }

        //2.上傳
        kotlin.runCatching {
            // The uploaded file is NativeCrash/<zip name> under the app's external files
            // directory, the same folder the cleanup step empties.
            UploadRepository.api.uploadFile(preSignUrl, ProgressRequestBody(
                0,
                file = File(file.absolutePath + "/" + zipFileName),
                mediaType = "multipart/form-data",
                listener = object : UploadProgressListener {
                    override fun onProgress(bytesWritten: Long, contentLength: Long) {
                    }

                    override fun onFinish(id: Int) {
                        ACLogUtil.getLogd("crash_report: sync complete success")
                    }

                    override fun onError(id: Int, errorMsg: String?) {
                    }
                }
            ))
        }.onSuccess {

        }.onFailure {
            withContext(Dispatchers.Main) {
                ACLogUtil.getLogd("crash_report: sync fail！retry" + " :" + it?.message)
            }
            return Result.retry()
        }

        //3.sync crash report to back end
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        val service = UploadRepository.api
        // For example, a Google Pixel 7 with versionName 1.2.0 on Android 14 gives "Google_Pixel
        // 7_V1.2.0_R14_L34".
        val currentVersion =
            Build.MANUFACTURER + "_" + Build.MODEL + "_V" + packageInfo.versionName + "_R" + Build.VERSION.RELEASE + "_L" + Build.VERSION.SDK_INT
        val list = ArrayList<String>()
        list.add(url)

        service.syncCrashReport(
            1,
            currentVersion,
            list
        )
        withContext(Dispatchers.Main) {
            // The stored pre-signed URL is cleared only after the back-end call returns.
            CacheUtil.setPreSignUrl("")
            ACLogUtil.getLogd("crash_report: sync success" + " preSignUrl: " + preSignUrl)
        }

        // 4.上傳後刪除所有空間資料
        fun deleteAllFilesInDir(dir: String): Boolean {
            val crashDir =
                File(
                    context.getExternalFilesDir(null),
                    "NativeCrash"
                )
            var result = false
            // Gives false when the folder is missing or cannot be listed.
            if (crashDir.exists() && crashDir.isDirectory) {
                crashDir.listFiles()?.let {
                    // An empty folder gives true; a single failed delete, such as a non-empty
                    // subfolder, makes the result false.
                    result = true
                    // every file is deleted, even after an earlier deletion failed
                    it.forEach { file ->
                        result = file.delete() && result
                    }
                }
            }
            return result
        }
        ACLogUtil.getLogd("crash_report: delete all files In NATIVE_CRASH:${deleteAllFilesInDir("")}")

        // Success is returned whether or not the cleanup deleted every file, because its result is
        // only logged.
        return Result.success()
    }
}

/*
 * Runs as a WorkManager coroutine job. It writes the cached crash text to a dated text file in the
 * app's external "NativeCrash" directory, then zips that file together with any crash.dmp found in
 * the same directory. Log calls are switched to the main dispatcher, while the file work runs in
 * the worker's own context. On success the zip's file name is returned as output data; any
 * exception in the directory, write or zip steps gives a failure result.
 */
package ac.cloud.common.crashreport

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import ac.cloud.common.utils.ACLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ac.cloud.common.utils.CacheUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Key under which doWork puts the zip file name in its output data.
 */
const val ZIP_FILE_NAME = "ZIP_FILE_NAME"

class SaveCrashReport2FileWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

     override suspend fun doWork(): Result {
         // 1.写日志
         withContext(Dispatchers.Main) {
             ACLogUtil.getLogd("crash_report: start save crash info")
         }
         val crashInfo = CacheUtil.getCrashInfo()
         // 2.zip 日志和dmp文件
         val tag = runCatching {
             val dirs =  File(this@SaveCrashReport2FileWorker.context.getExternalFilesDir(null), "NativeCrash")
             if (!dirs.exists()){
                 // The mkdirs result only decides whether to log; if creation fails, the later
                 // write throws inside runCatching.
                 val safe = dirs.mkdirs()
                 if (safe) {
                     withContext(Dispatchers.Main) {
                         ACLogUtil.getLogd("crash_report 创建文件成功")
                     }
                 }
             }
             val info = dirs.absolutePath
             withContext(Dispatchers.Main) {
                 ACLogUtil.getLogd("crash_report absolutePath: $info")
             }
             // Names use day precision only, so a second run on the same day overwrites both the
             // text file and the zip.
             val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
             val date = df.format(Date())
             val fileName = "examplecorp_crash_$date.txt"
             // Empty crash info skips the write, but an older same-day text file still gets zipped
             // because only its existence is checked.
             if (crashInfo.isNotEmpty()) {
                 val crlFile = File(dirs, fileName)
                 crlFile.writeText(crashInfo)
             }

             val outFileName = "crash_report_$date.zip"
             val outPut = File(dirs, outFileName)
             val dumpFile = File("$info/crash.dmp")
             val logFile = File("$info/$fileName")

             // use closes the stream even on exceptions; if neither file exists, an empty zip is
             // still produced.
             ZipOutputStream(FileOutputStream(outPut)).use { zipOut ->
                 if (dumpFile.exists()) addFileToZip(zipOut, dumpFile, "crash.dmp")
                 if (logFile.exists()) addFileToZip(zipOut, logFile, fileName)
             }
             // The last expression becomes the success value that is read back through tag.
             outFileName
         }.onSuccess {
             withContext(Dispatchers.Main) {
                 ACLogUtil.getLogd("crash_report: create zip success")
             }
         }.onFailure {
             withContext(Dispatchers.Main) {
                 ACLogUtil.getLogd("crash_report: create zip fail: ${it.message}")
             }
         }
         if (tag.isFailure) {
             return Result.failure()
         }
         return Result.success(
             workDataOf(ZIP_FILE_NAME to tag.getOrNull()),
         )
     }

    /**
     * Copies one file into the open zip as a single entry in 1024-byte chunks, stopping when read
     * returns -1 at end of file.
     */
    private fun addFileToZip(zipOut: ZipOutputStream, file: File, entryName: String) {
        FileInputStream(file).use { fis ->
            val zipEntry = ZipEntry(entryName)
            zipOut.putNextEntry(zipEntry)
            val buffer = ByteArray(1024)
            var length: Int
            while (fis.read(buffer).also { length = it } > 0) {
                zipOut.write(buffer, 0, length)
            }
            zipOut.closeEntry()
        }
    }
}

/*
 * Watches system DownloadManager broadcasts and installs the finished download if its id is the
 * one CacheUtil stored. onReceive checks the broadcast's download id against
 * CacheUtil.getDownloadId(). getDownloadedFile then asks DownloadManager for that id's local URI
 * among successful downloads and turns it into a File. installApk opens the package installer on a
 * FileProvider URI and then exits the app. installApk resets the stored id to -1, so a later
 * broadcast for the same id no longer matches.
 */
package ac.cloud.common.upgrade

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import ac.cloud.common.utils.FileUtil

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils

import java.io.File

/**
 * 广播接收器
 */
class UpgradeDownloadReceiver : BroadcastReceiver() {

    /**
     * Compared with FileUtil.getExtensionName's result, so only files it reports as "apk" reach
     * the installer.
     */
    private val extension = "apk"

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                val id = intent?.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID,
                    -1
                )

                // Only the download whose id CacheUtil holds is acted on; any other completed
                // download is ignored.
                if (id != null && id == CacheUtil.getDownloadId()) {
                    val file = getDownloadedFile(context, id)
                    // When this check fails, installApk is not called, so the stored download id
                    // is not reset.
                    if (FileUtil.getExtensionName(file?.name).equals(extension)) {
                        installApk(context, file)
                    }
                }
            }
            DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
            }
        }
    }

    /**
     * 安装apk文件
     */
    private fun installApk(context: Context, file: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (file != null) {
            try {
                // The read grant lets the installer open the content URI that FileProvider hands
                // out.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws and the exception is only logged.
                val uri = FileProvider.getUriForFile(
                    context,
                    "ac.cloud.com.fileprovider",
                    file
                )
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                // NEW_TASK is required because this context comes from a receiver, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                AppUtils.exitApp()
            } catch (e: Exception) {
                ACLogUtil.getLoge("Exception".ACLog(tr = e))
            }
        }
        // Runs whether the file was null or the launch threw, so this download id is cleared
        // either way.
        CacheUtil.setDownloadId(-1L)
    }

    @SuppressLint("Range")
    private fun getDownloadedFile(context: Context?, downloadId: Long): File? {
        val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // -1 marks "no download", so the query is skipped.
        if (downloadId == -1L) {
            return null
        }

        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        // Filtering by successful status means a failed or unfinished download gives no row, and
        // the result is null.
        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        val cursor = dm.query(query) ?: return null
        var file: File? = null
        if (cursor.moveToFirst()) {
            // COLUMN_LOCAL_URI holds a URI string, which FileProviderKtUtils converts to an
            // absolute path before it is wrapped in a File.
            val filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            if (filePath.isNotEmpty()) {
                val fileUri = Uri.parse(filePath)
                file = File("${FileProviderKtUtils.getFileAbsolutePath(context, fileUri)}")
            }
        }
        cursor.close()
        return file
    }
}

/*
 * Handles app self-update: checking the server for a newer version, deciding whether to prompt the
 * user and starting the apk download. checkUpdate gets the latest version from UpgradeViewModel.
 * It turns null, invalid or already-downloading responses into errors, and otherwise deletes old
 * update apks and passes the response on. Prompt decisions read CacheUtil keys written by
 * markVersionCodeSeen, markVersionNameSeen and saveReminderTime. startUpgrade stores the
 * DownloadManager id in CacheUtil for isDownloading and UpgradeDownloadReceiver to read. The
 * single instance is created lazily under a lock.
 */
package ac.cloud.common.upgrade

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.DatetimeUtil

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.ViewModelProvider

import app.context.AppContext

import com.blankj.utilcode.util.AppUtils

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Date

class UpgradeManager private constructor() {

    private val tag = "UpgradeManager"
    /**
     * The application context lives as long as the process, matching this singleton's lifetime.
     */
    private val context = AppContext.appContext.applicationContext
    private val downloadManager: DownloadManager? =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Created straight from the factory, not through a ViewModelStore, so no lifecycle clears it
     * and it lives as long as this manager.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(UpgradeViewModel::class.java)

    companion object {
        val instance: UpgradeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeManager()
        }
    }

    fun checkUpdate(callBack: UpgradeListener) {
        viewModel.checkVersion(object : UpgradeListener {
            override fun onSuccess(response: UpgradeResponse?) {
                ACLogUtil.getLogd("$response".ACLog(tag = tag))
                // Checks run in order: a null response, then one failing isValidUpgrade, then one
                // already being downloaded; each gives its own string resource as the error
                // message.
                when {
                    response == null -> callBack.onError(Throwable(context.getString(R.string.mine_holder_check_update_tips)))
                    !isValidUpgrade(response) -> callBack.onError(Throwable(context.getString(R.string.mine_holder_check_update_error)))
                    isDownloading(response) -> callBack.onError(Throwable(context.getString(R.string.mine_holder_check_update_downloading)))
                    else -> {
                        // Old update apks are deleted only after a usable new version is
                        // confirmed.
                        deleteOldUpdates()
                        callBack.onSuccess(response)
                    }
                }
            }

            override fun onError(e: Throwable) {
                callBack.onError(e)
            }
        })
    }

    fun saveReminderTime() {
        // Stores the current epoch milliseconds, which shouldShowUpgrade passes to
        // DatetimeUtil.isIn7Day.
        CacheUtil.put("KEY_REMINDER_AFTER_A_WEEK_FOR_UPGRADE", Date().time, false)
    }

    fun markVersionCodeSeen(response: UpgradeResponse) {
        // The key pairs the installed and offered version codes, e.g. "5_6", so the mark stops
        // applying once the installed version code changes.
        CacheUtil.put("${AppUtils.getAppVersionCode()}_${response.version_code}", true, false)
    }

    fun markVersionNameSeen(response: UpgradeResponse) {
        // Keyed by the offered version name alone, so the mark stays set across installed
        // versions.
        CacheUtil.put(response.version_name, true, false)
    }

    /**
     * 未记录过该版本号时总是提示；已记录版本名时不提示；否则一周内提醒过则不提示
     */
    fun shouldShowUpgrade(response: UpgradeResponse): Boolean {
        val versionCodeCached = isVersionCodeCached(response)
        if (!versionCodeCached) {
            return true
        }
        val versionNameCached = isVersionNameCached(response)
        val hasReminder = hasWeeklyReminder()
        val remindedThisWeek = DatetimeUtil.isIn7Day(CacheUtil.getLong("KEY_REMINDER_AFTER_A_WEEK_FOR_UPGRADE"))

        // Example: code key set, name key unset and a stored reminder time of 0 make hasReminder
        // false, so the result is true whatever isIn7Day returns.
        return if (versionNameCached) {
            false
        } else {
            !(hasReminder && remindedThisWeek)
        }
    }

    private fun isVersionCodeCached(response: UpgradeResponse): Boolean {
        return CacheUtil.getBoolean("${AppUtils.getAppVersionCode()}_${response.version_code}")
    }

    private fun isVersionNameCached(response: UpgradeResponse): Boolean {
        return CacheUtil.getBoolean(response.version_name)
    }

    fun hasWeeklyReminder(): Boolean {
        // A stored time of 0 counts as no reminder saved.
        return CacheUtil.getLong("KEY_REMINDER_AFTER_A_WEEK_FOR_UPGRADE") != 0L
    }

    /**
     * Usable only if content, version name and size are non-empty and the version code is strictly
     * above the installed one; e.g. installed 5 and offered 5 is rejected.
     */
    private fun isValidUpgrade(response: UpgradeResponse): Boolean {
        return response.content.isNotEmpty()
                && response.version_name.isNotEmpty()
                && response.size.isNotEmpty()
                && response.version_code > AppUtils.getAppVersionCode()
    }

    /**
     * True only while the stored download is pending, running or paused and its source URI equals
     * the response's download_url. A missing row, a finished or failed download, or a query
     * exception gives false.
     */
    fun isDownloading(response: UpgradeResponse): Boolean {
        val id = CacheUtil.getDownloadId()
        if (id == -1L) {
            return false
        }

        val query = DownloadManager.Query().setFilterById(id)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager?.query(query)
            return if (cursor == null || !cursor.moveToFirst()) {
                false
            } else {
                val downloadUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    false
                } else {
                    response.download_url == downloadUri
                }
            }
        } catch (e: Exception) {
            ACLogUtil.getLogd(e.message.ACLog(tag = tag))
        } finally {
            // Closes the cursor on every path, including after an exception.
            closeQuietly(cursor)
        }
        return false
    }

    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
        }
    }

    private fun deleteOldUpdates() {
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (path != null && path.exists() && path.isDirectory) {
            // Matches names such as update12.apk and also update.apk, since the digits may be
            // absent; startUpgrade writes names in this form.
            val files = path.listFiles { _, name -> name.matches(Regex("update[0-9]*\\.apk")) }
            if (files.isNullOrEmpty().not()) {
                // Deletion runs on its own thread, so checkUpdate's callback does not wait for the
                // file I/O.
                DeleteOldUpdatesThread(files, this).start()
            }
        }
    }

    /**
     * Holds the manager only for its log tag; a throwable stops the loop, and the remaining files
     * are left in place.
     */
    private class DeleteOldUpdatesThread(private val files: Array<File>, private val manager: UpgradeManager) :
        Thread() {
        override fun run() {
            try {
                for (file in files) {
                    ACLogUtil.getLogd("delete $file".ACLog(tag = manager.tag))
                    file.delete()
                }
            } catch (throwable: Throwable) {
                ACLogUtil.getLogd("$throwable".ACLog(tag = manager.tag))
            }
        }
    }

    /**
     * Starts the download of the new version's apk with the system DownloadManager, into the
     * app's download folder as update<version code>.apk, and keeps its id for the progress page
     * and UpgradeDownloadReceiver.
     */
    fun startUpgrade(response: UpgradeResponse?) {
        if (response == null) return
        val request = DownloadManager.Request(Uri.parse(response.download_url))
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update${response.version_code}.apk")
        // If the DownloadManager service is null, -1 is stored, which isDownloading and the
        // receiver treat as no download.
        CacheUtil.downloadId = downloadManager?.enqueue(request) ?: -1L
    }
}

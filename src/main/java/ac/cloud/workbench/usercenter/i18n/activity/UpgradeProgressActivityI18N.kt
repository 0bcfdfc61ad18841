/*
 * Shows the progress of a DownloadManager download whose id was stored earlier in CacheUtil, and
 * closes itself when that download completes or is cancelled. initView first needs an injected
 * upgradeResponse; it then registers a completion receiver and calls setupDownload, which reads
 * the cached id, wires the cancel button and starts polling. Polling is a main-looper handler
 * message that calls refreshProgress and reposts itself every 500 ms. onPause clears the queued
 * messages and onResume posts a new one, so polling runs only while the screen is in the
 * foreground.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.workbench.usercenter.i18n.databinding.UserUpgradeProgressActivityI18nBinding

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils

import java.lang.ref.WeakReference
import ac.cloud.common.utils.ACLogUtil.ACLog

@Route(path = "/user/UpgradeProgressActivity")
class UpgradeProgressActivityI18N : BaseActivity<BaseViewModel, UserUpgradeProgressActivityI18nBinding>() {

    /**
     * Set from the "upgradeResponse" extra of the launching intent by the companion injector
     * class; initView closes the screen if it is still null.
     */
    @JvmField
    @Autowired
    var upgradeResponse: UpgradeResponse? = null

    private var downloadManager: DownloadManager? = null
    /**
     * Message code used for polling; the handler ignores any message whose what differs from it.
     */
    private var progressWhat = 0
    /**
     * -1 means no download is being tracked, and both setupDownload and refreshProgress finish the
     * screen on it.
     */
    private var downloadId: Long = -1L
    /**
     * Holds the activity only weakly, so a queued delayed message does not keep a destroyed
     * activity strongly reachable.
     */
    private val progressHandler = ProgressHandler(WeakReference(this))


    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0)
    }

    private class ProgressHandler(private val activityRef: WeakReference<UpgradeProgressActivityI18N>) :
        Handler(Looper.getMainLooper()) {

        /**
         * Each matching message refreshes once and queues the next one 500 ms later; the loop
         * stops when the queue is cleared in onPause or onDestroy, or when the activity has been
         * collected.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null && msg.what == activity.progressWhat) {
                activity.refreshProgress()
                activity.progressHandler.sendEmptyMessageDelayed(activity.progressWhat, 500)
            }
        }

    }

    private fun setupDownload() {
        downloadId = CacheUtil.downloadId
        // Nothing was recorded to track, so there is no progress to show.
        if (downloadId == -1L) {
            finish()
            return
        }
        downloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Cancelling removes the download and resets the cached id to -1; when is_force_update is
        // 1 the whole app exits as well.
        mViewBind.tvCancel.setOnClickListener {
            downloadManager?.remove(downloadId)
            CacheUtil.downloadId = -1L
            finish()
            if (upgradeResponse?.is_force_update == 1) {
                AppUtils.exitApp()
            }
        }
        // Starts the polling loop with an immediate first refresh.
        progressHandler.sendEmptyMessage(progressWhat)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val currentapiVersion = Build.VERSION.SDK_INT
        // Portrait is forced on every API level except 26.
        if (currentapiVersion != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initBaseData()
        overridePendingTransition(0, 0)
        // Returning here skips the receiver registration, so the unregister in onDestroy throws
        // and is caught there.
        if (upgradeResponse == null) {
            finish()
            return
        }
        registerReceiver(
            mDownloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        mViewBind.progressBarText.setText("0%")
        setupDownload()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshProgress() {
        if (downloadId == -1L) {
            finish()
            return
        }
        // The query is filtered to the single tracked id, so only the first cursor row is read.
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager?.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val totalColumn = cursor
                    .getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val currentColumn = cursor
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val statusColumn = cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS)
                val totalSize = cursor.getInt(totalColumn)
                @SuppressLint("Range") val currentSize = cursor.getInt(currentColumn)
                @SuppressLint("Range") val status = cursor.getInt(statusColumn)
                // Percentage rounded to a whole number; for example 512 of 2048 bytes gives 0.25 ×
                // 100 = 25, shown as "25%".
                val msg =
                    Math.round(currentSize.toFloat() / totalSize.toFloat() * 100)
                mViewBind.progressBar.progress = msg
                mViewBind.progressBarText.text = msg.toString() + "%"
            }
        } catch (e: Exception) {
            "".ACLog(tr = e).loge
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor?.close()
        }
    }

    private val mDownloadCompleteReceiver = object : BroadcastReceiver() {
        @SuppressLint("NewApi")
        override fun onReceive(context: Context?, intent: Intent?) {
            // Completion broadcasts for other downloads are ignored; only the id currently cached
            // in CacheUtil closes the screen.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                val downloadId = intent?.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1
                )
                val downloadID = CacheUtil.downloadId
                if (downloadId != null && downloadId == downloadID) {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is ignored while the download is running
    }

    override fun onDestroy() {
        // The try block catches the exception thrown when the receiver was never registered, and
        // logs it.
        try {
            unregisterReceiver(mDownloadCompleteReceiver)
            progressHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            "".ACLog(tr = e).loge
        }
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the screen is hidden; onResume posts a new message to start it
        // again.
        progressHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(progressWhat)
    }
}

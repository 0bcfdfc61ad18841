/*
 * Shows the progress of an app update that is already queued in the system DownloadManager, whose
 * id is read from CacheUtil.downloadId. onCreate registers a receiver for download-complete
 * broadcasts and starts a timer that, every 500 ms, queries the download's byte counts and shows
 * the percentage. The popup closes when the broadcast carries the cached id, when no id is cached,
 * or when the user cancels. Cancelling removes the download and clears the cached id, and on a
 * forced update it also exits the app. dismiss and the activity's ON_DESTROY both stop the timer
 * and unregister the receiver.
 */
package ac.cloud.uikit.dialog

import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.uikit.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserUpgradeProgressActivityI18nBinding
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Build
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import kotlin.math.roundToInt
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.common.utils.ACLogUtil.loge

@SuppressLint("ViewConstructor")
class UpgradeProgressDialog(context: Context, private var upgradeInfo: UpgradeResponse?) : CenterPopupView(context) {

    private var binding: UserUpgradeProgressActivityI18nBinding? = null
    override fun getImplLayoutId() = R.layout.user_upgrade_progress_activity_i18n

    /**
     * -1 means no download; it is copied from CacheUtil in initDownload.
     */
    private var downloadId = -1L
    private var downloadManager: DownloadManager? = null
    private var progressTimer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = UserUpgradeProgressActivityI18nBinding.bind(popupImplView)
        if (upgradeInfo == null) {
            dismiss()
            return
        }
        // From API 34 a receiver registered at runtime must state whether it is exported; older
        // levels use the plain overload.
        if (Build.VERSION.SDK_INT >= 34)
            context.registerReceiver(mDownloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        else
            context.registerReceiver(mDownloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        binding?.progressBarText?.text = "0%"
        // Runs after registration, so the early dismiss inside initDownload finds a receiver to
        // unregister.
        initDownload()
        observeLifecycle()
    }

    private val mDownloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                // This local shadows the field, and it is matched against CacheUtil.downloadId, so
                // once a cancel has reset that id to -1 a late broadcast no longer closes the
                // popup.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId == CacheUtil.downloadId) {
                    "download_progress download success".logd
                    this@UpgradeProgressDialog.dismiss()
                }
            }
        }
    }

    private fun initDownload() {
        downloadId = CacheUtil.downloadId
        // With no cached id there is nothing to track, so the popup closes without starting the
        // timer.
        if (downloadId == -1L) {
            dismiss()
            return
        }
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        binding?.tvCancel?.setOnClickListener {
            downloadManager?.remove(downloadId)
            CacheUtil.downloadId = -1L
            dismiss()
            // A forced update cannot be skipped, so cancelling it leaves the app instead of
            // returning to it.
            if (upgradeInfo?.is_force_update == 1) {
                AppUtils.exitApp()
            }
        }
        startCountDown()
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress() {
        if (downloadId == -1L) {
            dismiss()
            return
        }
        val query = DownloadManager.Query().apply {
            setFilterById(downloadId)
        }
        var cursor: Cursor? = null
        // A failed query is logged and the cursor is closed in finally; the timer keeps ticking,
        // so a later tick can still succeed.
        try {
            cursor = downloadManager?.query(query)
            if (cursor?.moveToFirst() == true) {
                val totalSizeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val bytesSoFarColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalSize = cursor.getInt(totalSizeColumn)
                val downloadedSize = cursor.getInt(bytesSoFarColumn)
                // For example, 2,500,000 of 10,000,000 bytes gives 25.0, which rounds to 25.
                val progress = (downloadedSize.toFloat() / totalSize * 100).roundToInt()
                binding?.progressBar?.progress = progress
                binding?.progressBarText?.text = "$progress%"
            }
        } catch (e: Exception) {
            "Exception: $e".loge
        } finally {
            cursor?.close()
        }
    }

    // Polls the download progress every 500 ms
    private fun startCountDown() {
        "download_progress start key".logd
        // 1,000,000 ms at 500 ms per tick allows up to 2000 polls, about 16.7 minutes; after that
        // onFinish clears the timer and the shown progress stops changing.
        progressTimer = object : CountDownTimer(1000000L, 500L) {
            override fun onFinish() {
                "download_progress onFinish".logd
                cancelCountDown()
            }
            override fun onTick(millisUntilFinished: Long) {
                updateProgress()
            }
        }
        progressTimer?.start()
    }

    private fun observeLifecycle() {
        (context as AppCompatActivity).lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        cancelCountDown()
                        try {
                            // Wrapped because dismiss may already have unregistered the receiver,
                            // and unregistering twice throws an IllegalArgumentException.
                            context.unregisterReceiver(mDownloadCompleteReceiver)
                        } catch (e: Exception) {
                            "Exception: $e".loge
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    private fun cancelCountDown() {
        progressTimer?.also {
            // The field is set to null after cancel, so later calls from dismiss, onFinish or
            // ON_DESTROY do nothing.
            it.cancel()
            progressTimer = null
            "download_progress cancelCountDown success".logd
        }
    }

    /**
     * Every closing path in this popup goes through here. Errors from releasing the receiver and
     * timer are logged, and the popup still closes.
     */
    override fun dismiss() {
        try {
            context.unregisterReceiver(mDownloadCompleteReceiver)
            cancelCountDown()
        } catch (e: Exception) {
            "Exception: $e".loge
        }
        super.dismiss()
    }
}

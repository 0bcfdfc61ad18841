/*
 * Shows a blocking progress screen for an upgrade download that the download manager already
 * holds, whose id is read from CacheUtil. initView registers a completion receiver, and
 * initDownload starts a main-looper polling loop: each message whose what equals pollWhat makes
 * the handler call queryProgress and then post the same message again 500 ms later. onPause and
 * onDestroy drop pending messages, and onResume restarts the loop. The screen closes when there is
 * no upgrade data or download id, when the completion broadcast for the cached id arrives, or when
 * the user cancels, which removes the download and clears the cached id.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.databinding.UserUpgradeProgressActivityCnBinding

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import h.c.a.a.d_2
import h.c.a.a.t

import java.lang.ref.WeakReference

@Route(path = "/user/UpgradeProgressActivity")
class UpgradeProgressActivityCN : BaseActivity<BaseViewModel, UserUpgradeProgressActivityCnBinding>() {
    @JvmField
    @Autowired
    var upgradeResponse: UpgradeResponse? = null

    /**
     * Set only in initDownload. queryProgress reads it only after checking downloadId, which stays
     * -1 whenever initDownload returned early, so that case finishes instead of touching an
     * uninitialized field.
     */
    lateinit var downloadManager: DownloadManager
    /**
     * Message code for the polling loop; the handler acts only on messages with this what value.
     */
    private var pollWhat = 0
    private var downloadId = -1L
    private val handler = UpgradeProgressHandler(WeakReference(this))
    /**
     * Compares the completed id with the one stored in CacheUtil, not with downloadId, and closes
     * the screen only on a match; broadcasts for other downloads are ignored.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                val downloadIdTmp = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                val id = CacheUtil.getDownloadId()
                if (downloadIdTmp != null && downloadIdTmp == id) {
                    finish()
                }
            }
        }
    }

    // Polls the download progress every 500 ms while the activity is alive.
    class UpgradeProgressHandler(val weakRef: WeakReference<UpgradeProgressActivityCN>) :
        Handler(Looper.getMainLooper()) {

        /**
         * Every get() yields null once the activity has been collected, and then nothing is
         * queried or posted, so the loop ends. The message posted here is what keeps the chain
         * running.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == weakRef.get()?.pollWhat) {
                weakRef.get()?.queryProgress()
                weakRef.get()?.handler?.sendEmptyMessageDelayed(
                    weakRef.get()!!.pollWhat,
                    500
                )
            }
        }
    }

    /**
     * Zero animations suppress the exit transition; initView does the same for the enter
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        overridePendingTransition(0, 0)

        // When there is no upgrade data, this returns before the receiver is registered, so the
        // unregister call in onDestroy throws and is caught there.
        if (upgradeResponse == null) {
            finish()
            return
        }

        registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        mViewBind.progressBarText.text = "0%"
        initDownload()
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(downloadCompleteReceiver)
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            t.k(e)
        }
        super.onDestroy()
    }

    /**
     * Polling stops while the screen is not in the foreground; onResume posts pollWhat again to
     * restart it.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(pollWhat)
    }

    private fun initDownload() {
        downloadId = CacheUtil.getDownloadId()
        if (downloadId == -1L) {
            finish()
            return
        }
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Cancelling removes the download and resets the cached id to -1 before closing. d_2.a()
        // is also called, but only when is_force_update is 1.
        mViewBind.tvCancel.setOnClickListener {
            downloadManager.remove(downloadId)
            CacheUtil.setDownloadId(-1L)
            finish()
            val upgradeBean = upgradeResponse
            if (upgradeBean != null) {
                if (upgradeBean.is_force_update == 1) {
                    d_2.a()
                }
            }
        }
        handler.sendEmptyMessage(pollWhat)
    }

    @SuppressLint("SetTextI18n")
    private fun queryProgress() {
        if (downloadId == -1L) {
            finish()
            return
        }
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)
            // If the cursor is empty, for example because the download was removed, the bar keeps
            // its last value.
            if (cursor?.moveToFirst() == true) {
                val mTotalSizeColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val mProcessedSizeColumn =
                    cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val mStatusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val totalSize = cursor.getInt(mTotalSizeColumn)
                val processSize = cursor.getInt(mProcessedSizeColumn)
                val status = cursor.getInt(mStatusColumn)
                // Float division gives the percent of bytes received. For example, 5,242,880 of
                // 10,485,760 bytes gives 0.5 * 100 = 50, which is shown as "50%".
                val progress = Math.round(processSize.toFloat() / totalSize * 100)
                mViewBind.progressBar.progress = progress
                mViewBind.progressBarText.text = "$progress%"
            }
        } catch (e: Exception) {
            t.k(e)
        } finally {
            // Runs on every path, so the cursor is closed even after a failed query.
            cursor?.close()
        }
    }

    /**
     * Back presses are swallowed, so the screen closes only through cancel, completion, or a
     * missing id or upgrade.
     */
    override fun onBackPressed() {
    }
}

/*
 * Runs the app's background file transfers: uploads of files the user picked, and downloads that
 * are then uploaded into the user's cloud space. Broadcasts and FlowBus events lead to
 * dispatchNextUpload, which picks the next item under a mutex. Each item then has storage space
 * locked on the server, is uploaded through UploadDownloadManager, gets its URL reported back, and
 * has its space unlocked on cancel. Two companion maps hold the active items and are read each
 * second by two Timer threads, which save progress in IO coroutines. Results are posted as
 * FILE_UPLOAD_SATE events that come back into this service's own observer and become
 * notifications, or broadcasts when the webview process is running.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.R
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UploadProgressListener
import ac.cloud.common.jetpackmvvm.network.updownload.downloadWebsite.DownloadWebsiteFileManager
import ac.cloud.common.notifacation.NotificationControlManager
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.FileProviderKtUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lifecycle-aware service, so lifecycleScope coroutines started by its callbacks are cancelled
 * when it is destroyed. The companion maps are the exception: they are static and must be cleared
 * by hand.
 */
class StoreControlService : LifecycleService() {

    /**
     * Created in onCreate and set to null in onDestroy, so onBind returns null once the service is
     * torn down.
     */
    private var binder: ServiceBinder? = null

    companion object {
        /**
         * Keyed by download id; the 1017 observer looks entries up by UploadEntity.downloadId.
         * Because it lives in the companion, it outlives a single service instance, so onDestroy
         * and resetTransferState clear it. A concurrent map, as the progress timer walks it on its
         * own thread while downloads add and remove entries.
         */
        @Volatile
        @JvmField
        var downloadTripleMap =
            ConcurrentHashMap<Long, Triple<Long, UploadEntity, DownloadFileUploadStatusBean>>()

        /**
         * Keyed by the UploadEntity itself. The progress timer reads the key's uploadProgress each
         * tick, on its own thread, so it is a concurrent map too.
         */
        @Volatile
        @JvmField
        var uploadPairMap = ConcurrentHashMap<UploadEntity, Pair<UploadEntity, DownloadFileUploadStatusBean>>()

        /**
         * Intent extra names for onStartCommand, built from the class simple name so they cannot
         * collide with another service's extras.
         */
        val foregroundServiceNotificationIdKey: String =
            StoreControlService::class.java.simpleName + ".FOREGROUND_SERVICE_NOTIFICATION_ID"
        val foregroundServiceNotificationKey: String =
            StoreControlService::class.java.simpleName + ".FOREGROUND_SERVICE_NOTIFICATION"

        /**
         * 获取前台服务通知的key值
         */
        fun getForegroundNotificationKey(): String {
            return foregroundServiceNotificationKey
        }

        /**
         * 获取前台服务通知ID的key值
         */
        fun getForegroundNotificationIdKey(): String {
            return foregroundServiceNotificationIdKey
        }
    }

    /**
     * Stays 0 when loadUserId finds no logged-in user, because that path only navigates to login.
     */
    internal var userId = 0
    /**
     * When set, each unlock callback posts event 1005 whether the unlock succeeded or failed, so a
     * pending logout can go ahead either way.
     */
    private var logoutPending = false
    /**
     * Set by event 1004 so that a bulk cancel suppresses the per-file cancel toasts in
     * onUploadFailure and onDownloadFailure.
     */
    private var silentCancel = false
    /**
     * The four observer jobs are kept only so that onDestroy can cancel them.
     */
    private var startUploadJob: Job? = null
    private var uploadEntryJob: Job? = null
    private var downloadUploadJob: Job? = null
    private var transferStateJob: Job? = null
    /**
     * Built with NewInstanceFactory rather than from a ViewModelStore, so nothing clears it. Its
     * viewModelScope is handed out through getCoroutineScope.
     */
    private var viewModel: AppViewModel? = null
    internal var progressTimer: Timer? = null
    internal var uploadTimer: Timer? = null
    /**
     * The last upload progress that the upload timer saved, or -1 after a tick that saved nothing.
     */
    private var lastUploadProgress = -1
    /**
     * lastFileSuccess, operationType and lastParam hold the latest notifyTransferState call so
     * that the SHOW_NEW_NOTIFICATION broadcast can show it again.
     */
    private var lastFileSuccess = false
    private var operationType = 0
    private var lastParam = ""
    /**
     * Lets only one download-to-upload pick run at a time. choiceLock does the same for
     * picked-file uploads.
     */
    private val storageLock = Mutex()
    private val choiceLock = Mutex()
    /**
     * Backoff state for nextRetryDelay, starting at 600 ms.
     */
    private var retryDelayMs = 600L

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService needs the super call to dispatch its lifecycle events. The
        // activityToken extra is stored on the binder as its tag.
        super.onBind(intent)
        binder?.tag = intent.getStringExtra("activityToken")
        return binder
    }


    override fun onCreate() {
        super.onCreate()
        // The binder is created first so that a bind arriving right after creation finds it.
        // Observers and the receiver are registered before any transfer can post to them.
        binder = ServiceBinder(this)
        loadUserId()
        registerEventObservers()
        registerBroadcastReceiver()
        if (viewModel == null) {
            viewModel = ViewModelProvider.NewInstanceFactory().create(AppViewModel::class.java)
        }
    }

    override fun onDestroy() {
        if (binder != null) {
            binder = null
        }
        startUploadJob?.cancel()
        uploadEntryJob?.cancel()
        downloadUploadJob?.cancel()
        transferStateJob?.cancel()
        progressTimer?.cancel()
        progressTimer = null
        uploadTimer?.cancel()
        uploadTimer = null
        // Matches the registration in onCreate. Unregistering a receiver that was never registered
        // would throw.
        unregisterReceiver(broadcastReceiver)
        DownloadWebsiteFileManager.getInstance()?.cancelQueryTimer()
        // The companion maps outlive this instance, so they are cleared here or a recreated
        // service would inherit stale entries.
        downloadTripleMap.clear()
        uploadPairMap.clear()
        UploadDownloadManager.getInstance().clearAll()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system restart the service after it is killed, and then intent may
        // be null; that is why the extra is read through intent?.
        super.onStartCommand(intent, flags, startId)
        //处理前台服务通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = intent?.getParcelableExtra<Notification>(
                foregroundServiceNotificationKey
            )
            if (notification != null) {
                try {
                    // The notification id falls back to 1 when the caller sent no id extra.
                    startForeground(
                        intent.getIntExtra(foregroundServiceNotificationIdKey, 1),
                        notification
                    )
                    stopForeground(true)
                } catch (e: Exception) {
                    ACLogUtil.getLogd("ForegroundService Exception" + e.message)
                }
            }
        }
        return START_STICKY
    }

    @Synchronized
    private fun uploadNextFromChoice() {
        // Picked files are uploaded one at a time, so a new pick starts only when no upload is
        // held in uploadPairMap.
        if (uploadPairMap.size < 1) {
            // The outer check only skips the coroutine launch. The map can change before the
            // coroutine takes the lock, which is why the check repeats inside.
            lifecycleScope.launch(Dispatchers.IO) {
                // Checked again under the lock, so a second trigger waits for the first pick and
                // does not take the same row.
                choiceLock.withLock {
                    if (uploadPairMap.size < 1) {
                        nextUploadFileFlow().collect(
                            NextUploadFileCollector(this@StoreControlService))
                    }
                }
            }
        }
    }

    internal fun uploadNextFromDownload() {
        // Allows up to three download-then-upload items at once. Unlike the choice path, the size
        // is not checked again under storageLock.
        if (downloadTripleMap.size < 3) {
            lifecycleScope.launch(Dispatchers.IO) {
                storageLock.withLock {
                    UploadNextFileCollector(this@StoreControlService).invoke(NextUploadFileEmitter(this@StoreControlService))
                }
            }
        }
    }

    internal fun cancelAllTransfersCall() {
        cancelAllTransfers()
    }

    internal fun cancelTransferTasks() {
        UploadDownloadManager.getInstance().cancelAllDownloads()
    }

    internal fun cancelAllTransfers() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The flow is cold, so nothing runs until collect. The waiting-file cancel is the
            // innermost source, and each wrapper in the next line takes the flow it wraps plus
            // this service.
            val waitingFiles = flow { CancelWaitingFilesCollector(this@StoreControlService).invoke(this) }
            UnitFlow(ResetTimersFlow(DownloadingFilesFlow(DownloadingMapFlow(waitingFiles), this@StoreControlService), this@StoreControlService), this@StoreControlService)
                .collect(CancelAllTransferEmitter)
        }
    }

    /**
     * Cancels only the manager's default download; the companion maps and the timers are left as
     * they are.
     */
    internal fun pauseAllTransfers() {
        UploadDownloadManager.getInstance().cancelDefaultDownload()
    }

    internal fun startUploadLoop() {
        lifecycleScope.launch(Dispatchers.IO) {
            clearUserDbData()
        }
    }

    /**
     * 注册事件监听
     */
    private fun registerEventObservers() {
        // Event 1004 cancels every transfer silently: silentCancel is set before the cancel so
        // that no per-file cancel toast appears.
        startUploadJob = observeEventInCoroutineScope(
            key = 1004) {
            silentCancel = true
            cancelAllTransfersCall()
        }
        //取消上传任务监听
        uploadEntryJob = observeEventInCoroutineScope(key = 1006){
            // The event carries the UploadEntity as JSON. An empty or null payload is ignored, and
            // a valid one is handled as a user cancel through code 30000.
            val uploadBean = it.strValue
            if(uploadBean != null && uploadBean.isNotEmpty()) {
                val uploadFileEntity = GsonUtils.getGson().fromJson(uploadBean, UploadEntity::class.java)
                onUploadFailure(uploadFileEntity, 30000)
            }
        }
        //取消下载上传任务监听
        downloadUploadJob =  observeEventInCoroutineScope(key = 1017){
            val uploadBean = it.strValue
            if(uploadBean != null && uploadBean.isNotEmpty()) {
                val uploadFileEntity =
                    GsonUtils.getGson().fromJson(uploadBean, UploadEntity::class.java)
                // Lookup is by downloadId. A download that is no longer in the map, for example
                // one already finished or removed, makes the event a no-op.
                val pair: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>? =
                    downloadTripleMap[uploadFileEntity.downloadId]
                if(pair != null) {
                    onDownloadFailure(30000, pair)
                }
            }
        }
        //下载上传状态监听
        transferStateJob = observeEventInCoroutineScope(key = EventMessage.FILE_UPLOAD_SATE) {
                // strValue selects the event and strValueTwo carries the entity JSON. When the
                // JSON is missing, fileName stays empty and the notification shows only the fixed
                // text.
                var fileName = ""
                var uploadFileEntity: UploadEntity? = null
                val uploadBean = it.strValueTwo
                if (uploadBean != null && uploadBean.isNotEmpty()) {
                    uploadFileEntity =
                        GsonUtils.fromJson(uploadBean, UploadEntity::class.java)
                }
                when (it.strValue) {
                    "OBSERVER_STATE_RETRY" -> dispatchNextUpload(false)
                    "OBSERVER_STATE_RETRY_FROM_DOWNLOAD" -> dispatchNextUpload(true)
                    "OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS" -> {
                        ACLogUtil.getLogd("更新进度:有文件下载后上传成功")
                        fileName = uploadFileEntity?.fileName ?: ""
                        // Operation codes passed to notifyTransferState: 3 for
                        // download-then-upload, 2 for download, 1 for a picked-file upload.
                        // showFileNotification picks its text from these codes.
                        notifyTransferState(true, 3, fileName)
                        sendRefreshSpaceBroadcast()
                    }
                    "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED" -> {
                        fileName = uploadFileEntity?.fileName ?: ""
                        notifyTransferState(false, 3, fileName)
                    }
                    "OBSERVER_STATE_DOWNLOAD_SUCCESS" -> {
                        fileName = uploadFileEntity?.fileName ?: ""
                        notifyTransferState(true, 2, fileName)
                        TrackingManager.getInstance.sendUploadResultEvent(fileName, true)
                    }
                    "OBSERVER_STATE_DOWNLOAD_FAILED" -> {
                        fileName = uploadFileEntity?.fileName ?: ""
                        notifyTransferState(false, 2, fileName)
                        TrackingManager.getInstance.sendUploadResultEvent(fileName, false)
                    }
                    "OBSERVER_STATE_UPLOAD_SUCCESS" -> {
                        fileName = uploadFileEntity?.fileName ?: ""
                        notifyTransferState(true, 1, fileName)
                    }
                    "OBSERVER_STATE_UPLOAD_FAILED" -> {
                        fileName = uploadFileEntity?.fileName ?: ""
                        notifyTransferState(false, 1, fileName)
                    }
                }
            }
    }

    /**
     * 处理上传失败
     */
    internal fun onUploadFailure(uploadFileEntity: UploadEntity, code: Int) {
        // Code 30000 is the cancel path used by the 1006 observer. Any other code is a real
        // failure, which marks the row with fileState -1 and saves it through failState.
        if (code == 30000) {
            if (!silentCancel) {
                CommonExtUtils.showToast(
                    uploadFileEntity.fileName + getString(R.string.file_upload_cancel)
                )
            }
            // Unlocks with delete set so the server also drops the partially uploaded file.
            unlockStorageSpace(uploadFileEntity, true)
            // The whole map is cleared rather than one key, since the choice path keeps at most
            // one entry. An empty map is what lets uploadNextFromChoice pick again.
            uploadPairMap.clear()
            ACLogUtil.getLogd("下载:mUploadPairMap.size:" + uploadPairMap.size)
            val uploadBean = GsonUtils.toJson(uploadFileEntity)
            postAppEvent("OBSERVER_STATE_UPLOAD_FAILED", uploadBean)
            dispatchNextUpload(false)
        } else {
            CommonExtUtils.showToast(
                uploadFileEntity.fileName + getString(R.string.file_upload_failed)
            )
            uploadFileEntity.fileState = -1
            lifecycleScope.launch(Dispatchers.IO) {
                failState(uploadFileEntity)
            }
        }
    }

    /**
     * 处理下载上传失败
     */
    internal fun onDownloadFailure(code: Int, pair: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>) {
        // Same split as onUploadFailure. Here only the cancelled entry is removed, since up to
        // three downloads can be active.
        if (code == 30000) {
            if (!silentCancel) {
                CommonExtUtils.showToast(
                    pair.second.fileName + getString(R.string.file_upload_cancel)
                )
            }
            // Unlike unlockStorageSpace, this sends no request when userLockSpaceId is null,
            // meaning space was never locked for this item.
            unlockSpaceIfLockedCall(pair.second,true)
            downloadTripleMap.remove(pair.first)
            dispatchNextUpload(true)
        } else {
            CommonExtUtils.showToast(
                pair.second.fileName + getString(R.string.file_upload_failed)
            )
            pair.second.fileState = -1

            // Keeps the progress reached before the failure on the saved row. For example complete
            // 300 and target 1200 store 25; when either value is 0 the old progress stays.
            val complete = pair.third.complete
            val target = pair.third.target

            // 只有当 complete 和 target 都大于 0 时，计算进度百分比
            if (complete > 0 && target > 0) {
                pair.second.uploadProgress = ((complete.toFloat() / target) * 100).toInt()
            }
            lifecycleScope.launch(Dispatchers.IO) {
                failStateDownload(pair)
            }
        }
    }

    /**
     * 反馈URL
     */
    internal fun feedbackUploadUrl(id: String, listener: ResponseCallback<ApiResponse<Any>>) {
        UploadDownloadManager.getInstance().requestSpaceById(id, listener)
    }

    internal fun getCoroutineScope() : CoroutineScope? {
        // Null before onCreate has built the view model.
        return viewModel?.viewModelScope
    }

    /**
     * 动态获取重试间隔
     */
    internal fun nextRetryDelay(): Long {
        // Each call adds 400 ms while the field is below 2200: the first four calls return 1000,
        // 1400, 1800 and 2200. Once the field has reached 2200, the call returns 600.
        return if (retryDelayMs >= 2200L) {
            600L
        } else {
            retryDelayMs += 400L
            retryDelayMs
        }
    }

    /**
     * 加载用户ID
     */
    private fun loadUserId() {
        val user = CacheUtil.getUser()
        val userId = user?.id
        // A missing user or an id of 0 counts as logged out and opens the login screen.
        if (userId == null || userId == 0) {
            ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        } else {
            this.userId = userId
        }
    }

    /**
     * 申请锁定存储空间
     */
    internal fun requestStorageLock(uploadFileEntity: UploadEntity) {
        ACLogUtil.getLogd("空间锁:开始请求锁空间")
        // The file size is sent as a decimal string, and maxStorage keeps its default of 0.
        // LockStorageCallback gets the entity and this service to carry on from the server's
        // answer.
        lockStorageSpace(
            uploadFileEntity.fileSize.toString(),
            uploadFileEntity.fileName,
            LockStorageCallback(uploadFileEntity, this@StoreControlService)
        )
    }

    /**
     * 锁定存储空间
     */
    internal fun lockStorageSpace(fileSize: String, fileName: String, listener: ResponseCallback<ApiResponse<LockStorageSpaceResponse>>, maxStorage: Int = 0) {
        UploadDownloadManager.getInstance().requestLockSpace(fileSize, fileName, maxStorage, listener)
    }

    /**
     * 处理下载完成的文件后续上传
     */
    @SuppressLint("SuspiciousIndentation")
    internal fun uploadDownloadedFile(pair: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>) {
        val uploadFileEntity = pair.second
        lifecycleScope.launch(Dispatchers.IO) {
            lockStorageSpaceForDownload(uploadFileEntity)
        }
        // Server code 1 means the space is locked, 1001 means storage is full, and anything else
        // is a failure. Every failure branch saves state -1 through postUploadResult without a
        // success notification, and onError does the same.
        lockStorageSpace(
                uploadFileEntity.fileSize.toString(),
                uploadFileEntity.fileName,
                object : ResponseCallback<ApiResponse<LockStorageSpaceResponse>> {
                    override fun onError(errorMsg: String) {
                        ACLogUtil.getLogd("下载:upload:锁空间失败1")
                        CommonExtUtils.showToast(getString(R.string.file_upload_failed))
                        postUploadResult(uploadFileEntity,-1, "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED",showSuccessNotification = false)
                    }

                    override fun onSuccess(response: ApiResponse<LockStorageSpaceResponse>) {
                        ACLogUtil.getLogd("下载:upload:锁空间的结果:$response")
                        when (response.code) {
                            1 -> {
                                ACLogUtil.getLogd("下载:upload:锁空间成功")
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The lock result is saved in the background while the upload
                                    // starts at once on the callback's thread.
                                    LockSpaceResultSaver(uploadFileEntity,response).save()
                                }
                                // Starts the shared download progress timer if it is not already
                                // running; it then runs until reset or destroy.
                                startProgressTimer()
                                prepareFileForUpload(pair)
                            }
                            1001 -> {
                                ACLogUtil.getLogd("下载:upload:存储空间不足,userLockSpaceId:" + uploadFileEntity.userLockSpaceId)
                                CommonExtUtils.showToast(getString(R.string.file_store_full))
                                postUploadResult(uploadFileEntity,-1, "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED",showSuccessNotification = false)
                            }
                            else -> {
                                ACLogUtil.getLogd("下载:upload:锁空间失败:" + response.msg + ",userLockSpaceId:" + uploadFileEntity.userLockSpaceId)
                                CommonExtUtils.showToast(getString(R.string.file_upload_failed))
                                postUploadResult(uploadFileEntity,-1, "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED",showSuccessNotification = false)
                            }
                        }
                    }
            }
        )
    }

    /**
     * Posts under FILE_UPLOAD_SATE, the same key transferStateJob observes. Events posted here
     * come back into that observer and become notifications.
     */
    internal fun postAppEvent(eventType: String, message: String = "") {
        FlowBus.postAppKeyEvent(EventMessage(EventMessage.FILE_UPLOAD_SATE, eventType, message))
    }

    internal fun sendRefreshSpaceBroadcast() {
        sendBroadcast(
            Intent("ac.cloud.com.mainactivity.refresh.space.broadcast")
        )
    }

    /**
     * 通知传输任务状态
     */
    internal fun notifyTransferState(isSuccess: Boolean, operation: Int, param: String) {
        // Stored before the process check so that a later SHOW_NEW_NOTIFICATION broadcast can
        // replay exactly this result.
        lastFileSuccess = isSuccess
        operationType = operation
        lastParam = param
        var retryFromDownload = false
        //判断webview进程是否存活
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses

        // retryFromDownload here only records whether a process named "<package>:webview" is
        // running. If it is, the result goes to that process by broadcast; otherwise the
        // notification is shown in this process.
        for (processInfo in list) {
            if ("${packageName}:webview" == processInfo.processName) {
                retryFromDownload = true
                break
            }
        }

        if (retryFromDownload) {
            val intent = Intent("ac.cloud.com.notification.broadcast")
            intent.putExtra("param", param)
            intent.putExtra("operation_type", operation)
            intent.putExtra("FILE_IS_SUCCESS", isSuccess)
            sendBroadcast(intent)
        } else {
            showFileNotification(operation, isSuccess, param)
        }
    }

    internal fun startUpload(uploadFileEntity: UploadEntity) {
        uploadFileToCloud(uploadFileEntity)
    }

    /**
     * 上传成功后反馈URL
     */
    internal fun submitUploadFeedback(uploadEntity: UploadEntity) {
        // A null userLockSpaceId is sent as an empty string. The result is saved as state 1 on
        // success and -2 on error, and the next upload is then dispatched.
        feedbackUploadUrl(uploadEntity.userLockSpaceId.orEmpty(), object : ResponseCallback<ApiResponse<Any>> {
            override fun onError(errorMsg: String) {
                ACLogUtil.getLogd("空间锁:反馈url失败:$errorMsg")
                CommonExtUtils.showToast(uploadEntity.fileName + getString(R.string.file_upload_failed))
                updateStateAndUploadNext(uploadEntity,-2, "OBSERVER_STATE_UPLOAD_FAILED", true)
            }

            override fun onSuccess(response: ApiResponse<Any>) {
                ACLogUtil.getLogd("空间锁:反馈url成功")
                updateStateAndUploadNext(uploadEntity,1, "OBSERVER_STATE_UPLOAD_SUCCESS", true)
            }
        })
    }

    /**
     * 下载上传成功后反馈URL
     */
    internal fun submitDownloadFeedback(uploadEntity: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>) {
        // UploadFeedbackCallback gets the whole triple so that it can use the download id and the
        // transfer status, not just the entity.
        feedbackUploadUrl(uploadEntity.second.userLockSpaceId.orEmpty(), UploadFeedbackCallback(uploadEntity, this))
    }

    /**
     * 解锁存储空间
     */
    internal fun unlockStorageSpace(uploadFileEntity: UploadEntity, isDelete: Boolean) {
        ACLogUtil.getLogd("空间锁:解锁空间，是否删除云端文件$isDelete")
        // isDelete is sent to the server as 1 or 0. Unlike unlockSpaceIfLockedCall, this always
        // sends the request, with an empty id when none is set.
        unlockSpaceRequest(uploadFileEntity.userLockSpaceId.orEmpty(), if (isDelete) 1 else 0, object : ResponseCallback<ApiResponse<Any>> {
            override fun onError(errorMsg: String) {
                ACLogUtil.getLogd("空间锁:解锁空间失败:" + uploadFileEntity.phpUrl + "," + errorMsg)
                if (logoutPending) {
                    ACLogUtil.getLogd("空间锁:解锁空间失败,通知可以退出登录了")
                    FlowBus.postAppKeyEvent(EventMessage(1005))
                }
            }

            override fun onSuccess(response: ApiResponse<Any>) {
                ACLogUtil.getLogd("空间锁:解锁空间成功")
                if (logoutPending) {
                    ACLogUtil.getLogd("空间锁:解锁空间成功,通知可以退出登录了")
                    FlowBus.postAppKeyEvent(EventMessage(1005))
                }
            }
        })
    }

    internal fun unlockSpaceRequest(userLockSpaceId: String, isDelete: Int, listener: ResponseCallback<ApiResponse<Any>>) {
        UploadDownloadManager.getInstance().requestUnlockSpace(userLockSpaceId, isDelete, listener)
    }

    internal fun unlockSpaceIfLockedCall(uploadFileEntity: UploadEntity, isDelete: Boolean) {
        uploadFileEntity.userLockSpaceId?.let {
            unlockSpaceRequest(it,if (isDelete) 1 else 0, object : ResponseCallback<ApiResponse<Any>> {
                    override fun onError(errorMsg: String) {
                        ACLogUtil.getLogd("空间锁:解锁空间失败:${uploadFileEntity.phpUrl},$errorMsg")
                        if (logoutPending) {
                            ACLogUtil.getLogd("空间锁:解锁空间失败,通知可以退出登录了")
                            FlowBus.postAppKeyEvent(EventMessage(1005))
                        }
                    }
                    override fun onSuccess(response: ApiResponse<Any>) {
                        ACLogUtil.getLogd("空间锁:解锁空间成功")
                        if (logoutPending) {
                            ACLogUtil.getLogd("空间锁:解锁空间成功,通知可以退出登录了")
                            FlowBus.postAppKeyEvent(EventMessage(1005))
                        }
                    }
                })
        }
    }


    internal fun clearTransferQueue() {
        // Delegates entirely to UploadDownloadManager; no map or timer here is touched.
        UploadDownloadManager.getInstance().unlockAbnormalSpaces()
    }

    internal fun resetTransfers() {
        resetTransferState()
    }

    /**
     * 清空下载、上传队列与定时器
     */
    private fun resetTransferState() {
        // Active downloads are stopped before the maps are cleared, then the timers are cancelled
        // and the fields set to null so that the start methods can create new timers later.
        DownloadWebsiteFileManager.getInstance()?.cancelAllDownloads()
        progressTimer?.cancel()
        progressTimer = null
        uploadTimer?.cancel()
        uploadTimer = null
        downloadTripleMap.clear()
        uploadPairMap.clear()
        cancelTransferTasks()
    }

    /**
     * 启动进度定时器并更新数据
     */
    private fun startProgressTimer() {
        // The null check keeps a single timer. Timer(false) runs it on a non-daemon thread every
        // 1000 ms, starting at once.
        if (progressTimer == null) {
            progressTimer = Timer(false)
            progressTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (downloadTripleMap.size > 0) {
                        // ConcurrentHashMap iteration does not throw while other threads add or
                        // remove downloads, but entries changed during the walk may or may not be
                        // seen.
                        for (entry in downloadTripleMap.entries) {
                            val complete = entry.value.third.complete
                            val target = entry.value.third.target
                            val curProgress = entry.value.second.uploadProgress

                            val newProgress = ((complete.toFloat() / target) * 100).toInt()

                            // Writes only when the percentage changed. For example complete 512
                            // and target 2048 give 25, and nothing is saved while the stored value
                            // is already 25.
                            if (complete > 0 && target > 0 && curProgress != newProgress) {
                                val updateFileEntity = entry.value.second
                                updateFileEntity.uploadProgress = newProgress
                                lifecycleScope.launch(Dispatchers.IO) {
                                    UploadEntitySaver(updateFileEntity).save()
                                }
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    internal fun updateStateAndUploadNext(uploadFileEntity: UploadEntity,state: Int, message :String, isFromDownload: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on IO since UpdateStateAndUploadNext saves to storage. isFromDownload tells it
            // which queue to dispatch next.
            UpdateStateAndUploadNext(uploadFileEntity,state,isFromDownload,this@StoreControlService, message).save()
        }
    }

    /**
     * delayUpload defaults to false. The other flags are passed on to
     * UpdateStateAndUploadNextForDownload unchanged.
     */
    internal fun postUploadResult(
            uploadFileEntity: UploadEntity,
            state: Int,
            message: String,
            showSuccessNotification: Boolean,
            delayUpload: Boolean = false
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            UpdateStateAndUploadNextForDownload(uploadFileEntity,state,this@StoreControlService,message,showSuccessNotification,delayUpload).save()
        }
    }

    /**
     * 获取上传进度
     */
    internal fun startUploadProgressTimer() {
        // Same single-timer rule as startProgressTimer, but it reads each key's uploadProgress,
        // which the upload listener updates.
        if (uploadTimer == null) {
            uploadTimer = Timer(false)
            uploadTimer!!.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (uploadPairMap.size > 0) {
                        for (entry in uploadPairMap.entries) {
                            val uploadProgress = entry.key.uploadProgress
                            // A positive progress that differs from lastUploadProgress is saved
                            // and remembered. Any other value, including a repeat of the same
                            // progress, resets lastUploadProgress to -1.
                            if (uploadProgress > 0 && uploadProgress != lastUploadProgress) {
                                lastUploadProgress = uploadProgress
                                lifecycleScope.launch(Dispatchers.IO) {
                                    UploadProgressSaver(entry).save()
                                }
                            } else {
                                lastUploadProgress = -1
                            }
                        }
                    }
                }
            }, 0, 1000)
        }
    }

    /**
     * 执行上传请求
     */
    private fun startTransfer(userId: Int, phpUrl: String, downloadId: Long, filePath: String, listener: UploadProgressListener, showTransfers: Boolean = false) {
        // The arguments are passed to uploadFile in a different order than this method takes them:
        // filePath comes second and phpUrl fourth.
        UploadDownloadManager.getInstance().uploadFile(userId, filePath, downloadId, phpUrl, listener, showTransfers)
    }

    /**
     * 启动上传任务
     */
    private fun uploadFileToCloud(uploadFileEntity: UploadEntity) {
        // The userId slot receives userLockSpaceId parsed as an Int, or 0 when it is null or not
        // numeric. The final true is passed as showTransfers.
        startTransfer(uploadFileEntity.userLockSpaceId?.toIntOrNull() ?: 0, uploadFileEntity.phpUrl.orEmpty(), uploadFileEntity.downloadId, uploadFileEntity.filePath, UploadEntityProgressListener(uploadFileEntity, this), true)
    }

    /**
     * 获取下载文件的本地路径并开始上传
     */
    private fun prepareFileForUpload(pair: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>) {
        val uploadFileEntity = pair.second
        // getUriForFile throws IllegalArgumentException when the downloaded path is outside the
        // paths configured for this FileProvider authority.
        val fileUri = FileProvider.getUriForFile(this, "ac.cloud.com.fileprovider", File(uploadFileEntity.downloadFilePath))
        // The uuid prefix gives the resolved file a distinct name even when two downloads share a
        // file name.
        val fileName = "${uploadFileEntity.uuid}-${uploadFileEntity.fileName}"
        val filePath = FileProviderKtUtils.getFileAbsolutePath(this, fileUri, fileName)
        // The upload runs only once a non-empty absolute path has been written back into the
        // entity. Otherwise the row is marked -1 and handed to uploadFileCoroutine.
        if (filePath != null && filePath.isNotEmpty()) {
            uploadFileEntity.filePath = filePath
            startTransfer(uploadFileEntity.userLockSpaceId?.toIntOrNull() ?: 0, uploadFileEntity.phpUrl.orEmpty(), uploadFileEntity.downloadId, uploadFileEntity.filePath, UploadProgressListener2(pair,this@StoreControlService))
        } else {
            ACLogUtil.getLogd("下载:filePath:$filePath")
            CommonExtUtils.showToast(uploadFileEntity.fileName + getString(R.string.file_upload_failed))
            uploadFileEntity.fileState = -1
            lifecycleScope.launch(Dispatchers.IO) {
                uploadFileCoroutine(uploadFileEntity)
            }
        }
    }

    internal fun dispatchNextUpload(isFromDownload: Boolean) {
        // true uses the download-then-upload queue, which allows up to three items; false uses the
        // picked-file queue, which allows one.
        if (isFromDownload) {
            uploadNextFromDownload()
        } else {
            uploadNextFromChoice()
        }
    }

    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val param = intent?.getStringExtra("param")
            // Every branch keys on the "param" extra; a missing, empty or unknown value does
            // nothing.
            if (param != null && param.isNotEmpty()) {
                when (param) {
                    "OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD" -> {
                        ACLogUtil.getLogd("下载:收到广播:有文件下载成功需要上传")
                        dispatchNextUpload(true)
                    }
                    "OBSERVER_STATE_UPLOAD_ADDED" -> {
                        ACLogUtil.getLogd("下载:收到广播:有文件被从手机存储中选中需要上传")
                        postAppEvent("OBSERVER_STATE_UPLOAD_ADDED")
                        dispatchNextUpload(false)
                    }
                    "SHOW_NEW_NOTIFICATION" -> {
                        ACLogUtil.getLogd("需要主进程弹窗:广播:需要主进程弹窗")
                        // Shows again the result last stored by notifyTransferState, for the case
                        // where the webview process could not show it.
                        showFileNotification(operationType, lastFileSuccess, lastParam)
                    }
                    "OBSERVER_STATE_DOWNLOAD_ADDED" -> {
                        ACLogUtil.getLogd("下载:收到广播:有文件被添加到下载列表")
                        lifecycleScope.launch(Dispatchers.IO) {
                            receiverStartCoroutine()
                        }
                    }
                }
            }
        }
    }

    private fun showFileNotification(operationType: Int, param: Boolean, fileName: String) {
        var notificationTitle: String
        // Operation 2 is a download, 3 is a download saved to the workbench, and anything else,
        // including 1, uses the upload titles.
        when (operationType) {
            2 -> {
                notificationTitle = if (param) {
                    fileName + getString(R.string.file_has_download_in_dir)
                } else {
                    fileName + getString(R.string.file_download_fail)
                }
            }
            3 -> {
                notificationTitle = if (param) {
                    fileName + getString(R.string.file_has_save_to_workbench)
                } else {
                    fileName + getString(R.string.file_save_to_workbench_fail)
                }
            }
            else -> {
                notificationTitle = if (param) {
                    fileName + getString(R.string.file_has_upload_success)
                } else {
                    fileName + getString(R.string.file_upload_fail)
                }
            }
        }
        // Only operation 1 uses the file_upload_file_* message strings; every other operation uses
        // the generic success or failure text.
        val notificationMessage = if (operationType == 1) {
            if (param) {
                getString(R.string.file_upload_file_successful)
            } else {
                getString(R.string.file_upload_file_fail)
            }
        } else {
            if (param) {
                getString(R.string.file_upload_success)
            } else {
                getString(R.string.file_upload_failed)
            }
        }
        NotificationControlManager.getInstance()?.showNotificationDialog(
                notificationMessage,
                notificationTitle,
                null
        )
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ac.cloud.com.download.broadcast")
        // From Android 13 the flag must be given explicitly. RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts sent from inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }
    }

}

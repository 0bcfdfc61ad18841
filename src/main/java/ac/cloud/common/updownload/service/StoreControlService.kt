/*
 * Runs an Android service that uploads queued files one at a time and reports the result of each
 * transfer. A queued row is read from the upload database and placed in a shared in-flight map. A
 * storage lock is then requested from the server, the file is sent to the pre-signed URL that the
 * lock returns, and the upload is reported back. Each outcome updates the row, posts a state event
 * on FlowBus and tries the next file. The in-flight map is the single-upload gate, and a
 * one-second timer copies its progress into the database.
 */
package ac.cloud.common.updownload.service

import ac.cloud.common.R
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.ext.showToast
import ac.cloud.common.notifacation.NotificationControlManager
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.updownload.ApiCallback
import ac.cloud.common.updownload.UploadCallback
import ac.cloud.common.updownload.UploadManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.DownloadFileUploadStatusBean
import ac.cloud.publicbean.main.data.UploadEntity
import ac.cloud.publicbean.main.data.UploadFileDataBase
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import android.app.ActivityManager
import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.cloud.mqttservice.flow.util.FlowBus
import i2.RouterProvider
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import v3.AppStateStore

/**
 * A LifecycleService, so the coroutines started in lifecycleScope here are cancelled when the
 * service is destroyed.
 */
class StoreControlService : LifecycleService() {

    private var bindHelper: BindHelper? = null
    /**
     * Stays 0 when onCreate finds no logged-in user, and every database query below then runs for
     * id 0.
     */
    private var userId = 0
    /**
     * Set only by cancelCNAllTransfer, and only when something was uploading. Once true, every
     * later unlock callback posts event 1005, whether it succeeded or failed. Nothing in this
     * class resets it.
     */
    private var cancelFlag = false
    /**
     * Set when event 1004 arrives. While true it suppresses the cancel toast in the 30000 branch
     * of handleUploadFailure. It is never reset here.
     */
    private var stopped = false
    private var cancelEventJob: Job? = null
    private var uploadEventJob: Job? = null
    private var appViewModel: AppViewModel? = null
    private var progressTimer: Timer? = null
    /**
     * Created by startProgressUpdates and cancelled when the queue is empty, on cancel or reset,
     * and in onDestroy. A null value means progress polling is not running.
     */
    private var uploadTimer: Timer? = null
    /**
     * A value of -1 means no progress value is currently remembered. The timer compares each
     * entity's progress against it so that it can skip an unchanged value.
     */
    private var lastUploadProgress = -1
    /**
     * These three fields cache the last notifyTransferResult call, so that a later
     * SHOW_NEW_NOTIFICATION broadcast can show that result again.
     */
    private var lastSuccess = false
    private var lastOperationType = 0
    private var lastFileName = ""
    /**
     * True while a queued row is being fetched for upload.
     */
    @Volatile
    private var nextFileLoading = false

    /**
     * Because the map lives in the companion, every instance of the service in the process shares
     * it. onDestroy empties it.
     */
    companion object {
        // 当前正在上传的任务 (a concurrent map: the progress timer walks it on its own thread)
        @Volatile
        private var uploadPairMap: ConcurrentHashMap<UploadEntity, Pair<UploadEntity, DownloadFileUploadStatusBean>> =
            ConcurrentHashMap()

        /**
         * Intent extra keys read in onStartCommand. Each one is the class simple name plus a
         * suffix, for example "StoreControlService.FOREGROUND_SERVICE_NOTIFICATION".
         */
        val FOREGROUND_SERVICE_NOTIFICATION_ID =
            StoreControlService::class.java.simpleName + ".FOREGROUND_SERVICE_NOTIFICATION_ID"
        val FOREGROUND_SERVICE_NOTIFICATION =
            StoreControlService::class.java.simpleName + ".FOREGROUND_SERVICE_NOTIFICATION"
    }

    override fun onCreate() {
        super.onCreate()
        bindHelper = BindHelper(this)
        // The user id is loaded before the observers and the receiver are set up, because their
        // handlers call uploadNextFile, which queries by userId.
        loadUserId()
        observeFlowBusEvents()
        registerNotificationReceiver()
        if (appViewModel == null) {
            // A NewInstanceFactory is used directly to build the view model, without going through
            // a ViewModelStoreOwner.
            val factory = ViewModelProvider.NewInstanceFactory()
            appViewModel = factory.create(AppViewModel::class.java)
        }
    }

    private fun observeFlowBusEvents() {
        // The jobs are stored because these observers are not bound to a lifecycle, and onDestroy
        // must cancel them itself. Event 1004 marks the service as stopped before cancelling
        // everything, so the 30000 failure branch that follows shows no cancel toast.
        cancelEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(1004) { _: EventMessage ->
            stopped = true
            cancelAllTransfer()
        }
        // postAppKeyEvent in this service also posts on FILE_UPLOAD_SATE. The UPLOAD_SUCCESS and
        // UPLOAD_FAILED events it sends therefore come back to this observer, and that is what
        // produces their result notification. Type codes used below: 1 upload, 2 download, 3
        // download then upload.
        uploadEventJob = FlowBus.observeAppKeyEventWithoutLifecycle(EventMessage.FILE_UPLOAD_SATE) { event: EventMessage ->
            val content = event.strValueTwo

            // When the payload is missing or empty, uploadEntity stays null and fileName becomes
            // an empty string. The result notifications still fire, just without a file name.
            val uploadEntity: UploadEntity? = if (content?.isNotEmpty() == true) {
                GsonUtils.fromJson(content, UploadEntity::class.java)
            } else null

            val retry = event.strValue
            val fileName = uploadEntity?.fileName ?: ""
            // The state name is read from strValue and the entity JSON from strValueTwo. Any state
            // not listed here, such as OBSERVER_STATE_UPLOAD_ADDED, is ignored.
            when (retry) {
                "OBSERVER_STATE_RETRY" -> {
                    // Both retry states only ask for the next queued file.
                    // uploadNextFileFromChoice does nothing while another file is in flight or
                    // being fetched.
                    uploadNextFile()
                }

                "OBSERVER_STATE_UPLOAD_SUCCESS" -> {
                    notifyTransferResult(true, 1, fileName)
                }

                "OBSERVER_STATE_UPLOAD_FAILED" -> {
                    notifyTransferResult(false, 1, fileName)
                }

                "OBSERVER_STATE_DOWNLOAD_SUCCESS" -> {
                    notifyTransferResult(true, 2, fileName)
                    TrackingManager.getInstance.sendUploadResultEvent(fileName, true)
                }

                "OBSERVER_STATE_DOWNLOAD_FAILED" -> {
                    notifyTransferResult(false, 2, fileName)
                    TrackingManager.getInstance.sendUploadResultEvent(fileName, false)
                }

                "OBSERVER_STATE_DOWNLOAD_UPLOAD_SUCCESS" -> {
                    ACLogUtil.getLogd("更新进度:有文件下载后上传成功")
                    notifyTransferResult(true, 3, fileName)
                    // The download-then-upload success is the only state that also asks the main
                    // screen to refresh its space figures.
                    sendSpaceRefreshBroadcast()
                }

                "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED" -> {
                    notifyTransferResult(false, 3, fileName)
                }

                "OBSERVER_STATE_RETRY_FROM_DOWNLOAD" -> {
                    uploadNextFile()
                }

                else -> {}
            }
        }
    }

    private fun loadUserId() {
        val currentUser = AppStateStore.getUser()
        val id = currentUser?.id
        // With no user, or a user id of 0, the service opens the login screen and leaves userId at
        // 0.
        if (id != null && id != 0) {
            userId = id
        } else {
            RouterProvider.getInstance().build("/login/LoginVideoActivity").navigation()
        }
    }

    /**
     * 取消所有上传
     */
    fun cancelAllTransfer() {
        cancelCNAllTransfer()
    }

    /**
     * 取消国内的所有任务
     */
    fun cancelCNAllTransfer() {
        // Runs on IO. Waiting rows are set to -1 first. Only if a running row exists does the
        // method stop the timer, empty the map, clear the UploadManager tasks and then set the
        // running rows to -1. cancelFlag is raised before the tasks are cleared, so any unlock
        // callback that runs afterwards posts event 1005.
        lifecycleScope.launch(Dispatchers.IO) {
            val pendingList =
                UploadFileDataBase.dataBaseDao.queryWaitingFiles(userId)
            if (!pendingList.isNullOrEmpty()) {
                for (itemResultBean in pendingList) {
                    itemResultBean.fileState = -1
                }
                UploadFileDataBase.dataBaseDao.updateList(pendingList)
            }
            val uploadingList =
                UploadFileDataBase.dataBaseDao.queryOperationUploadRunningFile(userId)
            if (!uploadingList.isNullOrEmpty()) {
                cancelFlag = true
                uploadTimer?.cancel()
                uploadTimer = null
                uploadPairMap.clear()
                clearAllTasks()
                for (itemResultBean in uploadingList) {
                    itemResultBean.fileState = -1
                }
                UploadFileDataBase.dataBaseDao.updateList(uploadingList)
            }
            ACLogUtil.getLogd("空间锁:正在上传和排队的任务已经全部取消")
        }
    }

    /**
     * 取消单个上传
     */
    fun cancelUpload(uuid: String) {
        UploadManager.instance.cancel(uuid)
    }

    fun clearAllTasks() {
        UploadManager.instance.clearAll()
    }

    fun clearUserDBData() {
        // Deletes every row of the user currently held in AppStateStore, which is read again here
        // rather than taken from userId. Nothing happens when no user is set.
        lifecycleScope.launch(Dispatchers.IO) {
            val dbDao = UploadFileDataBase.dataBaseDao
            val currentUser = AppStateStore.getUser()
            if (currentUser != null) {
                val allFiles = dbDao.queryAllFile(currentUser.id)
                dbDao.deleteList(allFiles)
            }
        }
    }

    /**
     * 处理上传失败
     */
    private fun handleUploadFailure(uploadEntity: UploadEntity, code: Int) {
        // Code 30000 takes the cancel path on the calling thread. It shows a cancel toast unless
        // the service is stopped, unlocks the space with cloud deletion and posts the failed
        // event, without writing a new state to the row. Any other code sets the row to -1, saves
        // it on IO and then runs the same steps there.
        if (code == 30000) {
            if (!stopped) {
                showToast(uploadEntity.fileName + getString(R.string.file_upload_cancel))
            }
            unlockStorageSpaceInternal(uploadEntity, true)
            // The map must be emptied before uploadNextFile, because the next file is only taken
            // when the map is empty.
            uploadPairMap.clear()
            ACLogUtil.getLogd("下载:mUploadPairMap.size:" + uploadPairMap.size)
            val json = GsonUtils.toJson(uploadEntity)
            postAppKeyEvent("OBSERVER_STATE_UPLOAD_FAILED", json)
            uploadNextFile()
        } else {
            showToast(uploadEntity.fileName + getString(R.string.file_upload_failed))
            uploadEntity.fileState = -1

            lifecycleScope.launch(Dispatchers.IO) {
                UploadFileDataBase.dataBaseDao.update(uploadEntity)
                unlockStorageSpaceInternal(uploadEntity, true)
                uploadPairMap.clear()
                val json = GsonUtils.toJson(uploadEntity)
                postAppKeyEvent("OBSERVER_STATE_UPLOAD_FAILED", json)
                uploadNextFile()
            }
        }
    }

    /**
     * 调用反馈url接口
     */
    fun lockStorageSpace(
        id: String,
        listener: ApiCallback<ApiResponse<Any>>,
        folderId: Int
    ) {
        UploadManager.instance.lockSpace(id, listener, folderId)
    }

    /**
     * 请求锁空间
     */
    private fun requestStorageLockInternal(uploadEntity: UploadEntity) {
        ACLogUtil.getLogd("空间锁:开始请求锁空间")
        // An entity without a uuid sends an empty string. Every failure branch below sets the row
        // to -1 and moves on with shouldUnlock false, so no unlock request is made.
        lockStorage(
            uuid = uploadEntity.uuid ?: "",
            fileSize = uploadEntity.fileSize.toString(),
            fileName = uploadEntity.fileName,
            listener = object : ApiCallback<ApiResponse<LockStorageSpaceResponse>> {
                override fun onError(errorMsg: String) {
                    ACLogUtil.getLogd("空间锁:锁空间失败1")
                    val fileUploadFailed = getString(R.string.file_upload_failed)
                    showToast(fileUploadFailed)
                    updateStateAndUploadNext(
                        uploadEntity,
                        -1,
                        "OBSERVER_STATE_UPLOAD_FAILED",
                        false
                    )
                }

                override fun onSuccess(response: ApiResponse<LockStorageSpaceResponse>) {
                    when (response.code) {
                        // Code 1 is success. The pre-signed URL and the lock id are stored on the
                        // entity. The row is saved on IO in parallel, and the upload starts at
                        // once from the in-memory entity, not from the saved row.
                        1 -> {
                            val lockRespResponse = response.data
                            uploadEntity.phpUrl = lockRespResponse.preSignUrl
                            uploadEntity.userLockSpaceId = lockRespResponse.id.toString()
                            lifecycleScope.launch(Dispatchers.IO) {
                                UploadFileDataBase.dataBaseDao.update(uploadEntity)
                            }
                            ACLogUtil.getLogd("空间锁:锁空间成功")
                            // startProgressUpdates only creates a timer when none exists, so later
                            // locks reuse the running one.
                            startProgressUpdates()
                            startCnUploadFromLock(uploadEntity)
                        }

                        // Code 1001 shows the storage-full text. Apart from that it is handled
                        // like any other failure.
                        1001 -> {
                            ACLogUtil.getLogd("空间锁:存储空间不足")
                            val failMessage = getString(R.string.file_store_full)
                            showToast(failMessage)
                            updateStateAndUploadNext(
                                uploadEntity,
                                -1,
                                "OBSERVER_STATE_UPLOAD_FAILED",
                                false
                            )
                        }

                        else -> {
                            ACLogUtil.getLogd("空间锁:锁空间失败0")
                            val fileUploadFailed = getString(R.string.file_upload_failed)
                            showToast(fileUploadFailed)
                            updateStateAndUploadNext(
                                uploadEntity,
                                -1,
                                "OBSERVER_STATE_UPLOAD_FAILED",
                                false
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * 调用锁空间接口
     */
    fun lockStorage(
        uuid: String,
        fileSize: String,
        fileName: String,
        listener: ApiCallback<ApiResponse<LockStorageSpaceResponse>>,
        folderId: Int = 0
    ) {
        UploadManager.instance.lockWithParams(uuid, fileSize, fileName, folderId, listener)
    }

    /**
     * 展示结果
     */
    fun showResultNotification(type: Int, isSuccess: Boolean, fileName: String) {
        // Types 2 and 3 get their own message texts, and any other type falls back to the upload
        // texts. The title only tells type 1 apart from the rest. For example, type 3 with success
        // gives the saved-to-workbench message under the generic success title.
        val infoContent = when (type) {
            2 -> {
                if (isSuccess) {
                    fileName + getString(R.string.file_has_download_in_dir)
                } else {
                    fileName + getString(R.string.file_download_fail)
                }
            }

            3 -> {
                if (isSuccess) {
                    fileName + getString(R.string.file_has_save_to_workbench)
                } else {
                    fileName + getString(R.string.file_save_to_workbench_fail)
                }
            }

            else -> {
                if (isSuccess) {
                    fileName + getString(R.string.file_has_upload_success)
                } else {
                    fileName + getString(R.string.file_upload_fail)
                }
            }
        }
        val statusTitle = when (type) {
            1 -> {
                if (isSuccess) {
                    getString(R.string.file_upload_file_successful)
                } else {
                    getString(R.string.file_upload_file_fail)
                }
            }

            else -> {
                if (isSuccess) {
                    getString(R.string.file_upload_success)
                } else {
                    getString(R.string.file_upload_failed)
                }
            }
        }
        NotificationControlManager.instance.showNotificationDialog(
            statusTitle,
            infoContent,
            arrayListOf("UploadManagerActivity")
        )
    }
    /**
     * Receives the action registered in registerNotificationReceiver. The state name arrives in
     * the "param" extra, and a missing or empty value is ignored.
     */
    private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val data = intent?.getStringExtra("param")
            if (data == null || data.isEmpty()) return

            when (data) {
                "OBSERVER_STATE_UPLOAD_ADDED" -> {
                    ACLogUtil.getLogd("下载:收到广播:有文件被从手机存储中选中需要上传")
                    // The new upload is announced again on FlowBus before the queue is checked.
                    // This service's own FlowBus observer does not act on this state.
                    postAppKeyEvent("OBSERVER_STATE_UPLOAD_ADDED")
                    uploadNextFile()
                }

                "OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD" -> {
                    ACLogUtil.getLogd("下载:收到广播:有文件下载成功需要上传")
                    uploadNextFile()
                }

                "OBSERVER_STATE_DOWNLOAD_ADDED" -> {
                    // Additions to the download list are only logged. Nothing is started here.
                    ACLogUtil.getLogd("下载:收到广播:有文件被添加到下载列表")
                }

                "SHOW_NEW_NOTIFICATION" -> {
                    ACLogUtil.getLogd("需要主进程弹窗:广播:需要主进程弹窗")
                    // Shows the cached result again. Before any result has been cached this is
                    // type 0, failure and an empty name, which falls into the default
                    // upload-failed texts.
                    showResultNotification(lastOperationType, lastSuccess, lastFileName)
                }
            }
        }
    }

    fun registerNotificationReceiver() {
        val filter = IntentFilter()
        filter.addAction("ac.cloud.com.download.broadcast")
        // From API 34, a receiver registered at runtime must say whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(notificationReceiver, filter)
        }
    }

    /**
     * content defaults to an empty string. The FlowBus observer in this service reads an empty
     * string as having no entity.
     */
    private fun postAppKeyEvent(retry: String, content: String = "") {
        FlowBus.postAppKeyEvent(
            EventMessage(EventMessage.FILE_UPLOAD_SATE, retry, content)
        )
    }

    private fun sendSpaceRefreshBroadcast() {
        val broadcastIntent =
            Intent("ac.cloud.com.mainactivity.refresh.space.broadcast")
        // Naming the package makes the broadcast explicit to this app.
        broadcastIntent.setPackage(this@StoreControlService.packageName)
        sendBroadcast(broadcastIntent)
    }

    private fun notifyTransferResult(isSuccess: Boolean, type: Int, fileName: String) {
        // 缓存结果，收到 SHOW_NEW_NOTIFICATION 广播时用来弹窗
        lastSuccess = isSuccess
        lastOperationType = type
        lastFileName = fileName
        // Looks for this package's ":webview" process among the running processes. If that process
        // is found, the result is broadcast to it with the name, type and success extras.
        // Otherwise this service shows the notification itself.
        val am =
            this@StoreControlService.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses
        var isMainRunning = false
        val webViewProcessName = this@StoreControlService.packageName + ":webview"
        for (appProcess in appProcesses) {
            val processName = appProcess.processName
            if (webViewProcessName == processName) {
                isMainRunning = true
                break
            }
        }
        if (isMainRunning) {
            val broadcastIntent = Intent("ac.cloud.com.notification.broadcast")
            broadcastIntent.putExtra("param", fileName)
            broadcastIntent.putExtra("operation_type", type)
            broadcastIntent.putExtra("FILE_IS_SUCCESS", isSuccess)
            broadcastIntent.setPackage(this@StoreControlService.packageName)
            this@StoreControlService.sendBroadcast(broadcastIntent)
        } else {
            showResultNotification(type, isSuccess, fileName)
        }
    }

    private fun startCnUploadFromLock(uploadEntity: UploadEntity) {
        startCnUpload(uploadEntity)
    }

    /**
     * 反馈上传url
     */
    private fun reportUploadUrlInternal(uploadEntity: UploadEntity) {
        // Runs after the file bytes have been sent. Success sets the row to 1 and posts the
        // upload-success event. Error sets it to -2, shows a toast and posts the failure event.
        // Both outcomes unlock without deleting the cloud file and then go on to the next file.
        lockStorageSpace(
            uploadEntity.userLockSpaceId ?: "",
            object : ApiCallback<ApiResponse<Any>> {
                override fun onError(errorMsg: String) {
                    ACLogUtil.getLogd("空间锁:反馈url失败:$errorMsg")
                    showToast(uploadEntity.fileName + getString(R.string.file_upload_failed))
                    updateStateAndUploadNext(
                        uploadEntity,
                        -2,
                        "OBSERVER_STATE_UPLOAD_FAILED",
                        true
                    )
                }

                override fun onSuccess(response: ApiResponse<Any>) {
                    ACLogUtil.getLogd("空间锁:反馈url成功")
                    updateStateAndUploadNext(
                        uploadEntity,
                        1,
                        "OBSERVER_STATE_UPLOAD_SUCCESS",
                        true
                    )
                }
            },
            uploadEntity.folderId
        )
    }

    /**
     * 解锁空间
     */
    private fun unlockStorageSpaceInternal(uploadEntity: UploadEntity, deleteCloudFile: Boolean) {
        // deleteCloudFile is sent to the server as 1 or 0. The callbacks only log unless
        // cancelFlag is set. In that case both outcomes post event 1005, so the listener gets it
        // whether or not the unlock worked.
        ACLogUtil.getLogd("空间锁:解锁空间，是否删除云端文件$deleteCloudFile")
        unlockSpace(
            uploadEntity.userLockSpaceId ?: "",
            if (deleteCloudFile) 1 else 0,
            object : ApiCallback<Any> {
                override fun onError(errorMsg: String) {
                    ACLogUtil.getLogd("空间锁:解锁空间失败:" + uploadEntity.phpUrl + "," + errorMsg)
                    if (cancelFlag) {
                        ACLogUtil.getLogd("空间锁:解锁空间失败,通知可以退出登录了")
                        FlowBus.postAppKeyEvent(
                            EventMessage(1005)
                        )
                    }
                }

                override fun onSuccess(response: Any) {
                    ACLogUtil.getLogd("空间锁:解锁空间成功")
                    if (cancelFlag) {
                        ACLogUtil.getLogd("空间锁:解锁空间成功,通知可以退出登录了")
                        FlowBus.postAppKeyEvent(
                            EventMessage(1005)
                        )
                    }
                }
            }
        )
    }


    /**
     * 调用解锁空间接口
     */
    private fun unlockSpace(
        userLockSpaceId: String,
        isDelete: Int,
        listener: ApiCallback<Any>,
    ) {
        UploadManager.instance.unlock(userLockSpaceId, isDelete, listener)
    }

    /**
     * 暂停所有上传
     */
    fun pauseAllTasks() {
        UploadManager.instance.pause()
    }

    fun resetUploadState() {
        // Stops polling and empties the in-flight map without changing any database row, so each
        // row keeps its current state.
        uploadTimer?.cancel()
        uploadTimer = null
        uploadPairMap.clear()
        clearAllTasks()
    }

    fun stopAllUploads() {
        resetUploadState()
    }

    private fun updateStateAndUploadNext(
        entity: UploadEntity,
        newState: Int,
        eventState: String,
        shouldUnlock: Boolean
    ) {
        // The whole sequence runs on IO. The new state is saved before the event is posted, and
        // the map is emptied just before uploadNextFile so that the next queued file can be taken.
        lifecycleScope.launch(Dispatchers.IO) {
            entity.fileState = newState
            UploadFileDataBase.dataBaseDao.update(entity)

            if (shouldUnlock) {
                unlockStorageSpaceInternal(entity, false)
            }

            uploadPairMap.clear()
            val json = GsonUtils.toJson(entity)
            postAppKeyEvent(eventState, json)
            uploadNextFile()
        }
    }

    /**
     * 开始刷新进度
     */
    private fun startProgressUpdates() {
        // Polls every second on the timer's own thread. Each in-flight entity whose progress is
        // above 0 and differs from lastUploadProgress is written to the database. For example, if
        // progress reads 40 three times, the first tick saves it and records 40, the second tick
        // resets the value to -1, and the third tick saves again.
        if (uploadTimer == null) {
            uploadTimer = Timer().apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        if (uploadPairMap.size > 0) {
                            for (entry in uploadPairMap.entries) {
                                val progress = entry.key.uploadProgress
                                if (progress > 0 && progress != lastUploadProgress) {
                                    lastUploadProgress = progress
                                    // The write is launched on IO, so the timer thread does not
                                    // wait for the database.
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        ACLogUtil.getLogd("更新进度:当前进度:" + entry.key.uploadProgress)
                                        UploadFileDataBase.dataBaseDao.update(entry.key)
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
    }

    /**
     * 开始上传
     */
    fun startCnUpload(uploadEntity: UploadEntity) {
        ACLogUtil.getLogd("空间锁:国内开始上传前的参数:filepath:" + uploadEntity.filePath)

        // fileId is the lock id parsed as an integer, or 0 when it is missing or not numeric. This
        // call always passes isClearOldTask as true.
        uploadFile(
            uuid = uploadEntity.uuid ?: "",
            fileId = uploadEntity.userLockSpaceId?.toIntOrNull() ?: 0,
            uploadUrl = uploadEntity.phpUrl ?: "",
            filePath = uploadEntity.filePath,
            listener = object : UploadCallback {
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ACLogUtil.getLogd("上传文件失败:" + errorMsg)
                    handleUploadFailure(uploadEntity, errorCode)
                }

                override fun onProgress(loaded: Long, total: Long) {
                    // Progress is stored on the entity as a whole percentage, where the timer
                    // picks it up. For example, 512 of 2048 bytes gives 25.
                    uploadEntity.uploadProgress = (loaded.toFloat() / total.toFloat() * 100).toInt()
                }

                override fun onSuccess(httpCode: Int) {
                    ACLogUtil.getLogd("上传文件成功")
                    // A successful send is not final yet. The upload URL still has to be reported,
                    // and that report decides the row's final state.
                    reportUploadUrlInternal(uploadEntity)
                }
            },
            isClearOldTask = true
        )
    }

    fun uploadFile(
        uuid: String,
        fileId: Int,
        uploadUrl: String,
        filePath: String,
        listener: UploadCallback,
        isClearOldTask: Boolean
    ) {
        // UploadManager takes filePath before uploadUrl, the reverse of this method's parameter
        // order.
        UploadManager.instance.upload(uuid, fileId, filePath, uploadUrl, listener, isClearOldTask)
    }

    private fun uploadNextFile() {
        uploadNextFileFromChoice()
    }

    @Synchronized
    fun uploadNextFileFromChoice() {
        if (uploadPairMap.size < 1 && !nextFileLoading) {
            nextFileLoading = true
            lifecycleScope.launch(Dispatchers.IO) {
                val needUploadData = UploadFileDataBase.dataBaseDao.queryNextUploadFile(userId)
                if (needUploadData != null) {
                    val pair =
                        Pair(
                            first = needUploadData,
                            DownloadFileUploadStatusBean()
                        )
                    uploadPairMap[needUploadData] = pair
                    nextFileLoading = false
                    // The row is set to 3 and saved before the lock request goes out.
                    needUploadData.fileState = 3
                    UploadFileDataBase.dataBaseDao.update(needUploadData)
                    requestStorageLockInternal(needUploadData)
                } else {
                    // The queue is empty, so polling stops and every row returned as finished is
                    // removed. On API 29 and above, each row's local file is deleted first if it
                    // exists.
                    uploadTimer?.cancel()
                    uploadTimer = null
                    uploadPairMap.clear()
                    nextFileLoading = false
                    val closeUploadTask =
                        UploadFileDataBase.dataBaseDao.queryFinishedUploadFile(userId)
                    if (!closeUploadTask.isNullOrEmpty()) {
                        for (uploadEntity in closeUploadTask) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val file = File(uploadEntity.filePath)
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                            UploadFileDataBase.dataBaseDao.delete(uploadEntity)
                        }
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // The activityToken extra is handed to BindHelper. The helper itself is returned as the
        // binder, and it is null once onDestroy has run.
        bindHelper?.bindActivityToken(intent.getStringExtra("activityToken"))
        return bindHelper
    }

    override fun onDestroy() {
        // Cancels both FlowBus jobs and both timers, removes the receiver, empties the map and
        // releases UploadManager. Database rows keep whatever state they had.
        bindHelper = null
        cancelEventJob?.cancel()
        uploadEventJob?.cancel()
        progressTimer?.cancel()
        progressTimer = null
        uploadTimer?.cancel()
        uploadTimer = null
        unregisterReceiver(notificationReceiver)
        uploadPairMap.clear()
        UploadManager.instance.release()
        super.onDestroy()
    }

    /**
     * service运行时，从外界获取一些参数
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // On API 26 and above, a Notification passed in the intent puts the service in the
        // foreground, and stopForeground(true) then takes it out and removes the notification. The
        // ID defaults to 1, and any exception is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = intent?.getParcelableExtra<Notification>(FOREGROUND_SERVICE_NOTIFICATION)
            notification?.let {
                try {
                    startForeground(intent.getIntExtra(FOREGROUND_SERVICE_NOTIFICATION_ID, 1), it)
                    stopForeground(true)
                } catch (e: Exception) {
                    ACLogUtil.getLogd("ForegroundService Exception" + e.message)
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, and in that case nothing above runs.
        return START_STICKY
    }

}

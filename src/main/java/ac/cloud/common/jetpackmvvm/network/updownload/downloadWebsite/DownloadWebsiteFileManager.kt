/*
 * Runs a queue of file downloads that are stored as database rows, with at most three running at
 * once through the Android DownloadManager. queryAndDownload takes the next row for the current
 * user under a mutex, and startDownload enqueues it and records its download id in a shared map. A
 * 1.5-second timer then polls DownloadManager for each running id and writes progress and a mapped
 * state back to the row. On success or failure it frees a slot and calls queryAndDownload again.
 * The map, the slot counter and the poll flag live in the companion, and the timer stops itself
 * once no entry is running.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.downloadWebsite

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadInfoBean
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.webview.util.DownloadUtil
import app.context.AppContext


import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.GsonUtils

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DownloadWebsiteFileManager {
    /**
     * Serialises queryAndDownload and the slot decrements. A kotlinx Mutex is not reentrant, so
     * handleDownloadSuccessAndFail releases it before calling queryAndDownload, which takes it
     * again.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Non-null only while polling runs; startQueryDownloadTask builds a timer only when this is
     * null, so several downloads share one timer.
     */
    private var queryTimer: Timer? = null

    /**
     * Refreshed by getCurrentUserId on every queryAndDownload and then reused by the cleanup query
     * in its empty branch.
     */
    private var currentUserId = -1

    companion object {
        /**
         * Read from the timer thread to run the cursor queries.
         */
        private val downloadManager =
            AppContext.appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        /**
         * Set false for the span of one timer tick and back to true at its end; a tick that finds
         * it false does no polling and cancels the timer.
         */
        @Volatile
        private var finishOnceQuery: Boolean = true

        /**
         * Maps DownloadManager ids to their rows. Finished entries stay with isRunning false until
         * the timer or a cancel clears the whole map.
         */
        @Volatile
        private var downloadIdMap = ConcurrentHashMap<Long, DownloadInfoBean>()

        /**
         * 当前正在下载的任务数，不能大于3个任务
         */
        @Volatile
        private var activeDownloadCount = 0


        @Volatile
        private var instance: DownloadWebsiteFileManager? = null


        fun getInstance(): DownloadWebsiteFileManager {
            return instance ?: synchronized(DownloadWebsiteFileManager::class.java) {
                // The second null check inside the lock keeps two threads from each creating an
                // instance.
                instance ?: DownloadWebsiteFileManager().also { instance = it }
            }
        }

    }

    //添加到下载任务
    private fun addDownloadTask(downloadId: Long, uploadEntity: UploadEntity) {
        ACLogUtil.getLogd("下载:Download:有数据被添加到集合,downloadId:$downloadId")
        // Reached from startDownload while queryAndDownload still holds the mutex, so this
        // increment is covered by the same lock that checks the limit.
        activeDownloadCount++
        downloadIdMap[downloadId] = DownloadInfoBean(uploadEntity, true)
    }

    //取消所有下载任务
    fun cancelAllDownloads() {
        // Stopping the timer first keeps a tick from polling ids that are being removed.
        queryTimer?.cancel()
        queryTimer = null
        val downloadManager =
            AppContext.appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        if (downloadIdMap.isNotEmpty()) {
            downloadIdMap.keys.forEach {
                downloadManager.remove(it)
            }
            // Only entries still marked running hold a slot, so only those are subtracted;
            // finished entries already gave theirs back in handleDownloadSuccessAndFail.
            activeDownloadCount -= downloadIdMap.values.count { it.isRunning }
            downloadIdMap.clear()
        }
    }


    fun cancelDownload(downloadId: Long) {
        val downloadManager =
            AppContext.appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // An id of 0 is skipped. Otherwise the slot is released only if the removed entry was
        // still running, so two running downloads become one, while an unknown id leaves the count
        // unchanged.
        if (downloadId != 0L) {
            downloadManager.remove(downloadId)
            if (downloadIdMap.remove(downloadId)?.isRunning == true) activeDownloadCount--
        }
    }


    /**
     * Stops polling but leaves the map and the slot counter as they are.
     */
    fun cancelQueryTimer() {
        queryTimer?.cancel()
        queryTimer = null
    }

    /**
     * 启动下载任务
     */
    private suspend fun startDownload(uploadEntity: UploadEntity) {
        val downloadUrl = uploadEntity.modelDownloadUrl
        // A row without a URL is left as it is, takes no slot and starts no further download from
        // this call.
        if (downloadUrl != null) {
            // The requested file name is the uuid, a dash and the file name, e.g. "abc-report.pdf"
            // for uuid "abc" and file "report.pdf".
            val downloadId = DownloadUtil.enqueueDownload(
                downloadUrl, uploadEntity.mimeType,
                uploadEntity.uuid + "-" + uploadEntity.fileName
            )
            // The code treats -9999 as a failed enqueue.
            if (downloadId != -9999L) {
                uploadEntity.downloadId = downloadId
                // State 6 is the same state applyDownloadStatus uses for STATUS_RUNNING; the row
                // is saved before the id enters the map and polling starts.
                uploadEntity.fileState = 6
                UploadFileDataBase.getDataBaseDao().update(uploadEntity)
                addDownloadTask(downloadId, uploadEntity)
                startQueryDownloadTask()
            } else {
                //下载失败，删除掉当前数据
                UploadFileDataBase.getDataBaseDao().delete(uploadEntity)
                // The caller still holds the mutex here, so the retry is launched as a separate
                // coroutine that waits for the lock; calling queryAndDownload directly would
                // suspend forever. If the scope is null no retry is launched.
                StoreControlServiceManager.getInstance().getScope()?.launch(Dispatchers.IO) { queryAndDownload() }
            }
        }
    }


    private fun getCurrentUserId( ): Int {
        // Falls back to 0 when no user is cached.
        currentUserId = CacheUtil.getUser()?.id ?: 0
        return currentUserId
    }

    /**
     *此函数主要处理下载成功或者失败,并将下载完成的任务标记为不再运行
     * @param downloadInfoBean
     */
    private suspend fun handleDownloadSuccessAndFail(downloadInfoBean: DownloadInfoBean) {
        // Acts only on the three final states from applyDownloadStatus: 4 (download only, done), 2
        // (done, waiting for upload) and -1 (failed). States 5, 6 and 7 leave the entry running
        // and its slot taken.
        when (downloadInfoBean.uploadEntity.fileState) {
            4 ->
            {
                // The success event carries the whole row as JSON.
                val fileJson = GsonUtils.toJson(downloadInfoBean.uploadEntity)
                postDownloadEvent("OBSERVER_STATE_DOWNLOAD_SUCCESS", fileJson)
                ACLogUtil.getLogd("下载:Download:handleDownloadSuccessAndFail:有文件下载成功,从Map集合中被移除")
                downloadInfoBean.isRunning = false
                // The lock is released before queryAndDownload, which takes it again.
                mutex.withLock { activeDownloadCount-- }
                queryAndDownload()

            }
            2 ->
            {
                ACLogUtil.getLogd("下载:Download:handleDownloadSuccessAndFail:有文件下载成功需要上传,从Map集合中被移除")
                // For this case only a broadcast without row data is sent.
                sendDownloadBroadcast("OBSERVER_STATE_DOWNLOAD_FOR_UPLOAD")
                downloadInfoBean.isRunning = false
                mutex.withLock { activeDownloadCount-- }
                queryAndDownload()
            }

            -1 ->
            {
                // The failure event also carries the whole row as JSON.
                val fileJson = GsonUtils.toJson(downloadInfoBean.uploadEntity)
                postDownloadEvent("OBSERVER_STATE_DOWNLOAD_FAILED", fileJson)
                ACLogUtil.getLogd("下载:Download:handleDownloadSuccessAndFail:有文件下载失败,从Map集合中被移除")
                downloadInfoBean.isRunning = false
                mutex.withLock { activeDownloadCount-- }

                queryAndDownload()

            }

        }

    }


    /**
     * 此方法使用互斥锁，防止同时执行(用来控制下载任务数量为3个)
     */
    internal suspend fun queryAndDownload() {
        mutex.withLock {
            // With three slots taken nothing happens; a later completion calls this again.
            if (activeDownloadCount < 3) {
                val nextUpload = getNextDownloadFile(getCurrentUserId())
                if (nextUpload != null) {

                    ACLogUtil.getLogd("下载:Download fileName = ${nextUpload.fileName}")

                    startDownload(nextUpload)
                } else {
                    // 如果所有任务都已完成
                    UploadFileDataBase.apply {
                        // When no row is left to download, the rows the DAO reports as just
                        // finished for this user are deleted.
                        val justDownloadFinish = getDataBaseDao().queryAllJustDownloadFinish(currentUserId)
                        if (justDownloadFinish != null && justDownloadFinish.size > 0)
                            getDataBaseDao().deleteList(justDownloadFinish)
                    }


                }
            }
        }
    }

    private fun getNextDownloadFile(currentUserId: Int): UploadEntity? {
        return UploadFileDataBase.getDataBaseDao().queryNextDownloadFile(currentUserId)
    }

    /**
     * 发送下载任务的广播
     * @param param
     */

    private fun sendDownloadBroadcast(param: String) {
        // Receivers read the order from the "param" extra.
        val intent = Intent("ac.cloud.com.download.broadcast")
        intent.putExtra("param", param)
        AppContext.appContext.sendBroadcast(intent)
    }

    //发送下载事件
    private fun postDownloadEvent(order: String, file: String) {
        // Posted on the app-wide FlowBus under FILE_UPLOAD_SATE, with the order string and the row
        // JSON.
        FlowBus.postAppKeyEvent(EventMessage(EventMessage.FILE_UPLOAD_SATE, order, file))
    }


    /**
     * 下载文件的状态
     *
     *@param downloadInfoBean
     *@param status
     */
    private fun applyDownloadStatus(downloadInfoBean: DownloadInfoBean, status: Int) {
        ACLogUtil.getLogd("下载:Download:查询------->文件的下载状态:$status")
        val uploadEntity = downloadInfoBean.uploadEntity
        // Maps DownloadManager statuses onto fileState: pending 5, running 6, paused 7, failed -1.
        // The row changes only in memory here; the timer saves it afterwards.
        when (status) {
            DownloadManager.STATUS_PENDING -> {//"下载等待" 状态
                uploadEntity.fileState = 5
            }

            DownloadManager.STATUS_RUNNING -> {//"下载中" 状态
                uploadEntity.fileState = 6
            }

            DownloadManager.STATUS_PAUSED -> {
                uploadEntity.fileState = 7
            }

            DownloadManager.STATUS_FAILED -> {
                uploadEntity.fileState = -1
            }
            DownloadManager.STATUS_SUCCESSFUL -> {//"下载成功" ,需要上传的文件再将状态修改为上传等待

                // Type 2 ends as state 4 with progress forced to 100, and type 3 becomes 2 so it
                // is handed to upload. Any other type goes back to 5 and keeps its slot.
                when (uploadEntity.fileOperationType) {
                    2 -> {
                        uploadEntity.fileState = 4
                        uploadEntity.downloadProgress = 100
                    }

                    3 -> {
                        ACLogUtil.getLogd("下载:Download:查询------->设置文件的状态为等待上传:$status")
                        uploadEntity.fileState = 2
                    }

                    else -> {
                        uploadEntity.fileState = 5
                    }
                }
            }

            else -> {
                // Unknown statuses also fall back to 5.
                uploadEntity.fileState = 5
            }

        }
    }


    /**
     * 重新查询并启动下载任务
     */
    suspend fun restartQueryAndDownload() {
        // Public entry point to the internal queryAndDownload.
        queryAndDownload()
    }

    @SuppressLint("Range")
    private suspend fun startQueryDownloadTask() {
        // Only the first download started while no timer exists creates one.
        if (queryTimer == null) {
            queryTimer = Timer().apply {
                // The first tick runs at once, then every 1500 ms on the Timer's own thread.
                scheduleAtFixedRate(object : TimerTask() {
                    // Records, per tick, whether any running entry was seen.
                    var haveRunning = false
                    override fun run() {
                        // Locks on the shared Unit object, so ticks from any timer of any instance
                        // run one at a time.
                        synchronized(Unit) {
                            if (finishOnceQuery && downloadIdMap.isNotEmpty()) {
                                finishOnceQuery = false
                                haveRunning = false
                                downloadIdMap.forEach {
                                    val key = it.key
                                    val entity = it.value
                                    ACLogUtil.getLogd("下载:Download:查询------->进入DownloadIdMap.forEach,集合长度:${downloadIdMap.size}")
                                    // 检查文件是否正在下载
                                    if (entity.isRunning) {
                                        // 查询此文件是否被下载
                                        val query = DownloadManager.Query().setFilterById(key)
                                        // One cursor per id, closed by use; a missing or empty
                                        // cursor leaves the entry unchanged, but it still counts
                                        // as running.
                                        downloadManager.query(query)
                                            .use { download ->//只要文件被下载就能查询到
                                                if (download != null && download.moveToFirst()) {
                                                    try {
                                                        // 计算下载的百分比
                                                        var downloadedBytes =
                                                            download.getLong(download.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                                                        var downloadSize =
                                                            download.getLong(download.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))

                                                        val uploadFileSize = entity.uploadEntity.fileSize
                                                        // -1 marks an unknown value and is read as 0 bytes
                                                        // so far.
                                                        if (downloadedBytes == -1L) {
                                                            downloadedBytes = 0L
                                                        }
                                                        // An unknown total falls back to the recorded
                                                        // fileSize. If that is not positive, bytes are
                                                        // zeroed, and 0 over -1 gives 0 percent.
                                                        if (downloadSize == -1L) {
                                                            if (uploadFileSize > 0) {
                                                                downloadSize = uploadFileSize
                                                            } else {
                                                                downloadedBytes = 0L
                                                            }

                                                        }

                                                        val status =
                                                            download.getInt(download.getColumnIndex(DownloadManager.COLUMN_STATUS))

                                                        // Float division, e.g. 512 of 2048 bytes gives 25. A
                                                        // zero total gives NaN, which becomes 0, or, with
                                                        // bytes downloaded, infinity, which becomes
                                                        // Int.MAX_VALUE and is capped to 100 below.
                                                        val calculateDowPercentage =
                                                            ((downloadedBytes.toFloat() / downloadSize) * 100).toInt()


                                                        //检索文件是否被下载,然后根据下载的状态计算出下载的进度
                                                        entity.uploadEntity.downloadProgress =
                                                            if (calculateDowPercentage <= 100) calculateDowPercentage else 100

                                                        ACLogUtil.getLogd("下载:文件的下载状态:${status},已经下载:${downloadedBytes},总大小:${downloadSize},记录的总文件大小:$uploadFileSize,下载的进度:${entity.uploadEntity.downloadProgress}")


                                                        //分析下载的状态
                                                        applyDownloadStatus(entity, status)
                                                        //将数据保存到数据库
                                                        StoreControlServiceManager.getInstance().getScope()?.launch(
                                                            Dispatchers.IO
                                                        ) {
                                                                // The row is saved on the IO dispatcher, and once
                                                                // the update count is emitted
                                                                // handleDownloadSuccessAndFail runs for it;
                                                                // isRunning is cleared only inside that coroutine.
                                                                flow {
                                                                    val count =
                                                                        UploadFileDataBase.getDataBaseDao()
                                                                            .update(entity.uploadEntity)

                                                                    emit(count)
                                                                }.collect {
                                                                    handleDownloadSuccessAndFail(entity)
                                                                }

                                                            }
                                                    } catch (e: Exception) {
                                                        // Errors are only logged, and the entry still counts
                                                        // as running.
                                                        ACLogUtil.getLogd(e.message)
                                                    }
                                                }
                                            }
                                        // Set for every running entry, whether or not its cursor
                                        // was found.
                                        haveRunning = true
                                    }
                                }
                                // 如果没有更多正在下载的文件，清除定时器
                                if (!haveRunning) {
                                    // Once no entry is running, the timer stops and the map is
                                    // emptied. The counter is left alone because each finished
                                    // entry already released its slot.
                                    queryTimer?.cancel()
                                    queryTimer = null
                                    downloadIdMap.clear()
                                    ACLogUtil.getLogd("下载:Download:查询------->清除集合")

                                }

                            } else {
                                // Also reached when finishOnceQuery is false, not only when the
                                // map is empty.
                                ACLogUtil.getLogd("下载:Download:查询------->集合为空，查询任务终止")
                                // 如果没有更多正在下载的文件，清除定时器
                                queryTimer?.cancel()
                                queryTimer = null
                            }
                            ACLogUtil.getLogd("下载:Download:查询------->mFinishOnceQuery = true")
                            // Reset after every tick, including ones that stopped the timer.
                            finishOnceQuery = true
                        }
                    }
                }, 0, 1500)
            }
        }
    }


}

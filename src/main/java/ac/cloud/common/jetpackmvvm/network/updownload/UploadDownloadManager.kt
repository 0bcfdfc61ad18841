/*
 * Runs uploads, downloads and a saved record of storage spaces that still need unlocking. Uploads
 * go through one UploadViewModel, and each ProgressRequestBody is kept in downloadTasks under the
 * caller's id so that it can be cancelled. Downloads use OkHttp: each Call is kept in activeCalls,
 * and FileDownloadCallback writes the response body into the external cache directory. Space
 * entries live in spaceMap, keyed by space id as a string, and every change made through
 * saveLockSpace, unlockSpace or removeSpace rewrites the cached JSON that restoreSpaceMap later
 * reads back and retries. Lock and unlock requests feed their results back into spaceMap through
 * LockSpaceCallback and SpaceResultCallback.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * The constructor is private, so callers go through getInstance and all of them share the same
 * task maps, call list and space map.
 */
class UploadDownloadManager private constructor() {

    /**
     * NewInstanceFactory creates the view model directly, with no owner, so it is tied to no
     * lifecycle and lives as long as this manager.
     */
    private var uploadViewModel = ViewModelProvider.NewInstanceFactory()
        .create(UploadViewModel::class.java)

    /**
     * Holds upload bodies keyed by a caller-chosen id; entries are removed on success, on error or
     * on cancel.
     */
    var downloadTasks = mutableMapOf<Long, ProgressRequestBody>()

    /**
     * Keyed by space id as a string; the count, isUnlock and isDelete fields of each bean drive
     * retries in unlockSpace and unlockAbnormalSpaces.
     */
    var spaceMap = mutableMapOf<String, UploadSpaceBean>()

    /**
     * Filled only by downloadFile and emptied only by cancelAllCalls or clearCalls, so finished
     * calls stay listed until one of those runs.
     */
    private var activeCalls: MutableList<Call> = mutableListOf()

    /**
     * 上传文件
     */
    fun uploadFile(
        lockSpaceId: Int,
        filePath: String,
        downloadId: Long,
        uploadUrl: String,
        listener: UploadProgressListener,
        isFileLock: Boolean
    ) {
        val localFile = File(filePath)
        // A missing file is reported with code 1000 before anything is registered or sent.
        if (!localFile.exists()) {
            listener.onError(1000, "local file not exists")
            ACLogUtil.getLoge("uploadFile: local file not exists")
            return
        }
        // The wrapper passes only progress to the caller; finish and error reach the caller
        // through the view model callbacks below.
        val progressRequestBody = ProgressRequestBody(
            lockSpaceId, localFile, "multipart/form-data",
            ForwardingDownloadListener(listener)
        )
        // The body is registered before the request so that cancelDownload can reach it while it
        // is in flight; reusing a downloadId replaces the earlier entry.
        downloadTasks[downloadId] = progressRequestBody
        uploadViewModel.uploadFile(uploadUrl, progressRequestBody, {
            // For a file-lock upload, an existing entry for this space is replaced by a fresh bean
            // of type 0 with the same url and then saved; if the space has no entry, nothing is
            // saved.
            if (isFileLock) {
                ACLogUtil.getLogd("空间锁:add解锁空间的数据:添加解锁时候需要用到的参数")
                val spaceBean = spaceMap[lockSpaceId.toString()]
                spaceBean?.let {
                    saveLockSpace(lockSpaceId.toString(), 0, spaceBean.url)
                }
            }
            // onFinish receives lockSpaceId, not downloadId.
            listener.onFinish(lockSpaceId)
            downloadTasks.remove(downloadId)
        }, {
            downloadTasks.remove(downloadId)
            listener.onError(it.errCode, it.errorMsg)
        })

    }

    /**
     * 批量上传
     * @param fileUploadPathList List<LockStorageSpaceResponse> 上传地址数组
     * @param filePathList List<String> 本地路径数组
     * @param listener UploadBatchListener 回调结果
     */
    fun uploadFiles(
        fileUploadPathList: List<LockStorageSpaceResponse>,
        filePathList: List<String>,
        listener: UploadBatchListener
    ) {
        // If either list is empty, the method returns without calling the listener at all.
        if (filePathList.isNullOrEmpty() || fileUploadPathList.isNullOrEmpty()) {
            return
        }
        // Upload urls are matched to paths by index; a path with no matching response gets an
        // empty url from getOrNull.
        val totalCount = filePathList.size
        // All callbacks share this counter, and whichever one brings it to totalCount sends the
        // single batch report.
        val finishCount = AtomicInteger(0)
        val imgSuccessList = mutableListOf<UploadSuccessBean>()
        val imgFailList = mutableListOf<UploadFailBean>()
        for (index in filePathList.indices) {
            val localFile = File(filePathList[index])
            // A missing file counts at once as a finished failure; with 3 paths that are all
            // missing, the third one raises the count to 3 and the fail list to 3, so
            // onFilesResult(true, ...) fires.
            if (!localFile.exists()) {
                finishCount.incrementAndGet()
                imgFailList.add(UploadFailBean(filePathList[index]))
                if (finishCount.get() == totalCount) {
                    if (imgFailList.size == totalCount) {
                        listener.onFilesResult(true, imgFailList, imgSuccessList)
                    } else {
                        listener.onFilesResult(false, imgFailList, imgSuccessList)
                    }
                }
                ACLogUtil.getLoge("uploadFile local file not exists")
                continue
            }
            val mProgressRequestBody = ProgressRequestBody(
                0, localFile, "multipart/form-data",
                EmptyDownloadListener()
            )
            // EmptyDownloadListener drops per-file progress for batch uploads.
            uploadViewModel.uploadFile(fileUploadPathList.getOrNull(index)?.preSignUrl?:"", mProgressRequestBody, {
                finishCount.incrementAndGet()
                imgSuccessList.add(UploadSuccessBean(filePathList[index], fileUploadPathList.getOrNull(index)?.url?:""))
                // Whichever outcome finishes last chooses the callback: with 2 files where the
                // first fails and the second succeeds, onFilesCompleted(false, one success, one
                // fail) fires.
                if (finishCount.get() == totalCount) {
                    if (imgSuccessList.size == totalCount) {
                        listener.onFilesCompleted(true, imgSuccessList, imgFailList)
                    } else {
                        listener.onFilesCompleted(false, imgSuccessList, imgFailList)
                    }
                }
            }, {
                ACLogUtil.getLogd("file upload error:"+it.errorMsg)
                finishCount.incrementAndGet()
                val fail = UploadFailBean(filePathList[index])
                imgFailList.add(fail)
                // The flag is true only when every file failed; a mixed batch whose last finisher
                // failed gets onFilesResult(false, ...).
                if (finishCount.get() == totalCount) {
                    if (imgFailList.size == totalCount) {
                        listener.onFilesResult(true, imgFailList, imgSuccessList)
                    } else {
                        listener.onFilesResult(false, imgFailList, imgSuccessList)
                    }
                }
            })
        }
    }

    /**
     * 下载
     * @param url String
     * @param fileName String
     * @param listener UploadStateListener
     */
    fun downloadFile(url: String, fileName: String, listener: UploadStateListener) {
        val pathDirectory =
            AppContext.appContext.externalCacheDir.toString()
        // FileOutputStream later replaces any file that already has this name.
        val file = File(pathDirectory, fileName)
        val uri = Uri.parse(url)
        // Only http and https reach the network; any other scheme calls onStart at once, the same
        // callback FileDownloadCallback uses for failures.
        if ("http" == uri.scheme || "https" == uri.scheme) {
            // Each download builds its own OkHttpClient.
            val client = OkHttpClient()
            val req: Request =
                Request.Builder().url(url).build()
            val call = client.newCall(req)
            activeCalls.add(call)
            call.enqueue(FileDownloadCallback(listener, file))
        } else {
            listener.onStart()
        }
    }

    /**
     * 保存空间
     * @param decryptName String 空间Name
     * @param type Int 空间类型
     */
    private fun saveLockSpace(decryptName: String, type: Int, url: String) {
        // Replaces any existing entry for the name, then saves the whole map.
        val bean = UploadSpaceBean(decryptName, type, url)
        spaceMap[decryptName] = bean
        ACLogUtil.getLogd("空间锁:add解锁空间的数据:$bean")
        saveSpaceMap()
    }

    /**
     * 查询加解锁空间
     * @param id 空间id
     * */
    fun requestSpaceById(id: String, listener: ResponseCallback<ApiResponse<Any>>) {
        uploadViewModel.feedbackUrl(id, listener)
    }

    /**
     * 获取多个秘钥
     * @param fileUrlList 文件地址数组
     * */
    fun requestPreSignUrls(
        fileUrlList: List<String>,
        listener: ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>>
    ) {
        val imageNameList = mutableListOf<String>()
        fileUrlList.forEach {
            // Keeps the part after the last slash, e.g. "a/b/photo.jpg" becomes "photo.jpg"; a
            // string with no slash is kept whole.
            imageNameList.add(it.split("/")[it.split("/").size-1])
        }
        uploadViewModel.getPreSignUrlArrWithName(imageNameList, listener)
    }

    /**
     * 记录解锁失败的空间
     * @param spaceId 空间id
     * */
    fun unlockSpace(spaceId: String) {
        // Each failed unlock raises count by one and flags the entry for retry. An entry whose
        // count has already reached 2 is dropped instead, so the third failure removes it. Ids
        // that are not in the map change nothing and save nothing.
        if (spaceMap.isNotEmpty()) {
            ACLogUtil.getLogd("空间锁:increase锁定的空间")
            val spaceBean = spaceMap[spaceId]
            spaceBean?.let {
                val count = spaceBean.count
                if (count >= 2) {
                    spaceMap.remove(spaceId)
                } else {
                    spaceBean.count = count + 1
                    spaceBean.isUnlock = true
                }
                saveSpaceMap()
            }

        }
    }

    /**
     * 申请空间
     * @param size String 空间大小
     * @param name String  空间名称
     * @param type Int  空间类型
     * @param listener ResponseCallback 回调
     */
    fun requestLockSpace(
        size: String,
        name: String,
        type: Int,
        listener: ResponseCallback<ApiResponse<LockStorageSpaceResponse>>
    ) {
        // Passing this lets LockSpaceCallback add the new space to spaceMap on success.
        uploadViewModel.lockStorageSpace(size, name, type,
            LockSpaceCallback(
                listener,
                this
            )
        )
    }

    /**
     * 对文件名（不含扩展名）做MD5，保留扩展名
     */
    fun encryptFileName(fileName: String): String {
        var encodeName: String
        // The split is at the first dot, so "a.b.jpg" becomes MD5("a") followed by ".b.jpg".
        val indexOfDot = fileName.indexOf(".")
        if (indexOfDot < 0) {
            encodeName = EncryptUtils.encryptMD5ToString(fileName)
        } else {
            val preName = fileName.substring(0, indexOfDot)
            val lastName = fileName.substring(indexOfDot, fileName.length)
            encodeName = EncryptUtils.encryptMD5ToString(preName) + lastName
        }
        return encodeName
    }

    /**
     * 获取本地未解锁的空间数据
     *
     */
    fun restoreSpaceMap() {
        val spaceMapJson = CacheUtil.getString("KEY_USER_UNLOCK_SPACE", false)
        ACLogUtil.getLogd("空间锁:read异常空间的数据:读到的数据:$spaceMapJson")
        if (TextUtils.isEmpty(spaceMapJson)) {
            return
        }
        // Gson builds its map as a LinkedTreeMap, which is mutable; the cast below relies on that
        // for later removals.
        val map = GsonUtils.getGson().fromJson<Map<String, UploadSpaceBean>>(
            spaceMapJson,
            object : TypeToken<Map<String?, UploadSpaceBean?>?>() {}.type
        )
        if (map.isNotEmpty()) {
            spaceMap = map as MutableMap<String, UploadSpaceBean>
            // Every restored entry is flagged and retried with type 1, whatever type it was stored
            // with; SpaceResultCallback then removes it on success or counts the failure.
            spaceMap.forEach {
                it.value.isUnlock = true
                requestUnlockSpace(it.key, 1)
            }
        }
    }

    /**
     * 移除待解锁的空间
     * @param spaceId String
     */
    fun removeSpace(spaceId: String) {
        if (spaceMap.isNotEmpty()) {
            ACLogUtil.getLogd("空间锁:remove异常空间的数据")
            spaceMap.remove(spaceId)
            saveSpaceMap()
        }
    }

    /**
     * 保存待解锁的空间
     *
     */
    private fun saveSpaceMap() {
        // An empty map deletes the key rather than storing an empty object, so restoreSpaceMap
        // finds nothing to load.
        if (spaceMap.isNotEmpty()) {
            // disableHtmlEscaping keeps characters such as = and & in urls unescaped in the stored
            // JSON.
            val json = com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(spaceMap)
            ACLogUtil.getLogd("空间锁:save锁定的空间:mSpaceMap不为空,写入的数据为:$json")
            CacheUtil.put("KEY_USER_UNLOCK_SPACE", json, false)
        } else {
            ACLogUtil.getLogd("空间锁:save锁定的空间:mSpaceMap为空")
            CacheUtil.removeKey("KEY_USER_UNLOCK_SPACE")
        }
    }

    /**
     * 解锁空间
     * @param id String 空间id
     * */
    fun requestUnlockSpace(
        id: String,
        type: Int,
        listener: ResponseCallback<ApiResponse<Any>>? = null
    ) {
        // The result callback removes the space on success and records a failed attempt on error;
        // listener is optional.
        uploadViewModel.unlockStorageSpace(id, type,
            SpaceResultCallback(listener, this, id)
        )
    }

    /**
     * 解锁异常空间
     */
    fun unlockAbnormalSpaces() {
        if (spaceMap.isNotEmpty()) {
            spaceMap.forEach {
                // Only flagged entries are retried, and their isDelete value is passed as the
                // unlock type.
                if (it.value.isUnlock) {
                    ACLogUtil.getLogd("空间锁:解锁异常空间:key:${it.key}")
                    requestUnlockSpace(it.key, it.value.isDelete)
                }
            }
        } else {
            ACLogUtil.getLogd("空间锁:没有需要解锁的异常空间")
        }
    }

    fun cancelAllDownloads() {
        if (downloadTasks.isNotEmpty()) {
            for (releaseWaiterList in downloadTasks.entries)
                // Each body is cancelled before the map is cleared.
                releaseWaiterList.value?.cancel()
            downloadTasks.clear()
        }
    }

    fun cancelDownload(downloadId: Long) {
        // An unknown id does nothing.
        downloadTasks[downloadId]?.cancel()
        downloadTasks.remove(downloadId)
    }

    fun cancelAllCalls() {
        ACLogUtil.getLogd("cancel download model")
        for (activeCall in activeCalls)
            activeCall?.cancel()
        activeCalls.clear()
    }

    /**
     * 取消默认的下载，id= 0
     */
    fun cancelDefaultDownload() {
        // Only the body under id 0 is cancelled, but every entry is cleared, so other bodies are
        // dropped from the map without being cancelled.
        downloadTasks[0]?.cancel()
        downloadTasks.clear()
    }

    fun clearAll() {
        // Empties memory only: nothing is cancelled, and the cached space JSON stays until the
        // next saveSpaceMap.
        downloadTasks.clear()
        spaceMap.clear()
    }

    fun clearCalls() {
        // Forgets the calls without cancelling them.
        activeCalls.clear()
    }

    /**
     * Runs on OkHttp's callback thread and reports only through the listener: onStart for a
     * request failure, a non-200 code or an exception; onFailure with a percentage after each
     * chunk; onComplete after the flush.
     */
    class FileDownloadCallback(
        private val listener: UploadStateListener,
        private val file: File
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            listener.onStart()
        }

        override fun onResponse(call: Call, response: Response) {
            // Only an exact 200 counts as success; every other code closes the response and calls
            // onStart.
            if (response.code == 200) {
                val buf = ByteArray(2048)
                var len = 0
                var stream: InputStream? = null
                var total: Long? = null
                var os: FileOutputStream? = null
                try {
                    stream = response.body?.byteStream()
                    // contentLength is -1 when the length is unknown, and then every reported
                    // progress is 0.
                    total = response.body?.contentLength()
                    os = FileOutputStream(file)
                    var sum: Long = 0
                    // read returns the byte count, or -1 at the end of the stream; also stores the
                    // count in len for the write.
                    while (stream?.read(buf)
                            .also { if (it != null) len = it } != -1
                    ) {
                        os.write(buf, 0, len)
                        sum += len.toLong()
                        // With a total of 10000 and a sum of 2048, 20.48 truncates to 20.
                        var progress: Int = if (total != null && total > 0) {
                            (sum * 1.0f / total * 100).toInt()
                        } else {
                            0
                        }
                        listener.onFailure(progress)
                    }
                    os.flush()
                    listener.onComplete()
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onStart()
                } finally {
                    // The response is closed on every path after a 200; the file stream is closed
                    // separately, and an error while closing it is only printed.
                    response.close()
                    try {
                        os?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                response.close()
                listener.onStart()
            }
        }
    }

    class SpaceResultCallback(
        private val listener: ResponseCallback<ApiResponse<Any>>?,
        private val mediaLoader: UploadDownloadManager,
        private val spaceId: String
    ) : ResponseCallback<ApiResponse<Any>> {
        /**
         * The caller is told first, then the failed attempt is counted against the space.
         */
        override fun onError(errorMsg: String) {
            listener?.onError(errorMsg)
            mediaLoader.unlockSpace(spaceId)
        }

        override fun onSuccess(response: ApiResponse<Any>) {
            // Event 1008 is posted before the listener and map update run.
            FlowBus.postAppKeyEvent(EventMessage(1008))
            listener?.onSuccess(response)
            mediaLoader.removeSpace(spaceId)
        }

    }

    class LockSpaceCallback(
        private val listener: ResponseCallback<ApiResponse<LockStorageSpaceResponse>>,
        private val mediaLoader: UploadDownloadManager
    ) : ResponseCallback<ApiResponse<LockStorageSpaceResponse>> {
        override fun onError(errorMsg: String) {
            listener.onError(errorMsg)
        }

        override fun onSuccess(response: ApiResponse<LockStorageSpaceResponse>) {
            FlowBus.postAppKeyEvent(EventMessage(1008))
            listener.onSuccess(response)
            // Only code 1 saves the space, as type 1, keyed by the returned id and holding its
            // url.
            if (response.code == 1) {
                val decryptName = response.data.id
                mediaLoader.saveLockSpace(decryptName.toString(), 1, response.data.url)
                ACLogUtil.getLogd("空间锁:add解锁空间的数据:add")
            }
        }
    }

    /**
     * Ignores every callback.
     */
    class EmptyDownloadListener : UploadProgressListener {
        override fun onProgress(bytes: Long, total: Long) {
        }

        override fun onError(code: Int, errorMsg: String?) {

        }

        override fun onFinish(code: Int) {

        }

    }

    /**
     * Forwards progress only; error and finish are dropped here.
     */
    class ForwardingDownloadListener(private val listener: UploadProgressListener) :
        UploadProgressListener {
        override fun onProgress(bytes: Long, total: Long) {
            listener.onProgress(bytes, total)
        }

        override fun onError(code: Int, errorMsg: String?) {
        }

        override fun onFinish(code: Int) {
        }

    }

    companion object {

        fun getInstance(): UploadDownloadManager {
            // Double-checked locking: the volatile field is copied into a local so the fast path
            // reads it once, and it is checked again under the lock before one instance is
            // created.
            var sInstance = this.sInstance
            if (sInstance == null) {
                synchronized(this) {
                    sInstance = this.sInstance
                    if (sInstance == null) {
                        sInstance = UploadDownloadManager()
                        this.sInstance = sInstance!!
                    }
                }
            }
            return sInstance!!
        }

        @Volatile
        private var sInstance: UploadDownloadManager? = null
    }
}

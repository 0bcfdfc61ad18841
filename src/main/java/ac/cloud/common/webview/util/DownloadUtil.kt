/*
 * Handles files a WebView offers for download. showDownloadDialog shows a popup where the user
 * picks download-only or download-and-upload, and blocks the upload choice while the cached cloud
 * space is full. startDownload then writes a database row for the file on a background coroutine
 * and broadcasts that a row was added, shows a short clickable toast, and sends a click event.
 * enqueueDownload is a separate path that hands a URL to the system DownloadManager. The object
 * shares storeFull and downloadPopup across calls: the popup listener reads storeFull, and
 * refreshStoreSpace writes to the current popup.
 */
package ac.cloud.common.webview.util

import ac.cloud.common.R
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.response.UserStoreResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.jetpackmvvm.network.updownload.UuidGenerator
import ac.cloud.common.popup.WebViewDownloadPopup
import ac.cloud.common.popup.WebViewToastPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickUploadPrintEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.context.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import drawable.createGradientDrawable
import dimen.DimenUtils
import download.DownloadType
import download.DownloadTypeListener
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

object DownloadUtil {

    /**
     * Written only by refreshStoreSpace, and kept at its last value when the cache holds nothing.
     */
    private var storeFull: Boolean = false

    /**
     * Holds the latest popup so refreshStoreSpace can show usage on it and a new dialog can
     * dismiss an old one that is still showing.
     */
    private var downloadPopup: WebViewDownloadPopup? = null

    /**
     * 文本复制到粘贴版
     */
    @TargetApi(11)
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        
        // The clip label is an empty string, and text may be null.
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    /**
     * 下载管理服务
     */
    fun enqueueDownload(url: String, mimeType: String, extensionFileName: String): Long {
        try {
            val hostnameTitle = url.split("/".toRegex()).toTypedArray()[2]
            val appContext = AppContext.getAppContext()
            val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            // The download is saved under the public Downloads directory, using only the last path
            // part of the name.
            request.setTitle(extensionFileName)
                .setMimeType(mimeType)
                .setDescription(hostnameTitle)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    baseFileName(extensionFileName)
                )

            val strPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Creates the public Downloads directory if it does not exist before the request is
            // enqueued.
            if (!strPath.exists()) {
                strPath.mkdirs()
            }

            // The returned id is what DownloadManager uses to identify this download.
            val downid = manager.enqueue(request)
            ACLogUtil.getLogd("下载:开始下载")
            return downid
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Reached only after one of the three caught exceptions. Callers can test for -9999 to
        // spot a failed enqueue.
        return -9999
    }

    /**
     * Main-looper handler used to hide the toast after a delay.
     */
    val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun baseFileName(name: String): String {
        // File.name keeps the last path part, so "a/b/c.pdf" becomes "c.pdf". A bare "." or ".."
        // becomes "_" or "__" so it cannot point at the current or parent directory.
        val base = File(name).name
        return if (base == "." || base == "..") base.replace('.', '_') else base
    }

    @Throws(MalformedURLException::class)
    fun getHost2(url: String): String {
        // The URL constructor throws MalformedURLException on input it cannot parse. The local val
        // shadows the parameter.
        val url = URL(url)
        return url.host
    }

    // webview下载预处理
    fun startDownload(
        context: Context,
        lifecycleCoroutineScope : LifecycleCoroutineScope,
        downloadUrl: String,
        showUrl: String,
        mimeType: String,
        fileName: String,
        type: DownloadType,
        contentLength : Long,
        modelId: String? ,
        sourceId: String
    ) {
        // insertDownloadInfo only launches a coroutine, so the toast and tracking run before the
        // row is written.
        insertDownloadInfo(context,
            lifecycleCoroutineScope,downloadUrl,showUrl,mimeType,fileName,type,
            contentLength)
        showUploadToast(context)
        if (type == DownloadType.DOWNLOAD_AND_UPLOAD){
            // clickType is 2 for download-and-upload and 1 for download-only. A null modelId
            // becomes the text "null" through the template.
            trackUploadClick(modelId = "$modelId", clickType = 2, sourceId = sourceId)
        } else {
            // DOWNLOAD_JUST 仅下载
            trackUploadClick(modelId = "$modelId", clickType = 1, sourceId = sourceId)

        }
    }

    fun insertDownloadInfo(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        downloadUrl: String,
        showUrl: String,
        mimeType: String,
        fileName: String,
        type: DownloadType,
        size: Long,
    ) {
        // The operation code stored as fileOperationType is 2 for download-only and 3 for
        // download-and-upload.
        val operation = when (type) {
            DownloadType.DOWNLOAD_JUST -> 2
            DownloadType.DOWNLOAD_AND_UPLOAD -> 3
        }

        // Runs on the IO dispatcher in the caller's lifecycle scope, so the work is cancelled when
        // that lifecycle is destroyed.
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            val dirPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (!dirPath.exists()) {
                dirPath.mkdirs()
            }
            // The uuid prefix keeps local names apart: "dir/report.pdf" is stored as
            // "<uuid>-report.pdf" in Downloads.
            val uuid = UuidGenerator.generateId()
            val user = CacheUtil.getUser()
            // With no cached user, the row is stored under userId 0.
            val userId = user?.id ?: 0
            val transFileName = uuid + "-" + baseFileName(fileName)
            val localPath = File(dirPath, transFileName).absolutePath
            // The encrypted name comes from the full fileName as given, not the stripped base
            // name.
            val encryptedFileName = UploadDownloadManager.getInstance().encryptFileName(fileName)

            // filePath and downloadFilePath get the same local path. The row also keeps both URLs
            // and the mime type.
            val entity = ac.cloud.common.data.database.UploadState.createEntity(
                userId= userId,
                filePath = localPath,
                fileName = fileName,
                md5FileName = encryptedFileName,
                fileOperationType = operation,
                fileState = 5,
                fileSize = size,
                downloadFilePath = localPath,
                uuid = uuid,
                modelShowUrl = showUrl,
                modelDownloadUrl = downloadUrl,
                mimeType = mimeType
            )

            ACLogUtil.getLogd("下载:插入下载数据到数据库:uuid:fileName:${entity.fileName}")

            // The flow emits the insert result once. Collecting it sends the broadcast only after
            // the insert has returned, and the result value itself is ignored.
            flow {
                val result = UploadFileDataBase.getDataBaseDao().insert(entity)
                emit(result)
            }.collect {
                sendDownloadAddedBroadcast(context)
            }
        }

    }

    /*
     * 通知uploadmanager,
     * web中添加下载文件到数据库
     */
    fun sendDownloadAddedBroadcast(context: Context) {
        ACLogUtil.getLogd("下载:发送有数据被添加到数据库的广播")
        // Receivers tell this event apart by the action string together with the "param" extra.
        val intent = Intent("ac.cloud.com.download.broadcast")
        intent.putExtra("param", "OBSERVER_STATE_DOWNLOAD_ADDED")
        context.sendBroadcast(intent)
    }

    /*
     * 判断云空间容量是否已经满了
     */
    fun refreshStoreSpace() {
        val jsonString = CacheUtil.getString("KEY_USER_STORE_SPACE")
        // When the cached JSON is null or empty, neither storeFull nor the popup changes.
        if (jsonString.isNullOrEmpty().not()) {
            val storeSpace = GsonUtils.fromJson(jsonString, UserStoreResponse::class.java)
            val usedSize: Long = storeSpace.used_bytes
            val totalBytes: Long = storeSpace.total_bytes
            // Full when used >= total: used 10 and total 10 gives 0, which is full; used 9 gives
            // -1, which is not. A total of 0 or less never counts as full.
            storeFull = if (totalBytes > 0) {
                (usedSize - totalBytes).takeIf { it >= 0 } != null
            } else {
                false
            }
            // Does nothing when no popup has been created.
            downloadPopup?.setSpaceUsage(usedSize.toDouble(), totalBytes.toDouble())
        }
    }


    /*
     * 显示下载弹窗
     */
    fun showDownloadDialog(
        context: Context,
        fileName: String,
        contentLength:Long,
        listener: DownloadTypeCallback
    ) {
        // Dismisses a popup that is still showing before its reference is replaced.
        if (downloadPopup?.isShow == true) {
            downloadPopup?.dismiss()
        }
        downloadPopup = WebViewDownloadPopup(context)
        val builder = XPopup.Builder(context)
        // The new popup is shown and assigned before refreshStoreSpace runs, so the usage goes to
        // this popup. Back press closes it; touching outside does not.
        builder.isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(false).asCustom(downloadPopup).show()
        /*
         * 检测是否超出最大文件
         */
        refreshStoreSpace()
        downloadPopup?.setFileName(fileName)
        downloadPopup?.setFileSize(contentLength.toDouble())

        downloadPopup?.setOnDownloadTypeListener(object : DownloadTypeListener {
            override fun onSelected(type: DownloadType) {
                /*
                * 需要上传到云空间的，先判断容量是否满了
                */
                if (type == DownloadType.DOWNLOAD_AND_UPLOAD && storeFull){
                    // Space is full and upload was chosen, so a toast is shown and the popup stays
                    // open for another choice.
                    CommonExtUtils.showToast(context.getString(R.string.file_store_full))
                }else{
                    // The caller hears the choice first, then the popup closes.
                    listener.onSelected(type)
                    downloadPopup?.dismiss()
                }
            }

            override fun onClose() {
                downloadPopup?.dismiss()
            }
        })
    }

    /*
     * 添加Toast
     */
    fun showUploadToast(context : Context) {
        val pop = WebViewToastPopup(context)
        val builder = XPopup.Builder(context)
        // Touch-through, no shadow and no animation, so the page below stays usable while the
        // toast is visible.
        builder.dismissOnBackPressed(false).hasShadowBg(
            false
        ).hasStatusBar(false).hasAnimation(false).dismissOnTouchOutside(false).hasStatusBar(false).isTouchThrough(true).asCustom(pop).show()
        // Rounded 8dp background in the toast colour.
        pop.setMsgBg(createGradientDrawable {
            setCornerRadius(DimenUtils.dp2px(8F))
            setSolidColor(ContextCompat.getColor(context, R.color.toast_bg))
        })
        pop.setOnMsgClickListener(object : WebViewToastPopup.MsgClickListener {
            override fun onClick() {
                /*
             * 点击跳转到上传文件界面
             */
                ARouter.getInstance().build("/main/UploadManagerI18NActivity")
                    .withInt("param", 1).navigation()
            }
        })
        // 2秒后隐藏Toast
        handler.postDelayed({
            // The delayed task keeps pop for 2000 ms and dismisses it only if it is still showing.
            if (pop.isShow) {
                pop.dismiss()
            }
        },2000)
    }

    /**
     * 文件下载点击上报
     */
    fun trackUploadClick(modelId: String, clickType: Int, sourceId: String) {
        TrackingManager.getInstance.sendClickUploadPrint(ClickUploadPrintEvent().apply {
            // A sourceId of "0" leaves the event's sourceId unset.
            if (sourceId != "0") {
                this.sourceId = sourceId
            }
            sourceModelId = modelId
            // The click type is sent as a string, "1" or "2" from startDownload.
            this.clickType = clickType.toString()
        }, elementTypeApp = "Button")
    }

    /**
     * Callers get only the selected type; closing the popup is handled inside showDownloadDialog.
     */
    interface DownloadTypeCallback {
        fun onSelected(type: DownloadType)
    }
}

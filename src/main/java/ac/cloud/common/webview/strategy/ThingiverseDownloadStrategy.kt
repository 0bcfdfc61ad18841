package ac.cloud.common.webview.strategy

import ac.cloud.common.R
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.webview.util.DownloadUtil
import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import download.DownloadCallback
import download.DownloadListener2
import download.DownloadType
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Thingiverse 平台特定的下载策略实现 / Thingiverse platform specific download strategy implementation
 *
 * 负责处理 Thingiverse 平台的特定下载逻辑，包括拦截 URL 处理和文件名解析 /
 * Responsible for handling Thingiverse platform specific download logic, including intercept URL processing and filename parsing
 * 适用于 Thingiverse 网站的特殊下载处理 / Suitable for special download processing of Thingiverse website
 */
class ThingiverseDownloadStrategy(val activity: AppCompatActivity) : DownloadListener2 {
    private var pendingInterceptUrl: String? = null
    private var lastInterceptUrl: String? = null
    private var url:String = ""
    private var userAgent : String? = null
    private var contentDisposition : String? = null
    private var mimeType : String? = null
    private var contentLength = 0L
    private var fileName : String? = null
    private var loadingPopup: LoadingPopupView? = null

    private var sourceName: String? = null
    /**
     * sourceId stays "0" until setSourceInfo is called.
     */
    private var sourceId: String = "0"

    override fun startDownload(
        context: Context,
        url: String,
        showUrl: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String,
        contentLength: Long,
        webView: WebView,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        // The dialog callbacks use this call's mimeType and contentLength, so a newer
        // startDownload does not change what an open dialog downloads.
        this.url = url
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        this.contentLength = contentLength
        ACLogUtil.getLogd("请求存储空间:url:$url,mLastInterceptUrl:$lastInterceptUrl")
        // A blob URL cannot be fetched from here, so the file is taken from the last committed
        // intercepted URL. If commitInterceptUrl has not run after a matching offerInterceptUrl,
        // the else branch shows a toast.
        if (url.startsWith("blob")) {
            if (!lastInterceptUrl.isNullOrEmpty()) {
                resolveDownloadFileName(lifecycleCoroutineScope,object : DownloadCallback {
                    override fun onError(msg: String) {
                       CommonExtUtils.showToast(msg)
                    }
                    override fun onSuccess(fileName: String) {
                        this@ThingiverseDownloadStrategy.fileName = fileName
                        ACLogUtil.getLogd("请求存储空间:blob:---------------->文件名:${this@ThingiverseDownloadStrategy.fileName}")
                            // resolveDownloadFileName may call onSuccess from its IO coroutine, so
                            // the dialog is moved back to the main thread.
                            lifecycleCoroutineScope.launch(Dispatchers.Main) {
                                DownloadUtil.showDownloadDialog(
                                    context,
                                    this@ThingiverseDownloadStrategy.fileName ?: "",
                                    this@ThingiverseDownloadStrategy.contentLength,
                                    object : DownloadUtil.DownloadTypeCallback {
                                        override fun onSelected(type: DownloadType) {
                                            // This downloads the intercepted URL, not the blob
                                            // URL. lastInterceptUrl is read when the user picks a
                                            // type, so a commit made while the dialog is open
                                            // changes the target.
                                            DownloadUtil.startDownload(
                                                context,
                                                lifecycleCoroutineScope,
                                                lastInterceptUrl ?: "",
                                                showUrl,
                                                mimeType,
                                                fileName,
                                                type,
                                                contentLength,
                                                sourceName,
                                                sourceId
                                            )
                                        }
                                    })
                            }
                    }
                })
            } else {
                val toast = context.getString(R.string.get_download_url_fail)
                CommonExtUtils.showToast(toast)
            }
        } else if (url.startsWith("data:")) {
            val toast = context.getString(R.string.not_support_this_format_download)
            CommonExtUtils.showToast(toast)
        } else if (url.startsWith("http")) {
            // Only a missing or empty header shows the toast. A header that parses to null or ""
            // shows neither a dialog nor a toast.
            if (!contentDisposition.isNullOrEmpty()) {
                fileName = parseContentDisposition(contentDisposition)
                val selectedFileName = fileName
                if (!selectedFileName.isNullOrEmpty()) {
                    DownloadUtil.showDownloadDialog(
                        context,
                        selectedFileName,
                        this@ThingiverseDownloadStrategy.contentLength,
                        object : DownloadUtil.DownloadTypeCallback {
                            override fun onSelected(type: DownloadType) {
                                DownloadUtil.startDownload(
                                    context,
                                    lifecycleCoroutineScope,
                                    url,
                                    showUrl,
                                    mimeType,
                                    selectedFileName,
                                    type,
                                    contentLength,
                                    sourceName,
                                    sourceId
                                )
                            }
                        })
                }
            } else {
                val toast = context.getString(R.string.not_get_file_name)
                CommonExtUtils.showToast(toast)
            }
        }else {
            val toast = context.getString(R.string.not_support_this_format_download)
            CommonExtUtils.showToast(toast)
        }

    }

    override fun setSourceInfo(sourceName: String?, sourceId: String) {
        this.sourceName = sourceName
        this.sourceId = sourceId
    }

    /**
     * 提交拦截的下载 URL / Commit intercepted download URL
     */
    override fun commitInterceptUrl() {
        // pendingInterceptUrl is never cleared, so committing again re-commits the last matching
        // URL. Before any match it commits null.
        lastInterceptUrl = pendingInterceptUrl
    }


    /**
     * 缓存拦截到的 Thingiverse 下载 URL / Offer intercept URL
     * @param url 拦截到的URL / Intercepted URL
     */
    override fun offerInterceptUrl(url: String?) {
        if (url == null) {
            return
        }
        if (url.isEmpty()) {
            return
        }

        // Other URLs are ignored and leave the previous pending URL in place.
        if (isThingiverseAssetUrl(url) || isThingiverseZipUrl(url)) {
            pendingInterceptUrl = url
        }
    }

    /**
     *  "stl"文件名添加时间戳
     * @param fileName 文件名 / File name
     * @return 添加时间戳的文件名 / File name with timestamp
     */
    private fun timestampFileName(fileName:String) : String{
        // 只在文件名是 ".stl" 部分时，添加时间戳 / Add timestamp only when file name is ".stl"
        return if(fileName==".stl"||fileName==".STL") {
            // A bare ".stl" becomes 14 digits of year through second followed by ".stl", so
            // nameless files get distinct names.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            sdf.format(Date())+fileName
        }else{
            fileName
        }
    }

    /**
     * 隐藏加载中弹窗 / Hide loading popup
     */
    private fun dismissLoadingPopup() {
        // 如果loadingPopup不为null
        if (loadingPopup != null) {
            // 在主线程中执行
            activity.runOnUiThread {
                // 隐藏loading弹窗
                loadingPopup?.dismiss()
            }
        }
    }

    private fun resolveDownloadFileName(coroutineScope: LifecycleCoroutineScope, callback: DownloadCallback) {
        ACLogUtil.getLogd("请求存储空间:mLastInterceptUrl:$lastInterceptUrl")
        lastInterceptUrl?.let { url ->
            if (url.endsWith(".stl") || url.endsWith(".STL")) {
                val fileName = getLastPathSegment(url)
                callback.onSuccess(fileName)
                return
            }

            // Signed CDN links carry a query, so the name comes from the path before it, again
            // without a request.
            if (url.contains("?")) {
                // https://cdn.thingiverse.com/assets/86/fc/51/62/6c/DeviceMount.stl?X-CDN-Domain=us-west-2&xxxxxxxxx
                val fileName = getFileNameFromQuery(url)
                callback.onSuccess(fileName)
                return
            }

            // https://files.thingiverse.com/download_zip/tv-zip/xxxxxx.zip
            showLoading()

            // 请求URL，从响应头Content-Disposition中获取文件名 / Request the URL and read the file name from the Content-Disposition header
            coroutineScope.launch(Dispatchers.IO) {
                flow{
                    val request: okhttp3.Request = Request.Builder()
                        .url(url)
                        .get()
                        .build()
                    val call = OkHttpClient().newCall(request)
                    val response = call.execute()
                    // The header `attachment; filename="1.stl";` becomes `1.stl`. The prefix, the
                    // quotes and the semicolons are removed. If the header lacks that exact
                    // prefix, the whole header minus quotes and semicolons is used as the name.
                    val contentDisposition = response.header("Content-Disposition")
                    response.close()
                    var fileName: String? = if (contentDisposition != null) {
                        // attachment; filename="1.stl";
                        var filename = contentDisposition.replaceFirst("attachment; filename=", "")
                        filename = filename.replace("\"", "")
                        baseFileName(filename.replace(";", ""))
                    } else {
                        ""
                    }
                    // A missing header emits "", which the collector reports through onError.
                    emit(fileName ?: "")
                }.catch { emit("") }.collect{ name ->
                    if (name.isEmpty()) {
                        callback.onError(activity.getString(R.string.not_get_file_name))
                    } else {
                        callback.onSuccess(name)
                    }
                    // The popup is dismissed after both onSuccess and onError.
                    dismissLoadingPopup()
                }
            }
        }
    }

    /**
     * 解析Content-Disposition头以提取文件名 / Parse Content-Disposition header to extract file name
     * @param contentDisposition Content-Disposition头 / Content-Disposition header
     */
    private fun parseContentDisposition(contentDisposition: String) : String?{
        // 例如: "attachment; filename=\"xxxx.stl\"" / For example: "attachment; filename=\"xxxx.stl\""
        val fileName = contentDisposition.replaceFirst("attachment; filename=\"","")
        // replaceFirst returns the input unchanged when the exact prefix `attachment; filename="`
        // (with a space) is absent, and that case yields null.
        if(fileName != contentDisposition){
            // For example, `attachment; filename="a.stl"` gives "a.stl", while a bare ".stl" gets
            // a timestamp.
            return timestampFileName(baseFileName(fileName.replace("\"", "")))
        }
        return null
    }

    // 只保留最后一个路径段作为文件名 / Keep only the last path segment as the file name
    private fun baseFileName(name: String): String {
        // "dir/sub\\a.stl" gives "a.stl". A name of "." or ".." gives "", so the result cannot
        // refer to the current or parent directory.
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return if (base == "." || base == "..") "" else base
    }

    // url需要已"?"分割 得到语尾的".stl"
    private fun getFileNameFromQuery(url: String):String{
        // URL 例如: https://cdn.thingiverse.com/assets/c9/55/12/cf/57/xxxxxxxxx.stl?query=xxxxxxx
        val arr: Array<String> = url.split("?").toTypedArray()
        // split("?") cuts at every "?", and arr[0] is the text before the first one. For example,
        // ".../c9/57/x.stl?query=y" gives "x.stl".
        val str = arr[0]
        val arr2: Array<String> = str.split(Regex("/")).toTypedArray()
        return arr2[arr2.size - 1]
    }

    // url需要已"/"分割 获取最后路径段
    private fun getLastPathSegment(url: String): String {
        // This is only called for URLs ending in .stl, so the last segment holds no query.
        val arr: Array<String> = url.split(Regex("/")).toTypedArray()
        return arr[arr.size - 1]
    }

    /**
     * 判断给定的 URL 是否为 Thingiverse 平台资源 URL / Check if the given URL is a Thingiverse platform resource URL
     * @param url 要检查的 URL / URL to check
     * @return 如果是 Thingiverse 资源 URL 返回 true，否则返回 false / Returns true if it is a Thingiverse resource URL, otherwise returns false
     */
    private fun isThingiverseAssetUrl(url:String):Boolean{
        if(url.startsWith("https://cdn.thingiverse.com/assets/")){
            // Image files under the asset path are previews, so they never become download
            // targets.
            if(url.endsWith(".jpg")||url.endsWith(".JPG")||url.endsWith(".jpeg")||url.endsWith(".JPEG")||
                url.endsWith(".png")||url.endsWith(".PNG")||url.endsWith(".gif")){
                return false
            }
            return true
        }
        return false
    }


    /**
     * 确定URL是否是 Thingiverse ZIP 下载 URL / Check if the given URL is a Thingiverse ZIP download URL
     * 判断网址是否为下载zip压缩文件的网址 / Check if the given URL is a URL for downloading a zip file
     *
     * @param url 要检查的 URL / URL to check
     * @return 如果是 Thingiverse ZIP 下载 URL 返回 true，否则返回 false / Returns true if it is a Thingiverse ZIP download URL, otherwise returns false
     */
    private fun isThingiverseZipUrl(url:String):Boolean{
        return url.startsWith("https://cdn.thingiverse.com/tv-zip")
    }



    private fun showLoading() {
        // 未创建时才创建
        if (loadingPopup == null) {
            // 创建一个新的 loadingPopup
            loadingPopup = XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asLoading("", R.layout.common_layout_custom_progress_dialog_view, LoadingPopupView.Style.ProgressBar)
        }

        loadingPopup?.show()
    }

}

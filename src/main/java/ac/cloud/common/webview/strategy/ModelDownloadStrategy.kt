/*
 * Handles WebView download requests for model files. startDownload stores the request, and
 * fileNameFromDisposition derives a name from Content-Disposition or, failing that, from the
 * decoded URL. Names ending in .glb or .usdz get a toast instead of a dialog. Otherwise
 * ModelDownloadCallback, given to DownloadUtil.showDownloadDialog, passes the copied request and
 * the strategy's current source info to DownloadUtil.startDownload once a type is chosen.
 */
package ac.cloud.common.webview.strategy

import ac.cloud.common.R
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.webview.util.DownloadUtil
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.EncodeUtils
import java.text.SimpleDateFormat
import java.util.Date
import download.DownloadListener2
import download.DownloadType

/**
 * Holds the state of the latest startDownload call. The callback copies the request fields when it
 * is built, so a later call does not change them.
 */
class ModelDownloadStrategy(val context: Context) : DownloadListener2 {

    private var url = ""

    private var userAgent: String? = null

    private var contentDisposition: String? = null

    private var mimeType: String? = null

    private var contentLength: Long = 0

    private var fileName: String? = null

    private var sourceName: String? = null
    /**
     * Stays "0" until setSourceInfo replaces it; sourceName starts as null.
     */
    private var sourceId: String = "0"

    override fun startDownload(context: Context, url: String, showUrl: String, userAgent: String?, contentDisposition: String?, mimeType: String, contentLength: Long, webView: WebView, lifecycleCoroutineScope: LifecycleCoroutineScope) {
        this.url = url
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        this.contentLength = contentLength

        // Null means no usable name. fileNameFromDisposition already maps an empty sanitized name
        // to null.
        fileName = fileNameFromDisposition()

        ACLogUtil.getLogi("请求存储空间:---------------->文件名:${fileName}")

        fileName?.let {
            // 判断是否是只支持3D显示文件
            if (!it.endsWith(".glb") && !it.endsWith(".usdz")) {
                val callBack = ModelDownloadCallback(
                    context,
                    lifecycleCoroutineScope,
                    this@ModelDownloadStrategy,
                    showUrl
                )
                DownloadUtil.showDownloadDialog(context, it, contentLength, callBack)
            } else {
                CommonExtUtils.showToast(context.getString(R.string.not_support_this_format_download))
            }
        } ?: run {
            CommonExtUtils.showToast(context.getString(R.string.not_get_file_name))
        }
    }

    override fun onCancel() {}

    override fun onError(s: String?) {}

    override fun setSourceInfo(sourceName: String?, sourceId: String) {
        this@ModelDownloadStrategy.sourceName = sourceName
        this@ModelDownloadStrategy.sourceId = sourceId
    }

    // 处理文件名
    private fun sanitizeFileName(fileName: String): String {
        // baseName runs first, so "models/.stl" is cut to ".stl" and then gets the timestamp
        // prefix. No URL decoding happens here.
        val name = baseName(fileName)
        return if (name == ".stl" || name == ".STL") {
            // 如果文件名是".stl", 则使用日期+类型格式
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val dateString = dateFormat.format(Date())
            return dateString + name
        } else {
            name
        }
    }

    // 只保留最后一段名称，去掉目录部分
    private fun baseName(name: String): String {
        val last = name.substringAfterLast('/').substringAfterLast('\\')
        return if (last == "." || last == "..") "" else last
    }

    // 下载使用到的
    private fun fileNameFromDisposition(): String? {
        contentDisposition?.let {
            if (it.isNotEmpty()) {
                // replaceFirst matches the prefix anywhere in the header. An unchanged string
                // means the prefix is absent, and the URL is tried. For `attachment;
                // filename="part.obj"` it leaves part.obj", and removing the quotes gives
                // part.obj.
                val newString = it.replaceFirst("attachment; filename=\"", "")
                if (newString != it) {
                    // When the prefix was present, an empty name returns null without falling back
                    // to the URL.
                    return sanitizeFileName(newString.replace("\"", "")).ifEmpty { null }
                }
            }
        }
        if (url.isNotEmpty()) {
            // The URL without its query and fragment is decoded before splitting, so an encoded "%2F" becomes a
            // separator. A trailing '/' yields no name.
            val result = EncodeUtils.urlDecode(url.substringBefore('#').substringBefore('?'))
            val split = result.split("/")
            if (split.size > 1) {
                return sanitizeFileName(split[split.size - 1]).ifEmpty { null }
            }
        }

        return null
    }

    class ModelDownloadCallback(
        private val context: Context,
        private val scope: LifecycleCoroutineScope,
        private val downloadStrategy: ModelDownloadStrategy,
        private val showUrl: String
    ) : DownloadUtil.DownloadTypeCallback {
        /**
         * sourceName and sourceId are not copied; onSelected reads them from the strategy when the
         * type is chosen.
         */
        private val url = downloadStrategy.url
        private val mimeType = downloadStrategy.mimeType
        private val fileName = downloadStrategy.fileName
        private val contentLength = downloadStrategy.contentLength

        override fun onSelected(type: DownloadType) {
            DownloadUtil.startDownload(
                context,
                scope,
                url,
                showUrl,
                mimeType.orEmpty(),
                fileName.orEmpty(),
                type,
                contentLength,
                downloadStrategy.sourceName,
                downloadStrategy.sourceId
            )
        }
    }
}

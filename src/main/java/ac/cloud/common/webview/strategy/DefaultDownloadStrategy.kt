/*
 * Turns a WebView download request into a file name and a download-type dialog, then starts the
 * download once the user picks a type. startDownload stores the request in fields,
 * fileNameFromDisposition takes a name from the Content-Disposition header or falls back to
 * fileNameFromUrl, and sanitizeFileName with baseName cuts it to one path segment.
 * DefaultDownloadCallback is given to DownloadUtil.showDownloadDialog and calls
 * DownloadUtil.startDownload from onSelected.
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
 * Holds the state of the latest startDownload call. The callback copies url, mimeType, fileName
 * and contentLength when it is built, so a second call does not change what the first dialog
 * downloads.
 */
class DefaultDownloadStrategy(val context: Context) : DownloadListener2 {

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

        // The fields above must be set first, because both name helpers read contentDisposition
        // and url from them. An empty result, such as ".." cut to "" by baseName, becomes null
        // here, so the toast path is taken.
        fileName = fileNameFromDisposition()?.takeIf { it.isNotEmpty() }

        ACLogUtil.getLogd("请求存储空间:---------------->文件名:${fileName}")

        // A null or empty name skips the dialog and shows a toast instead.
        fileName?.let {
            val callBack = DefaultDownloadCallback(
                context,
                lifecycleCoroutineScope,
                this@DefaultDownloadStrategy,
                showUrl
            )

            DownloadUtil.showDownloadDialog(context, it, contentLength, callBack)
        } ?: run {
            CommonExtUtils.showToast(context.getString(R.string.not_get_file_name))
        }
    }

    override fun onCancel() {}

    override fun onError(s: String?) {}

    /**
     * The callback reads these two fields only when a type is selected, so a call here after the
     * dialog opens still affects that download.
     */
    override fun setSourceInfo(sourceName: String?, sourceId: String) {
        this@DefaultDownloadStrategy.sourceName = sourceName
        this@DefaultDownloadStrategy.sourceId = sourceId
    }

    // 处理文件名
    private fun sanitizeFileName(fileName: String): String {
        var newName = fileName
        // Only an exact ".stl" or ".STL" matches. The name becomes 14 digits of the current local
        // time in yyyyMMddHHmmss form, followed by the extension.
        if (newName == ".stl" || newName == ".STL") {
            // 如果文件名是".stl", 则使用日期+类型格式
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            val dateString = dateFormat.format(Date())
            newName = dateString + newName
        }

        // 检查文件名是否已经编码过
        if (newName.contains("%")) {
            newName = EncodeUtils.urlDecode(newName)
        }

        return baseName(newName)
    }

    // 只保留最后一段名称，去掉目录部分
    private fun baseName(name: String): String {
        // Both separator kinds are handled, so "x/y\\z.pdf" gives "z.pdf". A name with neither
        // separator is returned whole.
        val last = name.substringAfterLast('/').substringAfterLast('\\')
        return if (last == "." || last == "..") "" else last
    }

    // 下载使用到的
    private fun fileNameFromDisposition(): String? {
        contentDisposition?.let {
            if (it.isNotEmpty()) {
                // The prefix is removed only if it is present. Then every quote and semicolon is
                // dropped, so `attachment; filename="report.pdf"` yields report.pdf. An empty
                // remainder falls through to the URL.
                val tempName = it.replaceFirst("attachment; filename=", "")
                    .replace("\"", "")
                    .replace(";", "")
                if (tempName.isNotEmpty()) {
                    return sanitizeFileName(tempName)
                }
            }
        }
        return fileNameFromUrl()
    }

    private fun fileNameFromUrl(): String? {
        if (url.isNotEmpty()) {
            val split = url.substringBefore('#').substringBefore('?').split("/")
            // Needs at least one '/'. A trailing '/' gives an empty name; the query and fragment
            // are left out of the last segment.
            if (split.size > 1) {
                return sanitizeFileName(split[split.size - 1])
            }
        }

        return null
    }

    class DefaultDownloadCallback(
        private val context: Context,
        private val scope: LifecycleCoroutineScope,
        private val downloadStrategy: DefaultDownloadStrategy,
        private val showUrl: String
    ) : DownloadUtil.DownloadTypeCallback {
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

/*
 * Takes a WebView download's file name from the Content-Disposition header by cutting a fixed
 * quoted filename prefix, then asks the user how to download the file. startDownload stores the
 * call's values, derives the name, and stops with a toast when the header or the name is empty.
 * Otherwise it shows the download dialog, whose callback starts the download. parentId and
 * sourceId stay null and "0" until setSourceInfo sets them, and the intercept-URL methods do
 * nothing.
 */
package ac.cloud.common.webview.strategy

import ac.cloud.common.R
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.webview.util.DownloadUtil
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import download.DownloadListener2
import download.DownloadType

/**
 * 通过Disposition解析出文件名的下载策略
 */
class DispositionDownloadStrategy(private val context: Context) : DownloadListener2 {

    /**
     * Each startDownload call overwrites these fields, and this class never reads them back.
     */
    var url: String = ""
    var userAgent: String? = null
    var contentDisposition: String? = null
    var mimeType: String? = null
    var contentLength: Long = 0

    private var parentId: String? = null

    var fileName: String = ""

    // 打印控制云源文件id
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
        lifecycleCoroutineScope: LifecycleCoroutineScope,
    ) {
        this.url = url
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        this.contentLength = contentLength
        if (contentDisposition == null || contentDisposition.isEmpty()) {
            CommonExtUtils.showToast(context.getString(R.string.not_get_file_name))
            return
        }
        // 从Content-Disposition中解析文件名
        fileName = lastPathSegment(
            contentDisposition.replaceFirst("attachment; filename=\"", "")
                .replace("\"", "")
        )
        ACLogUtil.getLogi("请求存储空间:---------------->文件名:${fileName}")
        // Example: attachment; filename="docs/a.pdf" loses the prefix and the quotes to give
        // docs/a.pdf, and then a.pdf. Without that exact prefix the whole header is kept, so
        // inline; filename=a.pdf stays whole. The name is empty when nothing follows the prefix,
        // or when it ends in a slash, a dot or a double dot.
        if (fileName.isEmpty()) {
            CommonExtUtils.showToast(context.getString(R.string.not_get_file_name))
            return
        }

        // This local copy lets the callback download under this call's name even if a later
        // startDownload overwrites fileName.
        val selectedFileName = fileName
        DownloadUtil.showDownloadDialog(
            context,
            selectedFileName,
            contentLength,
            object : DownloadUtil.DownloadTypeCallback {
                // The url, mimeType, fileName and contentLength of this call are used; parentId
                // and sourceId are read when the user picks a type.
                override fun onSelected(type: DownloadType) {
                    DownloadUtil.startDownload(
                        context = context,
                        lifecycleCoroutineScope = lifecycleCoroutineScope,
                        downloadUrl = url,
                        showUrl = showUrl,
                        mimeType = mimeType,
                        fileName = selectedFileName,
                        type = type,
                        contentLength = contentLength,
                        modelId = parentId,
                        sourceId = sourceId
                    )
                }
            })
    }

    override fun offerInterceptUrl(interceptUrl: String?) {

    }

    override fun commitInterceptUrl() {
    }

    override fun setSourceInfo(parentId: String?, sourceId: String) {
        this.parentId = parentId
        this.sourceId = sourceId
    }

    // 仅保留路径中的最后一段作为文件名
    private fun lastPathSegment(name: String): String {
        // Example: a/b\c.txt gives b\c.txt after the last slash, then c.txt after the last
        // backslash. A bare . or .. becomes empty, so the caller shows the toast instead.
        val segment = name.substringAfterLast('/').substringAfterLast('\\')
        return if (segment == "." || segment == "..") "" else segment
    }
}

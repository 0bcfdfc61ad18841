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
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 通用下载策略实现 / Generic download strategy implementation
 *
 * 负责根据 Content-Disposition 头提取文件名并下载 /
 * Responsible for extracting the file name from the Content-Disposition header and downloading.
 */
class GenericDownloadStrategy(private val context: Context) : DownloadListener2 {
    private var url: String = ""
    private var userAgent: String? = null
    private var contentDisposition: String? = null
    private var mimeType: String? = null
    private var contentLength = 0L
    private var fileName: String? = null

    private var sourceName: String? = null
    /**
     * sourceId stays "0" until setSourceInfo is called.
     */
    private var sourceId: String = "0"

    /**
     * 普通网页情况 / Regular webpage situation
     */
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
        this.url = url
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        this.contentLength = contentLength
        // Content-Disposition有文件名,采用服务器响应头Content-Disposition的文件名
        fileName = extractFileName()
        ACLogUtil.getLogd("请求存储空间:---------------->文件名:${fileName}")
        // 获取到文件名时显示下载对话框 / Show the download dialog when a file name was found
        if(fileName!=null){
            val selectedFileName = fileName ?: ""
            DownloadUtil.showDownloadDialog(
                context,
                selectedFileName,
                this@GenericDownloadStrategy.contentLength,
                object : DownloadUtil.DownloadTypeCallback {
                    override fun onSelected(type: DownloadType) {
                        // The url and fileName of this startDownload call are used, so a
                        // newer startDownload does not change what is downloaded.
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
        }else{
            val toast = context.getString(R.string.not_get_file_name)
            CommonExtUtils.showToast(toast)
        }

    }

    override fun setSourceInfo(sourceName: String?, sourceId: String) {
        this.sourceName = sourceName
        this.sourceId = sourceId
    }

    /**
     * This strategy downloads the URL it receives, so intercepted URLs are ignored.
     */
    override fun offerInterceptUrl(url: String?) {
    }

    override fun commitInterceptUrl() {
    }

    /**
     *  "stl"文件名添加时间戳
     * @param fileName 文件名 / File name
     * @return 添加时间戳的文件名 / File name with timestamp
     */
    private fun timestampFileName(fileName: String): String {
        // 只在文件名是 ".stl" 部分时，添加时间戳 / Add timestamp only when file name is ".stl"
        return if (fileName == ".stl" || fileName == ".STL") {
            // A bare ".stl" becomes 14 digits of year through second followed by ".stl".
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            sdf.format(Date()) + fileName
        } else {
            fileName
        }
    }

    /**
     * 提取文件名 / Extract file name
     * 通过Content-Disposition头获取文件名 / Get file name from Content-Disposition header
     */
    private fun extractFileName(): String? {
        // 从Content-Disposition头中提取文件名 / Extract file name from Content-Disposition header
        val contentDisposition =this@GenericDownloadStrategy.contentDisposition
        if (!contentDisposition.isNullOrEmpty()) {
            val filename =
                this@GenericDownloadStrategy.contentDisposition?.replaceFirst("attachment;filename=\"", "")
            // An unchanged string means the prefix was absent.
            if (filename != this@GenericDownloadStrategy.contentDisposition && filename != null) {
                // For example, `attachment;filename="dir/a.stl"` gives "a.stl", and a bare ".stl"
                // gets a timestamp prefix. An empty name gives null, so a toast shows instead.
                return timestampFileName(baseFileName(filename.replace("\"", ""))).ifEmpty { null }
            }
        }
        return null
    }

    // 只保留最后一个路径段作为文件名 / Keep only the last path segment as the file name
    private fun baseFileName(name: String): String {
        // A result of "." or ".." becomes "", so the name cannot refer to a directory.
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        return if (base == "." || base == "..") "" else base
    }
}

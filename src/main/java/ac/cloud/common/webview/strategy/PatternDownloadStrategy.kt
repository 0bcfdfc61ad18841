/*
 * Takes a WebView download's file name from a Content-Disposition header that matches one of four
 * fixed attachment shapes, then asks the user how to download the file. startDownload stores the
 * call's values, calls extractFileName and shows a toast when no name results. Otherwise the
 * dialog callback starts the download with the parentId and sourceId from setSourceInfo. The
 * header must both start with the prefix and end with the suffix, so a header with other
 * parameters after the file name yields no name.
 */
package ac.cloud.common.webview.strategy

import ac.cloud.common.R
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.webview.util.DownloadUtil
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import download.DownloadListener2
import download.DownloadType

/**
 * 通过匹配Content-Disposition前后缀解析出文件名的下载策略
 */
class PatternDownloadStrategy(private val context: Context) : DownloadListener2 {

    var url: String = ""
    var userAgent: String? = null
    var contentDisposition: String? = null
    var mimeType: String? = null
    var contentLength: Long = 0

    var fileName: String? = null

    private var parentId: String? = null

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
        fileName = extractFileName()
        ACLogUtil.getLogd("请求存储空间:---------------->文件名:${fileName}")
        // it is this call's name, so the callback keeps it even if a later call replaces fileName.
        fileName?.let {

            DownloadUtil.showDownloadDialog(
                context,
                fileName!!,
                contentLength,
                object : DownloadUtil.DownloadTypeCallback {
                    // The url, mimeType, fileName and contentLength of this call are used;
                    // parentId and sourceId are read when the user picks a type.
                    override fun onSelected(type: DownloadType) {
                        DownloadUtil.startDownload(
                            context = context,
                            lifecycleCoroutineScope = lifecycleCoroutineScope,
                            downloadUrl = url,
                            showUrl = showUrl,
                            mimeType = mimeType,
                            fileName = it,
                            type = type,
                            contentLength = contentLength,
                            modelId = parentId,
                            sourceId = sourceId
                        )
                    }
                })
        } ?: run {
            CommonExtUtils.showToast(context.getString(R.string.not_get_file_name))
        }

    }

    override fun offerInterceptUrl(interceptUrl: String?) {

    }

    override fun commitInterceptUrl() {

    }

    override fun setSourceInfo(parentId: String?, sourceId: String) {
        this.parentId = parentId
        this.sourceId = sourceId
    }

    /**
     * The shapes are tried in order: with or without a space after the semicolon, ending in a
     * quote or in a quote and a semicolon. result stays null when none matches or the extracted
     * name is empty. Example: attachment; filename="a.pdf"; size=1 ends in 1, matches no shape and
     * gives null.
     */
    private fun extractFileName(): String? {
        var result: String? = null
        contentDisposition?.let {
            if (it.isNotEmpty()) {
                if (hasDispositionPattern("attachment; filename=\"", "\"")) {
                    result = extractBetween("attachment; filename=\"", "\"")
                } else if (hasDispositionPattern("attachment; filename=\"", "\";")) {
                    result = extractBetween("attachment; filename=\"", "\";")
                } else if (hasDispositionPattern("attachment;filename=\"", "\"")){
                    result = extractBetween("attachment;filename=\"", "\"")
                } else if (hasDispositionPattern("attachment;filename=\"", "\";")){
                    result = extractBetween("attachment;filename=\"", "\";")
                }
            }
        }
        return result
    }

    /**
     * replaceFirst removes the first occurrence of before. That occurrence is the start of the
     * header, because hasDispositionPattern checked it. An unchanged string means before was
     * absent and gives null. Every occurrence of after is then removed, not only the last:
     * attachment; filename="a.pdf"; becomes a.pdf"; and then a.pdf, and filename="x"y.pdf" gives
     * xy.pdf.
     */
    private fun extractBetween(before: String, after: String): String? {
        val startIndex = contentDisposition?.replaceFirst(before, "")
        return if(startIndex != contentDisposition){
            startIndex?.replace(after, "")
                ?.let { lastPathSegment(it) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { withTimestampIfStl(it) }
        } else {
            null
        }
    }

    // 仅保留路径中的最后一段作为文件名
    private fun lastPathSegment(name: String): String {
        // dir/a.pdf is cut to a.pdf, and . or .. become empty, which extractBetween turns into
        // null.
        val segment = name.substringAfterLast('/').substringAfterLast('\\')
        return if (segment == "." || segment == "..") "" else segment
    }

    private fun hasDispositionPattern(before: String, after: String): Boolean {
        // A null header gives false, because null == true is false.
        return contentDisposition?.startsWith(before) == true && contentDisposition?.endsWith(after) == true
    }

    // 添加时间戳
    private fun withTimestampIfStl(fileName: String): String {
        // Only a bare .stl or .STL gets the yyyyMMddHHmmss local-time prefix. Any name with text
        // before the extension is returned as it is.
        if(fileName == ".stl" || fileName == ".STL"){
            val formattedTime = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
            return formattedTime + fileName
        }
        return fileName
    }
}

/*
 * Derives a download's file name first from an extended Content-Disposition value of the form
 * charset''name, and otherwise from the last segment of the URL path. It then asks the user how to
 * download the file. startDownload stores the call's values, runs extractFileName and shows a
 * toast when no name is found. Otherwise the dialog callback starts the download with the parentId
 * and sourceId from setSourceInfo. A name that is only .stl or .STL gets a timestamp prefix.
 */
package ac.cloud.common.webview.strategy

import ac.cloud.common.R
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.webview.util.DownloadUtil
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import download.DownloadListener2
import download.DownloadType

/**
 * 通过兜底解析出文件名的下载策略
 */
class FallbackDownloadStrategy(private val context: Context) : DownloadListener2 {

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
        // it holds this call's name, so the callback keeps it even if a later call replaces
        // fileName. A null name takes the toast branch instead.
        fileName?.let {

            DownloadUtil.showDownloadDialog(
                context,
                fileName!!,
                contentLength,
                object : DownloadUtil.DownloadTypeCallback {
                    override fun onSelected(type: DownloadType) {
                        // The url, mimeType, fileName and contentLength of this call are used;
                        // parentId and sourceId are read when the user picks a type.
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

    // 先从Content-Disposition解析文件名，否则从URL中提取
    private fun extractFileName(): String? {
        if (contentDisposition != null && contentDisposition!!.isNotEmpty()) {
            // Splitting on two single quotes must give exactly two parts. A header with no such
            // pair, or with more than one, falls through to the URL.
            val splits = contentDisposition!!.split("''")
            if (splits.isNotEmpty() && splits.size == 2) {
                // The text after the quotes is percent-decoded, and any later
                // parameters stay in the name: UTF-8''a.stl; x=1 gives a.stl; x=1.
                val name = lastPathSegment(Uri.decode(splits[1]))
                if (name.isNotEmpty()) {
                    return withTimestampIfStl(name)
                }
            }
        }
        if (url.isNotEmpty()) {
            val split = url.split("?")
            if (split.isNotEmpty()) {
                val inValues = split[0].split("/".toRegex())
                if (inValues.size > 1) {
                    val name = lastPathSegment(inValues[inValues.size - 1])
                    if (name.isNotEmpty()) {
                        return withTimestampIfStl(name)
                    }
                }
            }
        }
        return null
    }

    // 仅保留路径中的最后一段作为文件名
    private fun lastPathSegment(name: String): String {
        // Only the last segment is kept across both kinds of slash, and . or .. become empty,
        // which leads to null.
        val segment = name.substringAfterLast('/').substringAfterLast('\\')
        return if (segment == "." || segment == "..") "" else segment
    }

    // 添加时间戳
    private fun withTimestampIfStl(fileName: String): String {
        // Only a name that is nothing but the extension, in exactly these two spellings, gets the
        // local time as 14 digits in front. So .stl becomes a name like yyyyMMddHHmmss.stl, while
        // a.stl and .Stl are unchanged.
        if (fileName == ".stl" || fileName == ".STL") {
            val formattedTime = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
            return formattedTime + fileName
        }
        return fileName
    }
}

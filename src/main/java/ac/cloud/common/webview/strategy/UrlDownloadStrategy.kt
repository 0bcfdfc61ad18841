/*
 * Takes a WebView download's file name from the last path segment of the percent-decoded URL, then
 * asks the user how to download the file. startDownload stores the decoded URL and the other
 * values, calls extractFileName and shows a toast when no name is found. Otherwise the dialog
 * callback starts the download with the parentId and sourceId from setSourceInfo. The
 * Content-Disposition header is stored but never used for the name.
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
 * 通过URL解析出文件名的下载策略
 */
class UrlDownloadStrategy(private val context: Context) : DownloadListener2 {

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
        // Only the name is taken from this decoded copy. Inside this method url means the
        // parameter, so the callback downloads from the URL as received.
        this.url = EncodeUtils.urlDecode(url)
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        this.contentLength = contentLength

        fileName = extractFileName()
        ACLogUtil.getLogd("请求存储空间:---------------->文件名:${fileName}")

        // it is this call's name. A null name goes to the toast instead of the dialog.
        fileName?.let {
            DownloadUtil.showDownloadDialog(
                context,
                fileName!!,
                contentLength,
                object : DownloadUtil.DownloadTypeCallback {
                    override fun onSelected(type: DownloadType) {
                        // The mimeType, fileName and contentLength of this call are used;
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

    // 从URL中提取文件名
    private fun extractFileName(): String? {
        if (url.isNotEmpty()) {
            // Decoding runs before splitting, so an encoded ? or slash acts as a separator:
            // .../a%3Fb.pdf gives a, and .../a%20b.pdf gives a b.pdf. Text after the first ? is
            // dropped, and a URL with no slash, or one ending in a slash, gives null.
            val split = url.split("?")
            if(split.isNotEmpty()){
                val inValues = split[0].split("/".toRegex())
                if (inValues.size > 1){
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
        // b\c.txt gives c.txt, and . or .. become empty, which leads to null.
        val segment = name.substringAfterLast('/').substringAfterLast('\\')
        return if (segment == "." || segment == "..") "" else segment
    }

    // 添加时间戳
    private fun withTimestampIfStl(fileName: String): String {
        // A bare .stl or .STL becomes the 14-digit local time followed by the extension. Any other
        // name, such as a.stl, passes through unchanged.
        if(fileName == ".stl" || fileName == ".STL"){
            val formattedTime = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
            return formattedTime + fileName
        }
        return fileName
    }
}

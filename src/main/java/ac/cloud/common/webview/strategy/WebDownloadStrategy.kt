/*
 * Handles a download request from a web view: it stores the request fields, works out a file name,
 * and shows a download dialog whose choice starts the download. startDownload overwrites the
 * stored fields on every call and resolves the name from them, so it must set them before
 * resolving. Content-Disposition is tried first, then the URL's last segment, and a null name only
 * shows a toast. The dialog callback copies the type, name and size when it is built. It reads the
 * source tag and id when a type is picked, so a setSourceInfo call in between still takes effect.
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
 * Keeps the fields of the latest startDownload call. The selection callback copies the request
 * fields it needs when it is built, so a later call does not change them.
 */
class WebDownloadStrategy(private val context: Context) : DownloadListener2 {

    /**
     * URL-decoded form of the last request URL, read only to find a file name.
     */
    private var decodedUrl: String = ""
    private var userAgent: String? = null
    private var contentDisposition: String? = null
    private var mimeType: String? = null
    private var contentLength: Long = 0
    private var fileName: String? = null
    /**
     * Defaults to "0" until setSourceInfo is called.
     */
    private var sourceId: String = "0"
    private var sourceTag: String? = null

    override fun setSourceInfo(sourceTag: String?, sourceId: String) {
        this.sourceTag = sourceTag
        this.sourceId = sourceId
    }

    override fun onError(url: String?) {

    }

    override fun onCancel() {

    }

    /**
     * 准备下载
     * @param lifecycleCoroutineScope 协程作用域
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
        // Only the decoded copy is stored; the callback below still gets the raw url for the
        // actual download.
        decodedUrl = EncodeUtils.urlDecode(url)
        this.userAgent = userAgent
        this.contentDisposition = contentDisposition
        this.mimeType = mimeType
        this.contentLength = contentLength
        // Must follow the assignments above, since resolveFileName reads contentDisposition and
        // decodedUrl from the fields.
        fileName = resolveFileName()
        ACLogUtil.getLogd("请求存储空间:---------------->文件名:$fileName")
        if (fileName != null) {
            DownloadUtil.showDownloadDialog(
                context,
                fileName!!,
                this.contentLength,
                DownloadTypeSelectedCallback(
                    context,
                    lifecycleCoroutineScope,
                    url,
                    showUrl,
                    this@WebDownloadStrategy
                )
            )
        } else {
            CommonExtUtils.showToast(context.getString(R.string.not_get_file_name))
        }
    }

    /**
     * Copies mime type, name and size from the strategy when the callback is built; the source is
     * read when a type is selected.
     */
    private class DownloadTypeSelectedCallback(
        private val context: Context,
        private val scope: LifecycleCoroutineScope,
        private val url: String,
        private val showUrl: String,
        private val strategy: WebDownloadStrategy
    ) : DownloadUtil.DownloadTypeCallback {
        /**
         * Read while startDownload runs, so these hold that call's values even if startDownload
         * runs again before a type is chosen.
         */
        private val mimeType = strategy.mimeType
        private val fileName = strategy.fileName
        private val contentLength = strategy.contentLength

        /**
         * A null mime type or file name is sent as an empty string, while sourceTag and sourceId
         * are read from the strategy now.
         */
        override fun onSelected(type: DownloadType) {
            DownloadUtil.startDownload(
                context = context,
                lifecycleCoroutineScope = scope,
                downloadUrl = url,
                showUrl = showUrl,
                mimeType = mimeType ?: "",
                fileName = fileName ?: "",
                type = type,
                contentLength = contentLength,
                modelId = strategy.sourceTag,
                sourceId = strategy.sourceId
            )
        }
    }

    /**
     * 文件名仅为.stl时，以时间戳作为文件名前缀
     */
    private fun timestampFileName(fileName:String) =
        if(fileName == ".stl" || fileName == ".STL")SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + fileName else fileName

    /**
     * Returns null when there is no Content-Disposition and the decoded URL does not contain
     * "zip", or when the chosen text has no usable last segment.
     */
    private fun resolveFileName(): String? {
        return when {
            !contentDisposition.isNullOrEmpty() -> {
                    // Only the exact prefix attachment; filename=" is removed, and every quote is
                    // dropped. For attachment; filename="dir/part.stl" this gives dir/part.stl,
                    // then part.stl. A bare .stl becomes a yyyyMMddHHmmss timestamp followed by
                    // .stl.
                    baseName(contentDisposition!!.replace("attachment; filename=\"", "").replace("\"", "") )
                        ?.let { timestampFileName(it) }

            }

            // The "zip" match can fall anywhere in the decoded URL, not only in the extension.
            decodedUrl.contains("zip") -> getFileNameFromUrl()?.let { baseName(it) }
            else -> null
        }
    }

    /**
     * 仅保留最后一段名称，去掉目录部分
     */
    private fun baseName(name: String): String? {
        // Both slash kinds are cut, so "a/b\\c.zip" gives "c.zip".
        val base = name.substringAfterLast('/').substringAfterLast('\\')
        // Rejecting "", "." and ".." keeps a name that only points at a directory from reaching
        // the dialog.
        return if (base.isEmpty() || base == "." || base == "..") null else base
    }

    private fun getFileNameFromUrl(): String? {
        // The query is left out, for example "h/f.zip?t=1" gives "f.zip". A trailing slash gives
        // an empty segment, which baseName rejects.
        val split = decodedUrl.substringBefore('?').split("/".toRegex()).toTypedArray()
        // A URL with no slash at all splits into one element and yields null.
        return if (split.size > 1) {
            val lastElement = split[split.size - 1]
            lastElement
        } else {
            null
        }
    }


}

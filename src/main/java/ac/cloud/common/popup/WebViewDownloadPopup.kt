/*
 * Bottom sheet that offers a choice between two download modes and shows the file name, file size
 * and storage usage. The binding is created only in onCreate, so the setters do nothing if called
 * earlier. Every button only notifies the DownloadTypeListener, and the popup never dismisses
 * itself.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonDownloadModelPopBinding
import ac.cloud.common.utils.getFormatSize

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView

import dimen.DimenUtils

import download.DownloadType
import download.DownloadTypeListener

import drawable.createGradientDrawable as shape

class WebViewDownloadPopup(context: Context) : BottomPopupView(context) {

    private var binding: CommonDownloadModelPopBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.common_download_model_pop
    }

    private var downloadTypeListener: DownloadTypeListener? = null

    override fun onCreate() {
        super.onCreate()
        binding = CommonDownloadModelPopBinding.bind(popupImplView)
        // Sets the background in code as an 8dp rounded shape filled with colorPrimary.
        binding?.btSaveToWorkbench?.background = shape {
            setCornerRadius(DimenUtils.dp(8f).toFloat())
            setSolidColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        // The close icon only tells the listener; closing the popup is left to it.
        binding?.ivClose?.setOnClickListener {
            downloadTypeListener?.onClose()
        }
        // The debouncing listener drops rapid repeat taps, so one press reports a single
        // selection.
        binding?.btSaveToWorkbench?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                downloadTypeListener?.onSelected(DownloadType.DOWNLOAD_AND_UPLOAD)
            }
        })
        binding?.tvJustDownload?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                downloadTypeListener?.onSelected(DownloadType.DOWNLOAD_JUST)
            }
        })
    }

    fun setFileName(name: String) {
        binding?.tvFileName?.text = name
    }

    fun setFileSize(size: Double) {
        binding?.tvSize?.text = getFormatSize(size)
    }

    /**
     * The text reads as total then used after the label; e.g. if str is 9 characters, the span
     * colors the last 9 characters of content.
     */
    fun setSpaceUsage(total: Double, used: Double) {
        val totalStr = getFormatSize(total)
        val usedStr = getFormatSize(used)
        val str = "$totalStr/$usedStr"
        val content = context.getString(R.string.search_store_space_has_use) + str
        val spannableStringTotal = SpannableString(content)
        spannableStringTotal.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.colorPrimary)
            ),
            content.length - str.length, content.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding?.tvOne?.text = spannableStringTotal
    }


    fun setOnDownloadTypeListener(listener: DownloadTypeListener) {
        this.downloadTypeListener = listener
    }
}

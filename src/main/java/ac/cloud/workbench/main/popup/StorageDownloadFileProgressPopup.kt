/*
 * Shows file download progress in a bottom popup, driven by a status code and a percentage. The
 * status and failure reason are kept in fields, so the last status set before the view is bound is
 * replayed in onCreate. View writes go through the nullable binding and do nothing until then.
 * Cancel runs the registered callback, then dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.ext.formatString as resString
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupDownloadFileProgressBinding
import android.annotation.SuppressLint
import android.content.Context

class StorageDownloadFileProgressPopup(context: Context) : BaseBottomPopup(context) {

    private var onCancel: (() -> Unit)? = null
    private var binding: MainPopupDownloadFileProgressBinding? = null
    /**
     * -1 means nothing rendered yet; it matches no DownloadStatus value, so the first real status
     * passes the repeat check.
     */
    private var downloadStatus: Int = -1
    private var downloadFailReason: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_download_file_progress
    }

    fun onClickCancel(onCancel: () -> Unit): StorageDownloadFileProgressPopup {
        this.onCancel = onCancel
        return this
    }

    override fun onCreate() {
        super.onCreate()
        binding = MainPopupDownloadFileProgressBinding.bind(popupImplView)

        binding?.btnCancel?.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        // Render a status that was set before the view was bound.
        val status = downloadStatus
        // Resetting to -1 before the call makes the repeat check fail, so the saved status is
        // drawn instead of skipped.
        downloadStatus = -1
        changeDownloadStatus(status, downloadFailReason)
    }

    fun changeDownloadStatus(status: Int, reason: String? = null) {
        // A repeated status with the same reason is skipped. A status set before onCreate is
        // stored and rendered once the view is bound.
        if (downloadStatus == status && downloadFailReason == reason) return
        downloadStatus = status
        downloadFailReason = reason
        // Codes other than 0, 1 and 3 are stored but draw nothing. Example: (3, "x") then (3, "x")
        // renders once; (3, "y") renders again.
        when(downloadStatus){
            DownloadStatus.INIT.value -> {
                renderInit()
            }
            DownloadStatus.DOWNLOADING.value -> {
                renderDownloading()
            }
            DownloadStatus.DOWNLOAD_FAILED.value -> {
                renderFailed(reason)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        // After the first call switches to DOWNLOADING, later calls are skipped by the repeat
        // check and only update the bar and percent text.
        changeDownloadStatus(DownloadStatus.DOWNLOADING.value)
        binding?.progressDownload?.progress = progress
        binding?.tvProgress?.text = "${progress}%"
    }

    private fun renderDownloading() {
        binding?.progressDownload?.isIndeterminate = false
        binding?.tvTip?.text = resString(R.string.main_printer_is_downloading_file_tip)
    }

    @SuppressLint("SetTextI18n")
    private fun renderFailed(reason: String?) {
        binding?.progressDownload?.isIndeterminate = false
        binding?.progressDownload?.progress = 0
        binding?.tvProgress?.text = "${0}%"
        binding?.tvTip?.text = if(reason.isNullOrBlank()) resString(R.string.main_printer_download_file_failed_to_retry) else reason
    }

    private fun renderInit() {
        binding?.progressDownload?.isIndeterminate = true
        binding?.tvTip?.text = resString(R.string.main_printer_is_downloading_file_tip)
    }

    enum class DownloadStatus(val value: Int) {
        INIT(0),
        DOWNLOADING(1),
        DOWNLOAD_FAILED(3)
    }

}

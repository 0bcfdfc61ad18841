/*
 * Shows a centred popup that follows one file download through four states: INIT (indeterminate
 * bar, cancel only), DOWNLOADING (determinate bar with a percentage), DOWNLOAD_COMPLETE (both
 * buttons hidden) and DOWNLOAD_FAILED (ok and cancel, with a message). Callers drive it through
 * changeDownloadStatus and updateProgress, which may run before the view exists, so the status is
 * kept in a field and replayed in onCreate once the binding is ready. Ok only runs its callback,
 * while cancel runs its callback and then dismisses.
 */
package ac.cloud.workbench.control.popup

import ac.cloud.common.ext.formatString as resString
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.PopupDownloadFileProgressBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView

class DownloadFileProgressPopup(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the layout; view updates before that are skipped, but the status
     * field is still recorded.
     */
    private var binding: PopupDownloadFileProgressBinding? = null

    private var onOkListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    /**
     * -1 means nothing has been rendered yet; it matches no DownloadStatus value, so the first
     * real status always passes the equality guard in changeDownloadStatus.
     */
    private var status = -1

    fun setOnOkListener(btnOk: () -> Unit): DownloadFileProgressPopup =
        apply {
            // Registering the ok callback also moves the popup to INIT, so a popup shown after
            // this call starts with an indeterminate bar and only the cancel button.
            changeDownloadStatus(DownloadStatus.INIT.value)
            onOkListener = btnOk
        }

    fun setOnCancelListener(btnCancel: () -> Unit): DownloadFileProgressPopup =
        apply {
            onCancelListener = btnCancel
        }

    override fun getImplLayoutId(): Int = R.layout.popup_download_file_progress

    override fun onCreate() {
        super.onCreate()

        binding = PopupDownloadFileProgressBinding.bind(popupImplView)

        bindClickListeners()

        // A status set before the view was bound (setOnOkListener sets INIT) is rendered now.
        val pending = status
        // Reset so that the equality guard in changeDownloadStatus does not skip re-applying the
        // same value now that the views exist.
        status = -1
        if (pending != -1) changeDownloadStatus(pending)
    }

    private fun bindClickListeners() {
        binding?.btnOk?.setOnClickListener { handleOkClick(it) }
        binding?.btnCancel?.setOnClickListener { handleCancelClick(it) }
    }

    private fun handleOkClick(view: View) {
        onOkListener?.invoke()
    }

    private fun handleCancelClick(view: View) {
        onCancelListener?.invoke()
        dismiss()
    }

    enum class DownloadStatus(val value: Int) {
        INIT(0),
        DOWNLOADING(1),
        DOWNLOAD_COMPLETE(2),
        DOWNLOAD_FAILED(3);
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        // The view is only reconfigured on the first call, because the guard returns early once
        // status is already 1; later calls just move the bar. Example: updateProgress(42) sets the
        // bar to 42 and the label to "42%". Before binding, only the status is kept and the number
        // is lost.
        changeDownloadStatus(DownloadStatus.DOWNLOADING.value)

        binding?.prgDownload?.progress  = progress
        binding?.txtDownloadProgress?.text = "$progress%"
    }

    fun changeDownloadStatus(status: Int, content: String? = null) {
        // A repeated status is ignored, including a second DOWNLOAD_FAILED with different content;
        // values outside 0..3 are stored but change no view.
        if ( this@DownloadFileProgressPopup.status == status) return

        this@DownloadFileProgressPopup.status = status
        binding?.run {
            if (status == DownloadStatus.INIT.value) {
                this.prgDownload.isIndeterminate = true
                 this.btnOk.visibility = View.GONE
                 this.btnCancel.visibility = View.VISIBLE
                 this.txtDownloadTip.text = resString(R.string.main_printer_is_downloading_file_tip)

            } else if (status == DownloadStatus.DOWNLOADING.value) {
                this.prgDownload.isIndeterminate = false
                 this.btnOk.visibility = View.GONE
                 this.btnCancel.visibility = View.VISIBLE
                 this.txtDownloadTip.text = resString(R.string.main_printer_is_downloading_file_tip)

            } else if (status == DownloadStatus.DOWNLOAD_COMPLETE.value) {
                // The tip text is not touched here, so the last downloading tip stays visible.
                this.prgDownload.isIndeterminate = false
                 this.btnOk.visibility = View.GONE
                 this.btnCancel.visibility = View.GONE

            } else if (status == DownloadStatus.DOWNLOAD_FAILED.value) {
                this.prgDownload.isIndeterminate = false
                this.btnOk.visibility = View.VISIBLE
                this.btnCancel.visibility = View.VISIBLE
                this.txtDownloadTip.text = if(content.isNullOrBlank()) resString(R.string.main_printer_download_file_failed_to_retry) else content
            }
        }
    }

}

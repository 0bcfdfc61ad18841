/*
 * Shows a centred confirmation popup naming a file to download, with ok and cancel buttons wired
 * to caller callbacks. The name can be set before or after the view is bound: it is stored in a
 * field and applied both at once and in onCreate. Ok only runs its callback, while cancel runs its
 * callback and then dismisses the popup.
 */
package ac.cloud.workbench.control.popup

import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.PopupStartDownloadFileBinding
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView

class StartDownloadFilePopup(context: Context) : CenterPopupView(context) {
    private var binding: PopupStartDownloadFileBinding? = null

    private var onOkListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    private var fileName: String = ""

    fun setFileName(fileName: String): StartDownloadFilePopup =
        apply {
            this.fileName = fileName
            // Applies at once when already bound; otherwise onCreate shows the stored name.
            binding?.tvFileName?.text = fileName
        }

    fun setButtonCallbacks(btnOk: () -> Unit, btnCancel: () -> Unit): StartDownloadFilePopup =
        apply {
            onOkListener = btnOk
            onCancelListener = btnCancel
        }

    override fun getImplLayoutId(): Int = R.layout.popup_start_download_file

    override fun onCreate() {
        super.onCreate()

        binding = PopupStartDownloadFileBinding.bind(popupImplView)

        bindClickListeners()

        binding?.tvFileName?.text = fileName
    }

    private fun bindClickListeners() {
        binding?.btnCancel?.setOnClickListener { handleCancelClick(it) }
        binding?.btnOk?.setOnClickListener { handleOkClick(it) }
    }

    private fun handleCancelClick(view: View) {
        onCancelListener?.invoke()
        dismiss()
    }

    private fun handleOkClick(view: View) {
        // This handler does not dismiss the popup, unlike cancel.
        onOkListener?.invoke()
    }
}

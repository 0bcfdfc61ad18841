/*
 * Center popup asking the user to confirm downloading a named file, with confirm and cancel
 * callbacks set by chained setters. The file name is kept in a field so it can be set before or
 * after the view is bound.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupStartDownloadFileBinding
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView

/**
 * 开始下载文件
 */
class StorageStartDownloadFilePopup(context: Context) : CenterPopupView(context) {

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var binding: MainPopupStartDownloadFileBinding? = null
    private var fileName: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_start_download_file
    }

    override fun onCreate() {
        super.onCreate()
        // The stored name is applied here because setFileName may have run while binding was still
        // null.
        binding = MainPopupStartDownloadFileBinding.bind(popupImplView).apply {
            tvFileName.text = fileName
            btnCancel.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
            // Unlike cancel, confirm does not dismiss the popup.
            btnOk.setOnClickListener {
                onConfirm?.invoke()
            }
        }
    }

    fun setAction(onConfirm: () -> Unit, onCancel: () -> Unit): StorageStartDownloadFilePopup{
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        return this
    }

    fun setFileName(fileName: String): StorageStartDownloadFilePopup {
        this.fileName = fileName
        binding?.tvFileName?.text = fileName
        return this
    }
}

/*
 * Shared base for the printer's local file managers. It holds an optional listener for the start
 * and end of a delete, and shows a confirm dialog before a delete. Subclasses must respond to
 * select mode changes.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.workbench.control.R
import androidx.viewbinding.ViewBinding
import com.cloud.internet.viewmodel.BaseViewModel

/**
 * Base for printer local file manager fragments; holds the delete status listener.
 */
abstract class BasePrinterLocalFileManagerFragment<VM : BaseViewModel, VB : ViewBinding> : BaseMqttHandleFragment<VM, VB>() {

    companion object {}

    /**
     * Called with true when select mode turns on and false when it turns off.
     */
    abstract fun onSelectModeChanged(enable: Boolean)

    override fun lazyLoadData() {
    }

    /**
     * Only one listener is kept: each call replaces the last, and a null listener means nobody is
     * told.
     */
    var mDeleteStatusListener: DeleteStatusListener? = null

    fun setOnDeleteStatusListener(listener: DeleteStatusListener) {
        mDeleteStatusListener = listener
    }

    interface DeleteStatusListener {
        fun onDeleteStarted()
        fun onDeleteFinished()
    }

    /**
     * Show destructive confirm dialog and execute callback only when user confirms.
     */
    fun showDeleteFilePopup(contentText: String = getString(R.string.main_is_delete_file), delete: () -> Unit) {
        // requireContext and the default getString need the fragment to be attached when this is
        // called. Cancelling just closes the dialog, so delete runs only after the user confirms.
        AlertDialogBuilder(requireContext()).layout(R.layout.common_default_tips_popup)
            .title(getString(R.string.main_tips))
            .content(contentText)
            .cancelText(getString(R.string.common_cancel))
            .confirmText(getString(R.string.common_delete))
            .confirmBackground(R.drawable.common_button_round_8)
            .onConfirm {
                delete()
            }.show()
    }

}

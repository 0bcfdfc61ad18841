/*
 * Shows a bottom-sheet dialog asking the user to confirm a factory reset. The show() method closes
 * any fragment already using the same tag, creates a new dialog and stores the listener both in
 * the companion and in the instance. It then adds the dialog with a state-loss-tolerant commit.
 * Cancel only dismisses the dialog. Confirm dismisses it, then calls the companion listener.
 * onDestroyView clears that listener only if it is still this dialog's own.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.ResetFactoryDialogBinding
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ResetFactoryTipDialog : AppCompatDialogFragment() {

    private var binding: ResetFactoryDialogBinding? = null

    /**
     * This is the listener this instance was shown with, and onDestroyView compares it with the
     * shared one.
     */
    private var shownListener: Listener? = null

    // 回调
    interface Listener {
        fun onConfirm()
    }

    companion object {
        /**
         * Kept in the companion, so all instances share it. Each show() call replaces it, and
         * onDestroyView of the dialog that set it clears it.
         */
        private var listener: Listener? = null

        /**
         * 显示恢复出厂提示对话框
         */
        fun show(
            manager: FragmentManager?,
            listener: Listener,
            tag: String? = null,
        ): ResetFactoryTipDialog {
            var newTag = tag
            // A null or empty tag falls back to the class name, so repeated default calls replace
            // each other.
            if (newTag.isNullOrEmpty()) {
                newTag = ResetFactoryTipDialog::class.java.name
            }
            // With a null manager, nothing is dismissed or added, but a dialog object is still
            // returned.
            manager?.findFragmentByTag(newTag)?.let {
                (it as? DialogFragment)?.dismissAllowingStateLoss()
            }

            return ResetFactoryTipDialog().apply {
                isCancelable = true
                this@Companion.listener = listener
                shownListener = listener
            }.also {
                manager?.beginTransaction()?.add(it, newTag)?.commitAllowingStateLoss()
            }
        }
    }

    private fun onCancelClick(view: ResetFactoryTipDialog, v: View) {
        view.dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: ResetFactoryTipDialog, v: View) {
        view.dismissAllowingStateLoss()
        // This calls the shared companion listener, which is the one from the most recent show(),
        // not necessarily this instance's shownListener.
        listener?.onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setting the animation style here puts it on the window before the dialog is shown.
        dialog.window?.attributes?.windowAnimations = R.style.bottomFragmentDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Together with isCancelable, this allows dismissal by back press and by touching outside
        // the dialog.
        dialog?.setCanceledOnTouchOutside(true)
        return ResetFactoryDialogBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        // The identity check stops an older dialog being torn down from wiping the listener that a
        // newer show() installed.
        if (listener === shownListener) listener = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this rounded background replaces the transparent
        // one set there.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.common_round_top_24)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width and wrap-content height, with bottom gravity, make the dialog sit as a
            // sheet at the bottom of the screen.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        binding?.apply {
            tvCancel.setOnClickListener {
                this@ResetFactoryTipDialog.onCancelClick(this@ResetFactoryTipDialog, it)
            }
            tvConfirm.setOnClickListener {
                this@ResetFactoryTipDialog.onConfirmClick(this@ResetFactoryTipDialog, it)
            }
        }
    }
}

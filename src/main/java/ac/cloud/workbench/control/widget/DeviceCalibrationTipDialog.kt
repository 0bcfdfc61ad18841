/*
 * Shows a bottom tip before calibration and routes the confirm tap to a listener that survives the
 * fragment being recreated. show() builds the fragment, dismisses any tip under the same tag, and
 * stores the listener both in the companion and in the instance. onCreateDialog restores the
 * instance copy from the companion after the system recreates the fragment. onDestroyView clears
 * the companion copy only when it still belongs to this tip.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.DeviceCalibrationReCheckDialogBinding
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
import com.blankj.utilcode.util.SPUtils

/**
 * The tip before a calibration starts: the estimated time of the chosen items and a "do not show
 * again" box (stored as "do_not_show_again", which the calibration page reads). Confirming stores
 * the box and tells the listener; cancelling only closes the tip.
 */
class DeviceCalibrationTipDialog : AppCompatDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    private var binding: DeviceCalibrationReCheckDialogBinding? = null

    /** The listener this tip was shown with; only that one is cleared when this tip goes away. */
    private var ownListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        /** Kept in the companion like the other tip dialogs: each show() replaces it. */
        private var listener: DismissListener? = null

        fun show(
            estimatedTime: Int,
            manager: FragmentManager?,
            listener: DismissListener,
            tag: String? = null,
        ): DeviceCalibrationTipDialog {
            // A null or empty tag falls back to the class name, so tips shown without a tag
            // replace each other.
            val newTag = if (tag.isNullOrEmpty()) DeviceCalibrationTipDialog::class.java.name else tag
            manager?.findFragmentByTag(newTag)?.let {
                (it as? DialogFragment)?.dismissAllowingStateLoss()
            }
            return DeviceCalibrationTipDialog().apply {
                arguments = Bundle().apply { putInt("estimated_time", estimatedTime) }
                isCancelable = true
                this@Companion.listener = listener
                ownListener = listener
            }.also {
                // With a null manager nothing is shown, yet the companion listener has already
                // been replaced.
                manager?.beginTransaction()?.add(it, newTag)?.commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ownListener is null on a fragment the system recreated, so that fragment takes the
        // companion's listener.
        if (ownListener == null) ownListener = listener
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.bottomFragmentDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Together with isCancelable, back and outside taps both close the tip without calling the
        // listener.
        dialog?.setCanceledOnTouchOutside(true)
        return DeviceCalibrationReCheckDialogBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // A rotation keeps the listener for the recreated tip, and a null activity counts as not
        // changing. The identity check leaves a newer tip's listener in place.
        if (activity?.isChangingConfigurations != true && listener === ownListener) listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        binding?.apply {
            tvIngTitle.text = getString(R.string.fdm_calibration_title)
            // Zero when the arguments are missing.
            tvIngTip.text = getString(R.string.fdm_calibration_estimated_time_format, arguments?.getInt("estimated_time") ?: 0)
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvConfirm.setOnClickListener {
                SPUtils.getInstance().put("do_not_show_again", cbDoNotShowAgain.isChecked)
                // Read before dismissing, since the dismissal can reach onDestroyView, which may
                // clear the companion listener.
                val confirmed = listener
                dismissAllowingStateLoss()
                confirmed?.onDismiss()
            }
        }
    }
}

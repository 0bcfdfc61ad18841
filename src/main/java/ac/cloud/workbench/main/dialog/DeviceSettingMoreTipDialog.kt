/*
 * Shows a bottom-sheet dialog with cancel and delete actions, plus restore when
 * factoryResetSupport(printId) is true for the printer id, and reports the choice through
 * TipActionListener. show() dismisses any dialog under the same tag, puts the printer id in the
 * arguments and stores the listener in the companion, so every instance shares it and it outlives
 * fragment recreation. onCreateView reads both back. The click handlers call the shared listener
 * after requesting dismissal, and onDestroyView clears it under the rule given there.
 */
package ac.cloud.workbench.main.dialog

import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.DeviceSettingMoreTipDialogBinding

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class DeviceSettingMoreTipDialog: AppCompatDialogFragment() {
    private var binding: DeviceSettingMoreTipDialogBinding? = null
    /**
     * Stays -1 until onCreateView reads the argument, and a missing argument gives 0 there.
     */
    private var printId: Int = -1
    /**
     * Snapshot of the shared listener taken at view creation, used only to tell in onDestroyView
     * whether a later show() replaced it.
     */
    private var ownListener: TipActionListener? = null

    companion object{
        fun show(
            printId: Int,
            fragmentManager: FragmentManager?,
            listener: TipActionListener,
            dialogTag: String? = null
        ) : DeviceSettingMoreTipDialog{
            // A null or empty tag falls back to the class name, so calls without a tag share one
            // slot.
            val dialogTagName = if (dialogTag.isNullOrEmpty()) {
                DeviceSettingMoreTipDialog::class.java.name
            } else dialogTag!!
            // Whatever dialog already sits under that tag is dismissed first, so show() leaves at
            // most one of its dialogs per tag.
            fragmentManager?.findFragmentByTag(dialogTagName)?.let {
                if (it is DialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
            val dialog = DeviceSettingMoreTipDialog()
            val bundle = Bundle()
            bundle.putInt("print_id", printId)
            dialog.arguments = bundle
            dialog.isCancelable = true
            // Kept in the companion rather than the instance, so a system-recreated dialog still
            // finds it, but a later show() replaces it for every open instance.
            this@Companion.listener = listener
            // With a null fragmentManager nothing is shown, yet the unattached dialog is still
            // returned.
            fragmentManager?.beginTransaction()?.add(dialog, dialogTagName)?.commitAllowingStateLoss()
            return dialog
        }

        private var listener: TipActionListener? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.bottomFragmentDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        binding = DeviceSettingMoreTipDialogBinding.inflate(inflater, container, false)
        printId = arguments?.getInt("print_id", 0) ?: 0
        ownListener = listener
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The shared listener is cleared only when this dialog is removed and it still holds the
        // listener this dialog used.
        if (isRemoving && listener === ownListener) {
            listener = null
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this rounded drawable replaces the transparent
        // background set there.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.common_round_top_24)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        binding?.run {
            tvCancel.setOnClickListener{
                dismissAllowingStateLoss()
            }
            // Delete and restore request dismissal before calling the listener, so the callback
            // runs while the dialog is already closing.
            tvDelete.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onDelete()
            }
            // When reset is unsupported the restore row is hidden and gets no click handler.
            if (PrinterFeaturesUtils.factoryResetSupport(printId)) {
                tvRestore.isVisible = true
                tvRestore.setOnClickListener {
                    dismissAllowingStateLoss()
                    listener?.onRestore()
                }
            } else {
                tvRestore.isVisible = false
            }

        }
    }

    /**
     * Only delete and restore are reported; cancel, back and outside taps call nothing.
     */
    interface TipActionListener {
        fun onDelete()
        fun onRestore()
    }
}

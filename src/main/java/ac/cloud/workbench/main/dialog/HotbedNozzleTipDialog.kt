/*
 * Shows a bottom-sheet prompt whose title and confirm text are chosen by an integer argument, one
 * pair for 0 and another for 1, and reports confirm or cancel through NozzleTipListener. show()
 * dismisses any dialog under the same tag and records both the listener and the new dialog, as
 * owner, in the companion. Close, cancel, back and outside taps call onCancel, and confirm calls
 * onConfirm. When the owner's view is torn down, it sends onCancel again and clears the shared
 * state.
 */
package ac.cloud.workbench.main.dialog

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.HotbedNozzleReCheckDialogBinding

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class HotbedNozzleTipDialog: AppCompatDialogFragment() {
    private var binding: HotbedNozzleReCheckDialogBinding? = null

    companion object{
        fun show(
            value: Int,
            fragmentManager: FragmentManager?,
            listener: NozzleTipListener,
            dialogTag: String?
        ) : HotbedNozzleTipDialog{
            val dialogTagName = if (dialogTag.isNullOrEmpty()) {
                HotbedNozzleTipDialog::class.java.name
            } else dialogTag!!
            fragmentManager?.findFragmentByTag(dialogTagName)?.let {
                if (it is DialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
            val dialog = HotbedNozzleTipDialog()
            val bundle = Bundle()
            bundle.putInt("value", value)
            dialog.arguments = bundle
            dialog.isCancelable = true
            this@Companion.listener = listener
            // The newest dialog becomes owner, so tearing down an older one leaves the listener in
            // place.
            owner = dialog
            fragmentManager?.beginTransaction()?.add(dialog, dialogTagName)?.commitAllowingStateLoss()
            return dialog
        }


        private var listener: NozzleTipListener? = null

        /**
         * Only the dialog recorded here may send the final onCancel and clear the shared listener.
         */
        private var owner: HotbedNozzleTipDialog? = null
    }

    interface NozzleTipListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Runs on back press or an outside tap, since the dialog is cancelable and cancels on outside
     * touch.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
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
        binding = HotbedNozzleReCheckDialogBinding.inflate(inflater, container, false)
        // getInt gives 0 when the key is missing but arguments exist, and null when arguments are
        // null, in which case no branch matches.
        val value = arguments?.getInt("value")
        // Any other value, for example 2, keeps the texts from the layout.
        when(value){
            0 -> {
                binding?.tvIngTitle?.text = getString(R.string.main_hotbed_setting_tip)
                binding?.tvConfirm?.text = getString(R.string.app_auto_level)
            }
            1 -> {
                binding?.tvIngTitle?.text = getString(R.string.main_nozzle_setting_tip)
                binding?.tvConfirm?.text = getString(R.string.common_ok)
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown of the latest shown dialog, even after onConfirm or a
        // cancel already sent.
        // Listeners must accept onCancel more than once.
        if (owner === this) {
            listener?.onCancel()
            listener = null
            owner = null
        }
        binding = null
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
            // Close and cancel call the listener before dismissing, while confirm dismisses first
            // and then calls onConfirm.
            tvClose.setOnClickListener {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
            tvCancel.setOnClickListener{
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
            tvConfirm.setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        }
    }
}

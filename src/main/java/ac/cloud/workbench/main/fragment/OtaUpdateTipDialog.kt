/*
 * Shows OTA firmware update info as a bottom sheet dialog. show() dismisses any dialog already
 * under the same tag, puts the OtaInfo into the arguments Bundle and stores the confirm callback.
 * onCreate reads the OtaInfo back, onCreateView inflates the binding, and onViewCreated fills in
 * the version texts and the close button. onStart anchors the window to the bottom at full width,
 * and onDestroyView clears both the binding and the confirm listener.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.OtaInfo
import ac.cloud.workbench.main.databinding.DialogOtaUpdateTipBinding
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import ota.toDisplayInfo

/**
 * OTA固件更新提示弹窗
 *
 * 功能特点：
 * 1. 显示最新版本和当前版本
 * 2. 展示更新内容
 */
class OtaUpdateTipDialog : AppCompatDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so bindOtaInfo reaches the views
     * through safe calls.
     */
    private var binding: DialogOtaUpdateTipBinding? = null
    /**
     * Stays null when the argument is missing or is not an OtaInfo; bindOtaInfo then leaves the
     * views untouched.
     */
    private var otaInfo: OtaInfo? = null

    // 确认更新的回调
    private var confirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed getParcelable is used; older releases use the untyped call
        // plus a safe cast, which yields null on a type mismatch.
        otaInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_OTA_INFO, OtaInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(ARG_OTA_INFO) as? OtaInfo
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sets the window's enter and exit animation style before the dialog is shown.
        dialog.window?.attributes?.windowAnimations = R.style.bottomFragmentDialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tapping outside the sheet dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        binding = DialogOtaUpdateTipBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        confirmListener = null  // 置空监听器
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the default background is
        // replaced with a transparent one, and the sheet spans the full width and wraps its
        // height.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOtaInfo()

    }

    /**
     * 绑定OTA信息到UI
     */
    fun bindOtaInfo() {
        // Returns early without touching any view when otaInfo is null; calling it again only sets
        // the same texts and listener again.
        val info = otaInfo?.toDisplayInfo() ?: return
        binding?.apply {
            // Each version is formatted into its own string template, so the latest version goes
            // into printer_firmware_update_tip_latest_version.
            tvLatestVersion.text =
                getString(R.string.printer_firmware_update_tip_latest_version, info.latestVersion())
            tvCurrentVersion.text = getString(
                R.string.printer_firmware_update_tip_current_version,
                info.currentVersion()
            )
            tvUpdateContent.text = info.content()
            // 绑定关闭按钮事件
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Passing null clears the callback; onDestroyView also clears it.
     */
    fun setConfirmListener(listener: (() -> Unit)?) {
        this.confirmListener = listener
    }

    companion object {
        /**
         * 参数key
         */
        private const val ARG_OTA_INFO = "ota_info"

        /**
         * 显示升级提示弹窗
         *
         * @param fragmentManager Fragment管理器
         * @param otaInfo OTA固件信息
         * @param onConfirmUpdate 确认更新的回调
         */
        fun show(
            fragmentManager: androidx.fragment.app.FragmentManager,
            otaInfo: OtaInfo,
            onConfirmUpdate: () -> Unit
        ): OtaUpdateTipDialog {
            // 防止重复叠加同类型弹窗
            fragmentManager.findFragmentByTag("OtaUpdateTipDialog")
                ?.let { if (it is androidx.fragment.app.DialogFragment) it.dismissAllowingStateLoss() }
            // A new instance is made for each call; the OtaInfo travels in the arguments Bundle
            // and is restored with the fragment, while the callback is held only in a field.
            val dialog = OtaUpdateTipDialog()
            dialog.arguments = android.os.Bundle().apply {
                putParcelable(ARG_OTA_INFO, otaInfo)
            }
            dialog.setConfirmListener(onConfirmUpdate)
            // The tag must match the one looked up above, so that a later call can find and
            // dismiss this dialog.
            dialog.show(fragmentManager, "OtaUpdateTipDialog")
            return dialog
        }
    }
}

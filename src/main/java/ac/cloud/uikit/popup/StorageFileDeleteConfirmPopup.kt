/*
 * Shows a bottom confirmation sheet whose title, body and button labels are fixed when it is
 * constructed and applied in onCreate. Cancel only dismisses the sheet, while confirm dismisses it
 * and then runs onConfirm.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonPopupDeleteConfirmBinding
import android.content.Context

/**
 * The cancel and confirm labels default to string resources when the caller leaves them out.
 * onConfirm is required and cannot be null.
 */
open class StorageFileDeleteConfirmPopup(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelText: String = context.getString(R.string.common_cancel),
    private val confirmText: String = context.getString(R.string.main_confirm),
    private val onConfirm: () -> Unit,
) : BaseBottomPopup(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.common_popup_delete_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonPopupDeleteConfirmBinding.bind(getPopupImplView())
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.text = cancelText
        binding.tvConfirm.text = confirmText

        // Cancel has no callback, so callers cannot tell a cancel apart from any other way of
        // dismissing the sheet.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The sheet is dismissed before onConfirm runs.
            dismiss()
            onConfirm.invoke()
        }

    }

}

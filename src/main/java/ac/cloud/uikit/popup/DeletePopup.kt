/*
 * A confirmation popup that shows title and content. Close only dismisses. Confirm dismisses
 * first, then calls onConfirm. Without a listener set through setListener, confirm just dismisses.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonLayoutDeletePopupBinding
import android.content.Context
import listener.OnConfirmListener

class DeletePopup(context: Context, var title: String, var content: String) :
    BaseBottomPopup(context) {
    private var confirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.common_layout_delete_popup

    fun setListener(onConfirmListener: OnConfirmListener) {
        confirmListener = onConfirmListener
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonLayoutDeletePopupBinding.bind(popupImplView)
        binding.titleText.text = title
        binding.contentText.text = content
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
            // Runs after dismiss() is requested, so the listener sees the popup already closing.
            confirmListener?.onConfirm()
        }
    }
}

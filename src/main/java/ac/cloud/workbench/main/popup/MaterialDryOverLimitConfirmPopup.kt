/*
 * Shows a bottom confirmation popup with a caller-supplied title and content. It relabels the two
 * buttons as reset and resume, restyles the confirm button with its own colour and background, and
 * routes each click to its callback.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.databinding.MainPopupDryLimitConfirmBinding
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import android.content.Context
import androidx.core.content.ContextCompat

class MaterialDryOverLimitConfirmPopup(
    context: Context,
    private val title: String,
    private val content: String,
    private val onReset: () -> Unit,
    private val onContinue: () -> Unit,
) : BaseBottomPopup(context) {

    override fun getImplLayoutId(): Int = R.layout.main_popup_dry_limit_confirm

    override fun onCreate() {
        super.onCreate()
        // Reset is the layout's cancel button, continue its confirm button.
        val binding = MainPopupDryLimitConfirmBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnCancel.text = context.getString(R.string.multi_color_material_dry_reset)
        binding.btnConfirm.text = context.getString(R.string.task_resume)
        binding.btnConfirm.setTextColor(ContextCompat.getColor(context, R.color.color_2187ff))
        binding.btnConfirm.setBackgroundResource(R.drawable.material_dry_over_limit_confirm_bg)

        // Both buttons dismiss the popup before running their callback, in the same order.
        binding.btnCancel.setOnClickListener {
            dismiss()
            onReset()
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            onContinue()
        }
    }
}

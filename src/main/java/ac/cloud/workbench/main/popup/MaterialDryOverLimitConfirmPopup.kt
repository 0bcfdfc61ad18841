package ac.cloud.workbench.main.popup

import ac.cloud.uikit.databinding.CommonPopupDeleteConfirmBinding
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
        // Binds a shared uikit binding to this layout, so the layout must provide tvTitle,
        // tvContent, btnReset and btnContinue.
        val binding = CommonPopupDeleteConfirmBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnReset.text = context.getString(R.string.multi_color_material_dry_reset)
        binding.btnContinue.text = context.getString(R.string.task_resume)
        binding.btnContinue.setTextColor(ContextCompat.getColor(context, R.color.color_2187ff))
        binding.btnContinue.setBackgroundResource(R.drawable.material_dry_over_limit_confirm_bg)

        binding.btnReset.setOnClickListener {
            // Dismiss first, then run the callback, so a popup the callback opens is not closed
            // with this one.
            dismiss()
            onReset()
        }
        binding.btnContinue.setOnClickListener {
            dismiss()
            onContinue()
        }
    }
}

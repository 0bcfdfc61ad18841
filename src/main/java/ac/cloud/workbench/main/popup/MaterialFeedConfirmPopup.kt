/*
 * Shows a bottom confirmation popup for a feed action: cancel only dismisses it, while confirm
 * dismisses it and then runs onConfirm.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.PopupMaterialFeedConfirmBinding
import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("ViewConstructor")
class MaterialFeedConfirmPopup(
    context: Context,
    private val onConfirm: () -> Unit,
) : BaseBottomPopup(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_material_feed_confirm

    override fun onCreate() {
        super.onCreate()
        val binding = PopupMaterialFeedConfirmBinding.bind(popupImplView)
        binding.btnCancel.setOnClickListener { dismiss() }
        // onConfirm runs after dismiss, once per confirm tap.
        binding.btnConfirm.setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }
}

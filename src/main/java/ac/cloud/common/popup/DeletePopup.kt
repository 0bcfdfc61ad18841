/*
 * A bottom confirmation sheet that shows a title and a message. The close icon only dismisses.
 * Confirm dismisses and then calls the listener set through setListener, if one is present.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonLayoutDeletePopupBinding
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class DeletePopup(context: Context, var title: String, var content: String) : BottomPopupView(context) {

    private var listener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.common_layout_delete_popup
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonLayoutDeletePopupBinding.bind(popupImplView)
        binding.run {
            tvTitle.text = title
            tvContent.text = content
            closeImage.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // Dismiss is called before onConfirm, so the listener runs while the sheet is
                // already closing. With no listener, confirm acts like close.
                dismiss()
                listener?.onConfirm()
            }
        }
    }

    fun setListener(onConfirmListener: OnConfirmListener) {
        this.listener = onConfirmListener
    }

}

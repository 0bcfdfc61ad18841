/*
 * An attach-style popup with one report action. Tapping anywhere on its layout calls the optional
 * listener and then closes the popup.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.MainLayoutDesignerReportAttachPopupBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView

class DesignerReportAttachPopup(context: Context) : AttachPopupView(context) {
    /**
     * Set this before the popup is shown. If it is left null, a tap only dismisses the popup.
     */
    var mOnReportClickListener: OnReportClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.main_layout_designer_report_attach_popup
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val binding = MainLayoutDesignerReportAttachPopupBinding.bind(popupImplView)
        binding.root.setOnClickListener { onReportClick(it) }
    }

    private fun onReportClick(it: View) {
        mOnReportClickListener?.onReportClick()
        dismiss()
    }

    interface OnReportClickListener {
        fun onReportClick()
    }

}

/*
 * Shows a bottom sheet with caller-supplied text and a close button that dismisses it.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainWifiListBottomPopupBinding

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView

class WifiListTipsBottomPopup(context: Context,var content:String) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.main_wifi_list_bottom_popup
    }
    override fun onCreate() {
        super.onCreate()
        val binding=MainWifiListBottomPopupBinding.bind(popupImplView)
        // The text is read once at creation, so changing content afterwards does not update the
        // shown text.
        binding.content.text=content
        binding.close.setOnClickListener {
            dismiss()
        }
    }
}

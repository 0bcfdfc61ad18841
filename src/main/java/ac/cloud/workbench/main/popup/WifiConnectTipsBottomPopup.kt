/*
 * Shows a bottom sheet with Wi-Fi connection tips whose cancel view dismisses it. The layout
 * binding is created in onCreate and kept in a field.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainWifiTipsBottomPopupBinding

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView

class WifiConnectTipsBottomPopup(context: Context) : BottomPopupView(context) {
    /**
     * Stays null until onCreate runs, which is why later access goes through safe calls.
     */
    private var binding : MainWifiTipsBottomPopupBinding?=null
    override fun getImplLayoutId(): Int {
        return R.layout.main_wifi_tips_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding=MainWifiTipsBottomPopupBinding.bind(popupImplView)
        //点击取消
        binding?.cancelView?.setOnClickListener {
            // Any exception thrown by dismiss is caught and its message is passed to
            // ACLogUtil.getLogd, so the click handler does not throw.
            try {
                dismiss()

            } catch (e : Exception) {
                ACLogUtil.getLogd(e.message)
            }
        }
    }
}

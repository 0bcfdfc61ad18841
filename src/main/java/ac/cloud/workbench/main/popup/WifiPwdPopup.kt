/*
 * Shows a centered dialog asking for the password of a named Wi-Fi network, with a hint built from
 * pwdBounds. Confirm hides the keyboard, sends the typed text to the registered listener and
 * closes the dialog. Cancel just closes it.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.databinding.CommonInputPopupBinding
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.popup.StringsCallback
import ac.cloud.workbench.main.R

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView

class WifiPwdPopup(context: Context,private var name:String,    private val pwdBounds: String) : CenterPopupView(context)  {
    private var onInputMoreConfirmListener: StringsCallback?=null
    override fun getImplLayoutId(): Int {
        return R.layout.common_input_popup
    }
    override fun onCreate() {
        super.onCreate()
        val binding= CommonInputPopupBinding.bind(popupImplView)
        // The name is appended directly after the localized prefix string.
        binding.tvContent.text=context.getString(R.string.connect_wifi_name)+name
        // pwdBounds is substituted into the format placeholder of the wifi_password_tips string.
        binding.pwdBoundsTip.text=String.format(context.getString(R.string.wifi_password_tips),pwdBounds)
        // No length or emptiness check is done here, so any input, including an empty string,
        // reaches the listener.
        binding.tvConfirm.setOnClickListener {
            hideKeyboard(binding.tvConfirm)
            val newName=binding.etInput.text.toString()
            onInputMoreConfirmListener?.onMessages(newName)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
    /**
     * Without a call to this, confirm still closes the dialog but the input is dropped.
     */
    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: StringsCallback) {
        this.onInputMoreConfirmListener = onInputMoreConfirmListener
    }
}

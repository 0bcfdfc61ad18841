/*
 * Shows a centered dialog with name and password fields for a Wi-Fi network. On confirm, a
 * non-empty name is sent with the password to a listener registered through
 * setOnInputMoreConfirmListener, and the dialog closes. Cancel only dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.databinding.CommonTwoInputPopupBinding
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.popup.StringsCallback
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.main.R

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView

class WifiNamePwdPopup(context : Context) : CenterPopupView(context){
    /**
     * The listener may still be null at confirm time; the dialog then closes without delivering
     * anything.
     */
    private var onInputMoreConfirmListener: StringsCallback?=null
    private val textWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.common_two_input_popup
    }

    override fun onCreate() {
        super.onCreate()
        val binding= CommonTwoInputPopupBinding.bind(popupImplView)
        binding.confirmText.setOnClickListener {
            val newName = binding.nameInput.text.toString()
            val newPwd = binding.pwdInput.text.toString()
            // With an empty name the click does nothing and the dialog stays open. The password
            // may be empty.
            if(newName.isNotEmpty()) {
                hideKeyboard(binding.confirmText)
                // The values are delivered in order: name first, then password.
                onInputMoreConfirmListener?.onMessages(newName,newPwd)
                dismiss()
            }
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        // Only nameInput is registered with the watcher. pwdInput is not watched.
        textWatcherHelper.setWifiButtonView(binding.confirmText).addViews(
            binding.nameInput)
    }

    /**
     * The field is read at click time, so this can be called before or after showing, as long as
     * it happens before confirm.
     */
    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: StringsCallback) {
        this.onInputMoreConfirmListener = onInputMoreConfirmListener
    }
}

/*
 * Shows a bottom sheet where the user confirms cancelling their account with a six-character code
 * sent to the email on the cached user. onCreate binds the layout, shows that email and wires the
 * buttons. The send button asks the listener to request a code. The host then calls getCodeResult,
 * and a success starts a 60-second cooldown on that button. The cancel button passes the typed
 * code to the listener only when it is exactly six characters long, and beforeDismiss stops the
 * countdown.
 */
package ac.cloud.workbench.usercenter.i18n.widget.popup

import ac.cloud.common.data.model.User
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserCenterCancelAccountBottomPopupI18nBinding

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.MotionEvent

import com.lxj.xpopup.core.BottomPopupView

class CancelAccountBottomPopup(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the layout, so the timer callbacks and clearFocus use safe calls
     * and do nothing before then.
     */
    private var binding: UserCenterCancelAccountBottomPopupI18nBinding? = null
    private var listener: CancelAccountBottomPopupListener? = null
    private var user: User? = null
    private val textWatcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }
    /**
     * Runs for 60,000 ms with a tick every 1,000 ms; integer division turns the time left into
     * whole seconds, so 42,300 ms left shows "42s".
     */
    private val timer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Every tick reapplies the disabled state, so the button cannot be pressed during the
            // cooldown.
            binding?.getCodeButton?.isClickable = false
            binding?.getCodeButton?.setBackgroundResource(R.drawable.common_button_round_8_disable)
            binding?.getCodeButton?.text = "${millisUntilFinished / 1000}s"
        }

        // Restores the click, label and normal background so that a new code can be requested.
        override fun onFinish() {
            binding?.getCodeButton?.isClickable = true
            binding?.getCodeButton?.text = context.getString(R.string.send_i18n)
            binding?.getCodeButton?.setBackgroundResource(R.drawable.common_button_round_8)
        }
    }

    /**
     * The host implements this: getCodeListener is asked to send a code, and cancelAccountListener
     * receives the entered code.
     */
    interface CancelAccountBottomPopupListener {
        fun cancelAccountListener(code: String?)
        fun getCodeListener()
    }

    fun setListener(listener: CancelAccountBottomPopupListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_center_cancel_account_bottom_popup_i18n
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        user = CacheUtil.getUser()
        val binding = UserCenterCancelAccountBottomPopupI18nBinding.bind(popupImplView)
        this.binding = binding
        binding.cancelIcon.setOnClickListener { dismiss() }

        textWatcherHelper.setButtonView(binding.cancelButton).addViews(binding.codeInput)
        // With no cached user, no click or touch handlers are attached and only the close icon
        // responds.
        if (user != null) {
            val email: String = user?.casdoor_user?.email ?: ""
            if (email.isNotEmpty()) {
                showEmailContent(binding)
            } else {
                // With an empty email there is no address to show, so the popup is dismissed.
                dismiss()
            }
            binding.getCodeButton.setOnClickListener {
                clearFocus()
                listener?.getCodeListener()
            }
            binding.cancelButton.setOnClickListener {
                // Only the length is checked: "12345" shows the toast, and "123456" reaches the
                // listener.
                if (binding.codeInput.text.toString().length != 6) {
                    showToastResource(R.string.login_code_not_ok)
                } else {
                    listener?.cancelAccountListener(binding.codeInput.text.toString())
                }
            }
            binding.codeInput.setOnTouchListener { _, _ ->
                binding.dividerLine.setBackgroundColor(context.getColor(R.color.colorPrimary))
                // Returning false lets the input still handle the touch itself, so it can take
                // focus after the divider is highlighted.
                false
            }
            binding.containerLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                    // A tap on the surrounding layout resets the divider and hides the keyboard;
                    // false lets the event carry on.
                    clearFocus()
                }
                false
            }
        }
    }

    private fun showEmailContent(binding: UserCenterCancelAccountBottomPopupI18nBinding) {
        binding.bindEmailText.visibility = VISIBLE
        clearFocus()
        binding.checkText.text = context.getString(R.string.user_center_cancel_account_email_check)
        binding.bindText.text = context.getString(R.string.user_center_cancel_account_bind_email)
        binding.bindEmailText.text = user?.casdoor_user?.email ?: ""
    }

    /**
     * Only a successful request starts the cooldown; on failure the button stays clickable for a
     * retry.
     */
    fun getCodeResult(isOk: Boolean) {
        if (isOk) {
            timer.start()
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Stops the countdown so it no longer updates the button after the popup closes.
        timer.cancel()
    }

    /**
     * Resets the divider to its idle colour, drops focus from the code input and hides the
     * keyboard.
     */
    override fun clearFocus() {
        binding?.let { binding ->
            binding.dividerLine.setBackgroundColor(context.getColor(R.color.bind_line))
            binding.codeInput.clearFocus()
            hideKeyboard(binding.containerLayout)
        }
    }
}

/*
 * Bottom sheet for cancelling the account with a code. It shows the cached user's formatted mobile
 * number and asks the host, through cancelAccountBottomPopupListener, to send a code. A
 * four-character entry is then passed back to the host for the cancellation. The host must call
 * setListener before either button does anything. It must call getCodeResult(true) once a code was
 * sent, which starts a one-minute countdown that locks the get-code button; dismissal cancels that
 * countdown.
 */
package ac.cloud.workbench.usercenter.cn.widget.popup

import ac.cloud.common.data.model.User
import ac.cloud.common.ext.hideSoftInput
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterCancelAccountBottomPopupCnBinding
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.MotionEvent
import core.base.common.util.ToastUtil
import com.lxj.xpopup.core.BottomPopupView

class CancelAccountBottomPopup(context: Context) : BottomPopupView(context) {

    /**
     * Filled from CacheUtil in onCreate; showPhoneContent dereferences it with !!, so a missing
     * cached user throws there.
     */
    var user: User? = null

    private lateinit var binding: UserCenterCancelAccountBottomPopupCnBinding

    private var listener: cancelAccountBottomPopupListener? = null

    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. With 42,300 ms left, integer division gives 42
     * and the button reads the get-code text plus "(42s)". The button stays unclickable until
     * onFinish restores it.
     */
    private val timer: CountDownTimer = object :
        CountDownTimer((1000 * 60).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.getCodeButton.setClickable(false)
            binding.getCodeButton.setBackgroundResource(R.drawable.common_button_round_8_disable)
            binding.getCodeButton.text =
                context.getString(R.string.login_get_code) + "(" + millisUntilFinished / 1000 + "s)"
        }

        override fun onFinish() {
            binding.getCodeButton.setClickable(true)
            binding.getCodeButton.text =
                context.getString(R.string.user_center_cancel_account_get_code)
            binding.getCodeButton.setBackgroundResource(R.drawable.common_button_round_8)
        }
    }

    /**
     * Stops the countdown so no later tick or finish writes to the button of a closing popup.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        timer.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_center_cancel_account_bottom_popup_cn
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        // Must precede showPhoneContent below, which needs user to be non-null.
        user = CacheUtil.getUser()
        binding = UserCenterCancelAccountBottomPopupCnBinding.bind(popupImplView)
        binding.cancelView.setOnClickListener {
            dismiss()
        }

        // Links cancelButton to the state of codeInput through the shared watcher helper.
        textWatcherHelper.setButtonView(binding.cancelButton)
            .addViews(binding.codeInput)

        showPhoneContent()

        // Only asks the host to send a code; the countdown starts later, when the host reports
        // success through getCodeResult.
        binding.getCodeButton.setOnClickListener {
            clearFocus()
            if (listener != null) {
                listener!!.getCodeListener()
            }
        }

        binding.cancelButton.setOnClickListener {
            // Any length other than exactly 4 shows a toast and stops before the listener is
            // called.
            if (binding.codeInput.text.toString().length != 4) {
                ToastUtil.show(R.string.login_code_not_ok)
                return@setOnClickListener
            }
            if (listener != null) {
                listener!!.cancelAccountListener(binding.codeInput.text.toString())
            }
        }

        // Highlights the underline when the input is touched. Returning false lets the EditText
        // still handle the touch itself.
        binding.codeInput.setOnTouchListener { _, _ ->
            binding.lineView.setBackgroundColor(getContext().getColor(R.color.colorPrimary))
            false
        }

        // A down or up touch anywhere on the sheet drops focus and the keyboard. Returning false
        // keeps the touch flowing to child views.
        binding.layoutWindow.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                clearFocus()
            }
            false
        }
    }

    /**
     * A false flag leaves the button clickable so the user can retry.
     */
    fun getCodeResult(flag: Boolean) {
        if (flag) {
            timer.start()
        }
    }

    /**
     * Resets the underline colour, drops input focus and hides the soft keyboard in one step.
     */
    override fun clearFocus() {
        binding.lineView.setBackgroundColor(getContext().getColor(R.color.bind_line))
        binding.codeInput.clearFocus()
        binding.layoutWindow.hideSoftInput()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showPhoneContent() {
        clearFocus()
        binding.bindValueText.text = ToastUtil.formatMobile(user!!.mobile)
    }

    fun setListener(listener: cancelAccountBottomPopupListener) {
        this.listener = listener
    }

    interface cancelAccountBottomPopupListener {
        fun getCodeListener()
        fun cancelAccountListener(code: String)
    }
}

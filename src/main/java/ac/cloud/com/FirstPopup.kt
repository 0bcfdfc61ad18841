/*
 * Shows a centered XPopup dialog whose body text carries tappable user-agreement and policy
 * phrases and whose two buttons report the user's choice. Callers register listeners through
 * setListeners before a button is tapped. onCreate binds the inflated layout, tints and attaches
 * clickable spans over the first occurrence of each key phrase in start_content, and wires each
 * button to call its listener and then dismiss. Each span opens the H5 router activity with a URL
 * read from PropertiesUtil.
 */
package ac.cloud.com

import ac.cloud.com.databinding.LayoutFirstPopupBinding
import ac.cloud.common.ext.ReleaseLinkMovementMethod
import ac.cloud.common.utils.PropertiesUtil
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.alibaba.android.arouter.launcher.ARouter
import com.talbenex.lib.video.R
import com.lxj.xpopup.core.CenterPopupView

class FirstPopup(context: Context) : CenterPopupView(context) {

    /**
     * Both listeners stay null until setListeners runs, and until then a button tap only dismisses
     * the popup.
     */
    private var cancelListener: OnCancelListener? = null
    private var confirmListener: OnConfirmListener? = null

    /**
     * Calling this again replaces both listeners, since they are held one of each.
     */
    fun setListeners(onCancelListener: OnCancelListener, onConfirmListener: OnConfirmListener) {
        this.cancelListener = onCancelListener
        this.confirmListener = onConfirmListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_first_popup
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so binding to it reaches the
        // content text and both buttons.
        val binding = LayoutFirstPopupBinding.bind(popupImplView)
        val userAgreementStr = context.getString(R.string.start_content_user_agreement_key)
        val policy = context.getString(R.string.start_content_policy_key)
        val startContent = context.getText(R.string.start_content)
        // The builder holds a copy that takes the spans, while startContent stays as the plain
        // text searched with indexOf.
        val startContentBuilder = SpannableStringBuilder(context.getText(R.string.start_content))
        // Each range is the first occurrence of the phrase, end exclusive; for example, a phrase
        // starting at index 10 with length 6 covers 10 up to 16.
        startContentBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                startContent.indexOf(userAgreementStr), startContent.indexOf(userAgreementStr) + userAgreementStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color span and the click span share one range, so the tinted text is exactly the
        // tappable text.
        startContentBuilder.setSpan(UserAgreementSpan(), startContent.indexOf(userAgreementStr),
                startContent.indexOf(userAgreementStr) + userAgreementStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The policy phrase gets the same pair of spans, again only at its first occurrence.
        startContentBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                startContent.indexOf(policy), startContent.indexOf(policy) + policy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        startContentBuilder.setSpan(PolicySpan(), startContent.indexOf(policy), startContent.indexOf(policy) + policy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentText.text = startContentBuilder
        // A link movement method is needed for ClickableSpan.onClick to fire when the TextView is
        // tapped.
        binding.contentText.movementMethod = ReleaseLinkMovementMethod()

        // The listener runs first, and the popup closes afterwards whether or not a listener was
        // set.
        binding.cancelButton.setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }

    }

    /**
     * super keeps ClickableSpan's default drawing, and the underline is then switched off.
     */
    private class UserAgreementSpan : ClickableSpan() {
        override fun onClick(v: View) {
            // The page is reached by route path, with the address passed as the "url" string
            // extra.
            ARouter.getInstance().build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.agreementUrl)
                    .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    private class PolicySpan : ClickableSpan() {
        override fun onClick(v: View) {
            ARouter.getInstance().build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.policyUrl)
                    .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

}

/*
 * A bottom sheet for donating points. It shows the total and usable points with each number in
 * orange, splits the rules text into a title and a body, and passes the entered whole-number
 * amount to a listener. onCreate binds the layout once and hands it to setupViews, which wires
 * every click. setupViews also attaches a DonateTextWatcher that enables the confirm button and
 * caps the input at the usable points. Tapping the earn-points link opens the data's target URL in
 * an in-app web screen and closes the popup.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.common.constant.GlobalConstants
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.MakerOnlineDonateRulerResponse
import ac.cloud.modelbase.model.databinding.MainModelDonatePopupBinding
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.ext.formatString as getStringRes
import ac.cloud.uikit.popup.BaseBottomPopup
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import channel.ChannelHolder
import channel.resolveUrl

class DonateBottomPopup(context: Context, val data: MakerOnlineDonateRulerResponse) : BaseBottomPopup(context) {

    private var donateListener: OnDonateListener? = null

    /**
     * Returns the popup itself so the call can be chained. If no listener is set, tapping confirm
     * does nothing.
     */
    fun setDonateListener(listener: OnDonateListener): DonateBottomPopup {
        donateListener = listener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.main_model_donate_popup

    override fun onCreate() {
        super.onCreate()
        val binding = MainModelDonatePopupBinding.bind(popupImplView)
        setupViews(binding)
    }

    fun setupViews(binding: MainModelDonatePopupBinding) {
        binding.txtCancel.setOnClickListener { onCloseClick(it) }

        val myPointsPredetermine = getStringRes(R.string.model_main_points_my_points_count, data.total_integral)
        val myPointsSpan = SpannableStringBuilder(myPointsPredetermine)
        // The last N characters are coloured, where N is the length of the printed total. For
        // example, a 12-character string with a total of 350 colours characters 9 to 12. The guard
        // skips the span when the string is no longer than the number.
        val myPointsStart = myPointsPredetermine.length - "${data.total_integral}".length
        if (myPointsStart > 0 && myPointsStart < myPointsPredetermine.length) {
            myPointsSpan.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.color_FF7D00)),
                myPointsStart,
                myPointsPredetermine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.txtMyPoints.text = myPointsSpan
        binding.txtEarnPoints.setOnClickListener { onTargetUrlClick(it) }

        val awardedPredetermine = getStringRes(R.string.model_main_points_reward_usable_points, data.usable_integral)
        val awardedSpan = SpannableStringBuilder(awardedPredetermine)
        // Only the first occurrence of the number is found. indexOf gives -1 when the number is
        // missing, and the guard then skips the span.
        val awardedStart = awardedPredetermine.indexOf("${data.usable_integral}")
        val awardedEnd = awardedStart + "${data.usable_integral}".length
        // The guard needs at least one character before and after the number. For example, start 5
        // and end 8 in a 10-character string pass, but a number at the very end stays uncoloured.
        if (awardedStart > 0 && awardedEnd < awardedPredetermine.length) {
            awardedSpan.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.color_FF7D00)),
                awardedStart,
                awardedEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.txtAwarded.text = awardedSpan

        // Text before the first newline becomes the title and the rest becomes the body. With no
        // newline, both calls return the whole string, so both views show the same text. Null
        // rules leave both views empty.
        val title = data.rules?.substringBefore("\n")
        val content = data.rules?.substringAfter("\n")
        binding.txtRulerTitle.text = title
        binding.txtRulerContent.text = content

        binding.edtDonate.addTextChangedListener(DonateTextWatcher(binding, this))
        binding.txtOk.setOnClickListener { onDonateClick(binding, it) }
        // This is posted to the view's queue, so it runs after setup has finished. It clears focus
        // from the amount field and hides the soft keyboard.
        binding.mainModelDonatePopup.post { hideKeyboard(binding) }
    }

    private fun onDonateClick(binding: MainModelDonatePopupBinding, it: View) {
        // An empty field does nothing. Text that is not a number, or does not fit in an Int, still
        // reaches the listener as 0.
        if (binding.edtDonate.text.toString().isEmpty()) {
            return
        }
        donateListener?.onDonate(binding.edtDonate.text.toString().toIntOrNull() ?: 0)
    }

    private fun onTargetUrlClick(it: View) {
        val target = data.target_url
        // Without a target URL the tap does nothing and the popup stays open.
        if (target.isNullOrEmpty()) {
            return
        }

        ARouter.getInstance().build("/model/H5CommonDisplaySupportPrintActivity").withParcelable(
            "data",
            H5CommonParamsBean(loadUrl = ChannelHolder.resolveUrl(target), shareResourceId = R.drawable.common_icon_share)
                .apply {
                    initModelDetailTitleStyle(GlobalConstants.MAKER_ONLINE, R.drawable.common_exchange_cycle)
                },
        ).navigation()
        dismiss()
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun hideKeyboard(binding: MainModelDonatePopupBinding) {
        binding.edtDonate.clearFocus()
        hideSoftInput(binding.mainModelDonatePopup)
    }

    interface OnDonateListener {
        fun onDonate(amount: Int)
    }
}

/*
 * Shows an amount and restyles parts of it with spans. setAmount writes formatted text and then
 * calls applyMoneyStyle, which reads the current text back, rebuilds it piece by piece and assigns
 * the result. Which pieces get the smaller size depends on the first character: a digit leads to a
 * split at the first comma, anything else to the first character plus a split at the first dot.
 * The middle piece can be struck through, and every small piece is drawn in the view's current
 * text color.
 */
package ac.cloud.workbench.shop.view.money

import ac.cloud.common.ext.resolveColor
import ac.cloud.workbench.shop.R
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.price.formatCurrency
import dimen.dpToPxF as dp
import java.util.regex.Matcher
import java.util.regex.Pattern

class MoneyTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        // TextView.setTextSize with a bare float is in sp, so this sets 18sp.
        setTextSize(18f)
    }

    fun applyMoneyStyle(
        textColor: Int = currentTextColor,
        setStroke: Boolean = false,
        textSize: Float = dp(10f),
        strikeColor: Int = R.color.black.resolveColor()
    ) {
        setTextColor(textColor)
        val money = text.toString()
        // Empty text is left as it is; only the color is applied.
        if (money.isNotEmpty()) {
            val spannable = SpannableStringBuilder()
            val str = money.substring(0, 1)
            val pattern = Pattern.compile("-?\\d+(\\.\\d+)?") // 匹配的模式
            val m: Matcher = pattern.matcher(str)
            // The pattern is matched against one character, so only a single digit 0-9 passes; a
            // leading minus or currency sign goes to the else branch.
            if (m.matches()) {
                // For example 12,50 gives 12 at normal size, optionally struck, then ,50 at the
                // small size; with no comma the text is appended unstyled.
                if (money.contains(",")) {
                    val index: Int = money.indexOf(",")
                    val value = money.substring(0, index)
                    if (setStroke) {
                        val spString = SpannableString(value)
                        spString.setSpan(StrikethroughSpan(), 0, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannable.append(spString)
                    } else {
                        spannable.append(value)
                    }
                    val stringBuilder = money.substring(index)
                    val spannableString = SpannableString(stringBuilder)
                    val mp: CharacterStyle = object : CharacterStyle() {
                        override fun updateDrawState(textPaint: TextPaint) {
                            // Read at draw time, so it follows the color set at the top of this
                            // method.
                            textPaint.color = currentTextColor
                            textPaint.textSize = textSize
                        }
                    }
                    spannableString.setSpan(mp, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannable.append(spannableString)
                } else {
                    spannable.append(money)
                }
            } else {
                val spannableString = SpannableString(str)
                val mp: CharacterStyle = object : CharacterStyle() {
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = currentTextColor
                        textPaint.textSize = textSize
                    }
                }
                spannableString.setSpan(mp, 0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.append(spannableString)
                // For example ¥12.50 gives ¥ small, 12 normal or struck, .50 small; without a dot,
                // ¥12 gives ¥ small and 12 normal.
                if (money.contains(".")) {
                    val i: Int = money.indexOf(".")
                    val value = money.substring(1, i)
                    if (setStroke) {
                        val spString = SpannableString(value)
                        val strikethroughSpan = object : StrikethroughSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = strikeColor
                            }
                        }

                        spString.setSpan(strikethroughSpan, 0, value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannable.append(spString)
                    } else {
                        spannable.append(value)
                    }
                    val stringBuilder = money.substring(i)
                    val spannableStr = SpannableString(stringBuilder)
                    val mpPoint: CharacterStyle = object : CharacterStyle() {
                        override fun updateDrawState(textPaint: TextPaint) {
                            textPaint.color = currentTextColor
                            textPaint.textSize = textSize
                        }
                    }
                    spannableStr.setSpan(
                        mpPoint, 0, spannableStr.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.append(spannableStr)
                } else {
                    val value = money.substring(1)
                    spannable.append(value)
                }
            }
            // Makes the highlight drawn behind selected text transparent.
            highlightColor = resources.getColor(R.color.transparent, null)
            text = spannable
        }
    }

    @SuppressLint("SetTextI18n")
    fun setAmount(
        currency: String,
        amount: String,
        scale: Int = 2
    ): MoneyTextView {
        text = formatCurrency(currency, amount, scale)
        // Uses all defaults, so the rebuilt text is never struck through.
        applyMoneyStyle()
        return this
    }

}

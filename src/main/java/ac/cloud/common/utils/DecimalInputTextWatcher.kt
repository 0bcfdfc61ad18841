/*
 * Limits an EditText to a number with a bounded count of integer and decimal digits. On each
 * change the watcher installs a character filter, rewrites the text into a normalized form, moves
 * the cursor to the end and passes the result to an optional callback set by doAfterTextChanged.
 */
package ac.cloud.common.utils

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

/**
 * <pre>
 * desc   : Edit输入小数限制
 * </pre>
 */

open class DecimalInputTextWatcher
/**
 * @param integerPartDigits 整数位数
 * @param decimalDigits     小数位数
 */
(private val editText: EditText,
 private val integerPartDigits: Int = 9,
 private var decimalDigits: Int = 2) : TextWatcher {
    private val editTextWeakReference: WeakReference<EditText>
    private var mResult: ((Editable) -> Unit)? = null

    // A non-positive integer digit count throws at construction; a negative decimal count is
    // clamped to 0, which selects integer-only mode.
    init {
        if (integerPartDigits <= 0) {
            throw RuntimeException("integerPartDigits must > 0")
        }
        if (decimalDigits < 0) {
            decimalDigits = 0
        }
        editTextWeakReference = WeakReference(editText)
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return

        // setText below would fire this watcher again; detaching it first prevents recursion, and
        // the finally block re-attaches it even when normalization throws.
        editText.removeTextChangedListener(this)
        try {
            var content = editable.toString()
            // Replaces any filters already on the field with the digit filter.
            editText.filters = arrayOf(decimalInputFilter())
            if (decimalDigits > 0) {
                // With decimals enabled, a lone period becomes "0." and a leading zero not
                // followed by a period keeps only the zero, so "05" becomes "0". Excess decimals
                // are cut: with 2 decimals, "1.234" has 3 digits after the period and is cut at
                // index 1+2+1 to "1.23".
                if (Period == content) {
                    content = Zero + content
                }
                if (content.startsWith(Zero) && content.length > 1) {
                    val secondStr = content.substring(1, 2)
                    if (Period != secondStr) {
                        content = content.substring(0, 1)
                    }
                }
                if (content.contains(Period)) {
                    val dec = content.length - 1 - content.indexOf(Period)
                    if (dec > decimalDigits) {
                        content = content.substring(0, content.indexOf(Period) + decimalDigits + 1)
                    }
                } else {
                    // The integer digit limit applies only when no period is present.
                    if (content.length > integerPartDigits)
                        content = content.substring(0, integerPartDigits)
                }
            } else {
                if (content.length > integerPartDigits)
                    content = content.substring(0, integerPartDigits)
            }
            editText.setText(content)
            editText.setSelection(content.length)
            mResult?.invoke(editText.text)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            editText.addTextChangedListener(this)
        }
    }

    private fun decimalInputFilter(): InputFilter {
        return InputFilter { source, _, _, dest, dstart, dend ->
            val dValue = dest.toString()
            // Builds the text as it would be after the edit, with source replacing the range
            // dstart to dend; returning null accepts the edit and an empty string discards the
            // inserted characters.
            val newValue = dValue.substring(0, dstart) + source + dValue.substring(dend, dValue.length)
            // Decimal mode accepts digits and at most one period. Integer mode requires a first digit of 1-9,
            // so a leading 0 is rejected.
            val it = if (decimalDigits > 0) "^[0-9]*\\.?[0-9]*$" else "^[1-9][0-9]*$"
            val isValid = newValue.contains(Regex(it))
            if (!isValid) "" else null
        }
    }

    fun doAfterTextChanged(result: (Editable) -> Unit): TextWatcher {
        mResult = result
        return this
    }

    companion object {
        private const val Period = "."
        private const val Zero = "0"
    }
}

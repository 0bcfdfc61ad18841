/*
 * Bottom popup for typing a temperature, which is kept as an Int and shown with a ℃ suffix. A text
 * watcher reparses every edit into temperature. Confirming through the button or the keyboard's
 * done action parses the field again and checks it against tempLimit. The popup then either
 * reports the allowed range (through toastHandler or a Toast) or passes the value to the listener
 * and dismisses. updateTemperature may run before onCreate, in which case onCreate shows the
 * stored value, or afterwards, in which case it rewrites the field directly.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonPrintingTempPopupLayoutBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * @description: 喷枪/热床/腔体温度设置
 */
class PrinterTempSettingPopup(context: Context,title:String,type: Int,tips:String="") :
    BaseBottomPopup(context) {

    private var temperature: Int = 0

    private var moreConfirmListener: InputConfirmListener? = null
    var title = title
    var tips = tips
    var type = type

    //温度范围
    private var tempLimit = intArrayOf()
    /**
     * Null until onCreate binds the layout; updateTemperature uses this to decide whether to touch
     * the view.
     */
    private var binding: CommonPrintingTempPopupLayoutBinding? = null

    private var toastHandler: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.common_printing_temp_popup_layout

    override fun onCreate() {
        super.onCreate()
        binding = CommonPrintingTempPopupLayoutBinding.bind(getPopupImplView())

        val currentBinding = binding ?: return
        val displayText = formatTemperature(temperature)
        currentBinding.tempEdit.setText(displayText)
        // Selecting the whole text lets the first keystroke replace the shown value.
        currentBinding.tempEdit.setSelection(0, displayText.length)
        currentBinding.tempEdit.requestFocus()
        // Posting defers the keyboard request until after the current pass, once the focus request
        // has been handled.
        currentBinding.tempEdit.post {
            showKeyboard(currentBinding.tempEdit)
        }
        currentBinding.tvTitle.setText(title)
        currentBinding.tvConfirm.setOnClickListener{
            confirmInput(currentBinding)
        }
        currentBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        currentBinding.clearTemp.setOnClickListener {
            // Clearing fires the watcher, which sets temperature to 0.
            currentBinding.tempEdit.setText("")
        }

        currentBinding.tempEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                val value = parseTemperature(text)
                temperature = value
            }

        })
        currentBinding.tempEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmInput(currentBinding)
                true
            } else {
                false
            }
        }

        if (tips.isNotEmpty()){
            currentBinding.tips.setText(tips)
            currentBinding.tips.visibility = View.VISIBLE
        }

    }

    fun updateTemperature(nozzleTemperature: Int?, tempLimit: IntArray) {
        temperature = nozzleTemperature ?: 0
        this.tempLimit = tempLimit
        val currentBinding = binding ?: return
        val displayText = formatTemperature(temperature)
        currentBinding.tempEdit.setText(displayText)
        currentBinding.tempEdit.setSelection(0, displayText.length)
    }

    private fun formatTemperature(value: Int): String = "${value}℃"

    /**
     * Strips the ℃ sign and surrounding spaces, so "215℃" gives 215; empty or non-numeric text
     * gives 0.
     */
    private fun parseTemperature(text: String?): Int {
        val digits = text?.replace("℃", "")?.trim()
        return digits?.toIntOrNull() ?: 0
    }

    private fun confirmInput(currentBinding: CommonPrintingTempPopupLayoutBinding) {
        hideKeyboard(currentBinding.tvConfirm)
        val value = parseTemperature(currentBinding.tempEdit.text?.toString())
        temperature = value
        // tempLimit[0] is the minimum and tempLimit[1] the maximum, so updateTemperature must have
        // supplied at least two values; with [0, 300], an input of 350 shows the range message and
        // keeps the popup open.
        if (value > tempLimit[1] || value < tempLimit[0]) {
            showTempRangeError()
            return
        }
        // The listener gets the bare number, such as "215", without the ℃ suffix.
        moreConfirmListener?.onConfirm(value.toString())
        dismiss()
    }

    private fun showKeyboard(target: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager ?: return
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showTempRangeError() {
        // Types 1, 2 and 3 choose the nozzle, hot bed and chamber message; any other type shows
        // nothing.
        val message = when (type) {
            1 -> context.getString(R.string.nozzle_temp_range) + "${tempLimit[0]}-${tempLimit[1]}"
            2 -> context.getString(R.string.hotbed_temp_range) + "${tempLimit[0]}-${tempLimit[1]}"
            3 -> context.getString(R.string.chamber_temp_range) + "${tempLimit[0]}-${tempLimit[1]}"
            else -> return
        }
        // A handler set through setToastHandler replaces the system Toast.
        if (toastHandler != null) {
            toastHandler?.invoke(message)
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun setOnInputMoreConfirmListener(onInputMoreConfirmListener: InputConfirmListener) {
        this.moreConfirmListener = onInputMoreConfirmListener
    }

    fun setToastHandler(handler: (String) -> Unit) {
        this.toastHandler = handler
    }
}

/*
 * Watches the donation amount field of DonateBottomPopup. The confirm button is enabled and
 * restyled only for a positive whole number, and the text is capped at the popup's usable points.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.MainModelDonatePopupBinding
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat

class DonateTextWatcher(private val binding: MainModelDonatePopupBinding, private val popup: DonateBottomPopup) : TextWatcher {

    private var amount = 0

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        amount = text.toIntOrNull() ?: 0
        // Empty, non-numeric, overflowing or zero input parses to 0, which disables the button.
        binding.txtOk.isEnabled = text.isNotEmpty() && amount > 0
        binding.txtOk.background = ContextCompat.getDrawable(
            popup.context, when (binding.txtOk.isEnabled) {
                true -> R.drawable.common_bg_btn_blue_r8
                false -> R.drawable.common_bg_btn_blue_unclickable_r8
            }
        )
        // Clamp the input to the usable points
        if ((text.toIntOrNull() ?: 0) > popup.data.usable_integral) {
            // setText fires this watcher again with the capped value. For example, usable 200 and
            // input 350 become "200"; the second pass keeps the button enabled and changes nothing
            // more.
            binding.edtDonate.setText("${popup.data.usable_integral}")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/*
 * Center popup with a checkbox and a confirm button; on confirm it dismisses and passes the
 * checkbox's checked state to the listener set through setOnConfirm.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import com.lxj.xpopup.core.CenterPopupView

class SearchPriceWarnPopupView(context: Context) : CenterPopupView(context) {
    private var checkBox: CheckBox? = null
    private var confirmButton: AppCompatButton? = null
    private var onConfirmListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.search_price_warn_popup

    override fun onCreate() {
        super.onCreate()
        checkBox = findViewById(R.id.checkbox)
        confirmButton = findViewById<AppCompatButton>(R.id.bt_confirm)?.also {
            it.setOnClickListener(::onConfirmClicked)
        }
    }


    fun setOnConfirm(method: (Boolean) -> Unit) {
        this.onConfirmListener = method
    }


    private fun onConfirmClicked(v: View) {
        dismiss()
        // The listener is called only when the checkbox was found in onCreate. The lambda's
        // isChecked parameter is the CheckBox itself, and its state is read at click time.
        checkBox?.let { isChecked ->
            onConfirmListener?.invoke(isChecked.isChecked)
        }
    }
}

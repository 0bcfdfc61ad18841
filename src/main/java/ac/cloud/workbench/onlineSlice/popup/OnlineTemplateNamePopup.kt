/*
 * Shows a centered popup that asks for a template name, built from the file_template_name layout.
 * Its cancel button dismisses the popup, its confirm button is wired to onConfirmClick, and the
 * CharCounterWatcher keeps a length label up to date as the user types.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileTemplateNameBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lxj.xpopup.core.CenterPopupView

class OnlineTemplateNamePopup(context: android.content.Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.file_template_name
    }

    override fun onCreate() {
        super.onCreate()
        FileTemplateNameBinding.bind(popupImplView).let {
            it.tvCancel.setOnClickListener(::dismissOnClick)
            it.tvConfirm.setOnClickListener(::onConfirmClick)
            it.inputName.addTextChangedListener(CharCounterWatcher(it))
        }
    }

    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") view : View) = dismiss()

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view : View){
    }

    /**
     * Only afterTextChanged acts. It rewrites the counter from the whole current text after each
     * edit.
     */
    class CharCounterWatcher(private val binding: FileTemplateNameBinding): TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun afterTextChanged(editable: Editable?) {
            // For example, typing "abc" shows "(3/20)".
            binding.nameLength.text = "(${editable?.length}/$nameMaxSize)"
        }
    }

    companion object{
        /**
         * In this class the value is used only as the label's maximum.
         */
        private const val nameMaxSize = 20
    }
}

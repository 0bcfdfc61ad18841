/*
 * Passes only afterTextChanged on to an OnTextWatcher and adds the id given at construction, so
 * one listener can tell several fields apart.
 */
package ac.cloud.workbench.main.utils

import android.text.Editable
import android.text.TextWatcher

class EditTextWatcher(val id:Int, val listener: OnTextWatcher) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        listener.afterTextChanged(id,s)
    }
}

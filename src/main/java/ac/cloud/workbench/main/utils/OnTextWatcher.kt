/*
 * Receives text changes from EditTextWatcher together with the field's id.
 */
package ac.cloud.workbench.main.utils

import android.text.Editable

interface OnTextWatcher {
    fun afterTextChanged(id:Int,s: Editable?)
}

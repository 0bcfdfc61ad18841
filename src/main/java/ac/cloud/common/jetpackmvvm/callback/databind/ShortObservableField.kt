/*
 * A Short ObservableField that starts at 0, whose get() throws rather than return null.
 */
package ac.cloud.common.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

class ShortObservableField(value: Short = 0) : ObservableField<Short>(value) {
    override fun get() = super.get()!!
}

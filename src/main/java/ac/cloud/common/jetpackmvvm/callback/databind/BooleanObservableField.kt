/*
 * A Boolean ObservableField that starts at false, whose get() throws rather than return null.
 */
package ac.cloud.common.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get() = super.get()!!
}

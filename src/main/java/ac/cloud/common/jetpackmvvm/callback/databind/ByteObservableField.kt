/*
 * A Byte ObservableField that starts at 0, whose get() throws rather than return null.
 */
package ac.cloud.common.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

class ByteObservableField(value: Byte = 0) : ObservableField<Byte>(value) {
    override fun get() = super.get()!!
}

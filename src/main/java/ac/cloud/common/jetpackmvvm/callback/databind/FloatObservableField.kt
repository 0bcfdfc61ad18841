/*
 * A Float ObservableField that starts at 0, whose get() throws rather than return null.
 */
package ac.cloud.common.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

class FloatObservableField(value: Float = 0F) : ObservableField<Float>(value) {
    override fun get() = super.get()!!
}

/*
 * A Double ObservableField that starts at 0.0, whose get() throws rather than return null.
 */
package ac.cloud.common.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

class DoubleObservableField(value: Double = 0.0) : ObservableField<Double>(value) {
    override fun get() = super.get()!!
}

/*
 * An open String ObservableField that starts as an empty string, whose get() throws rather than
 * return null.
 */
package ac.cloud.common.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get() = super.get()!!
}

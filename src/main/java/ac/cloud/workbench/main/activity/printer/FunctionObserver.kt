package ac.cloud.workbench.main.activity.printer

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to a LiveData Observer; the value passed on may be null.
 */
internal class FunctionObserver(private val function: (result: Any?) -> Unit) : Observer<Any?> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

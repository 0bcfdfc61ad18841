/*
 * Wraps a lambda as a LiveData Observer and bases equality and hashing on the wrapped function. A
 * new wrapper around the same lambda therefore compares equal to one already registered.
 */
package ac.cloud.workbench.onlineSlice

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Compares equal to any Observer that is also a FunctionAdapter and wraps the same function
     * delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }


}

package ac.cloud.workbench.control.fragment

import androidx.lifecycle.Observer
import kotlin.Function as b_2
import kotlin.Unit as t_2
import kotlin.jvm.functions.Function1 as l_2
import kotlin.jvm.internal.FunctionAdapter as i_2

class FdmMoveAxisFunctionObserver(
    private val function: l_2<Any?, t_2>,
) : Observer<Any?>, i_2 {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // Both checks are needed: only an Observer that is also i_2 exposes a delegate to compare.
        if (other !is Observer<*>) return false
        if (other !is i_2) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function, so equal observers share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): b_2<*> = function
}

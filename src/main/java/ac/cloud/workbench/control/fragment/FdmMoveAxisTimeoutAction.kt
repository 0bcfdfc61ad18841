package ac.cloud.workbench.control.fragment

import kotlin.Unit as t_2
import kotlin.Function0 as a_2

class FdmMoveAxisTimeoutAction(
    private val fragment: FDMMoveAxisFragment,
    private val timeout: Long,
) : a_2<t_2> {
    /**
     * Each call hands the same fixed timeout to the fragment's count timer.
     */
    override fun invoke(): t_2 {
        fragment.startCountTimer(timeout)
        return t_2
    }
}

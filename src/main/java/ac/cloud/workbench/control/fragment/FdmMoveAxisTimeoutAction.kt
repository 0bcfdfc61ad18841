/*
 * Starts the fragment's count timer with the timeout fixed at construction, each time it is
 * invoked.
 */
package ac.cloud.workbench.control.fragment


class FdmMoveAxisTimeoutAction(
    private val fragment: FDMMoveAxisFragment,
    private val timeout: Long,
) : Function0<Unit> {
    override fun invoke(): Unit {
        fragment.startCountTimer(timeout)
        return Unit
    }
}

/*
 * Gives the error page shown after a failed load a retry action that switches to the loading state
 * and fetches the printer details again.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onLoadingState

internal class RetryOnLoadFailureHandler(private val activity: LCDPrinterDetailsActivity) :
    (ErrorState) -> Unit {
    override fun invoke(state: ErrorState) {
        showRetryState(state)
    }

    private fun showRetryState(it: ErrorState) {
        it.retry {
            reloadDetails(activity)
        }
    }

    private fun reloadDetails(activity: LCDPrinterDetailsActivity) {
        activity.multiStateContainer.onLoadingState()
        // The id is read at retry time, not when this handler is created.
        activity.mViewModel.getPrinterDetailsNew(activity.printerId)
    }

}

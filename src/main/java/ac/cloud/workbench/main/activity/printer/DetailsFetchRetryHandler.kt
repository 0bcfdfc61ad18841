/*
 * Adds a retry action to the error state shown after a network failure. Tapping retry shows the
 * loading state and requests the details again for the same printerId.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.multiStatePage.ErrorState


class DetailsFetchRetryHandler(private val activity: FDMPrinterDetailsActivity) : (ErrorState) -> Unit {
    override fun invoke(it: ErrorState) {
        showFetchRetryState(it)
    }

    private fun showFetchRetryState(it: ErrorState) {
        it.retry { retryFetch(activity) }
    }

    companion object {
        /**
         * The loading state is shown before the request so the page leaves the error view while
         * the fetch runs.
         */
        private fun retryFetch(activity: FDMPrinterDetailsActivity) {
            activity.multiStateContainer.onLoadingState()
            activity.mViewModel.getPrinterDetailsNew(activity.printerId)
        }
    }
}

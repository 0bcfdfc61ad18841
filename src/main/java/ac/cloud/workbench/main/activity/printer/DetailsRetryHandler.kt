/*
 * Gives the error state shown after an unsuccessful FDM details response a retry action. It shows
 * the loading state and requests the details again for the same printerId, just like
 * DetailsFetchRetryHandler.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.multiStatePage.ErrorState


class DetailsRetryHandler(private val activity: FDMPrinterDetailsActivity) : (ErrorState) -> Unit {
    override fun invoke(it: ErrorState) {
        showRetryState(it)
    }

    private fun showRetryState(it: ErrorState) {
        it.retry {
            retryLoad(activity)
        }
    }

    companion object {
        private fun retryLoad(activity: FDMPrinterDetailsActivity) {
            activity.multiStateContainer.onLoadingState()
            activity.mViewModel.getPrinterDetailsNew(activity.printerId)
        }
    }
}

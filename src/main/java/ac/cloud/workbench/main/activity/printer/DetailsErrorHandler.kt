/*
 * Handles a failed FDM details request by hiding the toolbar more icon and showing the error
 * state, whose retry is set up by DetailsFetchRetryHandler.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.multiStatePage.onErrorState
import android.view.View

class DetailsErrorHandler(private val activity: FDMPrinterDetailsActivity) : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        activity.mViewBind.toolbar.modelMoreImage.visibility = View.GONE
        activity.multiStateContainer.onErrorState(DetailsFetchRetryHandler(activity))
    }
}

/*
 * On a failed details load, hides the toolbar's more image and shows the container's error state,
 * with RetryOnLoadFailureHandler setting up the retry.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.multiStatePage.onErrorState
import android.view.View

internal class LoadFailureHandler(private val activity: LCDPrinterDetailsActivity) :
    (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        activity.mViewBind.toolbar.modelMoreImage.visibility = View.GONE
        activity.multiStateContainer.onErrorState(RetryOnLoadFailureHandler(activity))
    }
}

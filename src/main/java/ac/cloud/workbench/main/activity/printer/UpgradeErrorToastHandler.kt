/*
 * Toasts a NetworkError's errorMsg when it is invoked as a NetworkError callback function.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.network.NetworkError

internal object UpgradeErrorToastHandler : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        showToast(it.errorMsg)
    }
}

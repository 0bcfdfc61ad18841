/*
 * Toasts a NetworkError's errorMsg and can be passed wherever a NetworkError callback function is
 * expected.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.network.NetworkError

internal object ErrorToastHandler : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        showToast(it.errorMsg)
    }
}

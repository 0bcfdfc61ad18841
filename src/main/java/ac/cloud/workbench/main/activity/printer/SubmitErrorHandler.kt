/*
 * Toasts the error message when a submit request fails at the network level.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.network.NetworkError

object SubmitErrorHandler : (NetworkError) -> Unit {
    override fun invoke(it: NetworkError) {
        CommonExtUtils.showToast(it.errorMsg)
    }
}

/*
 * Shows a toast with the error's errorMsg, and can be passed wherever a (NetworkError) -> Unit
 * callback is expected.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.network.NetworkError

internal object ErrorToastHandler : (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        CommonExtUtils.showToast(error.errorMsg)
    }
}

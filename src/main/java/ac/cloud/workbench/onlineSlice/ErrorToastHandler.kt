/*
 * Shows each network error's message as a toast; it is passed to ResultDispatcher.parseState as
 * the error callback.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.ext.CommonExtUtils as ToastUtil

object ErrorToastHandler : (ErrorInfo)->Unit {
    override fun invoke(erroeInfo: ErrorInfo) {
        ToastUtil.showToast(erroeInfo.errorMsg)
    }
}

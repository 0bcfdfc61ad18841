package ac.cloud.workbench.onlineSlice

import shared.lib.mvvm.state.error.ErrorInfo
import shared.lib.mvvm.util.ToastUtil

/**
 * Shows the error's message as a toast when a request fails.
 */
object ErrorToastHandler : (ErrorInfo)->Unit {
    override fun invoke(erroeInfo: ErrorInfo) {
        ToastUtil.show(erroeInfo.errorMessage())
    }
}

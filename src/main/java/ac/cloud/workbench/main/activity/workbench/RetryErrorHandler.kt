/*
 * Installs a retry action on an error state for DeviceSettingActivity. When the user retries, the
 * activity's state container switches to loading and loadSettings runs again, so a failed load can
 * be repeated from the error page.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.multiStatePage.ErrorState


internal class RetryErrorHandler(
    private val activity: DeviceSettingActivity,
) : (ErrorState) -> Unit {
    override fun invoke(errorState: ErrorState) {
        // 重试时先显示加载态，再重新加载。
        errorState.retry {
            activity.multiStateContainer.onLoadingState()
            activity.loadSettings()
        }
    }
}

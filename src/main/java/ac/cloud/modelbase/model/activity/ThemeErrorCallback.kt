/*
 * Retry hook for ModelThemeActivity's error page. When invoked, it attaches a retry action that
 * shows the loading state and reloads page 1 with the current sort, without the extra loading
 * indicator.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onLoadingState as showLoading

class ThemeErrorCallback(private val activity: ModelThemeActivity) : (ErrorState) -> Unit {
    override fun invoke(err: ErrorState) {
        this.bindErrorState(err)
    }

    fun bindErrorState(err: ErrorState) {
        err.retry { retryLoad(activity) }
    }

    private fun retryLoad(activity: ModelThemeActivity) {
        activity.multiStateContainer.showLoading()
        activity.fetchData(refresh = true)
    }
}

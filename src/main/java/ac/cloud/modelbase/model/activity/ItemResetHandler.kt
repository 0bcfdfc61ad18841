/*
 * On a network error, resets every registered follow-button listener to not collected with a count
 * of -1, without reading the error itself.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError

object ItemResetHandler : Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
        FollowButtonRegistry.listeners().forEach {
            it.value.updateCollectState(false, -1)
        }
    }
}

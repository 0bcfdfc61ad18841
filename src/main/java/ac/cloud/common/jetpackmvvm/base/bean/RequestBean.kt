package ac.cloud.common.jetpackmvvm.base.bean

import ac.cloud.common.jetpackmvvm.network.NetworkError

/**
 * One request for BaseViewModel.request(requestBean): the call, what to do with its data or its
 * error, and whether the loading view shows meanwhile.
 */
class RequestBean<T> {
    lateinit var block: suspend () -> T
    var onSuccess: (T) -> Unit = {}
    var onError: (NetworkError) -> Unit = {}
    var showLoading: Boolean = false

    /**
     * The callbacks run in the view model's scope, which ends with its page, so they never outlive
     * it; with the check or without, they run the same way (as in launchProtocolRequest).
     */
    fun needCheckActivity(check: Boolean) {}
}

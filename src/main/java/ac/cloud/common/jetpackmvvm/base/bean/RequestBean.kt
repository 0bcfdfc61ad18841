package ac.cloud.common.jetpackmvvm.base.bean

import ac.cloud.common.jetpackmvvm.network.NetworkError

/**
 * One request for a view model to run: the call, its callbacks and whether the loading view
 * shows meanwhile.
 */
class RequestBean<T> {
    var block: (suspend () -> T)? = null
    var onSuccess: (T) -> Unit = {}
    var onError: (NetworkError) -> Unit = {}
    var showLoading: Boolean = false
}

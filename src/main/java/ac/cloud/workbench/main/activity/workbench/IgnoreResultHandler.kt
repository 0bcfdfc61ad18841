/*
 * A single shared error callback that takes a network error and discards it.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError

internal object IgnoreResultHandler : (ApiError) -> Unit {
    override fun invoke(result: ApiError) {
        // 忽略请求错误。
    }
}

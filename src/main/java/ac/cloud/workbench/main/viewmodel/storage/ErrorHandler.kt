/*
 * Wraps an error callback in a class usable as an (ApiError) -> Unit function.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError

class ErrorHandler(private val onError: (ApiError) -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) = onError(it)
}

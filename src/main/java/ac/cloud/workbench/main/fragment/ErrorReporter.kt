/*
 * Passes a network error's message to an optional callback; a null callback means nothing happens.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError

class ErrorReporter(
    private val onError: ((String) -> Unit)?,
) : ((ApiError) -> Unit) {
    override fun invoke(err: ApiError) {
        onError?.invoke(err.message)
    }
}

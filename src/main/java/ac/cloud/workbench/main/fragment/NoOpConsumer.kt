/*
 * Error callback that takes a network error and does nothing with it.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError

object NoOpConsumer : Function1<ApiError, Unit> {
    override fun invoke(error: ApiError) {
    }
}

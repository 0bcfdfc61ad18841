package ac.cloud.modelbase.model.activity

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError

/**
 * A failed like is not reported.
 */
object ErrorIgnoreHandler : Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
    }
}

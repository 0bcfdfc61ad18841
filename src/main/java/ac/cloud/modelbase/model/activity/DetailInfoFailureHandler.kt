package ac.cloud.modelbase.model.activity

import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.common.utils.ACLogUtil.getLogd as log
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * A failed detail request reaches the page's combined flow as null, which shows the error page
 * with its retry (ListCollector).
 */
class DetailInfoFailureHandler(
    private val activity: ModelDetailActivity,
    private val producerScope: ProducerScope<ModelDetailInfoResponse?>
) : Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
        log("model_detail detail of ${activity.modelId} failed: ${apiError.errorMsg}")
        producerScope.trySend(null)
    }
}

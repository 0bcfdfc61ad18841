/*
 * Reports a failed related-list request to the producer's channel as a null list, so collectors
 * see the failure as a null value rather than an exception.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import kotlinx.coroutines.channels.ProducerScope

class NullEmitCallback(private val producerScope: ProducerScope<List<ModelDetailRelateItem>?>) :
    Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
        producerScope.trySend(null)
    }
}

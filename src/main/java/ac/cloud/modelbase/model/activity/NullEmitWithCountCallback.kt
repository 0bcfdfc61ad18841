/*
 * On a network error, sends null into the producer's channel in place of a related-item list; the
 * error value itself is not read.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import kotlinx.coroutines.channels.ProducerScope

class NullEmitWithCountCallback(private val producerScope: ProducerScope<List<ModelDetailRelateItem>?>) :
    Function1<ApiError, Unit> {
    override fun invoke(apiError: ApiError) {
        producerScope.trySend(null)
    }
}

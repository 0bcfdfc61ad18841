/*
 * Forwards a loaded related-item list, which may be null, into a producer's channel.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import kotlinx.coroutines.channels.ProducerScope

class ListEmitCallback(private val producerScope: ProducerScope<List<ModelDetailRelateItem>?>) :
    Function1<List<ModelDetailRelateItem>?, Unit> {
    override fun invoke(list: List<ModelDetailRelateItem>?) {
        emitList(list)
    }

    private fun emitList(list: List<ModelDetailRelateItem>?) {
        // trySend never suspends, so if the channel is closed or full the list is dropped, and the
        // result is ignored.
        producerScope.trySend(list)
    }
}

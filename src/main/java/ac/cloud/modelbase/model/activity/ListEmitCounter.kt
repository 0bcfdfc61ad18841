/*
 * Emits a loaded related-item list into a producer's channel and then advances the activity's page
 * counter.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import kotlinx.coroutines.channels.ProducerScope

class ListEmitCounter(private val producerScope: ProducerScope<List<ModelDetailRelateItem>?>, private val activity: ModelDetailActivity) :
    Function1<List<ModelDetailRelateItem>?, Unit> {
    override fun invoke(list: List<ModelDetailRelateItem>?) {
        emitAndIncrement(list)
    }

    private fun emitAndIncrement(list: List<ModelDetailRelateItem>?) {
        producerScope.trySend(list)
        // Incremented after every call, even when the list is null or empty or when trySend did
        // not deliver it.
        activity.pageNum += 1
    }
}

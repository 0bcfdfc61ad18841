/*
 * Collects related-item lists from a flow and pushes at most the first eight into the activity's
 * tag list, skipping null or empty emissions.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import kotlinx.coroutines.flow.FlowCollector

class RelatedListCollector<T>(private val activity: ModelDetailActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to a nullable related-item list, whatever T is.
        handleRelatedList(value as List<ModelDetailRelateItem>?)
    }

    private fun handleRelatedList(list: List<ModelDetailRelateItem>?) {
        if (list.isNullOrEmpty()) return
        list?.let {
            if (it.isNotEmpty()) {
                if (it.size >= 8) {
                    // Example: 10 items pass a mutable copy of items 0 to 7.
                    activity.updateTagList(it.subList(0, 8).toMutableList())
                } else {
                    activity.updateTagList(it.toMutableList())
                }
            }
        }
    }
}

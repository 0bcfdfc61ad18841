package ac.cloud.modelbase.model.activity

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * The next page of related models (load more): ends the load-more state and shows the page; a
 * failed or empty page leaves the list as it is.
 */
class RelatedModelCollector(private val activity: ModelDetailActivity) : FlowCollector<List<ModelDetailRelateItem>?> {
    override suspend fun emit(value: List<ModelDetailRelateItem>?) {
        activity.mViewBind.smartRefresh.finishLoadMore()
        if (!value.isNullOrEmpty()) {
            activity.updateRelevanceList(value)
        }
    }
}

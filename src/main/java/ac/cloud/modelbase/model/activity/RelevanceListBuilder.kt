/*
 * Appends the relevance section and its tab for any non-null related list, then turns load-more
 * paging on or off depending on whether that list has items. Load-more calls the activity's
 * loadModelList. A null list leaves the item list, the tabs and the refresh layout untouched.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelDetailModelRelevanceListBean
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.common.ext.formatString as getStringRes
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RelevanceListBuilder(private val activity: ModelDetailActivity) {
    fun build(list: ArrayList<Any>?, relateItems: List<ModelDetailRelateItem>?): ArrayList<Any>? {
        if (relateItems != null) {
            list?.add(
                if (relateItems.size >= 8) {
                    // subList is a view over relateItems, not a copy; for example, 20 items keep
                    // indexes 0 to 7.
                    ModelDetailModelRelevanceListBean(relateItems.subList(0, 8))
                } else {
                    ModelDetailModelRelevanceListBean(relateItems)
                }
            )

            activity.tabList?.add(
                SearchModelMagicIndicatorResponse(0, 0, "", null, null, 0).apply { name = getStringRes(R.string.model_detail_relevance) }
            )

            val binding = activity.mViewBind

            // An empty but non-null list still adds the section and the tab, but it turns
            // load-more off.
            if (relateItems.isNotEmpty()) {
                binding.smartRefresh.setEnableLoadMore(true)
                binding.smartRefresh.setOnLoadMoreListener { refreshLayout -> onRefreshLoad(activity,refreshLayout) }
            } else {
                binding.smartRefresh.setEnableLoadMore(false)
            }
        }

        return list
    }

    private fun onRefreshLoad(activity: ModelDetailActivity, refreshLayout: RefreshLayout) {
        // Passes the next page load to the activity.
        activity.loadModelList()
    }
}

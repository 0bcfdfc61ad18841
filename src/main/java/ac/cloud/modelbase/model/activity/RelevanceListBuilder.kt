package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelDetailModelRelevanceListBean
import ac.cloud.modelbase.model.databinding.ModelDetailActivityBinding
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.common.ext.formatString as getStringRes
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RelevanceListBuilder(private val activity: ModelDetailActivity) {
    fun build(list: ArrayList<Any>?, list1: List<ModelDetailRelateItem>?): ArrayList<Any>? {
        // A null list adds nothing, but an empty one still adds a section and a tab, unlike
        // RecreationListBuilder.
        if (list1 != null) {
            list?.add(
                if (list1.size >= 8) {
                    // Capped at eight items, so a 10-item list keeps indices 0 to 7.
                    ModelDetailModelRelevanceListBean(list1.subList(0, 8))
                } else {
                    ModelDetailModelRelevanceListBean(list1)
                }
            )

            activity.tabList?.add(
                SearchModelMagicIndicatorResponse(0, 0, "", null, null, 0).apply { name = getStringRes(R.string.model_detail_relevance) }
            )

            val binding = activity.mViewBind as ModelDetailActivityBinding

            // Only a non-empty list hooks the refresh layout to loadModelList. An empty one passes
            // false instead.
            if (list1.isNotEmpty()) {
                binding.smartRefresh.setEnableLoadMore(true)
                binding.smartRefresh.setOnLoadMoreListener { refreshLayout -> onRefreshLoad(activity,refreshLayout) }
            } else {
                binding.smartRefresh.setEnableLoadMore(false)
            }
        }

        return list
    }

    private fun onRefreshLoad(activity: ModelDetailActivity, refreshLayout: RefreshLayout) {
        activity.loadModelList()
    }
}

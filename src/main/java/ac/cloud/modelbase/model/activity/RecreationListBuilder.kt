package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelDetailModelReCreationListBean
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.common.ext.formatString as getStringRes

class RecreationListBuilder(private val activity: ModelDetailActivity) {
    fun build(list: ArrayList<Any>?, list1: List<ModelDetailRelateItem>?): ArrayList<Any>? {
        if (list1.isNullOrEmpty()) {
            // With no items, adapter slot 3 is removed and no section or tab is added.
            activity.multiTagAdapter?.removeAt(3)
        } else {
            list?.add(
                if (list1.size >= 8) {
                    activity.tagAdapter.setRetryAction(RecreationRetryAction(activity))
                    ModelDetailModelReCreationListBean(list1.subList(0, 8).toMutableList())
                } else {
                    ModelDetailModelReCreationListBean(list1.toMutableList())
                }
            )
            activity.tabList?.add(
                SearchModelMagicIndicatorResponse(0, 0, "", null, null, 0).apply { name = getStringRes(R.string.model_detail_re_create) }
            )
        }

        return list
    }

}

/*
 * Adds the re-creation section and its tab to the detail page from the related items, or removes
 * adapter position 3 when there are none. Non-empty input is capped at eight items and copied into
 * a mutable list. The tag adapter's retry action is set only when eight or more items arrived.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.ModelDetailModelReCreationListBean
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import ac.cloud.common.ext.formatString as getStringRes

class RecreationListBuilder(private val activity: ModelDetailActivity) {
    fun build(list: ArrayList<Any>?, relateItems: List<ModelDetailRelateItem>?): ArrayList<Any>? {
        if (relateItems.isNullOrEmpty()) {
            // In this case nothing is appended to list or tabList.
            activity.multiTagAdapter?.removeAt(3)
        } else {
            list?.add(
                if (relateItems.size >= 8) {
                    activity.tagAdapter.setRetryAction(RecreationRetryAction(activity))
                    // Example: 12 items keep the first 8 as a new mutable copy, while 5 items are
                    // kept whole.
                    ModelDetailModelReCreationListBean(relateItems.subList(0, 8).toMutableList())
                } else {
                    ModelDetailModelReCreationListBean(relateItems.toMutableList())
                }
            )
            // The tab entry is added even when list is null.
            activity.tabList?.add(
                SearchModelMagicIndicatorResponse(0, 0, "", null, null, 0).apply { name = getStringRes(R.string.model_detail_re_create) }
            )
        }

        // Returns the same list instance it was given, or null.
        return list
    }

}

/*
 * Shows each saved search keyword unchanged in tv_value; the caller supplies the row layout, which
 * must contain that id.
 */
package ac.cloud.modelbase.search.adapter

import ac.cloud.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的搜索keyword
 */
class ModelSearchRecordKeywordAdapter (layout:Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_value,item)
    }
}

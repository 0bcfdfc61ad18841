/*
 * Shows each search-history string in the tv_value text view of the layout id passed in by the
 * caller.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchModelRecordKeywordI18NAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, record: String) {
        holder.setText(R.id.tv_value, record)
    }
}

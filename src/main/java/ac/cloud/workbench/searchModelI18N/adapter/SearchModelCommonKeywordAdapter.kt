/*
 * Binds hot-search word entries into a load-more capable list by writing each entry's name into
 * the tv_value text view.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.common.R
import ac.cloud.common.data.response.HotSearchWordResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchModelCommonKeywordAdapter protected constructor() :BaseQuickAdapter<HotSearchWordResponse, BaseViewHolder>(
    0), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, reponse: HotSearchWordResponse) {
        holder.setText(R.id.tv_value, reponse.name)
    }
}

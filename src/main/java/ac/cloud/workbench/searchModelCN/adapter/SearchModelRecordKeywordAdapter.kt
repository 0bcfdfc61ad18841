/*
 * Shows each past search record's name in tv_value. The list can page in more entries through the
 * LoadMoreModule.
 */
package ac.cloud.workbench.searchModelCN.adapter

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.response.SearchRecordResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description : 搜索记录-adapter
 */
class SearchModelRecordKeywordAdapter(layoutResId: Int) :
  BaseQuickAdapter<SearchRecordResponse, BaseViewHolder>(
    layoutResId
  ), LoadMoreModule {

  /**
   * Only the name is bound; no other field of the record reaches the row.
   */
  override fun convert(holder: BaseViewHolder, reponse: SearchRecordResponse) {
    holder.setText(R.id.tv_value, reponse.name)
  }
}

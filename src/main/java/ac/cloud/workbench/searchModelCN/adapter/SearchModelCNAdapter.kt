/*
 * Shows each string result in tv_value, with the current keyword highlighted by
 * CommonStrUtils.contentToHighLight.
 */
package ac.cloud.workbench.searchModelCN.adapter

import ac.cloud.common.R
import ac.cloud.common.utils.CommonStrUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description : 模型搜索列表adapter
 */
class SearchModelCNAdapter(
  layoutResId: Int
) :
  BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

  private var keyWord:String?=null

  override fun convert(holder: BaseViewHolder, value: String) {
    holder.setText(R.id.tv_value, CommonStrUtils.contentToHighLight(context, value, keyWord))
  }

  /**
   * Only rows bound after this call use the new keyword; nothing here calls notify, so visible
   * rows keep the old highlight until they are rebound.
   */
  fun setKeyWord(keyWord: String) {
    this.keyWord = keyWord
  }
}

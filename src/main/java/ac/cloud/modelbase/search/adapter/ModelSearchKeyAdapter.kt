/*
 * Shows each search suggestion string in tv_value, converted by CommonStrUtils.contentToHighLight
 * along with the keyword from setKeyWord.
 */
package ac.cloud.modelbase.search.adapter

import ac.cloud.common.R
import ac.cloud.common.utils.CommonStrUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ModelSearchKeyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_search_result_i18n) {

    /**
     * Null until setKeyWord runs; setting it does not refresh rows already bound.
     */
    private var keyWord: String? = null

    override fun convert(holder: BaseViewHolder, value: String) {
        holder.setText(
            R.id.tv_value,
            CommonStrUtils.contentToHighLight(context, value, keyWord)
        )
    }


    fun setKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }


}

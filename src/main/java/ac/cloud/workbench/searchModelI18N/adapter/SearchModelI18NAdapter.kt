/*
 * Lists plain strings and highlights the current keyword inside each one through
 * CommonStrUtils.contentToHighLight.
 */
package ac.cloud.workbench.searchModelI18N.adapter

import ac.cloud.common.R
import ac.cloud.common.utils.CommonStrUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchModelI18NAdapter(layoutId:Int):BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

    private var keyWord: String? = null

    override fun convert(holder: BaseViewHolder, value: String) {
        holder.setText(R.id.tv_value, CommonStrUtils.contentToHighLight(context, value, keyWord))
    }

    /**
     * Only stores the keyword, so rows already bound keep their old highlight until they are bound
     * again.
     */
    fun updateKeyWord(keyWord: String) {
        this.keyWord = keyWord
    }
}
